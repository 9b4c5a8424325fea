/*
 * Runs a loan owner request. Answers go to an AddLoanTask for the current transaction's record id,
 * and reportInterrupted hands the request's ownerId to the LoanOwnerInquiry listener on the UI
 * thread. attachBaseContext also runs a check: it rebuilds class, method and field names from the
 * static tables with three private decoders and loads values through reflection via ClassResolver.
 * It keeps the results in static fields for later calls and throws when the first ints of two
 * result arrays differ. The remaining overrides only call the superclass.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.request.LoanOwnerRequest;
import support.CipherBlockState;

public final class LoanOwnerInquiryRequest extends LoanOwnerRequest {
    public static final int keyMask = 196;
    /**
     * Masked words that decodeInts XORs with a fixed constant before using them as round keys.
     */
    private static int[] intKey = {};
    public static final int keyOffset = 208;
    /**
     * Byte deltas read by decodeBytes; attachBaseContext also derives decodeBytes seeds from its
     * entry at index 5.
     */
    private static byte[] byteKey = {};
    /**
     * Deltas for decodeString, and also the source of the seed bytes at indexes 5, 9, 17 and 26
     * that attachBaseContext passes to it.
     */
    public static final byte[] encodedBytes = {};
    /**
     * The inquiry whose listener receives the result of reportInterrupted.
     */
    final LoanOwnerInquiry outer;

    // Decodes an int table into a string with a 16-round block cipher.
    private static void decodeInts(int length, int[] data, Object[] out) {
        CipherBlockState state = new CipherBlockState();
        char[] block = new char[4];
        // Each int yields two 16-bit chars, so n ints leave room for 2n chars; only the first
        // length of them are kept at the end.
        char[] chars = new char[data.length * 2];
        // Unmasks with the low 32 bits of the 64-bit constant. The table is unmasked twice, once
        // to size roundKeys and once to fill it, so intKey itself is never changed.
        int[] key = intKey;
        if (key != null) {
            int keyLength = key.length;
            int[] unmasked = new int[keyLength];
            for (int i = 0; i < keyLength; i++) {
                unmasked[i] = (int) (key[i] ^ 0x29bdbeec9374ea12L);
            }
            key = unmasked;
        }
        int roundKeyLength = key.length;
        int[] roundKeys = new int[roundKeyLength];
        int[] source = intKey;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                unmasked[i] = (int) (source[i] ^ 0x29bdbeec9374ea12L);
            }
            source = unmasked;
        }
        // roundKeys needs at least 18 entries: 16 round keys plus the two final words at indexes
        // 16 and 17.
        System.arraycopy(source, 0, roundKeys, 0, roundKeyLength);
        state.index = 0;
        // Works on pairs of ints, so data must have an even length or data[index + 1] runs past
        // the end.
        while (state.index < data.length) {
            // Splits the two ints into four 16-bit halves and joins them again, so left is the
            // first int and right is the second.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherBlockState.prepareKey(roundKeys);
            // Sixteen Feistel rounds: each XORs the round key into left, mixes a function of left
            // into right, then swaps the halves.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                state.right = CipherBlockState.roundFunction(state.left) ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }
            // Undoes the last swap, then applies entry 16 to right and entry 17 to left.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftOut = state.left;
            int rightOut = state.right;
            // Writes the block as four chars starting at twice the int index, so ints 0 and 1 fill
            // chars 0 to 3 and ints 2 and 3 fill chars 4 to 7.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherBlockState.prepareKey(roundKeys);
            chars[state.index * 2] = block[0];
            chars[(state.index * 2) + 1] = block[1];
            chars[(state.index * 2) + 2] = block[2];
            chars[(state.index * 2) + 3] = block[3];
            state.index += 2;
        }
        // length must not exceed twice data.length, or the String constructor throws.
        out[0] = new String(chars, 0, length);
    }

    /**
     * Builds a string whose length is 28 minus twice lengthSeed. The first byte is 111 minus
     * valueSeed, and each later byte is the previous one plus a delta from encodedBytes minus 2,
     * with deltas read from offset plus 4 onward.
     */
    private static void decodeString(int offset, short lengthSeed, byte valueSeed, Object[] out) {
        byte[] data = encodedBytes;
        int index = offset + 4;
        int value = 111 - valueSeed;
        int length = 28 - lengthSeed * 2;
        byte[] result = new byte[length];
        int pos;
        if (data == null) {
            int next = length + index;
            index++;
            value = next - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            result[pos] = (byte) value;
            if (nextPos == length) {
                // The hibyte String constructor with 0 turns each byte into the char holding that
                // value in its low 8 bits, so a byte of -1 becomes char 255.
                out[0] = new String(result, 0);
                return;
            }
            // Example: valueSeed 10 gives a first byte of 101, and a delta of 5 makes the next
            // byte 104.
            byte delta = data[index];
            index++;
            value = value + delta - 2;
            pos = nextPos;
        }
    }

    /**
     * Uses the same running-sum scheme over byteKey. The length is 16 minus three times lengthSeed
     * and the first byte is valueSeed plus 105. Each delta plus 2 is read from byteKey starting at
     * index 19 minus 15 times indexSeed, because index is advanced before each read.
     */
    private static void decodeBytes(byte lengthSeed, short indexSeed, short valueSeed, Object[] out) {
        int index = 18 - indexSeed * 15;
        int value = valueSeed + 105;
        int length = 16 - lengthSeed * 3;
        byte[] key = byteKey;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            pos = 0;
            value = last + index + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            // For example, indexSeed 1 starts index at 3, so the first delta comes from byteKey[4]
            // and each later one from the next entry.
            value = value + key[index] + 2;
        }
    }

    /**
     * Posts to the UI thread so the listener runs there; exceptions from the listener and from
     * posting are each logged on their own.
     */
    @Override
    public final void reportInterrupted(boolean retryRequested) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // ownerId comes from the superclass request.
                        LoanOwnerInquiryRequest.this.outer.listener.onResult(LoanOwnerInquiryRequest.this.ownerId);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    public LoanOwnerInquiryRequest(LoanOwnerInquiry inquiry, String str) {
        super(str);
        this.outer = inquiry;
    }

    @Override
    protected ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // transaction comes from the superclass; the third AddLoanTask argument is always null
        // here.
        return new AddLoanTask(transaction.getRecId(), answer, null);
    }

    // Loads two values through reflection and stops with an exception when they differ.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so it stays attached even when the check returns
            // early or throws.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Leaving the inner block through break reload, or by falling out of it, leads to the
            // full load below. break loaded jumps straight to the comparison with results taken
            // from the stored field.
            loaded: {
                reload: {
                    long limit;
                    long value;
                    try {
                        // With the usual small platform values these shifts and sign tests reduce
                        // to fixed arguments; for example, complexToFraction(0, 0, 0) is 0.0, so
                        // the first argument is 12.
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 196,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte seed = (byte) encodedBytes[17];
                        byte seed2 = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeString(seed, seed2, (byte) (seed2 | 0x1d), fieldName);
                        long stored = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been saved yet, so the full load
                        // runs.
                        if (stored == -1L) {
                            break reload;
                        }
                        // Saved results are reused only while the freshly loaded value is at most
                        // the stored value plus 1909: a stored 1000 allows values up to 2909, and
                        // 2910 forces a full load.
                        limit = stored + 1909L;
                        int classNameLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        decodeInts(classNameLength, classNameData, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int methodNameLength = TextUtils.indexOf("", '0') + 16;
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decodeInts(methodNameLength, methodNameData, methodName);
                        value = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no message
                        // or cause.
                        throw new RuntimeException();
                    }
                    if (limit >= value) {
                        int first = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int second = 244 - AndroidCharacter.getMirror('0');
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ClassResolver.resolve(first, second,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte[] bytes = encodedBytes;
                        byte seed = (byte) -bytes[9];
                        byte seed2 = (byte) bytes[26];
                        byte seed3 = (byte) bytes[17];
                        Object[] fieldName = new Object[1];
                        decodeString(seed, seed2, seed3, fieldName);
                        // Reads the saved results array from the same field that the full load
                        // writes below.
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns before any comparison.
                if (applicationContext == null) {
                    return;
                }
                int identifier;
                try {
                    // Calls a static method that takes Object, passing this wrapper, and uses its
                    // Integer result as an identifier; the class and method names come from
                    // decodeBytes.
                    Object[] args = {this};
                    byte seed = (byte) (byteKey[5] + 1);
                    byte seed2 = (byte) -byteKey[5];
                    Object[] className = new Object[1];
                    decodeBytes(seed, (byte) seed, seed2, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte seed3 = (byte) (byteKey[5] + 1);
                    byte seed4 = (byte) -byteKey[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(seed3, seed4, (byte) (seed4 - 1), methodName);
                    identifier = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap errors in InvocationTargetException, so the cause is
                    // rethrown when there is one, otherwise the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {1894407165};
                    // The constructor is looked up once and kept in ClassResolver.cache under a
                    // fixed key, then called with a fixed int on every pass.
                    Object cached = ClassResolver.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ClassResolver.resolve(16 - View.resolveSize(0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 180, (char) Color.alpha(0)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cached);
                    }
                    instance = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the looked-up signature: the Context, the identifier, 32,
                    // then the instance just built.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = identifier;
                    args[0] = applicationContext;
                    // Follows the same cache pattern: the Method is resolved by decoded name and
                    // parameter types only on the first call.
                    Object cached = ClassResolver.cache.get(465804528);
                    if (cached == null) {
                        Class holderClass = (Class) ClassResolver.resolve(Color.red(0) + 12,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte seed = (byte) encodedBytes[5];
                        Object[] methodName = new Object[1];
                        decodeString((byte) 27, seed, (byte) (seed + 4), methodName);
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - (ViewConfiguration.getWindowTouchSlop() >> 8), 290 - MotionEvent.axisFromString(""),
                                (char) (49338 - TextUtils.getTrimmedLength(""))));
                        ClassResolver.cache.put(465804528, cached);
                    }
                    results = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultsHolder = (Class) ClassResolver.resolve(12 - (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 196,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                byte[] bytes = encodedBytes;
                byte fieldSeed = (byte) -bytes[9];
                byte fieldSeed2 = (byte) bytes[26];
                byte fieldSeed3 = (byte) bytes[17];
                Object[] resultsFieldName = new Object[1];
                decodeString(fieldSeed, fieldSeed2, fieldSeed3, resultsFieldName);
                // Saves the results for the cached path; the field name uses the same decodeString
                // seeds as the cached read above.
                resultsHolder.getField((String) resultsFieldName[0]).set(null, results);
                long loadedValue;
                try {
                    int classNameLength = View.MeasureSpec.getMode(0) + 22;
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decodeInts(classNameLength, classNameData, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - (android.os.Process.myTid() >> 22);
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decodeInts(methodNameLength, methodNameData, methodName);
                    loadedValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Saves the new value in the field checked at the top, decoded with the same
                // seeds, so the next attach compares against it plus 1909.
                Long boxedValue = loadedValue;
                int first = ImageFormat.getBitsPerPixel(0) + 13;
                int second = 196 - Color.alpha(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class valueHolder = (Class) ClassResolver.resolve(first, second,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                byte valueSeed = (byte) encodedBytes[17];
                byte valueSeed2 = (byte) valueSeed;
                Object[] valueFieldName = new Object[1];
                decodeString(valueSeed, valueSeed2, (byte) (valueSeed2 | 0x1d), valueFieldName);
                valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Both paths end here, and element 0 of results[0] must equal element 0 of results[1].
            // With {5} and {7}, an IntegrityReport(5, 7, 2) is made and a RuntimeException with
            // message 5 is thrown.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is to an erased type variable, so it checks nothing and the original throwable
        // is thrown. The RuntimeException return type lets a call site write throw
        // rethrowUnchecked(e) so that path visibly ends.
        throw (T) thrown;
    }
}

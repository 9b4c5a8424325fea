/*
 * Activity for a cheque book request whose request, service, transaction and title hooks are fixed
 * to null and whose lifecycle and context overrides only defer to the parent, while
 * attachBaseContext runs a reflective check on attach. That check first reads a saved timestamp
 * from a field of a reflectively loaded class and, if it is recent enough, reuses a saved result
 * array from another static field. Otherwise it hashes this activity, builds a helper instance,
 * calls a reflected static method with the application context, and stores the new result and
 * timestamp back into those fields. Either way it ends by comparing the first ints of result[0]
 * and result[1] and throws on a mismatch. All class, field and method names are built at runtime
 * by three private decoders that share the byte tables and key fields below.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import util.DecoderState;
import support.ReflectionCache;
import service.TransactionService;
import entity.TransactionRecord;
import message.TransactionRequest;
import support.MismatchReport;

/**
 * Every hook it overrides either returns null or calls super, so its behaviour comes from
 * DepositTransactionActivity apart from attachBaseContext.
 */
public class ChequeBookRequestActivity extends DepositTransactionActivity{





    /**
     * These three context accessors only delegate to super and add no behaviour of their own.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Marked final so no subclass can supply a real service, title, request or transaction in
     * place of these null results.
     */
    @Override
    public final TransactionService createService() {
        return null;
    }

    @Override
    protected final String getScreenTitle() {
        return null;
    }

    @Override
    public final TransactionRequest createRequest() {
        return null;
    }

    @Override
    public final TransactionRecord createTransaction() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onPause() {
        super.onPause();
    }






    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Source bytes read only by decodeStringB and by the seed lookups inside attachBaseContext.
     */
    private static byte[] encodedBytes2 = {};
    public static final int encodedOffset = 194;
    /**
     * These three key fields are read only inside decodeChars, where each is XORed with the same
     * long mask and folded into every output char.
     */
    private static int keyInt = -1466501192;
    private static char keyChar = '\ued0a';
    private static long keyLong = -2652095581797288008L;

    // Decodes a string from encodedBytes2 into out[0].
    private static void decodeStringB(short indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        // Output length grows by two per unit of lengthSeed, so lengthSeed 3 gives a 22-byte
        // result and lengthSeed 0 gives 16.
        int length = (lengthSeed * 2) + 16;
        // The index is bumped before each read, so the first byte consumed from data is at
        // indexSeed + 5.
        int index = indexSeed + 4;
        byte[] data = encodedBytes2;
        int value = valueSeed + 105;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos = -1;
        if (data == null) {
            value = last - value + 2;
            pos = -1;
        }
        while (true) {
            pos++;
            // Each output byte is the running value, which then moves by the next table byte
            // negated plus 2; for example, a value of 110 followed by a table byte of 7 gives 105
            // next.
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The high-byte-zero String constructor maps each byte to a char from 0 to 255, so
                // a byte of -1 becomes the char 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value - data[index] + 2;
        }
    }

    /**
     * Source bytes for decodeStringA, and the table whose length decides whether attachBaseContext
     * goes past its super call.
     */
    public static final byte[] encodedBytes3 = {};
    public static final int keyLength3 = 52;

    // Decodes a string from encodedBytes3 into out[0].
    private static void decodeStringA(byte lengthSeed, short valueSeed, int indexSeed, Object[] out) {
        byte[] data = encodedBytes3;
        // The length is lengthSeed * 2 + 8, and reading starts just after 37 - indexSeed, so an
        // indexSeed of 5 makes the first byte read index 33.
        int length = (lengthSeed * 2) + 8;
        int index = 37 - indexSeed;
        int value = valueSeed + 82;
        byte[] result = new byte[length];
        if (data == null) {
            value = (value + index) - 2;
        }
        int pos = 0;
        while (true) {
            result[pos] = (byte) value;
            byte[] source = data;
            int next = pos + 1;
            index++;
            if (pos == length - 1) {
                out[0] = new String(result, 0);
                return;
            } else {
                // Unlike decodeStringB, this one adds the table byte, so a value of 90 and a byte
                // of 4 give 92.
                value = (source[index] + value) - 2;
                pos = next;
                data = source;
            }
        }
    }

    // Decodes the input characters with a rolling key state into out[0].
    private static void decodeChars(char[] seed, char[] input, char[] state, char stateXor, int seedOffset, Object[] out)
    {
        // Copies state and seed first so the caller's arrays are left untouched; state must hold
        // at least four chars and seed at least four, since indexes up to 3 are used.
        DecoderState cursor = new DecoderState();
        char[] mixed = new char[state.length];
        char[] carry = new char[seed.length];
        System.arraycopy(state, 0, mixed, 0, mixed.length);
        System.arraycopy(seed, 0, carry, 0, carry.length);
        // The two adjustments tweak the copied generator state per call, so one seed table can
        // yield different outputs depending on stateXor and seedOffset.
        mixed[0] = ((char)(mixed[0] ^ stateXor));
        carry[2] = ((char)(carry[2] + seedOffset));
        char[] decoded = new char[input.length];
        cursor.index = 0;
        while (cursor.index < input.length) {
            int prev = (cursor.index + 2) % 4;
            int slot = (cursor.index + 3) % 4;
            // Multiply-with-carry step with multiplier 32718 and modulus 65535; for example, mixed
            // 1 and carry 5 give (32718 + 5) % 65535 = 32723 with a new carry of 0, and the
            // largest product still fits in an int.
            cursor.current = ((char)((((mixed[cursor.index % 4] * 32718) + carry[prev]) % 65535)));
            carry[slot] = ((char)((((mixed[slot] * 32718) + carry[prev]) / 65535)));
            mixed[slot] = cursor.current;
            // Each decoded char is the fresh generator output XORed with the input char and the
            // three masked key values, so the output is exactly as long as input.
            decoded[cursor.index] = ((char) (int) (mixed[slot] ^ input[cursor.index]
                    ^ (keyLong ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (keyInt ^ 0xdb31dd1ea896f7b8L)
                    ^ (char) (int) (keyChar ^ 0xdb31dd1ea896f7b8L)));
            cursor.index += 1;
        }
        out[0] = new String(decoded);
        return;
    }

    /**
     * super.attachBaseContext runs first so the context is attached even when the check below
     * returns early or throws.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes3.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            // Breaking out of refresh means the saved result must be recomputed, while breaking
            // out of verified skips straight to the final comparison with the saved result.
            verified: {
                refresh: {
                    long storedTime;
                    long currentTime;
                    try {
                        Class<?> stateClass = (Class<?>) ReflectionCache.loadClass(12 - (ViewConfiguration.getEdgeSlop() >> 16), ExpandableListView.getPackedPositionType(0L) + 196, (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte first = (byte) encodedBytes3[5];
                        byte second = (byte) encodedBytes3[17];
                        byte third = (byte) (-encodedBytes3[9]);
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, second, third, fieldName);
                        long stored = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 acts as a never-checked marker and forces the
                        // recompute path.
                        if (stored == -1L) {
                            break refresh;
                        }
                        // The saved result is reused only while stored + 1890 is still at least
                        // the value returned by the decoded clock method.
                        storedTime = stored + 1890L;
                        char[] seedChars = new char[0];
                        char[] inputChars = new char[0];
                        char[] stateChars = new char[0];
                        char longPressTimeout = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        Object[] className = new Object[1];
                        decodeChars(seedChars, inputChars, stateChars, longPressTimeout, offsetAfter, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] seedChars2 = new char[0];
                        char[] inputChars2 = new char[0];
                        char[] stateChars2 = new char[0];
                        char maximumFlingVelocity = (char) (2234 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int floatSign = complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1;
                        int offset = 1909380542 + floatSign;
                        Object[] methodName = new Object[1];
                        decodeChars(seedChars2, inputChars2, stateChars2, maximumFlingVelocity, offset, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0])
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the timestamp is turned into a
                        // RuntimeException that carries no cause or message.
                        throw new RuntimeException();
                    }
                    if (storedTime >= currentTime) {
                        Class<?> resultClass = (Class<?>) ReflectionCache.loadClass(12 - Drawable.resolveOpacity(0, 0), TextUtils.getTrimmedLength("") + 196, (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte first = (byte) encodedBytes3[14];
                        byte third = (byte) encodedBytes3[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, (byte) (first | 0x1c), third, fieldName);
                        result = (Object[]) resultClass.getField((String) fieldName[0]).get(null);
                        break verified;
                    }
                }
                Context appContext;
                // Without an application context the method returns quietly, leaving the saved
                // result and timestamp unchanged.
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                if (appContext == null) {
                    return;
                }
                int hash;
                try {
                    Object[] hashArgs = {this};
                    byte indexSeed = (byte) (encodedBytes2[8] + 1);
                    byte valueSeed = (byte) encodedBytes2[5];
                    Object[] className = new Object[1];
                    // Both names come from encodedBytes2, and the resolved static method takes one
                    // Object, here this activity, and returns an Integer used as the hash.
                    decodeStringB(indexSeed, valueSeed, (byte) (valueSeed - 1), className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte indexSeed2 = (byte) (-encodedBytes2[5]);
                    byte valueSeed2 = (byte) (indexSeed2 + 1);
                    Object[] methodName = new Object[1];
                    decodeStringB(indexSeed2, valueSeed2, valueSeed2, methodName);
                    hash = (Integer) hashClass
                            .getMethod((String) methodName[0], Object.class)
                            .invoke(null, hashArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown when present
                    // to surface the real exception; the same pattern follows each invoke below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] constructorArgs = {526308570};
                    // The constructor and check method are cached under fixed integer keys, so the
                    // class lookup and name decoding run only on the first miss.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int length = 16 - View.getDefaultSize(0, 0);
                        int offset = 179 - TextUtils.indexOf("", '0');
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        constructor = ((Class<?>) ReflectionCache.loadClass(length, offset,
                                (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor<?>) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the reflected signature: Context, int hash,
                    // int 32, then the helper instance.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = instance;
                    checkArgs[2] = 32;
                    checkArgs[1] = hash;
                    checkArgs[0] = appContext;
                    Object checkMethod = ReflectionCache.cache.get(465804528);
                    if (checkMethod == null) {
                        Class<?> checkClass = (Class<?>) ReflectionCache.loadClass(12 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getEdgeSlop() >> 16) + 196, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        byte first = (byte) encodedBytes3[17];
                        byte second = (byte) encodedBytes3[30];
                        byte third = (byte) encodedBytes3[7];
                        Object[] methodName = new Object[1];
                        decodeStringA(first, second, third, methodName);
                        checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 17,
                                        ExpandableListView.getPackedPositionGroup(0L) + 291,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 49339)));
                        ReflectionCache.cache.put(465804528, checkMethod);
                    }
                    // The returned array is expected to hold int arrays at indexes 0 and 1, which
                    // the comparison at the end relies on.
                    result = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class<?> resultClass = (Class<?>) ReflectionCache.loadClass(13 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), TextUtils.lastIndexOf("", '0', 0) + 197, (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte resultFirst = (byte) encodedBytes3[14];
                byte resultThird = (byte) encodedBytes3[17];
                Object[] resultField = new Object[1];
                decodeStringA(resultFirst, (byte) (resultFirst | 0x1c), resultThird, resultField);
                // Stores the fresh result in the static field so a later attach inside the time
                // window can reuse it.
                resultClass.getField((String) resultField[0]).set(null, result);
                long now;
                try {
                    char[] seedChars = new char[0];
                    char[] inputChars = new char[0];
                    char[] stateChars = new char[0];
                    char pressedStateDuration = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    long threadTime1 = SystemClock.currentThreadTimeMillis();
                    int offsetSeed = 1 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeChars(seedChars, inputChars, stateChars, pressedStateDuration, offsetSeed, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] seedChars2 = new char[0];
                    char[] inputChars2 = new char[0];
                    char[] stateChars2 = new char[0];
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char stateXor = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2234);
                    int offset = 1909380542 - TextUtils.indexOf("", "", 0, 0);
                    Object[] methodName = new Object[1];
                    decodeChars(seedChars2, inputChars2, stateChars2, stateXor, offset, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long nowValue = now;
                int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
                long threadTime2 = SystemClock.currentThreadTimeMillis();
                Class<?> stateClass = (Class<?>) ReflectionCache.loadClass(length,
                        (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) + 195,
                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                byte stateFirst = (byte) encodedBytes3[5];
                byte stateSecond = (byte) encodedBytes3[17];
                byte stateThird = (byte) (-encodedBytes3[9]);
                Object[] stateField = new Object[1];
                decodeStringA(stateFirst, stateSecond, stateThird, stateField);
                stateClass.getField((String) stateField[0]).set(null, nowValue);
            }
            // On either path, a mismatch between the first ints of result[1] and result[0] builds
            // a MismatchReport and throws with the actual value as the message.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // The outer catch passes every throwable on unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

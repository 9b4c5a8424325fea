/*
 * A transaction screen that asks for the cheque book list of one account. The constructor stores
 * four values, createRequest and createTransaction supply the request and record objects,
 * fillRequest copies the values into the request, and createAnswerHandler passes the reply to
 * o.ChequeBookListHandler. attachBaseContext also runs a reflective check. It caches an Object[]
 * result and a long value in static fields of classes found through ReflectionCache, and it throws
 * when two ints inside that result differ. The three private decode helpers rebuild, from the
 * static tables, the class, method and field names that check looks up.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import entity.TransactionRecord;
import entity.CardModelImpl;
import support.ChequeBookState;
import support.DecodeState;
import message.TransactionRequest;
import support.ReflectionCache;
import support.VersionMismatch;

public class GetChequeBookListRequest extends TransactionWithSubTypeActivity {

    /**
     * The four constructor values are kept only so fillRequest can copy them into the request; no
     * shown code changes them afterwards.
     */
    private String accountId;
    private String bankCode;
    private String sessionId;
    private String requestToken;
    /**
     * Used two ways: as the source that decodeString walks, and by fixed index in
     * attachBaseContext to get the seed, start and size passed to decodeString.
     */
    public static final byte[] encodedStrings = {};
    /**
     * Shifted right by two (119 >>> 2 = 29) to form the seed for the name of the field that holds
     * the cached result.
     */
    public static final int stringKey = 119;
    /**
     * Source table for decodeBytes; attachBaseContext derives both of its decodeBytes seeds from
     * element 5.
     */
    private static byte[] encodedBytes = new byte[]{};
    public static final int seedOffset = 95;
    /**
     * Masked source for decodeChars; every char is XORed with a long constant before use.
     */
    private static char[] encodedChars = new char[]{};

    public GetChequeBookListRequest(String accountId, String bankCode, String sessionId, String requestToken) {
        this.accountId = accountId;
        this.bankCode = bankCode;
        this.sessionId = sessionId;
        this.requestToken = requestToken;
    }

    @Override
    public final TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public final TransactionRequest createRequest() {
        // fillRequest casts this.request to ChequeBookState, so the type returned here and that
        // cast must agree.
        return new ChequeBookState();
    }

    @Override
    public final void fillRequest() {
        ((ChequeBookState) this.request).accountId = this.accountId;
        ((ChequeBookState) this.request).bankCode = this.bankCode;
        ((ChequeBookState) this.request).sessionId = this.sessionId;
        ((ChequeBookState) this.request).requestToken = this.requestToken;
        // Called only after the four fields are set, so anything the superclass does with the
        // request during this call already sees them.
        super.fillRequest();
    }

    /** The list's answer goes to the app's o.ChequeBookListHandler (broadcast to the cheque screens). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The handler receives the current transaction's record id and the raw answer bytes; the
        // third argument is passed as null.
        return new o.ChequeBookListHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public final void onTransactionSuccess() {
        // A refused answer returns before anything else, so in that case neither the progress
        // dismissal nor the success alert happens here.
        if (isAnswerRefused()) return;
        this.dismissProgress();
        this.showSuccessAlert();
    }

    @Override
    public final String getSessionError() {
        return super.getSessionError();
    }

    @Override
    public final boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public final boolean isReportable() {
        return true;
    }

    @Override
    public final String getScreenTitle() {
        return null;
    }

    // Rebuilds a string from the masked char table: unmask, copy a slice, expand, rotate, reverse and shift.
    private static void decodeChars(int[] params, byte[] flags, boolean reversed, Object[] out) {
        DecodeState state = new DecodeState();
        // params holds, in order, the start offset into the unmasked table, the output length, a
        // per-char subtraction and a rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        if (source != null) {
            int sourceLength = source.length;
            char[] unmasked = new char[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                // The XOR is done in long arithmetic and then narrowed to char, so only the low 16
                // bits of the constant affect the result.
                unmasked[i] = (char) (int) (source[i] ^ 0xb49e0666b27d149eL);
            }
            source = unmasked;
        }
        char[] chars = new char[length];
        // Throws if offset plus length runs past the table, or if either is negative.
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            char[] expanded = new char[length];
            state.index = 0;
            char previous = '\0';
            // Each output char is twice its input minus the previous output, plus one when its
            // flag is 1. For example, inputs 3 and 5 with flags 1 and 0 give 3*2+1-0 = 7, then
            // 5*2-7 = 3. The flags array must be at least length long.
            while (state.index < length) {
                if (flags[state.index] == 1) {
                    expanded[state.index] = (char) (chars[state.index] * 2 + 1 - previous);
                } else {
                    expanded[state.index] = (char) (chars[state.index] * 2 - previous);
                }
                previous = expanded[state.index];
                state.index++;
            }
            chars = expanded;
        }
        // Moves the first rotation chars to the end. For example, "abcde" with rotation 2 gives
        // split 3 and becomes "cdeab". A rotation greater than length makes split negative and the
        // copy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after the rotation, so swapping these two steps would give a different
        // string.
        if (reversed) {
            char[] flipped = new char[length];
            state.index = 0;
            while (state.index < length) {
                flipped[state.index] = chars[length - state.index - 1];
                state.index++;
            }
            chars = flipped;
        }
        // The test reads the shift from params[2] and the loop subtracts params[2] again, so the
        // two always agree.
        if (shift > 0) {
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (chars[state.index] - params[2]);
                state.index++;
            }
        }
        // Result is returned through out[0] rather than as a return value, like the other two
        // decoders.
        out[0] = new String(chars);
    }

    // Rebuilds a string as running differences over the encoded string table.
    private static void decodeString(short seed, short start, short size, Object[] out) {
        // start counts back from 38 into the table, and the output length is 28 minus twice size;
        // for example, size 5 gives 18 bytes. A size above 14 makes the length negative and the
        // allocation throws.
        int position = 38 - start;
        int length = 28 - size * 2;
        byte[] source = encodedStrings;
        // The first output byte is the seed plus 82; every later byte is derived from it.
        int value = seed + 82;
        byte[] result = new byte[length];
        int last = length - 1;
        fill: {
            int step;
            int index;
            if (source == null) {
                step = position;
                index = 0;
            } else {
                index = 0;
                result[index] = (byte) value;
                if (index == last) {
                    break fill;
                }
                index++;
                step = source[position];
            }
            while (true) {
                position++;
                // Each next byte is the previous value minus the table byte minus 2; for example,
                // value 100 with step 3 gives 95.
                value = value + -step - 2;
                result[index] = (byte) value;
                if (index == last) {
                    break;
                }
                index++;
                step = source[position];
            }
        }
        // The hibyte constructor puts zero in each char's high byte, so each byte becomes one char
        // and no charset is applied.
        out[0] = new String(result, 0);
    }

    // Rebuilds a string as running sums over the encoded byte table.
    private static void decodeBytes(short seed, int start, byte size, Object[] out) {
        // The first byte is 106 minus the seed; the length is twice size plus 16, and the table
        // start is 19 minus 15 times start.
        int value = 106 - seed;
        byte[] source = encodedBytes;
        int total = size * 2 + 16;
        int position = 19 - start * 15;
        byte[] result = new byte[total];
        fill: {
            int step;
            int limit;
            int next;
            if (source == null) {
                step = position;
                limit = total;
                next = 0;
            } else {
                int current = 0;
                next = current + 1;
                result[current] = (byte) value;
                if (next == total) {
                    break fill;
                }
                step = source[position];
                limit = total;
                // From here on, total serves as the running value, while limit keeps the output
                // length that ends the loop.
                total = value;
            }
            while (true) {
                position++;
                int current = next;
                // Each next byte is the previous value plus the table byte plus 2; for example, 50
                // with step 4 gives 56.
                total = total + step + 2;
                next = current + 1;
                result[current] = (byte) total;
                if (next == limit) {
                    break;
                }
                step = source[position];
            }
        }
        out[0] = new String(result, 0);
    }

    // Runs a reflective integrity check, caches its result with a timestamp and throws when the two values differ.
    @Override
    public void attachBaseContext(Context base) {
        // All failures, including checked exceptions from reflection, reach the outer catch and
        // are rethrown unchanged through sneakyThrow.
        try {
            super.attachBaseContext(base);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            // Leaving recompute builds a fresh result and timestamp; leaving done skips straight
            // to the comparison with a cached result.
            done: {
                recompute: {
                    long threshold;
                    long currentValue;
                    try {
                        int classIndex = KeyEvent.getDeadChar(0, 0) + 12;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class storeClass = (Class) ReflectionCache.findClass(classIndex,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        Object[] fieldName = new Object[1];
                        decodeString((byte) encodedStrings[17], (byte) encodedStrings[9], (byte) encodedStrings[17],
                                fieldName);
                        long storedValue = storeClass.getField((String) fieldName[0]).getLong(null);
                        // A stored long of -1 means no value has been cached yet, so the result is
                        // recomputed.
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // A cached result stays valid while the current value is at most 1877
                        // above the stored one.
                        threshold = storedValue + 1877L;
                        int[] classParams = {};
                        byte[] classFlags = {};
                        Object[] className = new Object[1];
                        decodeChars(classParams, classFlags, false, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int[] methodParams = {};
                        byte[] methodFlags = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodParams, methodFlags, true, methodName);
                        // The current value comes from a static no-argument method, called
                        // reflectively, whose result is unboxed from Long.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure becomes a RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class storeClass = (Class) ReflectionCache.findClass(11 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.lastIndexOf("", '0') + 197,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] fieldName = new Object[1];
                        decodeString((byte) (stringKey >>> 2), (byte) encodedStrings[17], (byte) encodedStrings[12],
                                fieldName);
                        // Reuses the Object[] stored by an earlier call instead of recomputing it.
                        result = (Object[]) storeClass.getField((String) fieldName[0]).get(null);
                        break done;
                    }
                }
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // Without a base context or an application context, the method returns without any
                // check.
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (encodedBytes[5] + 1);
                    Object[] className = new Object[1];
                    decodeBytes(first, first, first, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte second = (byte) -encodedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(second, second, (byte) (second - 1), methodName);
                    // Computes an int from a static method found by name, which is given this
                    // activity as its only Object argument.
                    computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap failures in a throwable with a cause; rethrowing the
                    // cause lets the original exception reach the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {702901625};
                    // The constructor is looked up once and kept in ReflectionCache.cache under a
                    // fixed key, so later calls skip the class search.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int classIndex = 16 - KeyEvent.normalizeMetaState(0);
                        int classOffset = 179 - TextUtils.indexOf("", '0', 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        constructor = ((Class) ReflectionCache.findClass(classIndex, classOffset,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments in declared order: application context, the computed int, the
                    // constant 32, and the constructed key object.
                    Object[] args = new Object[4];
                    args[3] = keyObject;
                    args[2] = 32;
                    args[1] = computedValue;
                    args[0] = applicationContext;
                    // Like the constructor, this method is memoized under its own fixed cache key.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int classIndex = 11 - TextUtils.indexOf("", '0');
                        int classOffset = ImageFormat.getBitsPerPixel(0) + 197;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class targetClass = (Class) ReflectionCache.findClass(classIndex, classOffset,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        Object[] methodName = new Object[1];
                        decodeString((byte) encodedStrings[41], (byte) -encodedStrings[7], (byte) -encodedStrings[5],
                                methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.findClass(TextUtils.indexOf("", "", 0, 0) + 17,
                                        Color.green(0) + 291, (char) (49386 - AndroidCharacter.getMirror('0'))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    result = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class storeClass = (Class) ReflectionCache.findClass(12 - TextUtils.getCapsMode("", 0, 0),
                        196 - Drawable.resolveOpacity(0, 0),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] fieldName = new Object[1];
                decodeString((byte) (stringKey >>> 2), (byte) encodedStrings[17], (byte) encodedStrings[12],
                        fieldName);
                // The result is stored before the new timestamp, so a later call that finds a
                // valid timestamp also finds the result it belongs to.
                storeClass.getField((String) fieldName[0]).set(null, result);
                long currentValue;
                try {
                    int[] classParams = {};
                    byte[] classFlags = {};
                    Object[] className = new Object[1];
                    decodeChars(classParams, classFlags, false, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    byte[] methodFlags = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodParams, methodFlags, true, methodName);
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class timeClass = (Class) ReflectionCache.findClass(AndroidCharacter.getMirror('0') - 36,
                        195 - TextUtils.indexOf("", '0', 0), (char) KeyEvent.keyCodeFromString(""));
                Object[] timeFieldName = new Object[1];
                decodeString((byte) encodedStrings[17], (byte) encodedStrings[9], (byte) encodedStrings[17],
                        timeFieldName);
                // Records the current value, which starts the 1877 window during which the cached
                // result is reused.
                timeClass.getField((String) timeFieldName[0]).set(null, boxedValue);
            }
            // Both result[0] and result[1] must be int arrays; only their first elements are
            // compared.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            // On a mismatch, a VersionMismatch is built from the two ints, and then a
            // RuntimeException carrying the actual value is thrown.
            if (actual != expected) {
                new VersionMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // The declared return type lets this line use throw, though sneakyThrow itself always
            // throws.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour of their own.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable, checked or not, passes
        // through without a throws clause.
        throw (T) thrown;
    }

}

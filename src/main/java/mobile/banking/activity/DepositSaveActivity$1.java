/*
 * Represents one deposit save request created by DepositSaveActivity, keeping a reference to that
 * activity so validateInput can check the dotted number typed there before the superclass check
 * runs. attachBaseContext runs a check: it reads a stored timestamp field through ReflectionCache,
 * and if it is set and the reflected clock has not passed it by more than 1909, it reuses a cached
 * pair of arrays. Otherwise it computes the pair through a reflected helper and stores both the
 * pair and a new timestamp back into the static fields. It then compares the first int of each
 * array and throws on a mismatch. Member names used along the way are built at run time by three
 * static decoders from this class's tables.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.application.MobileApplication;
import mobile.banking.request.DepositDetailRequest;

import common.CharDecoder;
import o.DepositSource;
import common.MismatchReporter;
import common.ReflectionCache;
import o.UiUtils;

final class DepositSaveActivity$1 extends DepositDetailRequest {
    /**
     * Source table for decodeStringE; when it is empty, attachBaseContext returns right after the
     * superclass attach, and some of its entries also act as decoder arguments.
     */
    public static final byte[] encodedBytes = new byte[]{};
    public static final int encodedOffset = 41;
    /**
     * Source table for decodeBytesA; its entry 5 supplies every argument for decoding the helper
     * class and method names.
     */
    private static byte[] bytePool = new byte[]{};
    public static final int typeCode = 158;
    /**
     * seedA, charKey and longKey are each XORed with the same 64-bit constant in decodeCharsA, and
     * all three results are folded into every output char, so changing any one changes every
     * decoded name.
     */
    private static int seedA = -1466501192;
    private static char charKey = '\uf7b8';
    private static long longKey = 1904625058920214637L;

    /**
     * The number, request type and deposit mode go unchanged to DepositDetailRequest; activity is
     * assigned only after the superclass constructor returns, so it is still null while that
     * constructor runs.
     */
    DepositSaveActivity$1(DepositSaveActivity depositSaveActivity, String encodedNumber, String requestType, DepositSource depositMode) {
        super(encodedNumber, requestType, depositMode);
        this.activity = depositSaveActivity;
    }

    /**
     * Read by validateInput through getFullNumber, so the activity's four input fields must
     * already exist when validation runs.
     */
    private DepositSaveActivity activity;

    // Decodes a string from the given char arrays into out[0].
    private static void decodeCharsA(char[] stateSource, char[] encoded, char[] keySource, char xorSeed, int addSeed, Object[] out) {
        CharDecoder decoder = new CharDecoder();
        int keyLength = keySource.length;
        char[] key = new char[keyLength];
        int stateLength = stateSource.length;
        char[] state = new char[stateLength];
        // Working copies are taken so that the seeding and the rolling updates below leave the
        // caller's arrays unchanged.
        System.arraycopy(keySource, 0, key, 0, keyLength);
        System.arraycopy(stateSource, 0, state, 0, stateLength);
        // The xor seed goes into the first key char and the add seed into the third state char, so
        // the same encoded input gives different output for different seeds.
        key[0] ^= xorSeed;
        state[2] += (char) addSeed;
        int length = encoded.length;
        char[] result = new char[length];
        decoder.index = 0;
        // Each step picks positions from the index: index 0 gives next 2 and last 3, and index 1
        // gives next 3 and last 0. The step mixes a key char with a state char modulo 65535 using
        // multiplier 32718, writes the remainder into key[last] and the quotient into state[last].
        while (decoder.index < length) {
            int next = (decoder.index + 2) % 4;
            int last = (decoder.index + 3) % 4;
            decoder.value = (char) ((key[decoder.index % 4] * 32718 + state[next]) % 65535);
            state[last] = (char) ((key[last] * 32718 + state[next]) / 65535);
            key[last] = decoder.value;
            int position = decoder.index;
            char encodedChar = encoded[decoder.index];
            // The output char is the freshly updated key[last] XORed with the input char and the
            // three static constants, and the char cast keeps only the low 16 bits.
            result[position] = (char) (int) (key[last] ^ encodedChar ^ (longKey ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (seedA ^ 0xdb31dd1ea896f7b8L) ^ (char) (int) (charKey ^ 0xdb31dd1ea896f7b8L));
            decoder.index++;
        }
        out[0] = new String(result);
    }

    // Decodes a string from encodedBytes into out[0].
    private static void decodeStringE(byte lengthKey, short indexKey, byte valueKey, Object[] out) {
        byte[] source = encodedBytes;
        // The first output byte is 111 - valueKey. Each later byte adds source[index] - 2 to the
        // previous one, starting at index indexKey + 4.
        int value = 111 - valueKey;
        int index = indexKey + 4;
        // The output length is 28 - 2 * lengthKey; for example, lengthKey 3 gives 22 bytes, and
        // lengthKey 14 or more gives zero or a negative size.
        int length = 28 - lengthKey * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            index++;
            position = 0;
            value = value + last - 2;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor turns each byte into a char with high byte 0, so every
                // output char lies in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value = value + delta - 2;
        }
    }

    // Decodes a string from bytePool into out[0].
    private static void decodeBytesA(short lengthKey, int valueKey, byte indexKey, Object[] out) {
        // The output length is 16 - 2 * lengthKey, and reading starts at indexKey * 15 + 4; for
        // example, lengthKey 2 and indexKey 1 give 12 bytes read from index 19 onward.
        int length = 16 - lengthKey * 2;
        int index = indexKey * 15 + 4;
        byte[] source = bytePool;
        int value = 106 - valueKey;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            int remaining = length - index;
            index++;
            value = remaining + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            // Unlike decodeStringE, each delta is subtracted, then 2 is added, so the same table
            // bytes give different strings in the two decoders.
            value = value - delta + 2;
        }
    }

    @Override
    protected final String validateInput() {
        // Only a number that UiUtils accepts reaches the superclass validation; otherwise
        // MobileApplication.read() is called and a fixed message string is returned instead.
        if (UiUtils.isValidFullNumber(this.activity.getFullNumber())) {
            return super.validateInput();
        }
        MobileApplication.read();
        return "\u0633\u067e\u0631\u062f\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
    }

    // Loads the cached check values, or recomputes and caches them when missing or stale,
    // and fails when the two values differ.
    @Override
    public final void attachBaseContext(Context context) {
        // Every throwable raised inside, including checked reflection exceptions, reaches
        // sneakyThrow at the end and leaves unwrapped, although the method declares none.
        try {
            // The superclass attach runs first, so the context is attached even when the check
            // then returns early or throws.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // break recompute jumps to the recomputation path below, while break loaded skips
            // recomputation and goes straight to the comparison after the block.
            loaded: {
                recompute: {
                    long expiry;
                    long now;
                    try {
                        // For example, any thread priority from -20 to 19 gives (p + 20) >> 6 = 0,
                        // so classArg is 12; a positive CPU time gives 196; and indexOf on an
                        // empty string returns -1, so the char is 0.
                        int classArg = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ReflectionCache.findClass(classArg,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 195,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte first = (byte) encodedBytes[17];
                        byte second = (byte) first;
                        Object[] fieldName = new Object[1];
                        decodeStringE(first, second, (byte) (second | 0x1d), fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 forces recomputation without reading the clock.
                        if (stamp == -1L) {
                            break recompute;
                        }
                        // For example, stamp 10000 gives expiry 11909, so a clock reading up to
                        // 11909 still reuses the cached pair; the unit is whatever the reflected
                        // clock returns.
                        expiry = stamp + 1909L;
                        char[] classState = {};
                        char[] classEncoded = {};
                        char[] classKey = {};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char classXorSeed = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        int classAddSeed = KeyEvent.normalizeMetaState(0);
                        Object[] className = new Object[1];
                        decodeCharsA(classState, classEncoded, classKey, classXorSeed, classAddSeed, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodState = {};
                        char[] methodEncoded = {};
                        char[] methodKey = {};
                        char methodXorSeed = (char) (View.getDefaultSize(0, 0) + 52281);
                        int methodAddSeed = android.os.Process.getGidForName("") - 678305097;
                        Object[] methodName = new Object[1];
                        decodeCharsA(methodState, methodEncoded, methodKey, methodXorSeed, methodAddSeed, methodName);
                        // The reflected no-argument static method must return a Long, which is
                        // unboxed as the current clock reading compared with expiry.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // The original exception and its message are dropped here, so callers see
                        // only a bare RuntimeException.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class cacheClass = (Class) ReflectionCache.findClass(12
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                Gravity.getAbsoluteGravity(0, 0) + 196,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte[] keys = encodedBytes;
                        // The triple of entries 26, negated 9 and 17 also appears at the write
                        // below, so reading and writing address the same cache field.
                        byte first = (byte) keys[26];
                        byte second = (byte) -keys[9];
                        byte third = (byte) keys[17];
                        Object[] fieldName = new Object[1];
                        decodeStringE(first, second, third, fieldName);
                        checkValues = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // Recomputation needs an application context. A null context, or one whose
                // application context is null, ends the method quietly, leaving cache and stamp
                // untouched and skipping the comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    // The reflected static helper receives this request object and must return an
                    // Integer, which becomes the second argument of the lookup below.
                    Object[] args = {this};
                    byte first = (byte) (bytePool[5] - 1);
                    byte second = (byte) bytePool[5];
                    Object[] className = new Object[1];
                    decodeBytesA(first, (byte) first, second, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte third = (byte) (bytePool[5] - 1);
                    byte fourth = (byte) bytePool[5];
                    Object[] methodName = new Object[1];
                    decodeBytesA(third, fourth, (byte) (fourth - 1), methodName);
                    contextValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective call wraps the callee's exception as its cause, so rethrowing
                    // the cause surfaces the helper's own error; reflection errors without a cause
                    // are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {935419399};
                    // The constructor is looked up once and kept in ReflectionCache.memberCache
                    // under a fixed key. DepositSaveActivity uses the same key, so whichever class
                    // runs first fills the entry for both, though each passes its own int
                    // argument.
                    Object cached = ReflectionCache.memberCache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.findClass(KeyEvent.getDeadChar(0, 0) + 16,
                                179 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.memberCache.put(694964191, cached);
                    }
                    keyObject = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order, context, int, 32, key object, matches the parameter list
                    // the method is looked up with below.
                    Object[] args = new Object[4];
                    args[3] = keyObject;
                    args[2] = 32;
                    args[1] = contextValue;
                    args[0] = applicationContext;
                    // This key is shared with DepositSaveActivity as well, so the method found by
                    // whichever class runs first is reused by the other.
                    Object cached = ReflectionCache.memberCache.get(465804528);
                    if (cached == null) {
                        int classArg = 12 - ExpandableListView.getPackedPositionGroup(0L);
                        int secondArg = 196 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionCache.findClass(classArg, secondArg,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte first = (byte) encodedBytes[5];
                        byte second = (byte) (encodedBytes[30] - 1);
                        Object[] methodName = new Object[1];
                        decodeStringE(first, (byte) (first | 0x11), second, methodName);
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.findClass(16 - MotionEvent.axisFromString(""),
                                Drawable.resolveOpacity(0, 0) + 291, (char) (49337 - TextUtils.indexOf("", '0'))));
                        ReflectionCache.memberCache.put(465804528, cached);
                    }
                    checkValues = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new pair is written before the new stamp, so if reading the clock then
                // fails, the old stamp stays in place and the next attach recomputes again.
                Class cacheClass = (Class) ReflectionCache.findClass((android.os.Process.myTid() >> 22) + 12,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 196, (char) View.MeasureSpec.getSize(0));
                byte[] keys = encodedBytes;
                byte first = (byte) keys[26];
                byte second = (byte) -keys[9];
                byte third = (byte) keys[17];
                Object[] fieldName = new Object[1];
                decodeStringE(first, second, third, fieldName);
                cacheClass.getField((String) fieldName[0]).set(null, checkValues);
                long now;
                try {
                    char[] classState = {};
                    char[] classEncoded = {};
                    char[] classKey = {};
                    char classXorSeed = (char) TextUtils.indexOf("", "");
                    int classAddSeed = TextUtils.lastIndexOf("", '0') + 1;
                    Object[] className = new Object[1];
                    decodeCharsA(classState, classEncoded, classKey, classXorSeed, classAddSeed, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodState = {};
                    char[] methodEncoded = {};
                    char[] methodKey = {};
                    char methodXorSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 52281);
                    int methodAddSeed = -678305098 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] methodName = new Object[1];
                    decodeCharsA(methodState, methodEncoded, methodKey, methodXorSeed, methodAddSeed, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Field.set takes an Object, and a boxed Long is unwrapped when the target field
                // is a primitive long.
                Long boxedNow = now;
                int stampClassArg = 12 - (ViewConfiguration.getTapTimeout() >> 16);
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class stampClass = (Class) ReflectionCache.findClass(stampClassArg,
                        (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 196,
                        (char) Gravity.getAbsoluteGravity(0, 0));
                byte stampFirst = (byte) encodedBytes[17];
                byte stampSecond = (byte) stampFirst;
                Object[] stampFieldName = new Object[1];
                decodeStringE(stampFirst, stampSecond, (byte) (stampSecond | 0x1d), stampFieldName);
                stampClass.getField((String) stampFieldName[0]).set(null, boxedNow);
            }
            // Element 1 holds the expected value and element 0 the actual one, each as the first
            // slot of an int array. A mismatch builds a MismatchReporter with both values and 2,
            // then throws with the actual value as message.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new MismatchReporter(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These final overrides only delegate to the superclass, and being final they cannot be
     * overridden again.
     */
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as it is. The RuntimeException return
        // type lets callers write throw sneakyThrow(...) so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}

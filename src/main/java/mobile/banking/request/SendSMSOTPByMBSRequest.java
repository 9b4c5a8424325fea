/*
 * An activity screen built on the sub-type transaction activity. It hands most lifecycle and
 * context calls straight to the superclass and sends clicks on through the superclass with a view
 * tagged "ok". Its main logic is a check in attachBaseContext. That check reflectively loads a
 * holder class and reads a stored time and a stored result array from named static fields. It
 * reuses the array while the time plus 1903 is not past the current clock, and otherwise rebuilds
 * the array through reflected helpers and writes both fields back. It then compares two ints from
 * the array and throws when they differ.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;

import o.DecodeState;
import o.NoOpLogger;
import o.BaseCounterState;
import o.DefaultCounterState;
import o.ReflectionHelper;
import support.ValueCheck;

public class SendSMSOTPByMBSRequest extends TransactionWithSubTypeActivity {
    /**
     * Source table for decodeStringA; attachBaseContext reads entries 5, 9, 12, 17 and 41, so it
     * returns early whenever the table is empty.
     */
    public static final byte[] encodedBytes = {};
    public static final int decodeSeed;
    /**
     * Source table for decodeStringB; attachBaseContext takes its seeds from entry 5.
     */
    private static byte[] encodedNames;
    public static final int decodeOffset;
    /**
     * Combined with a fixed mask in decodeChars; each decoded char is XORed with the same result.
     */
    private static long charKey;

    static {
        decodeSeed = 135;
        encodedNames = new byte[]{};
        decodeOffset = 156;
        charKey = -3496179822536318627L;
    }

    /**
     * The clicked view is ignored; the superclass gets a new view tagged "ok" instead. When no
     * current activity exists, the click does nothing. Any exception is swallowed after
     * NoOpLogger.onConnectionFailed is called.
     */
    @Override
    public void onClick(View view) {
        try {
            if (GeneralActivity.currentActivity != null) {
                View tagged = new View(GeneralActivity.currentActivity);
                tagged.setTag("ok");
                super.onClick(tagged);
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onConnectionFailed();
        }
    }

    /**
     * Supplies a DefaultCounterState wherever a BaseCounterState is requested from this screen.
     */
    public final BaseCounterState createCounterState() {
        return new DefaultCounterState();
    }

    @Override
    public void initLayout() {
        initViews();
        initForm();
    }

    @Override
    public final String getActivityTitle() {
        return super.getActivityTitle();
    }

    // XORs every char with its index times the key and a fixed mask.
    private static void decodeChars(int key, char[] input, Object[] out) {
        DecodeState state = new DecodeState();
        state.key = key;
        int length = input.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (state.index < input.length) {
            // The XOR runs in long arithmetic, and the second loop narrows each value to char, so
            // only the low 16 bits are kept; an empty input yields the empty string.
            mixed[state.index] = input[state.index] ^ (long) state.index * state.key
                    ^ (charKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] result = new char[length];
        state.index = 0;
        while (state.index < input.length) {
            result[state.index] = (char) (int) mixed[state.index];
            state.index++;
        }
        out[0] = new String(result);
    }

    /**
     * Builds a string of 28 - 2*offset bytes. The first byte is start+82, and each later byte is
     * the previous one minus the next table entry minus 2. Table entries are read from index
     * seed+4 onward. For example, with offset 10 and start 0 the length is 8 and the first byte is
     * 82; if encodedBytes[seed+4] is 3, the second byte is 82-3-2 = 77. An offset above 14 gives a
     * negative length and the array allocation throws.
     */
    private static void decodeStringA(byte seed, int offset, int start, Object[] out) {
        int length = 28 - offset * 2;
        int step = seed + 4;
        byte[] source = encodedBytes;
        int value = start + 82;
        byte[] result = new byte[length];
        decode: {
            int count;
            Object[] target;
            int position;
            if (source == null) {
                count = 0;
                target = out;
                position = step;
            } else {
                int first = 0;
                count = first + 1;
                result[first] = (byte) value;
                if (count == length) {
                    break decode;
                }
                byte next = source[step];
                position = step;
                step = next;
                target = out;
            }
            while (true) {
                position++;
                out = target;
                int current = count;
                value = value + -step - 2;
                count = current + 1;
                result[current] = (byte) value;
                if (count == length) {
                    break;
                }
                step = source[position];
                target = out;
            }
        }
        // The hibyte-0 String constructor maps each byte to the char with the same unsigned value
        // (0 to 255), so no charset is involved.
        out[0] = new String(result, 0);
    }

    /**
     * Works like decodeStringA but adds 2 after subtracting each entry. The length is
     * 2*lengthSeed+16, the first byte is 106-seed, and table reads start at 19-15*offset. For
     * example, seed 0, offset 1 and lengthSeed 0 give 16 bytes starting at 106, with deltas read
     * from index 4.
     */
    private static void decodeStringB(byte seed, int offset, byte lengthSeed, Object[] out) {
        int value = 106 - seed;
        int position = 19 - offset * 15;
        byte[] source = encodedNames;
        int length = lengthSeed * 2 + 16;
        byte[] result = new byte[length];
        int count;
        if (source == null) {
            int previous = position;
            position++;
            value = previous + -length + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = value + -delta + 2;
        }
    }

    public final String getSubTypeTitle() {
        return null;
    }

    // Integrity check: reuses a cached result while it is fresh, otherwise recomputes and caches it,
    // then throws when the two values in the result differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            useCached: {
                recompute: {
                    long validUntil;
                    long now;
                    try {
                        // Platform values are folded to small ints before being passed to
                        // loadClass. A shift by 16 gives 0 for any value below 65536, and the sign
                        // expression gives 1 for a positive clock, so elapsedRealtime yields 197-1
                        // = 196.
                        int nameLength = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectionHelper.loadClass(nameLength,
                                197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                        byte seed = (byte) encodedBytes[17];
                        byte offset = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed, offset, (byte) offset, fieldName);
                        long cachedTime = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means nothing has been cached yet, so control jumps
                        // to the recompute block.
                        if (cachedTime == -1L) {
                            break recompute;
                        }
                        // The cached result counts as fresh until 1903 units after the stored
                        // time, in the units of the clock read reflectively just below.
                        validUntil = cachedTime + 1903L;
                        int classKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 43319;
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, encodedClassName, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58042;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, encodedMethodName, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // While fresh, the result array is read from its static field and control
                    // skips straight to the final comparison.
                    if (validUntil >= now) {
                        Class holder = (Class) ReflectionHelper.loadClass(11
                                - (byte) KeyEvent.getModifierMetaStateMask(), Color.argb(0, 0, 0, 0) + 196,
                                (char) TextUtils.indexOf("", "", 0));
                        byte[] source = encodedBytes;
                        byte seed = (byte) source[9];
                        byte offset = (byte) source[12];
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed, offset, (byte) (offset | 0x14), fieldName);
                        results = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break useCached;
                    }
                }
                Context applicationContext;
                // A null context, or an application context that comes back null, ends the method
                // without any comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    // This activity is the single Object argument to the reflected static method
                    // that produces checkValue.
                    Object[] arguments = {this};
                    byte seed = (byte) (encodedNames[5] - 1);
                    byte offset = (byte) seed;
                    Object[] className = new Object[1];
                    decodeStringB(seed, offset, (byte) offset, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) encodedNames[5];
                    byte methodOffset = (byte) methodSeed;
                    Object[] methodName = new Object[1];
                    decodeStringB(methodSeed, methodOffset, (byte) (methodOffset - 1), methodName);
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap the real exception in an InvocationTargetException.
                    // Rethrowing its cause surfaces the real failure instead of the wrapper, and
                    // the same unwrapping is repeated for each reflected call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object token;
                try {
                    Object[] arguments = {-1315464248};
                    // The constructor is looked up only once and kept in ReflectionHelper.cache
                    // under a fixed key, so later calls skip the lookup.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 16, MotionEvent.axisFromString("") + 181,
                                (char) KeyEvent.keyCodeFromString(""))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    token = ((Constructor) cached).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The slots are filled in reverse, but the call receives them as (context,
                    // checkValue, 32, token), matching the looked-up signature of Context, int,
                    // int and the loaded class.
                    Object[] arguments = new Object[4];
                    arguments[3] = token;
                    arguments[2] = 32;
                    arguments[1] = checkValue;
                    arguments[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helperClass = (Class) ReflectionHelper.loadClass(nameLength,
                                197 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte offset = (byte) -encodedBytes[5];
                        byte start = (byte) encodedBytes[41];
                        Object[] methodName = new Object[1];
                        decodeStringA((byte) 27, offset, start, methodName);
                        cached = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "", 0, 0)
                                + 17, View.resolveSize(0, 0) + 291, (char) (Color.green(0) + 49338)));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The returned array must hold int arrays at positions 0 and 1, because the
                    // final comparison casts and reads both.
                    results = (Object[]) ((Method) cached).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float minVolume = AudioTrack.getMinVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class holder = (Class) ReflectionHelper.loadClass(12
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) View.resolveSize(0, 0));
                byte[] source = encodedBytes;
                byte seed = (byte) source[9];
                byte offset = (byte) source[12];
                Object[] fieldName = new Object[1];
                decodeStringA(seed, offset, (byte) (offset | 0x14), fieldName);
                // Writes the new array into the same field the fresh path reads, so calls within
                // the window reuse it.
                holder.getField((String) fieldName[0]).set(null, results);
                long now;
                try {
                    int classKey = AndroidCharacter.getMirror('0') + 43271;
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, encodedClassName, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 58043;
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, encodedMethodName, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                Class timeHolder = (Class) ReflectionHelper.loadClass(11 - MotionEvent.axisFromString(""),
                        196 - View.MeasureSpec.getSize(0), (char) (ImageFormat.getBitsPerPixel(0) + 1));
                byte timeSeed = (byte) encodedBytes[17];
                byte timeOffset = (byte) timeSeed;
                Object[] timeFieldName = new Object[1];
                decodeStringA(timeSeed, timeOffset, (byte) timeOffset, timeFieldName);
                // The field name is decoded from the same table entry used when the stored time is
                // read, so the new time replaces the old one and the next freshness test starts
                // from this moment.
                timeHolder.getField((String) timeFieldName[0]).set(null, boxedNow);
            }
            // Element 1 holds the expected value and element 0 the actual one. A mismatch builds a
            // ValueCheck from both with code 2, then throws with the actual value as the message.
            int expectedValue = ((int[]) results[1])[0];
            int actualValue = ((int[]) results[0])[0];
            if (actualValue != expectedValue) {
                new ValueCheck(actualValue, expectedValue, 2);
                throw new RuntimeException(String.valueOf(actualValue));
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones rethrown from reflection, leaves the method
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
     * Always false: this screen never reports the special flow.
     */
    public boolean isSpecialFlow() {
        return false;
    }

    /**
     * Always true, even though getSubTypeTitle returns null.
     */
    public final boolean isSubTypeEnabled() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and the original throwable propagates as
        // is. The RuntimeException return type only lets callers write "throw sneakyThrow(...)";
        // the method never returns.
        throw (T) thrown;
    }
}

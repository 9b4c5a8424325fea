/*
 * An activity whose base-context attach runs a check that must produce a result array holding two
 * equal ints, otherwise attaching fails with an exception. A result kept in static fields of a
 * reflected holder class is reused while its stored timestamp is recent; otherwise a fresh result
 * is computed, stored and timestamped. Class, field and method names for the check are rebuilt at
 * run time by three decode helpers from ENCRYPTED_DATA, keyBytes or char arrays, and reflected
 * lookups go through ReflectionBridge and its cache. The other overrides give fixed answers to the
 * base activity: a shared session state, an empty message writer, a builder holding the installed
 * version name, and constant flags and priority.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionActivity;

import support.DecodeState;
import o.MagnifierKeyBuilder;
import support.DefaultMessageWriter;
import support.MessageWriter;
import o.NoOpLogger;
import o.EncodedPayloadBuilder;
import support.ReflectionBridge;
import support.SessionHolder;
import support.SessionState;
import support.ValueMismatch;

public class UpdateRequest extends TransactionActivity {
    public static final int KEY_OFFSET = 48;
    public static final int KEY_SHIFT = 47;
    /**
     * Seed XORed with a fixed constant inside decryptString, so every char that helper decodes
     * depends on this value.
     */
    private static long keySeed = 6835957110736299742L;
    /**
     * Byte source for decryptKeyBytes; index 5 supplies the key bytes for the class and method
     * names of the value computation.
     */
    private static byte[] keyBytes = {};
    /**
     * Byte source for decryptBytes; the check reads indices 1, 5, 9, 12, 17 and 41 as key bytes
     * for holder field and method names.
     */
    public static final byte[] ENCRYPTED_DATA = {};

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * throwable, checked ones included, leave a method that declares none, unchanged; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Integrity check: a cached result is reused while fresh, otherwise it is recomputed and stored;
    // the two values in the result must match.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before any check, so the activity keeps a context even
            // on the early returns for empty data or a null application context.
            super.attachBaseContext(context);
            if (ENCRYPTED_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of resolved skips straight to the comparison with a cached result;
            // breaking out of recompute falls through to computing a new one.
            resolved: {
                recompute: {
                    long deadline;
                    long now;
                    try {
                        Class holderClass = (Class) ReflectionBridge.lookup(TextUtils.indexOf("", '0', 0, 0)
                                + 13, TextUtils.lastIndexOf("", '0') + 197, (char) KeyEvent.keyCodeFromString(""));
                        byte first = (byte) ENCRYPTED_DATA[17];
                        byte second = (byte) ENCRYPTED_DATA[9];
                        Object[] fieldName = new Object[1];
                        decryptBytes(first, (byte) first, second, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 marks that no result has been cached yet, so the
                        // result is computed fresh.
                        if (storedTime == -1L) {
                            break recompute;
                        }
                        // A cached result stays valid for 1909 clock units after it was stored:
                        // stored 10000 allows reuse until the clock passes 11909.
                        deadline = storedTime + 1909L;
                        // For any non-negative value below 65536 the right shift by 16 yields 0,
                        // leaving the key at 27059, the same class key used when the new timestamp
                        // is read.
                        int classKey = 27059 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decryptString(classKey, classChars, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The sign of the CPU time gives -1, 0 or 1, so a positive time yields
                        // 35311, matching the method key used for the later timestamp read.
                        int methodKey = 35312 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodKey, methodChars, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the stored time or clock becomes a
                        // bare RuntimeException without its cause.
                        throw new RuntimeException();
                    }
                    if (deadline >= now) {
                        // getDefaultSize(0, 0) and the length of a zero vector are both 0, giving
                        // arguments 12, 196 and char 0, the same as the lookup where a new result
                        // is stored when elapsed realtime is positive.
                        int classIndex = 12 - View.getDefaultSize(0, 0);
                        int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196;
                        float length = PointF.length(0.0F, 0.0F);
                        Class resultHolder = (Class) ReflectionBridge.lookup(classIndex, classOffset,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte[] data = ENCRYPTED_DATA;
                        byte lengthByte = (byte) data[12];
                        byte offsetByte = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        // Same arguments as the field-name decode used when storing a result, so
                        // this reads the field that the store writes.
                        decryptBytes((byte) 29, lengthByte, offsetByte, fieldName);
                        checkResult = (Object[]) resultHolder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context, or one with no application context, ends the method silently
                // with no check performed.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    // The activity itself is the only argument to the decoded static method, whose
                    // Integer result feeds the check as its second argument.
                    Object[] valueArgs = {this};
                    byte keyByte = (byte) keyBytes[5];
                    byte previousByte = (byte) (keyByte - 1);
                    Object[] className = new Object[1];
                    decryptKeyBytes(keyByte, previousByte, (byte) previousByte, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) (keyBytes[5] - 1);
                    byte methodBase = (byte) keyBytes[5];
                    Object[] methodName = new Object[1];
                    decryptKeyBytes(methodStart, (byte) methodStart, methodBase, methodName);
                    computedValue = (Integer) valueClass.getMethod((String) methodName[0], Object.class).invoke(null, valueArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object marker;
                try {
                    Object[] constructorArgs = {-378928544};
                    // The constructor is resolved once and cached under a fixed key, so later
                    // attaches skip the class lookup.
                    Object constructor = ReflectionBridge.cache.get(694964191);
                    if (constructor == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // A non-negative thread time gives 1, so the lookup index is 16.
                        constructor = ((Class) ReflectionBridge.lookup((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 15,
                                180 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) TextUtils.getTrimmedLength(""))).getDeclaredConstructor(int.class);
                        ReflectionBridge.cache.put(694964191, constructor);
                    }
                    marker = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are filled to match the parameter list passed to getMethod:
                    // context, the computed int, the constant 32, then the marker.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = marker;
                    checkArgs[2] = 32;
                    checkArgs[1] = computedValue;
                    checkArgs[0] = applicationContext;
                    // The check method is also resolved once and cached, keyed separately from the
                    // constructor.
                    Object checkMethod = ReflectionBridge.cache.get(465804528);
                    if (checkMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class checkClass = (Class) ReflectionBridge.lookup((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 11, TextUtils.indexOf("", '0') + 197,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte startByte = (byte) ENCRYPTED_DATA[41];
                        byte lengthByte = (byte) -ENCRYPTED_DATA[5];
                        byte offsetByte = (byte) -ENCRYPTED_DATA[1];
                        Object[] methodName = new Object[1];
                        decryptBytes(startByte, lengthByte, offsetByte, methodName);
                        checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionBridge.lookup(Color.alpha(0) + 17,
                                291 - KeyEvent.getDeadChar(0, 0),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49338)));
                        ReflectionBridge.cache.put(465804528, checkMethod);
                    }
                    // The method is static, so it is invoked with a null receiver; its array
                    // result is what gets compared and cached.
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These zero-based sign terms rebuild the lookup arguments 12, 196 and char 0 when
                // elapsed realtime is positive, reaching the same holder class that the
                // fresh-cache path reads.
                float length = PointF.length(0.0F, 0.0F);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class resultHolder = (Class) ReflectionBridge.lookup(12
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                byte[] data = ENCRYPTED_DATA;
                byte lengthByte = (byte) data[12];
                byte offsetByte = (byte) data[17];
                Object[] resultFieldName = new Object[1];
                decryptBytes((byte) 29, lengthByte, offsetByte, resultFieldName);
                // Storing the result makes it available to the reuse path on a later attach until
                // its deadline passes.
                resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                long now;
                try {
                    // Reads the clock the same way as the freshness test, so the stored timestamp
                    // and later comparisons use one time base.
                    int classKey = 27059 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decryptString(classKey, classChars, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodKey = 35311 - View.resolveSize(0, 0);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodKey, methodChars, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; the reflected setter unboxes it for a
                // primitive long field.
                Long storedTime = now;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class timeHolder = (Class) ReflectionBridge.lookup((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 11, 244 - AndroidCharacter.getMirror('0'),
                        (char) TextUtils.indexOf("", "", 0, 0));
                byte[] timeData = ENCRYPTED_DATA;
                byte timeStart = (byte) timeData[17];
                byte timeOffset = (byte) timeData[9];
                Object[] timeFieldName = new Object[1];
                // Same key bytes as the decode on the freshness path, so this writes the timestamp
                // field that path reads back.
                decryptBytes(timeStart, (byte) timeStart, timeOffset, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, storedTime);
            }
            // Index 1 holds the expected value and index 0 the actual one, each as the first
            // element of an int array.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // A ValueMismatch is built from the two values with code 2 before attaching fails
                // with the actual value as message.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrowUnchecked, which is how the
            // checked reflection exceptions propagate from this override.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string of 28 - 2 * size bytes: the first byte is start + 82 and each next byte is
     * the previous one minus blob[position] minus 2, with position starting at 38 - offset; size 5
     * gives 18 bytes from 17 blob reads. The deprecated String(byte[], int) constructor maps each
     * byte to a char with high byte 0.
     */
    private static void decryptBytes(int start, byte size, int offset, Object[] result) {
        int length = 28 - size * 2;
        byte[] blob = ENCRYPTED_DATA;
        int position = 38 - offset;
        int decodedByte = start + 82;
        byte[] decoded = new byte[length];
        int index;
        if (blob == null) {
            decodedByte = position + -length - 2;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) decodedByte;
            // The loop ends right after writing the last byte, so it reads one blob byte fewer
            // than it writes.
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            decodedByte = decodedByte + -blob[position] - 2;
            index = next;
            position++;
        }
    }

    /**
     * Same scheme over keyBytes: length 16 - 2 * size, first byte 106 - base, reading from start *
     * 15 + 4 and adding 2 after subtracting each read byte; size 3 yields 10 chars.
     */
    private static void decryptKeyBytes(byte start, byte size, byte base, Object[] result) {
        int position = start * 15 + 4;
        int length = 16 - size * 2;
        int decodedByte = 106 - base;
        byte[] blob = keyBytes;
        byte[] decoded = new byte[length];
        int index;
        if (blob == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            decodedByte = length - position + 2;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) decodedByte;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte current = blob[position];
            position++;
            index = next;
            decodedByte = decodedByte - current + 2;
        }
    }

    /**
     * Each char is XORed with index times key and with the seed mask, then narrowed back to a
     * char; multiplication binds tighter than XOR, so index and key multiply first. An empty array
     * yields an empty string.
     */
    private static void decryptString(int key, char[] chars, Object[] result) {
        DecodeState decodeState = new DecodeState();
        decodeState.key = key;
        int length = chars.length;
        long[] longs = new long[length];
        decodeState.index = 0;
        while (decodeState.index < chars.length) {
            longs[decodeState.index] = chars[decodeState.index] ^ (long) decodeState.index * decodeState.key
                    ^ (keySeed ^ 0xea13a12a28ab5207L);
            decodeState.index++;
        }
        char[] decoded = new char[length];
        decodeState.index = 0;
        while (decodeState.index < chars.length) {
            decoded[decodeState.index] = (char) (int) longs[decodeState.index];
            decodeState.index++;
        }
        result[0] = new String(decoded);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * The holder is created on first call and reused afterwards, so every caller gets the same
     * extraBinderReceiver.
     */
    @Override
    public final SessionState getSessionState() {
        if (SessionHolder.instance == null) {
            SessionHolder.instance = new SessionHolder();
        }
        return SessionHolder.instance.extraBinderReceiver;
    }

    @Override
    public final MessageWriter onConnectionSuspended() {
        // Each call returns a new writer that has received one empty string.
        MessageWriter messageWriter = new DefaultMessageWriter();
        messageWriter.write("");
        return messageWriter;
    }

    @Override
    public final EncodedPayloadBuilder onConnected() {
        // The version name comes from the package of GeneralActivity.currentActivity; if the
        // package is not found the builder is returned with versionName unset.
        MagnifierKeyBuilder requestBuilder = new MagnifierKeyBuilder();
        try {
            requestBuilder.versionName = GeneralActivity.currentActivity.getPackageManager()
                    .getPackageInfo(GeneralActivity.currentActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            NoOpLogger.read();
        }
        return requestBuilder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * These overrides answer the base activity with fixed values: no extra text, option and secure
     * flags false, priority 1, and no-op callbacks.
     */
    @Override
    public final String getExtraText() {
        return null;
    }

    @Override
    public final boolean isOptionEnabled() {
        return false;
    }

    @Override
    public final boolean isSecure() {
        return false;
    }

    @Override
    public final void onPrepare() {}

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void onAttached() {}

    @Override
    public final void onTitleChanged(String unlock) {}

    @Override
    public final void onRelease() {}

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

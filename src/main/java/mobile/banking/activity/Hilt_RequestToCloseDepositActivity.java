/*
 * Sets up Hilt injection for the close-deposit request screen and runs a runtime integrity check
 * when the base context is attached. A component manager is created lazily under a lock, and a
 * context-available listener asks it for the activity component once. In attachBaseContext, helper
 * routines build class, method and field names from char arrays and the two static byte tables,
 * and these names are used reflectively. The check result and the time it was taken are kept in
 * static fields of a reflectively resolved holder class, so a recent result is reused instead of
 * being recomputed. A mismatch between the two values in the result aborts with an exception.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import common.ReflectionCache;
import dagger.hilt.internal.GeneratedComponentManager;
import support.IntegrityCheck;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import support.StringDecoder;

/**
 * Abstract base for RequestToCloseDepositActivity: the injection listener casts this instance to
 * that subclass, so only that subclass may extend it.
 */
public abstract class Hilt_RequestToCloseDepositActivity extends GeneralActivity implements GeneratedComponentManager {

    /**
     * Source bytes for decodeTableString; attachBaseContext reads fixed indices from it for
     * arguments, and returns right after the superclass call when it is empty.
     */
    public static final byte[] stringTable = {};

    public static final int tableSize;

    /**
     * Source bytes for decodeFallbackString; the refresh path reads index 5 to derive that
     * routine's arguments.
     */
    private static byte[] fallbackTable;

    public static final int seedOffset;

    /**
     * XORed with a fixed constant to form the key that decodeChars passes to StringDecoder.decode
     * and also multiplies into each character.
     */
    private static long keyMask;

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully constructed
     * manager to other threads.
     */
    private volatile ActivityComponentManager activityComponent;

    private final Object lock = new Object();

    /**
     * Set before the component is fetched, so a second context-available callback does not repeat
     * the injection step.
     */
    boolean injected = false;

    static {
        tableSize = 79;
        fallbackTable = new byte[]{};
        seedOffset = 31;
        keyMask = -2270793874078721271L;
    }

    Hilt_RequestToCloseDepositActivity()
    {
        final Hilt_RequestToCloseDepositActivity activity = this;

        // Registered in the constructor so the callback is in place before any context is attached
        // and fires before onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    ActivityComponent component = (ActivityComponent) activity.generatedComponent();
                    RequestToCloseDepositActivity target = (RequestToCloseDepositActivity) activity;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Every component request goes through the lazily created manager, so all callers share
        // one component.
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The first null test avoids taking the lock once the manager exists; the second, inside
        // the lock, stops two threads from each creating one.
        if (activityComponent == null) {
            synchronized (lock) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponent;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models are created through the Hilt activity
        // factory, with the superclass factory as the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Takes the chars produced by StringDecoder.decode and XORs every char from index 4 onward
     * with one of the first four chars and a position-scaled key; the result string leaves out
     * those first four chars.
     */
    private static void decodeChars(int seed, char[] data, Object[] out) {
        StringDecoder state = new StringDecoder();
        char[] chars = StringDecoder.decode(keyMask ^ 0xe4d41819040aaa3aL, data, seed);
        state.position = 4;
        while (state.position < chars.length) {
            // Offset counts from the first output char. For example, at position 6 the offset is
            // 2, so the char is XORed with chars[2] and with 2 times the key.
            state.offset = state.position - 4;
            chars[state.position] = (char) (int) (chars[state.position]
                    ^ chars[state.position % 4] ^ state.offset * (keyMask ^ 0xe4d41819040aaa3aL));
            state.position++;
        }
        out[0] = new String(chars, 4, chars.length - 4);
    }

    /**
     * Builds a byte string whose length is 28 minus twice sizeCode; sizeCode 3 gives 22 bytes. The
     * first byte is 111 minus base, and each later byte is the previous value minus the next table
     * byte minus 2, reading from index start plus 4.
     */
    private static void decodeTableString(byte start, short base, byte sizeCode, Object[] out) {
        int length = 28 - sizeCode * 2;
        int value = 111 - base;
        int index = start + 4;
        byte[] table = stringTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + -value - 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            // The loop ends only after the last position is written, so exactly length bytes are
            // produced and no out-of-range write occurs.
            if (pos == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same low eight
                // bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[index];
            pos++;
            value = value + -next - 2;
            index++;
        }
    }

    /**
     * Works like decodeTableString, but each step adds the table byte plus 2. The length is 16
     * minus four times sizeCode, and the start index is 19 minus 15 times start; for example,
     * sizeCode 1 and start 1 give 12 bytes read from index 4.
     */
    private static void decodeFallbackString(short base, int start, byte sizeCode, Object[] out) {
        int index = 19 - start * 15;
        int value = 106 - base;
        byte[] table = fallbackTable;
        int length = 16 - sizeCode * 4;
        byte[] bytes = new byte[length];
        // Starts at -1 because the loop increments before writing, so the first byte lands at
        // index 0.
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            value = value + last + 2;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + table[index] + 2;
            index++;
        }
    }

    @Override
    public void attachBaseContext(Context baseContext)
    {
        // Every failure ends up in the outer catch, which rethrows it unchanged through
        // sneakyThrow, so checked reflection exceptions need no declaration.
        try {
            super.attachBaseContext(baseContext);
            if (stringTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // The stored result is reused while it is recent enough; otherwise it is computed and stored again.
            resolved: {
                refresh: {
                    long validUntil;
                    long now;
                    try {
                        // Reads the time of the last stored check from a static field of the
                        // holder class; a value of -1 means none was stored yet, and control jumps
                        // to the refresh path.
                        Class holderClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 12, 196 - Color.blue(0), (char) (-1 - MotionEvent.axisFromString("")));
                        byte start = (byte) stringTable[17];
                        byte sizeCode = (byte) stringTable[17];
                        Object[] fieldName = new Object[1];
                        decodeTableString(start, (byte) (start | 0x1d), sizeCode, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // A stored result stays usable while the current time reported by the
                        // reflectively found method is at most 1863 past the stored time.
                        validUntil = storedTime + 1863L;
                        int classSeed = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeChars(classSeed, classChars, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int methodSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodSeed, methodChars, methodName);
                        now = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the stored time or the current time becomes a
                        // bare RuntimeException with no cause attached.
                        throw new RuntimeException();
                    }
                    // Within the window, the stored result array is read from the field named by
                    // table indices 9, 17 and 12, and the refresh path is skipped.
                    if (validUntil >= now) {
                        Class holderClass = (Class) ReflectionCache.resolveClass(12 - TextUtils.indexOf("", "", 0),
                                KeyEvent.getDeadChar(0, 0) + 196, (char) (-1 - TextUtils.indexOf("", '0')));
                        byte[] table = stringTable;
                        byte start = (byte) table[9];
                        byte base = (byte) table[17];
                        byte sizeCode = (byte) table[12];
                        Object[] fieldName = new Object[1];
                        decodeTableString(start, base, sizeCode, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                // Refresh path. A null base context, or a null application context, ends the
                // method here without running the check.
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                // Obtains an int token from a static method that takes this activity. The catch
                // unwraps the cause of the reflective call so the original exception propagates.
                try {
                    Object[] args = {this};
                    byte base = (byte) (fallbackTable[5] + 1);
                    byte start = (byte) base;
                    Object[] className = new Object[1];
                    decodeFallbackString(base, start, (byte) start, className);
                    Class<?> tokenClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) -fallbackTable[5];
                    byte methodStart = (byte) methodBase;
                    Object[] methodName = new Object[1];
                    decodeFallbackString(methodBase, methodStart, (byte) (methodStart - 1), methodName);
                    token = (Integer) tokenClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object marker;
                try {
                    // Builds a marker object through a one-int constructor, kept in
                    // ReflectionCache.cache so later calls skip the lookup.
                    Object[] args = {-1770053565};
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
                        int offset = 180 - TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        constructor = ((Class) ReflectionCache.resolveClass(length, offset,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    marker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Invokes a static check method with the application context, the token, the
                // constant 32 and the marker; the method is cached like the constructor, and its
                // returned Object[] is the check result.
                try {
                    Object[] args = new Object[4];
                    args[3] = marker;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    Object checkMethod = ReflectionCache.cache.get(465804528);
                    if (checkMethod == null) {
                        int length = (android.os.Process.myPid() >> 22) + 12;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class checkClass = (Class) ReflectionCache.resolveClass(length,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte base = (byte) -stringTable[3];
                        byte sizeCode = (byte) -stringTable[5];
                        Object[] methodName = new Object[1];
                        decodeTableString((byte) 27, base, sizeCode, methodName);
                        checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(16 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 291,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 49338)));
                        ReflectionCache.cache.put(465804528, checkMethod);
                    }
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the fresh result in the same field the reuse branch reads, so later
                // attaches within the window can skip the check.
                Class holderClass = (Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("") + 13,
                        196 - Color.argb(0, 0, 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                byte[] table = stringTable;
                byte start = (byte) table[9];
                byte base = (byte) table[17];
                byte sizeCode = (byte) table[12];
                Object[] resultFieldName = new Object[1];
                decodeTableString(start, base, sizeCode, resultFieldName);
                holderClass.getField((String) resultFieldName[0]).set(null, checkResult);
                // Records the current time in the timestamp field read at the start, which opens a
                // new reuse window.
                long now;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int classSeed = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classSeed, classChars, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodSeed, methodChars, methodName);
                    now = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedTime = now;
                Class timeHolderClass = (Class) ReflectionCache.resolveClass(12 - KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196,
                        (char) (-1 - TextUtils.lastIndexOf("", '0')));
                byte[] timeTable = stringTable;
                byte timeStart = (byte) timeTable[17];
                byte timeSizeCode = (byte) timeTable[17];
                Object[] timeFieldName = new Object[1];
                decodeTableString(timeStart, (byte) (timeStart | 0x1d), timeSizeCode, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
            }
            // Both elements must be int arrays; only their first entries are compared. On a
            // mismatch, an IntegrityCheck is built with the two values and the code 2, and a
            // RuntimeException carrying the actual value is thrown.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass, so behaviour matches GeneralActivity.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the throwable
        // propagates as its own type and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}

/*
 * Defers this activity's dependency injection until its context is available and supplies the
 * injection component from a lazily built, lock-guarded component manager. It also routes the
 * default ViewModel factory through SupportMenuInflater.read. During attachBaseContext it runs a
 * check: it either reuses an Object[] result kept in a static field or rebuilds it through
 * reflected calls that receive the application context. It then compares the first ints of the
 * result's two arrays and throws when they differ. Class and member names for these calls come
 * from the three private decoder methods, which turn the static byte and char tables into strings.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import o.SupportMenuInflater;
import o.SupportMenuInflater$InflatedOnMenuItemClickListener;
import o.ViewPropertyAnimatorCompatSet$1;
import support.CardTransferReportListDBActivityInjector;
import support.ClassLookup;
import support.DecodeState;
import support.VersionCheck;

public abstract class Hilt_CardTransferReportListDBActivity extends GeneralActivity implements ViewPropertyAnimatorCompatSet$1 {

    /**
     * Never used directly: it is XORed with a fixed constant to form both the key passed to
     * DecodeState.decodeChars and the per-character multiplier in read. It is assigned only in the
     * static block.
     */
    private static long decodeKey;
    /**
     * Source table for decodeBytesA. attachBaseContext also reads single entries of it to build
     * that method's arguments, so its length decides whether the check runs at all.
     */
    public static final byte[] encodedBytes;
    public static final int seedValue;
    public static final int secondSeedValue;
    /**
     * Source table for decodeLookupBytes, whose arguments are themselves taken from entry 5 of
     * this table.
     */
    private static byte[] lookupBytes;

    /**
     * Volatile so that a thread taking the unlocked fast path in componentManager sees a fully
     * constructed instance, not a partly published one.
     */
    private volatile SupportMenuInflater$InflatedOnMenuItemClickListener componentManager;

    /**
     * Private monitor for creating the component manager, so outside code locking on the activity
     * cannot block it.
     */
    private final Object lock = new Object();

    /**
     * Set to true before the injector is fetched, so a later context callback on the same instance
     * skips the block.
     */
    boolean injected = false;

    static {
        lookupBytes = new byte[]{};
        decodeKey = -4964914040251939064L;
        encodedBytes = new byte[]{};
        seedValue = 194;
        secondSeedValue = 203;
    }

    Hilt_CardTransferReportListDBActivity() {
        // Registered in the constructor so the callback is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Runs once per instance; only the type casts of the injection step remain
                if (!injected) {
                    injected = true;
                    // Calling N_() here creates the component manager if it does not exist yet;
                    // the cast throws ClassCastException if the returned object is not that
                    // injector type.
                    CardTransferReportListDBActivityInjector injector = (CardTransferReportListDBActivityInjector) N_();
                    CardTransferReportListDBActivity activity = (CardTransferReportListDBActivity) Hilt_CardTransferReportListDBActivity.this;
                }
            }
        });
    }

    @Override
    public final Object N_() {
        // Delegates to the component manager, creating it on the first call through
        // componentManager().
        return componentManager().N_();
    }

    private SupportMenuInflater$InflatedOnMenuItemClickListener componentManager() {
        // Double-checked locking: the outer test avoids taking the lock once the field is set, and
        // the inner test stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new SupportMenuInflater$InflatedOnMenuItemClickListener(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to SupportMenuInflater.read and returns whatever
        // that call gives back.
        return SupportMenuInflater.read(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds length*2+8 bytes. The first is seed+82, and each next byte is the previous one minus
     * source[position] minus 2. Position starts at start+5 and advances once per byte. For
     * example, with source bytes 3 and 5 the run is 82, 77, 70; a length of 0 yields 8 bytes and
     * reads 7 entries.
     */
    private static void decodeBytesA(int start, int length, short seed, Object[] out) {
        int position = start + 4;
        int size = length * 2 + 8;
        byte[] source = encodedBytes;
        int value = seed + 82;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = last + -position - 2;
            index = 0;
        } else {
            index = 0;
        }

        while(true) {
            ++position;
            result[index] = (byte)value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into one char in 0 to 255, reading
                // the byte as unsigned.
                out[0] = new String(result, 0);
                return;
            }

            value = value + -source[position] - 2;
            index = next;
        }
    }

    /**
     * Builds length*4+16 bytes. The first is seed+105, and each next byte is the previous one
     * minus source[position] plus 2, reading from start*15+4 onward. With start 1 and length 0,
     * the method yields 16 bytes from entries 19 to 33.
     */
    private static void decodeLookupBytes(int start, short length, byte seed, Object[] out) {
        int size = length * 4 + 16;
        byte[] source = lookupBytes;
        int position = start * 15 + 4;
        int value = seed + 105;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = position - value + 2;
            ++position;
            index = 0;
        } else {
            index = 0;
        }

        while(true) {
            result[index] = (byte)value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }

            value = value - source[position] + 2;
            ++position;
            index = next;
        }
    }

    /**
     * Expands chars with DecodeState.decodeChars under the derived key. From index 4 on, it XORs
     * each char with one of the first four chars and with offset times the key. The cast to char
     * keeps only the low 16 bits.
     */
    private static void read(int start, char[] chars, Object[] out) {
        DecodeState state = new DecodeState();
        char[] decoded = DecodeState.decodeChars(decodeKey ^ 0xe4d41819040aaa3aL, chars, start);
        // The first four decoded chars act as a repeating mask, chosen by index % 4, and are left
        // out of the returned string. Index 6 therefore has offset 2 and mixes in decoded[2].
        state.index = 4;

        while (state.index < decoded.length) {
            state.offset = state.index - 4;
            decoded[state.index] = (char) (int) (decoded[state.index]
                    ^ decoded[state.index % 4]
                    ^ state.offset * (decodeKey ^ 0xe4d41819040aaa3aL));
            ++state.index;
        }

        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    // Compares the two values of a check result and aborts on a mismatch; the result is kept in static fields
    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs first so the activity already has its base context when it is passed as an
            // argument to the reflected call further down.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            // A break from refresh falls through to rebuilding the result; a break from
            // resultReady jumps straight to the comparison with the stored result.
            resultReady: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        Class lookupClass = (Class) ClassLookup.find(12 - View.getDefaultSize(0, 0),
                                196 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) TextUtils.getTrimmedLength(""));
                        byte first = (byte) encodedBytes[14];
                        byte second = (byte) -encodedBytes[5];
                        byte third = (byte) encodedBytes[17];
                        Object[] nameOut = new Object[1];
                        decodeBytesA(first, second, third, nameOut);
                        long storedValue = lookupClass.getField((String) nameOut[0]).getLong(null);
                        // A stored value of -1 means nothing has been saved yet, so the result is
                        // rebuilt.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored result is reused while the current value is within 1873 of
                        // the stored one. With 10000 stored, the threshold is 11873: a current
                        // value of 11000 reuses the result, while 12000 rebuilds it.
                        threshold = storedValue + 1873L;
                        int classStart = TextUtils.indexOf("", "");
                        char[] classChars = {};
                        Object[] classNameOut = new Object[1];
                        read(classStart, classChars, classNameOut);
                        Class<?> providerClass = Class.forName((String) classNameOut[0]);
                        int methodStart = android.os.Process.myPid() >> 22;
                        char[] methodChars = {};
                        Object[] methodNameOut = new Object[1];
                        read(methodStart, methodChars, methodNameOut);
                        currentValue = ((Long) providerClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure in this block is rethrown as a RuntimeException
                        // with no message or cause.
                        throw new RuntimeException();
                    }
                    // Reuse the stored result while it is still current
                    if (threshold >= currentValue) {
                        Class lookupClass = (Class) ClassLookup.find(12
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 196,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte[] bytes = encodedBytes;
                        byte first = (byte) (bytes[9] - 1);
                        byte second = (byte) bytes[27];
                        Object[] nameOut = new Object[1];
                        decodeBytesA(first, second, (byte) (second | 0x1c), nameOut);
                        result = (Object[]) lookupClass.getField((String) nameOut[0]).get(null);
                        break resultReady;
                    }
                }
                Context applicationContext;
                // A null context is passed on unchanged, so the test below also covers it.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }

                if (applicationContext == null) {
                    // Without an application context, no result is built and the comparison below
                    // is skipped.
                    return;
                }

                int checkValue;
                try {
                    Object[] checkArgs = {this};
                    byte first = (byte) lookupBytes[5];
                    byte second = (byte) lookupBytes[5];
                    Object[] classNameOut = new Object[1];
                    decodeLookupBytes(first, (byte) (first - 1), second, classNameOut);
                    Class<?> checkClass = Class.forName((String) classNameOut[0]);
                    byte third = (byte) (lookupBytes[5] - 1);
                    byte fourth = (byte) third;
                    Object[] methodNameOut = new Object[1];
                    decodeLookupBytes(third, fourth, (byte) fourth, methodNameOut);
                    // The int comes from a static method that takes one Object argument, called
                    // with this activity.
                    checkValue = (Integer) checkClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Rethrows the cause carried by a reflective wrapper so the real exception
                    // surfaces; the outer catch passes it on through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {1443042696};
                    // The constructor is looked up only once and is then reused from
                    // ClassLookup.cache under a fixed key.
                    Object cached = ClassLookup.cache.get(694964191);
                    if (cached == null) {
                        int nameLength = TextUtils.indexOf("", "", 0) + 16;
                        int nameStart = 180 - TextUtils.indexOf("", "");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        cached = ((Class) ClassLookup.find(nameLength, nameStart,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ClassLookup.cache.put(694964191, cached);
                    }
                    checkArgument = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order follows the looked-up signature: the application context, the
                    // int from the first reflected call, the constant 32, and the newly built
                    // instance.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = checkArgument;
                    callArgs[2] = 32;
                    callArgs[1] = checkValue;
                    callArgs[0] = applicationContext;
                    Object cached = ClassLookup.cache.get(465804528);
                    if (cached == null) {
                        int nameLength = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int nameStart = TextUtils.lastIndexOf("", '0') + 197;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class lookupClass = (Class) ClassLookup.find(nameLength, nameStart,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                        byte first = (byte) encodedBytes[17];
                        byte second = (byte) encodedBytes[41];
                        Object[] nameOut = new Object[1];
                        decodeBytesA((byte) 26, first, second, nameOut);
                        cached = lookupClass.getMethod((String) nameOut[0], Context.class, int.class, int.class,
                                (Class) ClassLookup.find(17
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.indexOf("", "", 0) + 291, (char) (49338 - KeyEvent.normalizeMetaState(0))));
                        ClassLookup.cache.put(465804528, cached);
                    }
                    // The invoked static method returns the Object[] whose first two entries are
                    // compared at the end.
                    result = (Object[]) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultClass = (Class) ClassLookup.find(12
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 196 - KeyEvent.getDeadChar(0, 0),
                        (char) (-1 - android.os.Process.getGidForName("")));
                byte[] bytes = encodedBytes;
                byte first = (byte) (bytes[9] - 1);
                byte second = (byte) bytes[27];
                Object[] resultNameOut = new Object[1];
                decodeBytesA(first, second, (byte) (second | 0x1c), resultNameOut);
                // Saves the rebuilt result so later calls within the threshold can skip
                // rebuilding.
                resultClass.getField((String) resultNameOut[0]).set(null, result);
                long currentValue;
                try {
                    int classStart = ViewConfiguration.getScrollBarSize() >> 8;
                    char[] classChars = {};
                    Object[] classNameOut = new Object[1];
                    read(classStart, classChars, classNameOut);
                    Class<?> providerClass = Class.forName((String) classNameOut[0]);
                    int methodStart = ViewConfiguration.getLongPressTimeout() >> 16;
                    char[] methodChars = {};
                    Object[] methodNameOut = new Object[1];
                    read(methodStart, methodChars, methodNameOut);
                    currentValue = ((Long) providerClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Saves the current value in the field read at the start, so the next threshold is
                // measured from this call.
                Long storedValue = currentValue;
                Class valueClass = (Class) ClassLookup.find(12 - KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 196,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte[] valueBytes = encodedBytes;
                byte third = (byte) valueBytes[14];
                byte fourth = (byte) -valueBytes[5];
                byte fifth = (byte) valueBytes[17];
                Object[] valueNameOut = new Object[1];
                decodeBytesA(third, fourth, fifth, valueNameOut);
                valueClass.getField((String) valueNameOut[0]).set(null, storedValue);
            }

            // Both entries must be int arrays with at least one element; otherwise the cast or
            // index throws and the exception goes through the outer catch.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                // Builds a VersionCheck from the two values and 2, then throws with the
                // mismatching value as the message.
                new VersionCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Passes any throwable on unchanged, checked ones included, even though
            // attachBaseContext declares none.
            throw sneakyThrow(throwable);
        }
    }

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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves the method as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Runs a startup check for the card-list activity and links the activity to a component holder
 * that is built lazily. In attachBaseContext, a stored timestamp and a stored results array decide
 * whether the previous check can be reused. Both live in static fields of classes resolved by
 * reflection. When reuse is not possible, a fresh check value is computed and passed to a compute
 * method found by reflection, and the method's results and the current time are stored back.
 * Class, field and method names are built at runtime by the three private decode helpers from the
 * static data arrays. Startup stops with an exception when the two result values differ.
 */
package common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;

/**
 * Subclasses get component access through generatedComponent and a view-model factory routed
 * through ViewModelFactories.
 */
public abstract class BaseShaparakCardListActivity extends GeneralActivity implements GeneratedComponentHolder {
    public static final int PRIMARY_DATA_KEY = 172;
    /**
     * Holds the source bytes for decodePrimary; attachBaseContext also indexes it directly to
     * choose decode seeds. Being final fixes only the array reference, so its contents can still
     * be written.
     */
    public static final byte[] PRIMARY_DATA = {};
    /**
     * Holds the source bytes for decodeSecondary; attachBaseContext also reads element 5 of it as
     * a seed.
     */
    private static byte[] secondaryData = {};
    public static final int SECONDARY_DATA_KEY = 110;
    /**
     * Mixed into every decoded char in decodeChars; because of the int cast, only the low 32 bits
     * of its XOR with the long constant take effect.
     */
    private static int charKey = -207946427;
    /**
     * Guards only the first creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that, under double-checked locking, other threads see a fully constructed
     * manager.
     */
    private volatile ActivityComponentSource componentManager = null;
    /**
     * Set by the first context callback so the setup body runs once.
     */
    boolean injected = false;

    public BaseShaparakCardListActivity() {
        final BaseShaparakCardListActivity self = this;
        // One-time setup as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseShaparakCardListActivity base = self;
                // A repeat callback finds the flag set and does nothing.
                if (!base.injected) {
                    base.injected = true;
                    // Calling generatedComponent here creates the component manager and its
                    // component at the first context callback rather than on later demand.
                    ShaparakCardListActivityInjector injector = (ShaparakCardListActivityInjector) base.generatedComponent();
                    ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) base;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, so the first call from any thread constructs it.
        return componentManager().getComponent();
    }

    private ActivityComponentSource componentManager() {
        // The outer check avoids locking once the manager exists; the inner check stops two racing
        // threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentSource(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever ViewModelFactories builds from this activity and the default factory of
        // the superclass.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes a shifted char sequence, optionally rotated and reversed.
    private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        // The state object carries the loop index, the current char and the rotation shift across
        // the three phases.
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = encoded[state.index];
            // Each char is moved by offset and then by the int-cast key value; char arithmetic
            // wraps modulo 65536.
            decoded[state.index] = (char) (state.current + offset);
            decoded[state.index] -= (int) (charKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // The rotation moves the first shift chars to the end, so with length 5 and rotation 2,
        // abcde becomes cdeab. A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
        }
        // Reversal is applied after rotation, so cdeab becomes baedc.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1];
                state.index++;
            }
            decoded = reversed;
        }
        // The single-slot out array serves as the output parameter.
        out[0] = new String(decoded);
    }

    // Builds a string from PRIMARY_DATA starting at the given seeds.
    private static void decodePrimary(byte lengthSeed, short valueSeed, byte indexSeed, Object[] out) {
        // The first byte is valueSeed+82, and each later byte is the previous value minus the next
        // data byte minus 2. For example, with valueSeed 0 and a next data byte of 5, the output
        // starts 82, 75. Because index is incremented before each read, the first byte read is
        // data[indexSeed+5]. A lengthSeed of 1 gives 10 bytes.
        int index = indexSeed + 4;
        int value = valueSeed + 82;
        byte[] data = PRIMARY_DATA;
        int length = lengthSeed * 2 + 8;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            position = -1;
            value = index + -last - 2;
        }
        while (true) {
            position++;
            // The byte cast keeps only the low 8 bits, so value may run outside the byte range
            // between steps.
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte, taken unsigned, to a char from 0
                // to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + -data[index] - 2;
        }
    }

    // Builds a string from secondaryData starting at the given seeds.
    private static void decodeSecondary(int valueSeed, byte indexSeed, short lengthSeed, Object[] out) {
        // This mirrors decodePrimary but adds instead of subtracting. With valueSeed 0 the first
        // byte is 106. With lengthSeed 3 the length is 10. With indexSeed 1 the index starts at 3,
        // so the first read is data[4]. Each later byte adds the next data byte plus 2.
        int value = 106 - valueSeed;
        byte[] data = secondaryData;
        int length = 16 - lengthSeed * 2;
        int index = 18 - indexSeed * 15;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = length + index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Each byte is written before the end test, so a length of 1 yields one byte and reads
            // no data.
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte current = data[index];
            position = next;
            value = value + current + 2;
        }
    }

    // Reuses recent check results while they are still valid, otherwise recomputes and stores them;
    // a mismatch between the two result values aborts startup.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // Attaching first means the activity keeps its base context even when the check later
            // returns early.
            super.attachBaseContext(base);
            Object[] results;
            // Breaking out of recompute runs the fresh check and stores its results. Breaking out
            // of useCached skips storing and goes straight to the comparison.
            useCached: {
                recompute: {
                    long validUntil;
                    long now;
                    try {
                        // These keys and seeds come from platform calls with fixed zero or empty
                        // inputs. For example, lastIndexOf on an empty string gives -1, so
                        // classKey is 12.
                        int classKey = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class stateClass = (Class) ClassResolver.resolveClass(classKey,
                                196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte lengthSeed = (byte) -PRIMARY_DATA[5];
                        byte valueSeed = (byte) PRIMARY_DATA[17];
                        byte indexSeed = (byte) PRIMARY_DATA[14];
                        Object[] fieldName = new Object[1];
                        decodePrimary(lengthSeed, valueSeed, indexSeed, fieldName);
                        // Reads a static long field, so the receiver is null; -1 means no check
                        // has been stored yet.
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break recompute;
                        }
                        // With lastCheck 10000, validUntil is 11958, so stored results are reused
                        // while the reflected clock reads at most 11958.
                        validUntil = lastCheck + 1958L;
                        char[] timeClassChars = {};
                        int offset = 164 - TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int rotation = 6 - View.MeasureSpec.getMode(0);
                        Object[] timeClassName = new Object[1];
                        decodeChars(true, timeClassChars, offset, length, rotation, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] timeMethodChars = {};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 167;
                        int methodLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                        int methodRotation = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] timeMethodName = new Object[1];
                        decodeChars(false, timeMethodChars, methodOffset, methodLength, methodRotation, timeMethodName);
                        // The time is read by invoking a no-arg static method through reflection,
                        // with the Long result unboxed.
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure during the freshness test becomes a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    // The test is inclusive, so a time exactly equal to validUntil still counts as
                    // fresh.
                    if (validUntil >= now) {
                        int classKey = MotionEvent.axisFromString("") + 13;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class resultsClass = (Class) ClassResolver.resolveClass(classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte lengthSeed = (byte) PRIMARY_DATA[27];
                        byte valueSeed = (byte) (lengthSeed | 0x1c);
                        Object[] fieldName = new Object[1];
                        decodePrimary(lengthSeed, valueSeed, (byte) (valueSeed + 4), fieldName);
                        // The cached array must have the same shape as a freshly computed one:
                        // slots 0 and 1 each hold an int array.
                        results = (Object[]) resultsClass.getField((String) fieldName[0]).get(null);
                        break useCached;
                    }
                }
                Context applicationContext;
                // A null base leaves applicationContext null, so the method returns without
                // checking or storing anything.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] checkArgs = {this};
                    byte valueSeed = (byte) (secondaryData[5] + 1);
                    byte indexSeed = (byte) valueSeed;
                    Object[] className = new Object[1];
                    decodeSecondary(valueSeed, indexSeed, (byte) indexSeed, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) -secondaryData[5];
                    byte methodIndexSeed = (byte) methodValueSeed;
                    Object[] methodName = new Object[1];
                    decodeSecondary(methodValueSeed, methodIndexSeed, (byte) (methodIndexSeed - 1), methodName);
                    // The check method is static, takes one Object parameter that receives this
                    // activity, and returns an Integer that is unboxed here.
                    checkValue = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException. Any throwable that
                    // has a cause is unwrapped here, and the outer catch rethrows it unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object flagObject;
                try {
                    Object[] constructorArgs = {1443405946};
                    // memberCache keeps the looked-up constructor under a fixed key so later
                    // starts skip the reflective lookup.
                    Object constructor = ClassResolver.memberCache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolveClass(KeyEvent.normalizeMetaState(0) + 16,
                                (android.os.Process.myPid() >> 22) + 180,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getDeclaredConstructor(int.class);
                        ClassResolver.memberCache.put(694964191, constructor);
                    }
                    flagObject = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The slots follow the parameter order Context, int, int, flag type:
                    // application context, check value, 32, flag object.
                    Object[] computeArgs = new Object[4];
                    computeArgs[3] = flagObject;
                    computeArgs[2] = 32;
                    computeArgs[1] = checkValue;
                    computeArgs[0] = applicationContext;
                    Object method = ClassResolver.memberCache.get(465804528);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11;
                        int classSeed = (ViewConfiguration.getTapTimeout() >> 16) + 196;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class computeClass = (Class) ClassResolver.resolveClass(classKey, classSeed,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte lengthSeed = (byte) PRIMARY_DATA[17];
                        byte valueSeed = (byte) PRIMARY_DATA[41];
                        Object[] methodName = new Object[1];
                        decodePrimary(lengthSeed, valueSeed, (byte) 26, methodName);
                        method = computeClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolveClass(16 - TextUtils.lastIndexOf("", '0'),
                                        291 - TextUtils.indexOf("", ""), (char) (Color.alpha(0) + 49338)));
                        // The resolved method is memoized in memberCache the same way as the
                        // constructor.
                        ClassResolver.memberCache.put(465804528, method);
                    }
                    results = (Object[]) ((Method) method).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Color.rgb(0,0,0) is opaque black, 0xFF000000 or -16777216, so the key comes out
                // as 12.
                int resultsClassKey = -16777204 - Color.rgb(0, 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                Class resultsClass = (Class) ClassResolver.resolveClass(resultsClassKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196, (char) Color.blue(0));
                byte resultsLengthSeed = (byte) PRIMARY_DATA[27];
                byte resultsValueSeed = (byte) (resultsLengthSeed | 0x1c);
                Object[] resultsFieldName = new Object[1];
                decodePrimary(resultsLengthSeed, resultsValueSeed, (byte) (resultsValueSeed + 4), resultsFieldName);
                // Results are stored before the time is read, so a failure while reading the time
                // leaves the new results paired with the old timestamp.
                resultsClass.getField((String) resultsFieldName[0]).set(null, results);
                long now;
                try {
                    char[] timeClassChars = {};
                    int offset = 163 - android.os.Process.getGidForName("");
                    int length = 22 - KeyEvent.normalizeMetaState(0);
                    float timeMinVolume = AudioTrack.getMinVolume();
                    int rotation = (timeMinVolume > 0.0F ? 1 : timeMinVolume == 0.0F ? 0 : -1) + 6;
                    Object[] timeClassName = new Object[1];
                    decodeChars(true, timeClassChars, offset, length, rotation, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char[] timeMethodChars = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodOffset = 167 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodRotation = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] timeMethodName = new Object[1];
                    decodeChars(false, timeMethodChars, methodOffset, methodLength, methodRotation, timeMethodName);
                    now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed for the reflective Field.set.
                Long timestamp = now;
                int timestampClassKey = ExpandableListView.getPackedPositionGroup(0L) + 12;
                float storeMinVolume = AudioTrack.getMinVolume();
                Class timestampClass = (Class) ClassResolver.resolveClass(timestampClassKey,
                        (storeMinVolume > 0.0F ? 1 : storeMinVolume == 0.0F ? 0 : -1) + 196,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                byte[] data = PRIMARY_DATA;
                byte timestampLengthSeed = (byte) -data[5];
                byte timestampValueSeed = (byte) data[17];
                byte timestampIndexSeed = (byte) data[14];
                Object[] timestampFieldName = new Object[1];
                decodePrimary(timestampLengthSeed, timestampValueSeed, timestampIndexSeed, timestampFieldName);
                // This is the same field read before the freshness test, so the next start can
                // reuse these results within the window.
                timestampClass.getField((String) timestampFieldName[0]).set(null, timestamp);
            }
            // Slot 1 holds the expected value and slot 0 the actual one. For example, {[7],[7]}
            // passes, while {[7],[9]} throws with the message 7.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // An IntegrityFailure is built from both values and the code 2 before the
                // exception is thrown.
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked ones included, without wrapping; the
            // RuntimeException return type lets the call be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only forward to the superclass and add no behavior.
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
        throw (T) thrown;
    }
}

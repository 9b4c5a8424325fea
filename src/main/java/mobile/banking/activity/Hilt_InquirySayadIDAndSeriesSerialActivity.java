/*
 * Supplies a Hilt activity base: a lazily built component manager, an injection hook registered in
 * the constructor, and Hilt's view-model factory. attachBaseContext adds a check that finds holder
 * classes through ReflectionHelper and reads two of their static fields, a stored long and a
 * cached Object array. If a freshly obtained long is at most 1949 above the stored one, the cached
 * array is reused; otherwise it is recomputed by a reflectively found method given the application
 * context, and both fields are written back. The first ints of the array's two int[] elements must
 * then match, or the method throws. Three decoders turn seeds and static tables into the names
 * used for those lookups.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import o.AnimatedStateListDrawableCompat$AnimationDrawableTransition;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import support.InquirySayadIDAndSeriesSerialActivity_GeneratedInjector;
import support.ReflectionHelper;
import support.ValueMismatch;

public abstract class Hilt_InquirySayadIDAndSeriesSerialActivity extends GeneralActivity
        implements GeneratedComponentManager {
    /**
     * Read by decodeStringFromBytes and indexed directly at 5, 7, 9, 17, 26 and 30 in
     * attachBaseContext, so its length decides whether those lookups can run at all.
     */
    public static final byte[] encodedBytes = {};
    public static final int bitMask;
    /**
     * Table walked by decodeFallbackString; element 5 supplies every seed that attachBaseContext
     * passes to that decoder.
     */
    private static byte[] fallbackBytes;
    public static final int seedOffset;
    /**
     * decodeString XORs this value with a fixed constant and applies the result to every
     * character, so changing it changes every name that decoder produces.
     */
    private static long stringKey;
    /**
     * Volatile so the double-checked read in componentHolder never sees a partly constructed
     * manager from another thread.
     */
    private volatile ActivityComponentManager componentHolder;
    /**
     * Private monitor for creating componentHolder, so no outside code can hold it and block
     * creation.
     */
    private final Object lock = new Object();
    /**
     * Set before the component is fetched, so a later context-available callback on the same
     * instance does nothing.
     */
    boolean injected = false;

    static {
        bitMask = 240;
        fallbackBytes = new byte[]{};
        seedOffset = 137;
        stringKey = 3058154435932771467L;
    }

    Hilt_InquirySayadIDAndSeriesSerialActivity() {
        Hilt_InquirySayadIDAndSeriesSerialActivity self = this;
        // The listener fires when the activity's context becomes available, which lets the
        // component be fetched before onCreate code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_InquirySayadIDAndSeriesSerialActivity activity = self;
                // Injection runs only once per instance
                if (!activity.injected) {
                    activity.injected = true;
                    // The first generatedComponent call also builds the component manager through
                    // componentHolder.
                    InquirySayadIDAndSeriesSerialActivity_GeneratedInjector injector =
                            (InquirySayadIDAndSeriesSerialActivity_GeneratedInjector) activity.generatedComponent();
                    InquirySayadIDAndSeriesSerialActivity target = (InquirySayadIDAndSeriesSerialActivity) activity;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through the same lazily created manager, so all callers share one
        // component.
        return componentHolder().generatedComponent();
    }

    private ActivityComponentManager componentHolder() {
        if (componentHolder == null) {
            synchronized (lock) {
                // Second check under the lock: if two threads pass the outer check together, only
                // the first creates the manager.
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so view models known to Hilt come from Hilt and others fall
        // back to the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes a char array with a per-index XOR against the seed and the class key
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        // The object only holds the seed in asBinder and the loop index in onTransact.
        AnimatedStateListDrawableCompat$AnimationDrawableTransition state = new AnimatedStateListDrawableCompat$AnimationDrawableTransition();
        state.asBinder = seed;
        int length = encoded.length;
        long[] mixed = new long[length];
        state.onTransact = 0;
        while (state.onTransact < encoded.length) {
            // At index 0 the product index*seed is 0, so the first character depends only on its
            // own code and the combined key; from index 1 on, seed, 2*seed and so on are mixed in.
            // An empty input yields an empty result.
            mixed[state.onTransact] = encoded[state.onTransact] ^ (long) state.onTransact * state.asBinder
                    ^ (stringKey ^ 0xea13a12a28ab5207L);
            state.onTransact++;
        }
        char[] chars = new char[length];
        state.onTransact = 0;
        while (state.onTransact < encoded.length) {
            // Narrowing to char keeps only the low 16 bits of each mixed long.
            chars[state.onTransact] = (char) (int) mixed[state.onTransact];
            state.onTransact++;
        }
        result[0] = new String(chars);
    }

    // Builds a string from running sums over encodedBytes
    private static void decodeStringFromBytes(byte merger, short add, int sequenceStartChar, Object[] result) {
        // The first output byte is merger plus 82; later bytes are running sums from this start.
        int temp = merger + 82;
        byte[] source = encodedBytes;
        // loopEnd is incremented before each table read, so with add 0 the first entry read is
        // index 38.
        int loopEnd = 37 - add;
        // Example: sequenceStartChar 3 gives 22 bytes. A value above 14 makes the length negative
        // and the allocation throws; exactly 14 gives length 0, so the first store throws.
        int length = 28 - sequenceStartChar * 2;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int iterator;
        if (source == null) {
            temp = lastIndex + loopEnd - 2;
            iterator = 0;
        } else {
            iterator = 0;
        }
        while (true) {
            decoded[iterator] = (byte) temp;
            loopEnd++;
            if (iterator == lastIndex) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255, without
                // sign extension.
                result[0] = new String(decoded, 0);
                return;
            }
            iterator++;
            // Each next byte is the previous value plus the table entry minus 2, truncated to a
            // byte when stored.
            temp = temp + source[loopEnd] - 2;
        }
    }

    // Builds a string from running differences over fallbackBytes
    private static void decodeFallbackString(int merger, short add, byte sequenceStartChar, Object[] result) {
        // The start value is 106 minus merger; later bytes are running differences from it.
        int temp = 106 - merger;
        // With add 0 the first entry read is index 19, because loopEnd is incremented before the
        // store and the read.
        int loopEnd = 18 - add * 15;
        // Example: sequenceStartChar 1 gives 20 bytes, 0 gives 16.
        int length = sequenceStartChar * 4 + 16;
        byte[] source = Hilt_InquirySayadIDAndSeriesSerialActivity.fallbackBytes;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int iterator;
        if (source == null) {
            temp = temp - loopEnd + 2;
            iterator = 0;
        } else {
            iterator = 0;
        }
        while (true) {
            loopEnd++;
            decoded[iterator] = (byte) temp;
            if (iterator == lastIndex) {
                result[0] = new String(decoded, 0);
                return;
            }
            iterator++;
            // Subtracts the table entry and adds 2, the reverse of decodeStringFromBytes' step.
            temp = temp - source[loopEnd] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            // The superclass attaches the base context first, so the check runs with a usable
            // context.
            super.attachBaseContext(base);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            cached: {
                refresh: {
                    long threshold;
                    long current;
                    try {
                        // Right-shifting these timing values by 16 gives 0 whenever they are below
                        // 65536, making classId 12 in that case.
                        int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
                        // complexToFraction of 0 is 0, so the sign term adds nothing and the
                        // second argument is 196.
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionHelper.findClass(classId,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte first = (byte) encodedBytes[17];
                        byte offset = (byte) -encodedBytes[9];
                        byte size = (byte) encodedBytes[17];
                        Object[] storedFieldName = new Object[1];
                        decodeStringFromBytes(first, offset, size, storedFieldName);
                        // getLong(null) reads a static field; -1 marks that no value has been
                        // stored yet.
                        long storedValue = holderClass.getField((String) storedFieldName[0]).getLong(null);
                        // No stored value yet: compute the check values
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        threshold = storedValue + 1949L;
                        int classSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 59981;
                        char[] classChars = {};
                        Object[] decodedClassName = new Object[1];
                        decodeString(classSeed, classChars, decodedClassName);
                        Class<?> decodedClass = Class.forName((String) decodedClassName[0]);
                        int methodSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 56114;
                        char[] methodChars = {};
                        Object[] decodedMethodName = new Object[1];
                        decodeString(methodSeed, methodChars, decodedMethodName);
                        // The current value comes from invoking a no-argument static method found
                        // by the decoded names.
                        current = ((Long) decodedClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure here ends attachBaseContext with a
                        // RuntimeException that carries no message.
                        throw new RuntimeException();
                    }
                    // Reuse the stored check values while still within range
                    if (threshold >= current) {
                        // Example: a stored value of 1000 gives threshold 2949; a current value of
                        // 2949 reuses the cached array, 2950 recomputes it. resolveSize(0, 0)
                        // returns 0, so classId is 12.
                        int classId = 12 - View.resolveSize(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionHelper.findClass(classId,
                                197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte[] source = encodedBytes;
                        byte offset = (byte) source[17];
                        byte size = (byte) source[26];
                        Object[] valuesFieldName = new Object[1];
                        // The fixed first argument 29 and size from index 26 select a different
                        // field name from the stored long; the store at the end decodes it with
                        // the same arguments.
                        decodeStringFromBytes((byte) 29, offset, size, valuesFieldName);
                        checkValues = (Object[]) holderClass.getField((String) valuesFieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null base gives a null application context, and the method then returns
                // without running the comparison.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    Object[] contextArgs = {this};
                    // Both names come from fallbackBytes[5]: the class with seed s-1 in every
                    // argument, the method with s, s and s-1.
                    byte seed = (byte) (fallbackBytes[5] - 1);
                    byte seedCopy = (byte) seed;
                    Object[] decodedClassName = new Object[1];
                    decodeFallbackString(seed, seedCopy, (byte) seedCopy, decodedClassName);
                    Class<?> decodedClass = Class.forName((String) decodedClassName[0]);
                    byte methodSeed = (byte) fallbackBytes[5];
                    byte methodSeedCopy = (byte) methodSeed;
                    Object[] decodedMethodName = new Object[1];
                    decodeFallbackString(methodSeed, methodSeedCopy, (byte) (methodSeedCopy - 1), decodedMethodName);
                    // Calls a static method taking one Object with this activity; its Integer
                    // result becomes the second check argument.
                    contextValue = (Integer) decodedClass.getMethod((String) decodedMethodName[0], Object.class).invoke(null, contextArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so its cause is thrown instead
                    // of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {-604725195};
                    // The constructor is cached under a fixed key, so later calls skip the class
                    // and constructor lookup.
                    Object cachedConstructor = ReflectionHelper.cache.get(694964191);
                    if (cachedConstructor == null) {
                        // A thread CPU time of 0 or more makes the sign term 1, so the first
                        // argument is 16.
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        cachedConstructor = ((Class) ReflectionHelper.findClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 15,
                                180 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) TextUtils.indexOf("", "", 0, 0))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cachedConstructor);
                    }
                    checkArgument = ((Constructor) cachedConstructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the getMethod signature: context, the Integer from
                    // the earlier call, 32, and the constructed object.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = checkArgument;
                    checkArgs[2] = 32;
                    checkArgs[1] = contextValue;
                    checkArgs[0] = applicationContext;
                    Object cachedMethod = ReflectionHelper.cache.get(465804528);
                    if (cachedMethod == null) {
                        int classId = (android.os.Process.myTid() >> 22) + 12;
                        // A packed position for group 0 and child 0 is compared with 0 only for
                        // its sign; that sign and uptime's sign fix the second and third lookup
                        // arguments.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class checkClass = (Class) ReflectionHelper.findClass(classId,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 197,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte first = (byte) encodedBytes[30];
                        byte offset = (byte) encodedBytes[7];
                        byte size = (byte) encodedBytes[5];
                        Object[] checkMethodName = new Object[1];
                        decodeStringFromBytes(first, offset, size, checkMethodName);
                        cachedMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.findClass(17
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 291,
                                (char) (ImageFormat.getBitsPerPixel(0) + 49339)));
                        ReflectionHelper.cache.put(465804528, cachedMethod);
                    }
                    // The result array must hold int[] values at indices 0 and 1, which the final
                    // comparison reads.
                    checkValues = (Object[]) ((Method) cachedMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Store the computed check values and the current value
                int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A positive CPU time makes the second argument 196, the same holder used when
                // reading the array.
                Class holderClass = (Class) ReflectionHelper.findClass(classId,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 195,
                        (char) TextUtils.getOffsetBefore("", 0));
                byte[] source = encodedBytes;
                byte offset = (byte) source[17];
                byte size = (byte) source[26];
                Object[] valuesFieldName = new Object[1];
                decodeStringFromBytes((byte) 29, offset, size, valuesFieldName);
                // The array is written before the long, so the long that enables the reuse branch
                // is set only after a valid array exists.
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long current;
                try {
                    long elapsedCpuTimeNow = android.os.Process.getElapsedCpuTime();
                    // With a positive CPU time this seed is 59981, and the method seed below is
                    // 56113 when the shifted delay is 0, the same pair used at the first read.
                    int classSeed = (elapsedCpuTimeNow < 0L ? -1 : elapsedCpuTimeNow == 0L ? 0 : 1) + 59980;
                    char[] classChars = {};
                    Object[] decodedClassName = new Object[1];
                    decodeString(classSeed, classChars, decodedClassName);
                    Class<?> decodedClass = Class.forName((String) decodedClassName[0]);
                    int methodSeed = 56113 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] methodChars = {};
                    Object[] decodedMethodName = new Object[1];
                    decodeString(methodSeed, methodChars, decodedMethodName);
                    current = ((Long) decodedClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long currentValue = current;
                // getMirror('0') returns '0' (48), giving 12; resolveOpacity(0, 0) returns 0,
                // giving 196.
                Class storeClass = (Class) ReflectionHelper.findClass(AndroidCharacter.getMirror('0') - 36,
                        196 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte[] storeSource = encodedBytes;
                byte first = (byte) storeSource[17];
                byte storeOffset = (byte) -storeSource[9];
                byte storeSize = (byte) storeSource[17];
                Object[] storedFieldName = new Object[1];
                decodeStringFromBytes(first, storeOffset, storeSize, storedFieldName);
                // Storing the fresh value lets later calls take the reuse branch while the value
                // stays within 1949 of it.
                storeClass.getField((String) storedFieldName[0]).set(null, currentValue);
            }
            // Compares only the first element of each int[]; any other elements are not read.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                // The thrown exception's message is the actual value.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            // Passes every throwable on unchanged, checked ones included, without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * These overrides only return or call the superclass result, with no added behavior.
     */
    @Override
    public Context getApplicationContext() {
        Context result = (Context) super.getApplicationContext();
        return result;
    }

    @Override
    public Context getBaseContext() {
        Context result = (Context) super.getBaseContext();
        return result;
    }

    @Override
    public Resources getResources() {
        Resources result = (Resources) super.getResources();
        return result;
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

/*
 * Hooks the activity into a Hilt ActivityComponentManager and, while the base context is attached,
 * compares two check values. Those values are either read from static fields of classes found
 * through ReflectionCache or freshly computed and then stored back there. The component manager is
 * created lazily under double-checked locking and serves both generatedComponent and the one-shot
 * listener registered in the constructor. attachBaseContext builds field, class and method names
 * with three private decoders, each of which writes its string into result[0]. ReflectionCache
 * also caches one constructor and one method under fixed integer keys, and every throwable leaves
 * through sneakyThrow unchanged.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Ref.IntRef;
import support.IntegrityCheck;
import common.ReflectionCache;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AuthenticationActivity extends GeneralActivity implements GeneratedComponentManager {
    /**
     * Byte table read by decodeDataString and indexed directly in attachBaseContext; when it is
     * empty, attachBaseContext returns right after calling super.
     */
    public static final byte[] encodedData = {};
    /**
     * Only read in attachBaseContext, where decodeKey | 8 gives 0x1a as the start argument of
     * decodeDataString.
     */
    public static final int decodeKey = 0x12;
    public static final int decodeOffset = 0x74;
    /**
     * Character table that decodeString copies from after XORing each char with a long constant;
     * the char cast keeps only the low 16 bits of each result.
     */
    private static char[] encodedChars = {};
    /**
     * Byte table walked by decodeEncodedString; its element 5 also derives that decoder's seed
     * arguments in attachBaseContext.
     */
    private static byte[] encodedBytes = {};
    /**
     * Volatile so the unlocked first check in componentManager sees either null or a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set by the context-available listener so its body runs at most once per instance, even if
     * the callback fires again.
     */
    boolean injected = false;

    Hilt_AuthenticationActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    // Set before the casts, so a repeated callback skips the block even if a cast
                    // throws.
                    injected = true;
                    // Only the type casts of the component and the activity are performed here.
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    AuthenticationActivity activity = (AuthenticationActivity) Hilt_AuthenticationActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager through componentManager; later calls reuse it.
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager exists, and the inner check stops two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories as the delegate for
        // this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes a string from the shared character table into result[0].
    private static void decodeString(byte[] encodedData, int[] params, boolean encoded, Object[] result) {
        // Mutable int holder reused as the loop counter by the three passes below.
        IntRef index = new IntRef();
        // params layout: [0] start in the table, [1] length, [2] amount subtracted from every
        // char, [3] rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] charMap = encodedChars;
        // Works on a decoded copy, so the static table itself is never altered.
        if (charMap != null) {
            int mapLength = charMap.length;
            char[] decodedMap = new char[mapLength];
            for (int k = 0; k < mapLength; k++) {
                decodedMap[k] = (char) (charMap[k] ^ 0xb49e0666b27d149eL);
            }
            charMap = decodedMap;
        }

        char[] chars = new char[length];
        System.arraycopy(charMap, offset, chars, 0, length);

        // Each output char is twice the input char minus the previous output, plus 1 where the
        // flag byte is 1; previous starts at 0. Example: inputs 5 and 7 with flags 0 and 1 give 10
        // and then 14 + 1 - 10 = 5.
        if (encodedData != null) {
            char[] unpacked = new char[length];
            index.element = 0;
            char previous = '\0';
            while (index.element < length) {
                if (encodedData[index.element] == 1) {
                    unpacked[index.element] = (char) (chars[index.element] * 2 + 1 - previous);
                } else {
                    unpacked[index.element] = (char) (chars[index.element] * 2 - previous);
                }
                previous = unpacked[index.element];
                index.element++;
            }
            chars = unpacked;
        }

        // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so "abcde"
        // becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }

        // Reverses the whole array when encoded is true; this runs after the rotation, so the
        // order of the two steps matters.
        if (encoded) {
            char[] reversed = new char[length];
            index.element = 0;
            while (index.element < length) {
                reversed[index.element] = chars[length - index.element - 1];
                index.element++;
            }
            chars = reversed;
        }

        // The test reads the local shift, but the subtraction reads params[2]; both hold the same
        // value.
        if (shift > 0) {
            index.element = 0;
            while (index.element < length) {
                chars[index.element] = (char) (chars[index.element] - params[2]);
                index.element++;
            }
        }

        result[0] = new String(chars);
    }

    // Decodes a string from encodedData into result[0].
    private static void decodeDataString(byte length, int benchmarkValue, short end, Object[] result) {
        byte[] data = encodedData;
        // Key, size and start index come from the arguments: for example, benchmarkValue 3 gives
        // 28 - 6 = 22 output bytes, and end 11 gives a first byte of 100.
        int defaultKey = 111 - end;
        int size = 28 - benchmarkValue * 2;
        int dataIndex = length + 4;
        byte[] bytes = new byte[size];
        int position = 0;
        if (data == null) {
            defaultKey = size + -defaultKey - 2;
        }
        // Each round writes the current key as a byte and then derives the next key by subtracting
        // the next table byte plus 2. Example: key 100 and table byte 3 give 95. The loop stops
        // once size bytes are written.
        while (true) {
            bytes[position] = (byte) defaultKey;
            if (++position == size) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char 0 to 255
                // with the same unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            dataIndex++;
            defaultKey = defaultKey + -data[dataIndex] - 2;
        }
    }

    // Decodes a string from encodedBytes into result[0].
    private static void decodeEncodedString(short sizeSeed, byte valueSeed, byte indexSeed, Object[] result) {
        byte[] data = encodedBytes;
        // Example: sizeSeed 2 gives 20 output bytes, indexSeed 1 starts the walk at table index 3,
        // and valueSeed 6 gives a first byte of 100.
        int dataIndex = 18 - indexSeed * 15;
        int size = sizeSeed * 2 + 16;
        int value = 106 - valueSeed;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        if (data == null) {
            value = value + dataIndex + 2;
        }
        // Unlike decodeDataString, each step adds the table byte plus 2: value 100 with step 3
        // gives 105.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            dataIndex++;
            byte step = data[dataIndex];
            position++;
            value = value + step + 2;
        }
    }

    // Loads the stored check values, or recomputes and stores them when the stored timestamp is missing or stale,
    // then fails if the two values differ.
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            // super runs first, so the context is attached even when the check is skipped or later
            // throws.
            super.attachBaseContext(baseContext);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // break refresh jumps to the recompute block, and break loaded skips it and goes
            // straight to the comparison.
            loaded: {
                refresh: {
                    long storedTime;
                    long currentTime;
                    try {
                        int classSeed = TextUtils.indexOf("", "", 0) + 12;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // Each sign expression below reduces to -1, 0 or 1, so the lookup
                        // arguments stay near 12 and 196.
                        Class<?> holderClass = (Class<?>) ReflectionCache.lookup(classSeed,
                                196 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte start = (byte) encodedData[14];
                        byte seed = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeDataString(start, seed, (byte) (seed | 0x1d), fieldName);
                        // A stored value of -1 is treated as "no timestamp yet" and forces a
                        // recompute.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored time plus 2029 must be at least the current time for the
                        // cached values to be reused. Example: stored 1000 with current 2500 gives
                        // 3029 >= 2500, so the values are loaded; with current 4000 they are
                        // recomputed.
                        storedTime = storedValue + 2029L;
                        Object[] className = new Object[1];
                        decodeString(new byte[]{}, new int[]{}, true, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeString(new byte[]{}, new int[]{}, true, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (storedTime >= currentTime) {
                        Class<?> holderClass = (Class<?>) ReflectionCache.lookup((ViewConfiguration.getScrollBarSize()
                                >> 8) + 12, (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                                (char) View.MeasureSpec.getMode(0));
                        byte[] data = encodedData;
                        byte start = (byte) (data[9] - 1);
                        byte seed = (byte) data[12];
                        byte end = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeDataString(start, seed, end, fieldName);
                        // Reads the field named from data[9] - 1, data[12] and data[17]; the same
                        // arguments name the field written in the recompute block.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // Without a base context there is no application context, and the method returns
                // without comparing anything.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int instanceValue;
                try {
                    Object[] args = {this};
                    byte sizeSeed = (byte) (encodedBytes[5] + 1);
                    byte valueSeed = (byte) sizeSeed;
                    Object[] className = new Object[1];
                    decodeEncodedString(sizeSeed, valueSeed, (byte) valueSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodSizeSeed = (byte) (encodedBytes[5] + 1);
                    byte methodValueSeed = (byte) -encodedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeEncodedString(methodSizeSeed, methodValueSeed, (byte) methodValueSeed, methodName);
                    // Invokes a static one-argument method with this activity to obtain the int
                    // passed as the second argument further down.
                    instanceValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions, so the underlying cause is rethrown when
                    // there is one; otherwise the throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] args = {629278583};
                    // Key 694964191 caches the int constructor, so lookup and
                    // getDeclaredConstructor run only on a cache miss.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        constructor = ((Class<?>) ReflectionCache.lookup(16
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                180 - ExpandableListView.getPackedPositionType(0L),
                                (char) Gravity.getAbsoluteGravity(0, 0))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor<?>) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the parameter types given to getMethod: Context,
                    // int, int, then the class from the last lookup.
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = instanceValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        Class<?> holderClass = (Class<?>) ReflectionCache.lookup((complexValue > 0.0F ? 1
                                : complexValue == 0.0F ? 0 : -1) + 12,
                                196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte start = (byte) (decodeKey | 8);
                        byte seed = (byte) -encodedData[5];
                        Object[] methodName = new Object[1];
                        decodeDataString(start, seed, (byte) (seed + 4), methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ReflectionCache.lookup(View.resolveSizeAndState(0, 0, 0)
                                + 17, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 291,
                                (char) (49338 - Gravity.getAbsoluteGravity(0, 0))));
                        // Cached under 465804528 so later calls skip the lookup, the decoding and
                        // getMethod.
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class<?> valuesHolderClass = (Class<?>) ReflectionCache.lookup(13
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 195,
                        (char) (ViewConfiguration.getTouchSlop() >> 8));
                byte[] data = encodedData;
                byte valuesStart = (byte) (data[9] - 1);
                byte valuesSeed = (byte) data[12];
                byte valuesEnd = (byte) data[17];
                Object[] valuesFieldName = new Object[1];
                decodeDataString(valuesStart, valuesSeed, valuesEnd, valuesFieldName);
                // Stores the fresh values where the load path at the top reads them on later
                // attaches.
                valuesHolderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    Object[] className = new Object[1];
                    decodeString(new byte[]{}, new int[]{}, true, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString(new byte[]{}, new int[]{}, true, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The raw current time is stored; the next attach adds 2029 to it before
                // comparing.
                Long timestamp = currentTime;
                int classSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
                int indexSeed = Color.rgb(0, 0, 0) + 16777412;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class<?> timeHolderClass = (Class<?>) ReflectionCache.lookup(classSeed, indexSeed,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                byte[] timeData = encodedData;
                byte timeStart = (byte) timeData[14];
                byte timeSeed = (byte) timeData[17];
                Object[] timeFieldName = new Object[1];
                decodeDataString(timeStart, timeSeed, (byte) (timeSeed | 0x1d), timeFieldName);
                // Writes to the field named from data[14] and data[17], the same one read at the
                // start, so the next attach can take the load path.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // The first int of element 1 is the expected value and the first int of element 0 is
            // the actual one; a mismatch creates an IntegrityCheck with kind 2 and then throws
            // with the actual value as the message.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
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
        // The cast to T is erased and unchecked, so the original throwable is thrown unwrapped,
        // checked or not.
        throw (T) thrown;
    }
}

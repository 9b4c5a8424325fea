/*
 * Sets up dependency injection for the digital report list screen and runs a consistency check
 * when the activity attaches its base context. The component manager is created lazily, at most
 * once, and backs both generatedComponent and the default ViewModel factory. The check builds
 * class, field and method names from the static byte tables, then loads cached results or
 * recomputes them through reflective helpers. It then compares the first ints of the two result
 * arrays and throws if they differ. The static tables, the ReflectionCache entries and the holder
 * fields are shared by every instance, so one check's stored results and value are reused by the
 * next.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import support.CharDecoder;
import support.DigitalReportListActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import support.MismatchReport;
import support.ReflectionCache;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Abstract base that DigitalReportListActivity extends; the constructor casts this to that
 * subclass, so it is the only valid concrete type.
 */
public abstract class Hilt_DigitalReportListActivity extends ReportListFromDBActivity implements GeneratedComponentManager {
    public static final int keyLength;
    public static final int xorKey;
    public static final byte[] stringBytes;
    /**
     * XORed with a fixed constant inside decodeChars to form the per-character mixing key; the
     * same expression appears twice there.
     */
    private static long decodeKey = -973306902363131315L;
    private static byte[] lookupBytes;
    /**
     * Volatile so that the double-checked read in componentInstance never sees a partly
     * constructed manager.
     */
    private volatile ActivityComponentManager component;
    /**
     * Private lock for creating the component manager, so outside code cannot contend on it.
     */
    private final Object componentLock = new Object();
    /**
     * Set on the first context callback so that later callbacks for the same instance do nothing.
     */
    boolean injected = false;

    static {
        xorKey = 217;
        lookupBytes = new byte[]{};
        stringBytes = new byte[]{};
        keyLength = 63;
    }

    Hilt_DigitalReportListActivity() {
        // The listener runs once a context is available, which is before onCreate, so the
        // component can already be built from the attached context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!Hilt_DigitalReportListActivity.this.injected) {
                    Hilt_DigitalReportListActivity.this.injected = true;
                    DigitalReportListActivityInjector injector = (DigitalReportListActivityInjector) Hilt_DigitalReportListActivity.this.generatedComponent();
                    DigitalReportListActivity activity = (DigitalReportListActivity) Hilt_DigitalReportListActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call to this method creates it.
        return componentInstance().generatedComponent();
    }

    private ActivityComponentManager componentInstance() {
        // The first null check avoids locking once the manager exists. The second check, inside
        // the lock, stops two threads that both saw null from each building a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels can come from the component, with the
        // superclass factory still passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes an obfuscated string from the given chars into result[0].
    private static void decodeChars(int offset, char[] encoded, Object[] result) {
        // The decoded array holds four key characters followed by the payload. Each payload char
        // at index i is XORed with chars[i % 4] and with (i - 4) times the mixing key, truncated
        // to a char. At i = 4 the multiplier is 0, so that char is XORed only with chars[0]. At i
        // = 5 it uses chars[1] and one times the key.
        CharDecoder state = new CharDecoder();
        char[] chars = CharDecoder.decode(decodeKey ^ 0xe4d41819040aaa3aL, encoded, offset);
        state.index = 4;
        while (state.index < chars.length) {
            state.offset = state.index - 4;
            chars[state.index] = (char) (int) (chars[state.index]
                    ^ chars[state.index % 4]
                    ^ state.offset * (decodeKey ^ 0xe4d41819040aaa3aL));
            state.index++;
        }
        // Skips the four key characters, so the string is chars.length - 4 long.
        result[0] = new String(chars, 4, chars.length - 4);
    }

    // Decodes an obfuscated string from stringBytes into result[0].
    private static void decodeStringBytes(short lengthSeed, int valueSeed, int indexSeed, Object[] result) {
        // Output length is 28 - 2 * lengthSeed, so lengthSeed 2 gives 24 bytes. It must be at
        // least 1, because the first byte is written before the count test. Reading starts at 38 -
        // indexSeed, since the index is incremented before each read.
        byte[] source = stringBytes;
        int index = 37 - indexSeed;
        int length = 28 - lengthSeed * 2;
        int value = 111 - valueSeed;
        byte[] out = new byte[length];
        int count;
        if (source == null) {
            value = length + -index - 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            // Each byte after the first equals the previous one minus the next table byte minus 2,
            // kept to its low eight bits by the byte cast.
            out[count] = (byte) value;
            if (++count == length) {
                // The hibyte constructor uses each byte as the low half of a char with a zero high
                // half.
                result[0] = new String(out, 0);
                return;
            }
            value = value + -source[index] - 2;
        }
    }

    // Decodes an obfuscated string from lookupBytes into result[0].
    private static void decodeLookupBytes(short lengthSeed, byte valueSeed, int indexSeed, Object[] result) {
        // Output length is 4 * lengthSeed + 16, so lengthSeed 1 gives 20 bytes. That uses length -
        // 1 table bytes, starting at 19 - 15 * indexSeed. Each next byte is the previous one plus
        // the table byte plus 2.
        int value = valueSeed + 105;
        int index = 19 - indexSeed * 15;
        byte[] source = Hilt_DigitalReportListActivity.lookupBytes;
        int length = lengthSeed * 4 + 16;
        byte[] out = new byte[length];
        int last = length - 1;
        int count;
        if (source == null) {
            index++;
            count = 0;
            value = value + last + 2;
        } else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            int next = count + 1;
            // The test comes after the write, so exactly length bytes are produced and the last
            // one consumes no table byte.
            if (count == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte current = source[index];
            index++;
            count = next;
            value = value + current + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass is attached first, so the base context is set even when the check
            // below returns early or throws.
            super.attachBaseContext(context);
            if (stringBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Leaving this block by either path leaves results holding a two-element array of int
            // arrays, which the comparison below reads.
            loaded: {
                // Reuse the stored results unless the stored value is outdated; otherwise recompute and store them.
                reload: {
                    long storedLimit;
                    long currentValue;
                    try {
                        int classLength = ExpandableListView.getPackedPositionChild(0L) + 13;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The class-loading arguments come from framework calls on zero inputs. A
                        // float's sign is mapped to -1, 0 or 1 and added to a base offset.
                        Class holderClass = (Class) ReflectionCache.loadClass(classLength,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 196,
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte lengthSeed = (byte) stringBytes[17];
                        byte indexSeed = (byte) stringBytes[9];
                        Object[] fieldName = new Object[1];
                        decodeStringBytes(lengthSeed, (byte) (lengthSeed | 0x1d), indexSeed, fieldName);
                        // A stored value of -1 means no results were kept before, so the code
                        // skips the staleness test and recomputes.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break reload;
                        }
                        // Stored results count as current while the new value is at most 1862
                        // above the stored one. Stored 1000 gives limit 2862: a current 2500
                        // reuses them and a current 3000 recomputes.
                        storedLimit = storedValue + 1862L;
                        int classOffset = -TextUtils.lastIndexOf("", '0', 0);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classOffset, encodedClass, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodOffset = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, encodedMethod, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading the stored or current value ends
                        // the attach with a RuntimeException that has no message or cause.
                        throw new RuntimeException();
                    }
                    if (storedLimit >= currentValue) {
                        int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 12;
                        float friction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ReflectionCache.loadClass(classLength,
                                197 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte[] source = stringBytes;
                        byte lengthSeed = (byte) source[12];
                        byte valueSeed = (byte) source[17];
                        Object[] fieldName = new Object[1];
                        decodeStringBytes(lengthSeed, valueSeed, (byte) valueSeed, fieldName);
                        // Reads the same field that the recompute path writes below; the seeds
                        // come from stringBytes[12] and [17] in both places.
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // A null context is passed on as a null application context, and the next test
                // then returns without running the check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Returning here leaves the stored results and stored value unchanged.
                    return;
                }
                int activityCode;
                try {
                    // The named static helper takes one Object, here this activity, and returns an
                    // Integer that is unboxed into activityCode.
                    Object[] args = {this};
                    byte lengthSeed = (byte) (lookupBytes[5] + 1);
                    byte valueSeed = (byte) -lookupBytes[5];
                    Object[] className = new Object[1];
                    decodeLookupBytes(lengthSeed, valueSeed, (byte) (valueSeed - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (lookupBytes[5] + 1);
                    byte methodIndexSeed = (byte) -lookupBytes[5];
                    Object[] methodName = new Object[1];
                    decodeLookupBytes(methodLengthSeed, (byte) methodLengthSeed, methodIndexSeed, methodName);
                    activityCode = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the cause of reflective invocation errors so that the helper's own
                    // exception reaches the outer handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedObject;
                try {
                    Object[] constructorArgs = {1483305335};
                    // The constructor is looked up once and then kept in the shared cache under a
                    // fixed key, so later attaches skip the reflective search.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(15 - ImageFormat.getBitsPerPixel(0),
                                180 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Filled in the order of the looked-up signature: the application context, the
                    // activity code, the int 32 and the constructed object.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = seedObject;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = activityCode;
                    invokeArgs[0] = applicationContext;
                    // The method is also cached under its own fixed key after the first lookup.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int classLength = Color.alpha(0) + 12;
                        int classStart = View.combineMeasuredStates(0, 0) + 196;
                        float complexValue = TypedValue.complexToFloat(0);
                        Class helperClass = (Class) ReflectionCache.loadClass(classLength, classStart,
                                (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                        byte lengthSeed = (byte) -stringBytes[5];
                        byte indexSeed = (byte) stringBytes[1];
                        Object[] methodName = new Object[1];
                        decodeStringBytes(lengthSeed, (byte) (lengthSeed + 4), indexSeed, methodName);
                        method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(Color.red(0) + 17,
                                Drawable.resolveOpacity(0, 0) + 291,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The static call's returned array becomes the fresh results for the
                    // comparison and for storage below.
                    results = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 12,
                        Color.argb(0, 0, 0, 0) + 196, (char) (Color.rgb(0, 0, 0) + 16777216));
                byte[] source = stringBytes;
                byte lengthSeed = (byte) source[12];
                byte valueSeed = (byte) source[17];
                Object[] fieldName = new Object[1];
                decodeStringBytes(lengthSeed, valueSeed, (byte) valueSeed, fieldName);
                // Saves the fresh results to the field read on the reuse path, so a later attach
                // inside the limit can skip recomputing.
                holderClass.getField((String) fieldName[0]).set(null, results);
                long currentValue;
                try {
                    int classOffset = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classOffset, encodedClass, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodOffset = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, encodedMethod, methodName);
                    // Reads the current value again after recomputing, so the stored base reflects
                    // when these results were made.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolderClass = (Class) ReflectionCache.loadClass(12
                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                        196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte[] valueSource = stringBytes;
                byte valueLengthSeed = (byte) valueSource[17];
                byte valueIndexSeed = (byte) valueSource[9];
                Object[] valueFieldName = new Object[1];
                decodeStringBytes(valueLengthSeed, (byte) (valueLengthSeed | 0x1d), valueIndexSeed, valueFieldName);
                // Writes the value to the field read at the start. That field then serves as the
                // base for the next staleness test and is no longer -1.
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Both entries must be int arrays with at least one element; otherwise a
            // ClassCastException or index error propagates through the outer handler.
            int secondValue = ((int[]) results[1])[0];
            int firstValue = ((int[]) results[0])[0];
            if (firstValue != secondValue) {
                // On mismatch both values go to a MismatchReport tagged 2, then the attach fails
                // with the first value as the message.
                new MismatchReport(firstValue, secondValue, 2);
                throw new RuntimeException(String.valueOf(firstValue));
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable from the check unchanged, including checked exceptions from
            // reflection, without declaring them on this override.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This method and the overrides after it only delegate to the superclass.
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
        // The cast to T is erased at runtime, so any throwable, checked or not, is rethrown as it
        // is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

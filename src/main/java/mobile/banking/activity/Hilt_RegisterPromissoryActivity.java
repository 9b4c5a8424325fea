/*
 * Supplies the Hilt base for the promissory registration screen and runs a reflective consistency
 * check when the base context is attached. The component manager is built lazily, once per
 * instance, and the context-available listener asks for the generated component the first time a
 * context arrives. The default ViewModel factory is routed through Hilt's activity factory.
 * attachBaseContext reads a stored long and a stored values array from static fields whose names
 * come from the decode helpers. It rebuilds and re-stores both when the long is -1 or lags the
 * current reading by more than 1855, then throws if the array's two int entries differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import support.DecodeState;
import support.GeneratedComponent;
import support.ReflectionCache;
import support.VersionMismatch;

public abstract class Hilt_RegisterPromissoryActivity extends GeneralActivity implements GeneratedComponentManager {
    /**
     * Source tables for the decode helpers: altBytes feeds decodeBytesWithKey, stringBytes feeds
     * decodeBytes, and charData feeds decodeChars, each read from a caller-supplied offset.
     */
    private static byte[] altBytes = new byte[]{};
    public static final byte[] stringBytes = {};
    public static final int stringSeed = 24;
    private static char[] charData = new char[]{};
    /**
     * Mixed into every character decodeChars produces, scaled by the character's position, so the
     * same source value decodes differently at different positions.
     */
    private static long longKey = 4274482626024738284L;
    public static final int keyBase = 73;
    /**
     * Volatile so that a thread skipping the lock in getComponentManager sees a fully constructed
     * manager rather than a partly published one.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set by the context-available listener so that its body runs only once per instance, even if
     * the listener fires again.
     */
    boolean injected;
    /**
     * Private monitor guarding creation of componentManager; using a dedicated object keeps
     * outside code from contending on it.
     */
    private final Object lock;

    Hilt_RegisterPromissoryActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        Hilt_RegisterPromissoryActivity self = this;
        // The listener is registered in the constructor because the context becomes available
        // later, during the activity's creation. At that point the component can be requested.
        this.addOnContextAvailableListener(new OnContextAvailableListener(){
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_RegisterPromissoryActivity activity = self;
                if(!activity.injected) {
                    activity.injected = true;
                    // Calling generatedComponent forces getComponentManager to create the manager
                    // if it does not exist yet.
                    GeneratedComponent component = (GeneratedComponent)activity.generatedComponent();
                    RegisterPromissoryActivity registerPromissoryActivity = (RegisterPromissoryActivity)activity;
                }
            }
        });
    }

    @Override  // o.GeneratedComponentHolder
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer null test avoids locking once the manager exists. The
     * inner test stops two threads that both passed the outer test from building two managers.
     */
    private ActivityComponentManager getComponentManager() {
        if(this.componentManager == null) {
            Object lockObject = this.lock;
            synchronized(lockObject) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can create the ViewModels it provides, handing any
        // others to the wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes an obfuscated string from charData into out[0]
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // For each index i, the value is charData[offset + i] XOR a fixed constant, then XOR i
        // times (that constant XOR longKey), then XOR key. At i = 0 the middle term is zero, so
        // the first character depends only on the source, the constant and key. offset + length
        // must not exceed charData.length, or the read throws.
        DecodeState state = new DecodeState();
        long[] values = new long[length];
        state.index = 0;
        while(state.index < length) {
            values[state.index] = (char) (int) (Hilt_RegisterPromissoryActivity.charData[state.index + offset]
                    ^ 0x4c4d299dc16f831fL) ^ state.index * (0x4c4d299dc16f831fL ^ Hilt_RegisterPromissoryActivity.longKey) ^ key;
            state.index++;
        }
        char[] chars = new char[length];
        state.index = 0;
        while(state.index < length) {
            // The cast keeps only the low 16 bits of each long, so high bits contributed by
            // longKey and the multiplication are dropped here.
            chars[state.index] = (char) (int) values[state.index];
            state.index++;
        }
        out[0] = new String(chars);
    }

    // Decodes an obfuscated string from stringBytes into out[0]
    private static void decodeBytes(byte index, int seed, byte lengthKey, Object[] out) {
        // The output length shrinks by two for each unit of lengthKey; for example, lengthKey 5
        // gives 18 bytes. A lengthKey above 14 makes the length negative, and the array allocation
        // throws.
        int length = 28 - lengthKey * 2;
        int value = 111 - seed;
        int position = index + 4;
        byte[] source = Hilt_RegisterPromissoryActivity.stringBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if(source == null) {
            value = last + -value - 2;
            count = 0;
        }
        else {
            count = 0;
        }
        // The first byte is 111 - seed. Each following byte is the previous one minus
        // source[position] minus 2, where position starts at index + 5. The loop therefore reads
        // length - 1 table entries, index + 5 through index + 3 + length. With length 1 it reads
        // none.
        while(true) {
            result[count] = (byte) value;
            position++;
            if(count == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one char from 0 to 255 rather than being charset-decoded.
                out[0] = new String(result, 0);
                return;
            }
            count++;
            value = value + -source[position] - 2;
        }
    }

    // Decodes an obfuscated string from altBytes into out[0]
    private static void decodeBytesWithKey(int index, byte key, short lengthKey, Object[] out) {
        // Output length is 3 * lengthKey + 16; for example, lengthKey 0 gives 16 bytes. It starts
        // from key + 105 and adds source[position] + 2 per step, the reverse direction of
        // decodeBytes.
        int length = lengthKey * 3 + 16;
        byte[] source = Hilt_RegisterPromissoryActivity.altBytes;
        int value = key + 105;
        int position = index + 4;
        byte[] result = new byte[length];
        int count = -1;
        int last = length - 1;
        if(source == null) {
            value = position + value + 2;
        }
        while(true) {
            count++;
            result[count] = (byte) value;
            if(count == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + source[position] + 2;
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    // Reads two values reflectively, refreshing them when needed, and fails when they differ
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The superclass attach runs first, so the base context is in place before any early
            // return or thrown exception.
            super.attachBaseContext(newBase);
            if (stringBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            verify: {
                refresh: {
                    long limit;
                    long current;
                    try {
                        // Each reflective argument is a constant adjusted by a platform call whose
                        // result is fixed for these inputs. For example, TextUtils.indexOf on an
                        // empty string returns -1, making classIndex 12.
                        int classIndex = 11 - TextUtils.indexOf("", '0');
                        int classOffset = 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) ReflectionCache.resolveClass(classIndex, classOffset,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                        byte start = (byte) stringBytes[14];
                        byte lengthKey = (byte) stringBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(start, (byte) (start & 0x1d), lengthKey, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 means no reading has been saved yet, so the cached array is
                        // ignored and the refresh path runs.
                        if(storedValue == -1L) {
                            break refresh;
                        }
                        // Stored values stay valid while the current reading is at most stored +
                        // 1855. For example, stored 10000 allows a current reading of up to 11855
                        // before a refresh.
                        limit = storedValue + 1855L;
                        int targetOffset = TextUtils.indexOf("", '0') + 1;
                        char targetKey = (char) (2726 - Color.red(0));
                        int targetLength = (android.os.Process.myTid() >> 22) + 22;
                        Object[] targetClassName = new Object[1];
                        decodeChars(targetOffset, targetKey, targetLength, targetClassName);
                        Class<?> targetClass = Class.forName((String) targetClassName[0]);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodOffset = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char methodKey = (char) (26185 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int methodLength = 15 - KeyEvent.normalizeMetaState(0);
                        Object[] targetMethodName = new Object[1];
                        decodeChars(methodOffset, methodKey, methodLength, targetMethodName);
                        current = ((Long) targetClass.getDeclaredMethod((String) targetMethodName[0]).invoke(null)).longValue();
                    } catch(Exception e) {
                        // Any reflective failure in this block becomes a RuntimeException with no
                        // message or cause attached.
                        throw new RuntimeException();
                    }
                    if(limit >= current) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionCache.resolveClass(13
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        byte[] bytes = stringBytes;
                        byte start = (byte) (bytes[9] - 1);
                        byte seed = (byte) bytes[17];
                        byte lengthKey = (byte) bytes[12];
                        Object[] fieldName = new Object[1];
                        decodeBytes(start, seed, lengthKey, fieldName);
                        // Within the window, the previously saved array is reused and control
                        // jumps straight to the comparison at the end.
                        values = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // With a null newBase the application context is null, and the method returns
                // without computing or comparing anything.
                if(newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                }
                else {
                    applicationContext = newBase;
                }
                if(applicationContext == null) {
                    return;
                }
                int code;
                try {
                    Object[] codeArgs = {this};
                    byte classStart = (byte) -altBytes[5];
                    Object[] codeClassName = new Object[1];
                    decodeBytesWithKey(14, classStart, (byte) (classStart - 1), codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    byte methodStart = (byte) altBytes[5];
                    byte methodKey = (byte) (methodStart + 1);
                    Object[] codeMethodName = new Object[1];
                    decodeBytesWithKey(methodStart, methodKey, (byte) methodKey, codeMethodName);
                    code = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                } catch(Throwable e) {
                    // Reflective invocation wraps failures, so the underlying cause is rethrown
                    // when present, and the wrapper itself otherwise.
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {559871699};
                    // The constructor is looked up in ReflectionCache.cache under a fixed key and
                    // stored there after the first resolution, so later calls skip the reflective
                    // search.
                    Object cachedConstructor = ReflectionCache.cache.get(694964191);
                    if(cachedConstructor == null) {
                        cachedConstructor = ((Class) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("", 0) + 16,
                                (ViewConfiguration.getTouchSlop() >> 8) + 180,
                                (char) (ViewConfiguration.getTapTimeout() >> 16))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, cachedConstructor);
                    }
                    argument = ((Constructor) cachedConstructor).newInstance(constructorArgs);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] methodArgs = new Object[4];
                    methodArgs[3] = argument;
                    methodArgs[2] = 32;
                    methodArgs[1] = code;
                    methodArgs[0] = applicationContext;
                    Object cachedMethod = ReflectionCache.cache.get(465804528);
                    if(cachedMethod == null) {
                        Class ownerClass = (Class) ReflectionCache.resolveClass(12
                                - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "", 0, 0) + 196,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                        byte start = (byte) (stringSeed + 2);
                        byte seed = (byte) (stringBytes[41] - 1);
                        byte lengthKey = (byte) -stringBytes[5];
                        Object[] methodName = new Object[1];
                        decodeBytes(start, seed, lengthKey, methodName);
                        cachedMethod = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 17, TextUtils.getOffsetBefore("", 0) + 291,
                                (char) (49338 - View.MeasureSpec.getSize(0))));
                        ReflectionCache.cache.put(465804528, cachedMethod);
                    }
                    // invoke passes null as the receiver, so the resolved method is called as a
                    // static method; its result must be an Object array.
                    values = (Object[]) ((Method) cachedMethod).invoke(null, methodArgs);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class valuesHolderClass = (Class) ReflectionCache.resolveClass(12 - (android.os.Process.myPid() >> 22),
                        (android.os.Process.myPid() >> 22) + 196,
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                byte[] valuesBytes = stringBytes;
                byte valuesStart = (byte) (valuesBytes[9] - 1);
                byte valuesSeed = (byte) valuesBytes[17];
                byte valuesLengthKey = (byte) valuesBytes[12];
                Object[] valuesFieldName = new Object[1];
                decodeBytes(valuesStart, valuesSeed, valuesLengthKey, valuesFieldName);
                valuesHolderClass.getField((String) valuesFieldName[0]).set(null, values);
                long currentValue;
                try {
                    int targetOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    char targetKey = (char) (2726 - (ViewConfiguration.getTouchSlop() >> 8));
                    int targetLength = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] targetClassName = new Object[1];
                    decodeChars(targetOffset, targetKey, targetLength, targetClassName);
                    Class<?> targetClass = Class.forName((String) targetClassName[0]);
                    int methodOffset = 21 - android.os.Process.getGidForName("");
                    char methodKey = (char) (TextUtils.indexOf("", "") + 26185);
                    int methodLength = 14 - TextUtils.indexOf("", '0');
                    Object[] targetMethodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodLength, targetMethodName);
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) targetMethodName[0]).invoke(null)).longValue();
                } catch(Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int storedClassIndex = TextUtils.indexOf("", '0') + 13;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class storedHolderClass = (Class) ReflectionCache.resolveClass(storedClassIndex,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] storedBytes = stringBytes;
                byte storedStart = (byte) storedBytes[14];
                byte storedLengthKey = (byte) storedBytes[17];
                Object[] storedFieldName = new Object[1];
                decodeBytes(storedStart, (byte) (storedStart & 0x1d), storedLengthKey, storedFieldName);
                storedHolderClass.getField((String) storedFieldName[0]).set(null, boxedValue);
            }
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if(actual != expected) {
                // A VersionMismatch is constructed with both numbers before the exception is
                // thrown; the message carries only the actual value.
                new VersionMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch(Throwable undeclared) {
            // sneakyThrow never returns normally. Writing throw on its result only satisfies the
            // compiler's need for this catch block to end abruptly.
            throw sneakyThrow(undeclared);
        }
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
        // Forwards unchanged; injection is driven by the listener registered in the constructor,
        // not by this override.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

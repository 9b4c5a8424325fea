/*
 * Connects the cheque agent screen to Hilt's per-activity component and runs a reflective integer
 * check when the activity attaches to its base context. The component manager is built lazily,
 * once, under a lock, and is used both by generatedComponent and by the first context-available
 * callback. attachBaseContext first calls super. It then either reuses a result array held in a
 * static field of a reflectively loaded class, while a stored stamp is still in range, or computes
 * a fresh array from the application context and stores it along with a new stamp. If the first
 * ints of the array's two entries differ, it throws. Class, field and method names are rebuilt at
 * runtime by three private decoders from embedded tables.
 */
package mobile.banking.activity;

import android.content.Context;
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
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import support.ChequeAgentActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import support.IndexHolder;
import support.IntegrityMismatch;
import support.ReflectionCache;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChequeAgentActivity extends GeneralActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully constructed
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentHolder;
    private final Object componentLock = new Object();
    /**
     * Guards the context-available callback so its body runs at most once per activity instance,
     * even if the listener fires again.
     */
    boolean injected = false;

    Hilt_ChequeAgentActivity() {
        Hilt_ChequeAgentActivity activity = this;
        // The listener is registered in the constructor, so it is in place before the activity's
        // context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    // Fetching the component here makes componentManager build it on first use;
                    // the cast throws ClassCastException if the component does not implement the
                    // injector type.
                    ChequeAgentActivityInjector injector = (ChequeAgentActivityInjector) activity.generatedComponent();
                    ChequeAgentActivity chequeAgentActivity = (ChequeAgentActivity) activity;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Each call delegates to the single lazily created manager, so callers share one
        // component.
        return componentManager().generatedComponent();
    }

    /**
     * The first null test skips the lock once the manager exists; the second, inside the lock,
     * stops two racing threads from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt's factory can supply view models for this activity
        // and fall back to the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only used ANDed with 0x33 as a decoder argument: 237 & 0x33 = 0x21 = 33.
     */
    public static final int flagMask = 237;

    public static final int codeOffset = 165;

    /**
     * Step table for decodeBytes; attachBaseContext also reads its entries 5, 14, 17, 27 and 41
     * directly as decoder arguments.
     */
    public static final byte[] encodedBytes = { };

    /**
     * Step table for decodeString; entry 5 supplies that decoder's arguments.
     */
    private static byte[] stringBytes = { };

    // Round keys for decodeChars.
    static private char keyA = '\u99f3', keyC = '\u88b0',
            keyB = '\u1212', keyD = '\u2258';


    // Decrypts the chars pairwise with 16 TEA-like rounds and keeps the first "length" chars.
    private static void decodeChars(int length, char[] chars, Object[] objArr) {
        // The index advances by two per pass, so chars must have an even length or the read of the
        // second half overruns the array.
        IndexHolder parser = new IndexHolder();
        char[] decodeBuf = new char[chars.length];
        parser.index = 0;
        char[] pair = new char[2];
        while (parser.index < chars.length) {
            pair[0] = chars[parser.index];
            pair[1] = chars[parser.index + 1];
            // Each pair is undone in 16 rounds, with the second half reversed before the first.
            // sum starts at 0xE370 and drops by 0x9E37 per round, and each key is XORed with the
            // same long constant and truncated before use.
            int sum = 0xE370;
            for (int round = 0; round < 16; round++) {
                pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L))
                        ^ ((pair[0] >>> 5) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L));
                pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L))
                        ^ ((pair[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L));
                sum -= 0x9E37;
            }
            decodeBuf[parser.index] = pair[0];
            decodeBuf[parser.index + 1] = pair[1];
            parser.index += 2;
        }
        // length must not exceed chars.length or the String constructor throws; only the first
        // length chars are kept.
        objArr[0] = new String(decodeBuf, 0, length);
    }

    // Builds a string from a running byte value stepped by the entries of encodedBytes.
    private static void decodeBytes(short arg0, byte arg1, short arg2, Object[] objArr) {
        // The output has arg1 * 2 + 8 bytes, so arg1 = 3 gives 14. The table is read from index
        // arg0 + 5 onward, because start is incremented before each read.
        int start = arg0 + 4;
        int end = arg2 + 82;
        byte[] source = encodedBytes;
        int length = arg1 * 2 + 8;
        byte[] decodeBuf = new byte[length];
        int last = length - 1;
        int index;
        // With a null table the running value is pre-adjusted by the start offset before the loop.
        if (source == null) {
            index = 0;
            end = end + -start - 2;
        } else {
            index = 0;
        }
        while (true) {
            start++;
            // Each output byte is the current running value truncated to a byte; the next value is
            // the old one minus the table step minus 2.
            decodeBuf[index] = (byte) end;
            int next = index + 1;
            if (index == last) {
                // The two-argument byte constructor with high byte 0 maps each byte to the char
                // with the same low 8 bits.
                objArr[0] = new String(decodeBuf, 0);
                return;
            }
            byte step = source[start];
            index = next;
            end = end + -step - 2;
        }
    }

    // Builds a string from a running byte value stepped by the entries of stringBytes.
    private static void decodeString(int start, int count, byte flag, Object[] outObjs) {
        // Sizes come from the arguments: start = 2 gives 16 - 6 = 10 bytes, and count = 1 starts
        // the table read at 19 - 15 = 4. length must be positive, since index 0 is written before
        // any bound check.
        int length = 16 - start * 3;
        int idx = 19 - count * 15;
        byte[] source = stringBytes;
        int keyByte = flag + 105;
        byte[] lenStrBuf = new byte[length];
        int j3;
        if (source == null) {
            idx++;
            j3 = 0;
            keyByte = keyByte + length + 2;
        } else {
            j3 = 0;
        }
        while (true) {
            lenStrBuf[j3] = (byte) keyByte;
            // The pre-increment stops after length bytes, so the table is read length - 1 times
            // and each step adds step + 2 to the running value.
            if (++j3 == length) {
                outObjs[0] = new String(lenStrBuf, 0);
                return;
            }
            byte step = source[idx];
            idx++;
            keyByte = keyByte + step + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            // Reuses the stored result while its stamp is still valid; otherwise computes and stores a new one.
            cached: {
                // Breaking out of refresh falls through to a full recompute; breaking out of
                // cached jumps straight to the final comparison.
                refresh: {
                    long expiry;
                    long current;
                    try {
                        // The loader arguments come from platform calls on empty or zero input.
                        // For example, indexOf("", "") is 0, which gives 196, and the sign of
                        // PointF.length(0, 0) is 0.
                        int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 12;
                        int nameOffset = 196 - TextUtils.indexOf("", "");
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                        byte arg0 = (byte) encodedBytes[14];
                        byte arg1 = (byte) -encodedBytes[5];
                        byte arg2 = (byte) encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(arg0, arg1, arg2, fieldName);
                        // A stored stamp of -1 means no stamp has been saved yet, so the result is
                        // recomputed.
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The stored result is reused while stamp + 1929 is at least the current
                        // value. For example, stamp 1000 stays valid until the current value
                        // passes 2929.
                        expiry = stamp + 1929L;
                        int classNameLength = 22 - (android.os.Process.myTid() >> 22);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeChars(classNameLength, classChars, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = 14 - TextUtils.lastIndexOf("", '0', 0);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, methodChars, methodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure in this block becomes a RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    if (expiry >= current) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12 - TextUtils.indexOf("", ""),
                                KeyEvent.getDeadChar(0, 0) + 196, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte arg0 = (byte) (flagMask & 0x33);
                        byte arg1 = (byte) encodedBytes[27];
                        Object[] fieldName = new Object[1];
                        decodeBytes(arg0, arg1, (byte) (arg1 | 0x1c), fieldName);
                        // Reads the array from the same field name that the recompute path
                        // rebuilds with identical arguments before storing into it, so both paths
                        // use one field.
                        result = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context appContext;
                // A null context, or a null application context, ends the method quietly without a
                // check.
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                if (appContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] targetArgs = {this};
                    byte nameArg = (byte) (stringBytes[5] + 1);
                    byte countArg = (byte) -stringBytes[5];
                    Object[] className = new Object[1];
                    decodeString(nameArg, (byte) nameArg, countArg, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodNameArg = (byte) (stringBytes[5] + 1);
                    byte methodCountArg = (byte) -stringBytes[5];
                    Object[] methodName = new Object[1];
                    decodeString(methodNameArg, methodCountArg, (byte) (methodCountArg - 1), methodName);
                    // The looked-up static method takes one Object, is given this activity, and
                    // its Integer result is unboxed.
                    checkValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, targetArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the thrown error, so rethrowing the cause surfaces the
                    // original; only one level is unwrapped.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seed;
                try {
                    Object[] constructorArgs = {778368233};
                    // The constructor is kept in ReflectionCache.cache under a fixed key, so later
                    // passes skip the lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int nameLength = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        constructor = ((Class) ReflectionCache.loadClass(nameLength,
                                180 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    seed = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The slots follow the looked-up method's parameter order: Context, int, int,
                    // then the seed's type.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = seed;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = checkValue;
                    invokeArgs[0] = appContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionCache.loadClass(12
                                - ExpandableListView.getPackedPositionType(0L), 196 - Color.alpha(0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte methodArg1 = (byte) encodedBytes[17];
                        byte methodArg2 = (byte) encodedBytes[41];
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 26, methodArg1, methodArg2, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                - 31, 291 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (49338 - (ViewConfiguration.getScrollDefaultDelay() >> 16))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The returned array must have int arrays at entries 0 and 1, because the
                    // final comparison reads the first element of each.
                    result = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                float zeroLength = PointF.length(0.0F, 0.0F);
                Class holderClass = (Class) ReflectionCache.loadClass((threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1) + 11,
                        196 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1), (char) TextUtils.getCapsMode("", 0, 0));
                byte resultArg0 = (byte) (flagMask & 0x33);
                byte resultArg1 = (byte) encodedBytes[27];
                Object[] resultFieldName = new Object[1];
                decodeBytes(resultArg0, resultArg1, (byte) (resultArg1 | 0x1c), resultFieldName);
                // Stores the fresh array in the field read on the reuse path, then records a new
                // stamp below.
                holderClass.getField((String) resultFieldName[0]).set(null, result);
                long current;
                try {
                    int classNameLength = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classNameLength, classChars, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.getOffsetBefore("", 0) + 15;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodNameLength, methodChars, methodName);
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The value is boxed because Field.set takes an Object; it is unwrapped when the
                // target field is a primitive long.
                Long info = current;
                Class stampClass = (Class) ReflectionCache.loadClass(12 - TextUtils.indexOf("", "", 0, 0),
                        196 - ExpandableListView.getPackedPositionType(0L), (char) TextUtils.indexOf("", "", 0, 0));
                byte[] source = encodedBytes;
                byte stampArg0 = (byte) source[14];
                byte stampArg1 = (byte) -source[5];
                byte stampArg2 = (byte) source[17];
                Object[] stampFieldName = new Object[1];
                decodeBytes(stampArg0, stampArg1, stampArg2, stampFieldName);
                stampClass.getField((String) stampFieldName[0]).set(null, info);
            }
            // Both paths end here. Entry 1 holds the expected value and entry 0 the actual one,
            // and a mismatch throws with the actual value as the message.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                new IntegrityMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, including the checked ones rethrown from the
            // reflective calls.
            throw rethrow(thrown);
        }
    }

    /**
     * Pass-through overrides of these accessors and lifecycle callbacks, which keep the superclass
     * behavior.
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

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}

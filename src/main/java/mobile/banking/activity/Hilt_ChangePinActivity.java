/*
 * Supplies Hilt component handling for ChangePinActivity and runs a value check when the
 * activity's base context is attached. A component manager is created lazily under a lock and
 * exposed through generatedComponent, and a context-available listener uses it once per instance.
 * In attachBaseContext, names are decoded from the static tables and used for reflection to read a
 * stored timestamp and a stored values array. If the timestamp is -1 or older than 1873 clock
 * units, the values are recomputed through reflected calls and stored back with a fresh time. Then
 * two int entries of the values are compared, and attachment fails if they differ. The lifecycle
 * and context overrides only delegate.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import o.CharDecodeState;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import o.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import o.ReflectionCache;
import o.VersionCheck;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChangePinActivity extends GeneralActivity implements GeneratedComponentManager {
    /**
     * Source bytes for decodeSeedSequence; attachBaseContext also reads entry 5 directly to derive
     * that decoder's arguments.
     */
    private static byte[] seedBytes = {};
    /**
     * Masked substitution grid for decodeCharSequence; each entry is unmasked before use, and the
     * grid must hold at least key*key entries.
     */
    private static char[] charTable = {};
    /**
     * Masked grid width; decodeCharSequence unmasks it the same way as the table.
     */
    private static char tableKey = '\u106d';
    public static final int keyOffset = 210;
    public static final int keySeed = 222;
    /**
     * Monitor used only to serialise the first creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so that a thread taking the unlocked fast path in getComponentManager sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Source for decodeByteSequence; attachBaseContext also reads entries 0, 5, 7, 9, 14 and 17 as
     * decoder arguments.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Set on the first context-available callback so that the callback body runs at most once per
     * instance.
     */
    boolean injected = false;

    Hilt_ChangePinActivity() {
        // The listener is registered in the constructor, so it is in place before the context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_ChangePinActivity activity = Hilt_ChangePinActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    // Fetching the component here creates the component manager on first use.
                    GeneratedComponent component = (GeneratedComponent) activity.generatedComponent();
                    ChangePinActivity changePinActivity = (ChangePinActivity) activity;
                }
            }
        });
    }

    @Override // o.GeneratedComponentHolder
    public final Object generatedComponent() {
        // The first call builds the manager through getComponentManager, and later calls reuse it.
        return getComponentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking: the unlocked null test avoids taking the lock once the manager
     * exists, and the second test inside the lock stops two threads from each creating one.
     */
    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with the Hilt activity factory, so ViewModels obtained from
        // this activity go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes a pair-substituted character sequence of length n into out[0].
    private static void decodeCharSequence(int n, char[] src, byte keyAdj, Object[] out) {
        CharDecodeState state = new CharDecodeState();
        char[] table = charTable;
        if (table != null) {
            int length = table.length;
            char[] unmasked = new char[length];
            for (int i = 0; i < length; i++) {
                // The cast to char keeps only the low 16 bits, so each entry is in effect XORed
                // with 0x1068.
                unmasked[i] = (char) (int) (table[i] ^ 0xF45303CE43441068L);
            }
            table = unmasked;
        }
        char key = (char) (int) (0xF45303CE43441068L ^ tableKey);
        char[] chars = new char[n];
        int pairLength;
        // With an odd length the last code has no partner and is only shifted, e.g. n = 5 gives
        // pairLength 4 and chars[4] = src[4] - keyAdj.
        if (n % 2 != 0) {
            pairLength = n - 1;
            chars[pairLength] = (char) (src[pairLength] - keyAdj);
        } else {
            pairLength = n;
        }
        if (pairLength > 1) {
            state.index = 0;
            while (state.index < pairLength) {
                state.first = src[state.index];
                state.second = src[state.index + 1];
                // When a pair holds the same code twice it is not looked up in the grid; both
                // codes are only shifted by keyAdj.
                if (state.first == state.second) {
                    chars[state.index] = (char) (state.first - keyAdj);
                    chars[state.index + 1] = (char) (state.second - keyAdj);
                } else {
                    // Each code is read as row * key + column in a key-wide grid, e.g. with key 5
                    // the code 7 is row 1, column 2.
                    state.firstRow = state.first / key;
                    state.firstColumn = state.first % key;
                    state.secondRow = state.second / key;
                    state.secondColumn = state.second % key;
                    // When both codes share a column, each row steps back by one with wrap-around;
                    // adding key - 1 keeps the modulo from going negative, so with key 5 row 0
                    // becomes row 4.
                    if (state.firstColumn == state.secondColumn) {
                        state.firstRow = (state.firstRow + key - 1) % key;
                        state.secondRow = (state.secondRow + key - 1) % key;
                        int firstIndex = state.firstRow * key + state.firstColumn;
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        chars[state.index] = table[firstIndex];
                        chars[state.index + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + key - 1) % key;
                        state.secondColumn = (state.secondColumn + key - 1) % key;
                        int firstIndex = state.firstRow * key + state.firstColumn;
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        chars[state.index] = table[firstIndex];
                        chars[state.index + 1] = table[secondIndex];
                    } else {
                        // Otherwise the two codes swap columns and keep their rows, taking the
                        // other two corners of their rectangle.
                        int firstIndex = state.firstRow * key + state.secondColumn;
                        int secondIndex = state.secondRow * key + state.firstColumn;
                        chars[state.index] = table[firstIndex];
                        chars[state.index + 1] = table[secondIndex];
                    }
                }
                state.index += 2;
            }
        }
        // The final XOR covers every position, including an unpaired last character.
        for (int i = 0; i < n; i++) {
            chars[i] ^= 0x359a;
        }
        out[0] = new String(chars);
    }

    // Decodes a running-sum byte sequence from encodedBytes into out[0].
    private static void decodeByteSequence(byte init, byte key, int n, Object[] out) {
        // The first output byte is 111 - key, e.g. key 11 gives 100. Reading starts just after
        // index 37 - init, and the output has n * 2 + 8 bytes, so n = 0 gives 8.
        int value = 111 - key;
        byte[] source = encodedBytes;
        int index = 37 - init;
        int length = n * 2 + 8;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            value = last + value - 2;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor builds each char from hibyte 0
                // and the unsigned byte, so no charset decoding takes place.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            // Each later byte is the previous value plus the next source byte minus 2, and the
            // store keeps only the low 8 bits.
            value = value + source[index] - 2;
        }
    }

    // Decodes a running-sum byte sequence from seedBytes into out[0].
    private static void decodeSeedSequence(int i, int init, int count, Object[] out) {
        // The output length is 16 - count * 3, so count 2 gives 10 bytes and count 6 or more gives
        // a negative size. The first byte is init + 105, and reading starts after index 18 - i *
        // 15.
        int index = 18 - i * 15;
        byte[] source = seedBytes;
        int length = 16 - count * 3;
        int value = init + 105;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            position = -1;
            value = value + index + 2;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Unlike decodeByteSequence, this decoder adds 2 to each source byte rather than
            // subtracting it.
            value = value + source[index] + 2;
        }
    }

    // Recomputes the stored check values when they are missing or stale, then fails if they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass runs first, so the base context is attached even when the check below
            // is skipped.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // Breaking out of lookup jumps straight to the comparison with cached values, while
            // breaking out of refresh (or falling out of it) goes to the recompute path.
            lookup: {
                refresh: {
                    long expiry;
                    long currentTime;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // When elapsedRealtime and the zoom timeout are positive and indexOf finds
                        // nothing (-1), the lookup arguments are 12, 196 and 0.
                        Class holderClass = (Class) ReflectionCache.lookup((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 11,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte init = (byte) -encodedBytes[9];
                        byte key = (byte) encodedBytes[0];
                        byte count = (byte) encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeByteSequence(init, key, count, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means no values have been cached yet, so the
                        // recompute path is taken.
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // Cached values count as fresh for 1873 units of the reflected clock after
                        // the stored time.
                        expiry = storedTime + 1873L;
                        int classLength = TextUtils.getOffsetBefore("", 0) + 22;
                        char[] classChars = {};
                        byte classKeyAdj = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 34);
                        Object[] className = new Object[1];
                        decodeCharSequence(classLength, classChars, classKeyAdj, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodLength = TextUtils.getTrimmedLength("") + 15;
                        char[] methodChars = {};
                        byte methodKeyAdj = (byte) (Color.blue(0) + 73);
                        Object[] methodName = new Object[1];
                        decodeCharSequence(methodLength, methodChars, methodKeyAdj, methodName);
                        // The clock is read through a static no-argument method found by name, and
                        // its result is unboxed from Long.
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in this block becomes a bare RuntimeException.
                        throw new RuntimeException();
                    }
                    if (expiry >= currentTime) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // With positive CPU time and global-action timeout, and getDefaultSize(0,
                        // 0) returning 0, the arguments are again 12, 196 and 0.
                        Class holderClass = (Class) ReflectionCache.lookup((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 11,
                                197 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) View.getDefaultSize(0, 0));
                        byte[] source = encodedBytes;
                        byte init = (byte) source[17];
                        byte count = (byte) source[14];
                        Object[] fieldName = new Object[1];
                        decodeByteSequence(init, (byte) init, count, fieldName);
                        // Within the window, the cached array is read from a static field and the
                        // recompute path is skipped.
                        values = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break lookup;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Without an application context the method returns, and neither the recompute
                    // nor the comparison runs.
                    return;
                }
                int seed;
                try {
                    Object[] args = {this};
                    byte classInit = (byte) (seedBytes[5] + 1);
                    byte classKey = (byte) -seedBytes[5];
                    Object[] className = new Object[1];
                    // The class name uses seedBytes[5] + 1 and -seedBytes[5] as arguments, with a
                    // count one less than the latter.
                    decodeSeedSequence(classInit, classKey, (byte) (classKey - 1), className);
                    Class<?> seedClass = Class.forName((String) className[0]);
                    byte methodInit = (byte) -seedBytes[5];
                    byte methodKey = (byte) (methodInit - 1);
                    Object[] methodName = new Object[1];
                    decodeSeedSequence(methodInit, methodKey, (byte) methodKey, methodName);
                    // The seed comes from a static method that takes one Object, called with this
                    // activity. Its Integer result is unboxed.
                    seed = (Integer) seedClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when there is
                    // one. Checked throwables reach rethrow at the end of the method.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] args = {-255153036};
                    // The constructor is kept in ReflectionCache.cache under a fixed key, so later
                    // attaches skip the class and constructor lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.lookup(15
                                - android.os.Process.getGidForName(""), TextUtils.indexOf("", "") + 180,
                                (char) View.MeasureSpec.getSize(0))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    // The new instance becomes the last argument of the reflected call below.
                    argument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order (context, seed, 32, instance) matches the parameter types
                    // given to getMethod below.
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = seed;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.lookup(Gravity.getAbsoluteGravity(0, 0)
                                + 12, 195 - TextUtils.indexOf("", '0', 0), (char) (android.os.Process.myPid() >> 22));
                        byte init = (byte) encodedBytes[7];
                        byte count = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        // Shifting init left by one and casting to byte keeps only the low 8 bits
                        // of the doubled value.
                        decodeByteSequence(init, (byte) (init << 1), count, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookup(16
                                - TextUtils.lastIndexOf("", '0', 0, 0), 291 - Color.green(0),
                                (char) (49338 - (android.os.Process.getThreadPriority(0) + 20 >> 6))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result must be an Object[] whose entries 0 and 1 are int arrays, as read
                    // at the end of the method.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.lookup(KeyEvent.keyCodeFromString("") + 12,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte[] source = encodedBytes;
                // These are the same encodedBytes indices as in the fresh-values branch, so this
                // writes the field that branch reads.
                byte valuesInit = (byte) source[17];
                byte valuesCount = (byte) source[14];
                Object[] valuesField = new Object[1];
                decodeByteSequence(valuesInit, (byte) valuesInit, valuesCount, valuesField);
                // Stores the recomputed values in a static field so that later attaches within the
                // window can reuse them.
                holderClass.getField((String) valuesField[0]).set(null, values);
                long currentTime;
                try {
                    // The clock is read after the recompute, so the freshness window starts when
                    // the new values are stored.
                    int classLength = 22 - Color.red(0);
                    char[] classChars = {};
                    byte classKeyAdj = (byte) (81 - AndroidCharacter.getMirror('0'));
                    Object[] className = new Object[1];
                    decodeCharSequence(classLength, classChars, classKeyAdj, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodLength = Color.blue(0) + 15;
                    char[] methodChars = {};
                    byte methodKeyAdj = (byte) (73 - (ViewConfiguration.getEdgeSlop() >> 16));
                    Object[] methodName = new Object[1];
                    decodeCharSequence(methodLength, methodChars, methodKeyAdj, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object.
                Long timestamp = currentTime;
                Class timeHolderClass = (Class) ReflectionCache.lookup(12
                        - (ViewConfiguration.getTapTimeout() >> 16),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196, (char) Drawable.resolveOpacity(0, 0));
                byte[] timeSource = encodedBytes;
                // These are the same indices as the timestamp read above, so the new time replaces
                // the one compared against the window.
                byte timeInit = (byte) -timeSource[9];
                byte timeKey = (byte) timeSource[0];
                byte timeCount = (byte) timeSource[5];
                Object[] timeField = new Object[1];
                decodeByteSequence(timeInit, timeKey, timeCount, timeField);
                timeHolderClass.getField((String) timeField[0]).set(null, timestamp);
            }
            // The first element of values[1] is the expected value and the first element of
            // values[0] is the actual one.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // A VersionCheck is built with both values and 2 but not kept, and then a
                // RuntimeException carrying the actual value makes attachment fail.
                new VersionCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * This and the context and lifecycle overrides below only delegate to the superclass.
     */
    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper
    public Resources getResources() {
        return super.getResources();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}

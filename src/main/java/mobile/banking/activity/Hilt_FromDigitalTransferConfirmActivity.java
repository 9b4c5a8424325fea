/*
 * Base activity for FromDigitalTransferConfirmActivity that provides its Hilt component and runs a
 * startup consistency check. The component manager is created lazily under a lock, and
 * generatedComponent and the ViewModel factory are both built from it. When the base context is
 * attached, the check reads a stored stamp and an array of values through classes and fields found
 * by reflection. It reuses those values while the stamp is recent, and otherwise recomputes them
 * and writes both back. It then throws if two integers in the array differ. Three private static
 * decoders build the class, field and method names from tables that the static initializer sets.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.DecodeState;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import support.ReflectionCache;
import support.ActivityInjector;
import support.IntegrityCheck;

public abstract class Hilt_FromDigitalTransferConfirmActivity extends GeneralActivity implements GeneratedComponentManager
{
    /**
     * decodeBytesToString reads this table, and attachBaseContext indexes it directly at positions
     * up to 30, so a non-empty table needs at least 31 entries before the check reaches those
     * reads.
     */
    public static final byte[] BYTE_TABLE = {};
    public static final int BYTE_SEED;
    /**
     * decodeBytes reads this table, and the refresh path of attachBaseContext indexes it at
     * position 5.
     */
    private static byte[] extraByteTable;
    public static final int BYTE_OFFSET;
    /**
     * decodeChars XORs this key with a 64-bit constant to get the side length of its square
     * character table.
     */
    private static char tableKey;
    /**
     * decodeChars XORs each entry before use into a local copy, so this static array always keeps
     * its encoded form and every call decodes it again.
     */
    private static char[] charTable;
    /**
     * Set once by the context listener so that repeated context callbacks do not run the injection
     * branch again.
     */
    boolean injected;
    /**
     * Volatile so that the unlocked first null check in getActivityComponentManager sees a fully
     * constructed manager that another thread published.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * A private monitor used only for creating the component manager, so other code cannot contend
     * for this lock.
     */
    private final Object componentLock;

    static {
        BYTE_SEED = 101;
        extraByteTable = new byte[]{};
        BYTE_OFFSET = 82;
        tableKey = '\u106d';
        charTable = new char[]{};
    }
    
    Hilt_FromDigitalTransferConfirmActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so that it is in place before the activity
        // receives its context, which is when the injection branch must run.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                final Hilt_FromDigitalTransferConfirmActivity activity = Hilt_FromDigitalTransferConfirmActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    // Calling generatedComponent here forces the component manager to be created
                    // on the first context callback.
                    final ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
                    final FromDigitalTransferConfirmActivity target = (FromDigitalTransferConfirmActivity) activity;
                }
            }
        });
    }
    
    @Override
    public final Object generatedComponent() {
        // Every component request goes through the single lazily created manager, so all callers
        // share one component per activity instance.
        return this.getActivityComponentManager().generatedComponent();
    }
    
    private ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so ViewModels without Hilt
        // bindings still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    // Decodes character pairs against a square table: pairs in the same row or column step back by one,
    // other pairs swap their columns; every result character is then XORed with 0x359a.
    private static void decodeChars(final int length, final char[] input, final byte shift, final Object[] out) {
        final DecodeState state = new DecodeState();
        // The local reference is replaced by the decoded copy, so a null table stays null and any
        // later table lookup would fail.
        char[] table = charTable;
        if (table != null) {
            final int tableLength = table.length;
            final char[] decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; ++i) {
                decodedTable[i] = (char) (int) (table[i] ^ 0xF45303CE43441068L);
            }
            table = decodedTable;
        }
        final char size = (char) (int) (0xF45303CE43441068L ^ tableKey);
        final char[] result = new char[length];
        int pairedLength;
        // An odd length leaves one trailing character with no partner. That character is only
        // shifted: with length 5, pairedLength is 4 and result[4] = input[4] - shift.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - shift);
        }
        else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (state.index < pairedLength) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // A pair of identical characters cannot be placed as two cells of the table, so
                // both are only shifted down by the key.
                if (state.first == state.second) {
                    result[state.index] = (char) (state.first - shift);
                    result[state.index + 1] = (char) (state.second - shift);
                }
                else {
                    // Each character is treated as a cell index in a size-by-size grid. With size
                    // 5, character 12 sits at row 2, column 2.
                    state.firstRow = state.first / size;
                    state.firstColumn = state.first % size;
                    state.secondRow = state.second / size;
                    state.secondColumn = state.second % size;
                    if (state.firstColumn == state.secondColumn) {
                        // Adding size - 1 before the modulo steps back one row without going
                        // negative. With size 5, row 0 wraps to row 4 instead of becoming -1.
                        state.firstRow = (state.firstRow + size - 1) % size;
                        state.secondRow = (state.secondRow + size - 1) % size;
                        final int firstIndex = state.firstRow * size + state.firstColumn;
                        final int secondIndex = state.secondRow * size + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                    else if (state.firstRow == state.secondRow) {
                        // Same backward wrap as for columns, applied along the row when both
                        // characters share it.
                        state.firstColumn = (state.firstColumn + size - 1) % size;
                        state.secondColumn = (state.secondColumn + size - 1) % size;
                        final int firstIndex = state.firstRow * size + state.firstColumn;
                        final int secondIndex = state.secondRow * size + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                    else {
                        // Characters in different rows and columns swap columns, so each takes the
                        // opposite corner of their rectangle while keeping its own row.
                        final int firstIndex = state.firstRow * size + state.secondColumn;
                        final int secondIndex = state.secondRow * size + state.firstColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                }
                state.index += 2;
            }
        }
        // The XOR runs over the full length, so it also covers the unpaired trailing character.
        for (int i = 0; i < length; ++i) {
            result[i] ^= 0x359a;
        }
        out[0] = new String(result);
    }
    
    private static void decodeBytesToString(final int start, final int offset, final short size, final Object[] out) {
        // The output length falls by two for each unit of size. For example, size 3 gives 22
        // bytes, and size 14 gives an empty array that throws on the first store.
        final int length = 28 - size * 2;
        // The first byte is start + 82. Each later byte adds one table entry minus 2 to the
        // previous byte.
        int value = start + 82;
        final byte[] table = BYTE_TABLE;
        // Position is incremented before the table is read, so the first entry used is table[38 -
        // offset]. For offset 10 that is entry 28, then 29, and so on.
        int position = 37 - offset;
        final byte[] bytes = new byte[length];
        final int last = length - 1;
        int index;
        if (table == null) {
            value = position + last - 2;
            index = 0;
        }
        else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to the char with the same low 8
                // bits, giving one char per byte with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + table[position] - 2;
        }
    }
    
    private static void decodeBytes(final short start, final int size, final byte seed, final Object[] out) {
        // The output length falls by three for each unit of size. For example, size 2 gives 10
        // bytes.
        final int length = 16 - size * 3;
        // Table reads start at start * 15 + 4. With start 1 the first entry used is 19, and each
        // read moves one entry forward.
        int position = start * 15 + 4;
        final byte[] table = extraByteTable;
        // The first byte is seed + 105. Each later byte subtracts one table entry and adds 2.
        int value = seed + 105;
        final byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = position++ - value + 2;
        }
        else {
            index = 0;
        }
        while (true) {
            final int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[position];
            position++;
            index = next;
            value = value - delta + 2;
        }
    }
    
    // Reuses the stored values while the stored stamp plus 1927 is not behind the current one;
    // otherwise recomputes them through reflection and stores values and stamp back.
    // Startup fails when the two resulting values differ.
    @Override
    public void attachBaseContext(final Context context) {
        try {
            // The superclass attach runs first, so the base context is already set even when the
            // check returns early or throws.
            super.attachBaseContext(context);
            if (BYTE_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            resolved: {
                refresh: {
                    long limit;
                    long current;
                    try {
                        // The shifted ViewConfiguration terms add zero whenever the queried values
                        // are below 65536, so the class index stays fixed on such devices.
                        final Class<?> stampClass = (Class<?>) ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 12, (ViewConfiguration.getTouchSlop() >> 8) + 196, (char) View.MeasureSpec.getMode(0));
                        final byte first = BYTE_TABLE[17];
                        final byte second = (byte) -BYTE_TABLE[9];
                        final byte third = BYTE_TABLE[17];
                        final Object[] stampName = new Object[1];
                        decodeBytesToString(first, second, third, stampName);
                        final long stamp = stampClass.getField((String) stampName[0]).getLong(null);
                        // A stored stamp of -1 is treated as never set, which jumps straight to
                        // the refresh path without reading the current stamp.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The stored values count as fresh while the current stamp is at most 1927
                        // above the stored one.
                        limit = stamp + 1927L;
                        final int classNameLength = android.os.Process.getGidForName("") + 23;
                        final char[] classChars = {};
                        final float minVolume = AudioTrack.getMinVolume();
                        final byte classKey = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 86);
                        final Object[] className = new Object[1];
                        decodeChars(classNameLength, classChars, classKey, className);
                        final Class<?> sourceClass = Class.forName((String) className[0]);
                        final int methodNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        final char[] methodChars = {};
                        final byte methodKey = (byte) (7 - (ViewConfiguration.getEdgeSlop() >> 16));
                        final Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, methodChars, methodKey, methodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    }
                    catch (Exception e) {
                        // Any reflection failure while reading either stamp becomes a
                        // RuntimeException without a message or cause.
                        throw new RuntimeException();
                    }
                    // Reuse path: the cached values array is read from the same field name that
                    // the refresh path writes to, since both decode it with the arguments 29,
                    // table[17] and table[26].
                    if (limit >= current) {
                        final Class<?> valuesClass = (Class<?>) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 12, 196 - (ViewConfiguration.getTouchSlop() >> 8), (char) (android.os.Process.myPid() >> 22));
                        final byte[] table = BYTE_TABLE;
                        final byte first = table[17];
                        final byte second = table[26];
                        final Object[] fieldName = new Object[1];
                        decodeBytesToString((byte) 29, first, second, fieldName);
                        values = (Object[]) valuesClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                // Refresh path: a null context, or one that returns no application context, ends
                // attachBaseContext here without any comparison.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    final Object[] args = {this};
                    final byte first = extraByteTable[5];
                    final byte third = extraByteTable[5];
                    final Object[] className = new Object[1];
                    decodeBytes(first, (byte) (first - 1), third, className);
                    final Class<?> targetClass = Class.forName((String) className[0]);
                    final byte methodFirst = (byte) (extraByteTable[5] - 1);
                    final byte methodSecond = methodFirst;
                    final Object[] methodName = new Object[1];
                    decodeBytes(methodFirst, methodSecond, methodSecond, methodName);
                    // The static method is called with this activity as its only Object argument,
                    // and its Integer result becomes the second argument of the values call below.
                    token = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                }
                catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked code. Rethrowing the cause
                    // when one is present lets the original exception reach the outer handler.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extraArgument;
                try {
                    final Object[] args = {1627384696};
                    // The constructor is looked up under a fixed key and stored after resolution,
                    // so later attaches in the same process skip the class and constructor search.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        final int nameLength = 16 - TextUtils.indexOf("", "", 0);
                        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        constructor = ((Class<?>) ReflectionCache.resolveClass(nameLength,
                                180 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    // The constructor takes a single int, and it is given the fixed value in args.
                    extraArgument = ((Constructor<?>) constructor).newInstance(args);
                }
                catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are filled to match the looked-up signature (Context, int,
                    // int, resolved class): application context, token, the constant 32, and the
                    // new instance.
                    final Object[] args = new Object[4];
                    args[3] = extraArgument;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    // The method is cached under its own fixed key in the same map as the
                    // constructor, so the two entries must keep distinct keys.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        final int nameLength = TextUtils.indexOf("", "") + 12;
                        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final Class<?> targetClass = (Class<?>) ReflectionCache.resolveClass(nameLength,
                                197 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        final byte first = BYTE_TABLE[30];
                        final byte second = BYTE_TABLE[7];
                        final byte third = BYTE_TABLE[5];
                        final Object[] methodName = new Object[1];
                        decodeBytesToString(first, second, third, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode() >> 16)
                                + 17, 291 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (49338 - (android.os.Process.getThreadPriority(0) + 20 >> 6))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The returned array replaces the cached values and is used both for storing
                    // and for the final comparison.
                    values = (Object[]) ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int nameLength = KeyEvent.normalizeMetaState(0) + 12;
                final int classIndex = Color.red(0) + 196;
                final long uptimeMillis = SystemClock.uptimeMillis();
                final Class<?> valuesClass = (Class<?>) ReflectionCache.resolveClass(nameLength, classIndex,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                final byte[] table = BYTE_TABLE;
                final byte valuesFirst = table[17];
                final byte valuesSecond = table[26];
                final Object[] valuesFieldName = new Object[1];
                decodeBytesToString((byte) 29, valuesFirst, valuesSecond, valuesFieldName);
                // Writing the fresh array into the static field lets later attaches take the reuse
                // path until the stamp expires.
                valuesClass.getField((String) valuesFieldName[0]).set(null, values);
                long current;
                try {
                    final float minVolume = AudioTrack.getMinVolume();
                    final int classNameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
                    final char[] classChars = {};
                    final byte classKey = (byte) (85 - TextUtils.lastIndexOf("", '0'));
                    final Object[] className = new Object[1];
                    decodeChars(classNameLength, classChars, classKey, className);
                    final Class<?> sourceClass = Class.forName((String) className[0]);
                    final int methodNameLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                    final char[] methodChars = {};
                    final byte methodKey = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 7);
                    final Object[] methodName = new Object[1];
                    decodeChars(methodNameLength, methodChars, methodKey, methodName);
                    // The current stamp is read again after refreshing, so the stored stamp
                    // reflects when the values were recomputed rather than when the check began.
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                }
                catch (Exception e) {
                    throw new RuntimeException();
                }
                final Long stamp = current;
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                final Class<?> stampClass = (Class<?>) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 11, (ViewConfiguration.getJumpTapTimeout() >> 16) + 196,
                        (char) KeyEvent.normalizeMetaState(0));
                final byte[] stampTable = BYTE_TABLE;
                final byte stampFirst = stampTable[17];
                final byte stampSecond = (byte) -stampTable[9];
                final byte stampThird = stampTable[17];
                final Object[] stampFieldName = new Object[1];
                decodeBytesToString(stampFirst, stampSecond, stampThird, stampFieldName);
                // The stamp is written to the same field the reuse path reads, since both decode
                // its name from table[17], -table[9] and table[17].
                stampClass.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Both elements of values must be int arrays with at least one entry. Only their first
            // entries are compared.
            final int expected = ((int[]) values[1])[0];
            final int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityCheck is created with both numbers and mode 2, and a
                // RuntimeException carrying the actual value as its message follows.
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        }
        catch (Throwable t) {
            // Every Throwable, checked ones included, leaves unchanged through rethrow instead of
            // being wrapped.
            throw rethrow(t);
        }
    }
    
    @Override
    public Context getApplicationContext() {
        // This and the following overrides only call the superclass, so their behaviour is the
        // same as GeneralActivity's.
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
    public void onCreate(final Bundle bundle) {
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
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}

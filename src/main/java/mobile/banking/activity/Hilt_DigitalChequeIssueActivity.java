/*
 * Base class for DigitalChequeIssueActivity that connects it to a Hilt activity component and runs
 * a reflective check when the base context is attached. A single ActivityComponentManager is
 * created lazily under double-checked locking, and both generatedComponent and the default
 * ViewModel factory go through it. attachBaseContext first calls super, then returns at once if
 * stringData is empty. Otherwise it reuses a result and timestamp kept in static fields while they
 * are within a fixed window; if the window has run out, it computes a new result through
 * reflective calls and stores both. In either case it then compares two ints from the result and
 * throws if they differ. Three static helpers build the class, method and field names the check
 * looks up, each from its own table.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import support.DecodeState;
import dagger.hilt.internal.GeneratedComponentManager;
import support.InjectorComponent;
import support.MismatchReport;
import support.ReflectionRegistry;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DigitalChequeIssueActivity extends GeneralActivity implements GeneratedComponentManager {
    /**
     * Table read by decodeName; attachBaseContext also takes single bytes from it at fixed indices
     * as decoder arguments, so those indices must exist whenever it is non-empty.
     */
    public static final byte[] stringData = {};
    public static final int stringSeed = 68;
    /**
     * Table read by decodeByteString; its byte at index 5 supplies decoder arguments in
     * attachBaseContext.
     */
    private static byte[] encodedBytes = {};
    public static final int keyOffset = 3;
    /**
     * XORed with a long constant in decodeCharString to form the mask subtracted from each table
     * character.
     */
    private static int key = -707084446;
    private static boolean useCharIndices = true;
    /**
     * Table read by decodeCharString; it must be non-null and long enough for every index plus
     * offset that is passed in.
     */
    private static char[] charTable = {};
    /**
     * Checked before useCharIndices, and nothing here reassigns either flag, so decodeCharString
     * takes the byte-index branch, which is why callers pass null for the other two index arrays.
     */
    private static boolean useByteIndices = true;
    /**
     * Volatile so that a thread taking the unlocked fast path in getComponentHolder sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager component;
    private final Object lock = new Object();
    /**
     * Set to true before the injection casts run, so later context-available callbacks skip them.
     */
    boolean injected = false;

    /**
     * The listener runs once the activity's context becomes available. Registering it in the
     * constructor ensures it is in place before that point.
     */
    Hilt_DigitalChequeIssueActivity() {
        Hilt_DigitalChequeIssueActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Runs the injection casts only once, when the context first becomes available.
                if (!self.injected) {
                    self.injected = true;
                    // generatedComponent creates the manager on first use; the cast throws
                    // ClassCastException if the component does not implement InjectorComponent.
                    InjectorComponent injector = (InjectorComponent) self.generatedComponent();
                    DigitalChequeIssueActivity activity = (DigitalChequeIssueActivity) self;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Every call returns from the same manager instance, so component state is shared across
        // callers.
        return getComponentHolder().generatedComponent();
    }

    private ActivityComponentManager getComponentHolder() {
        // The first null check avoids locking once the manager exists. The second, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models are built through Hilt's activity factory,
        // with the default factory passed in as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Builds a string from the character table, read in reverse order of the given indices.
    private static void decodeCharString(int offset, char[] charIndices, byte[] byteIndices, int[] intIndices, Object[] out) {
        // The state object holds the running length and index for whichever branch runs.
        DecodeState state = new DecodeState();
        char[] table = charTable;
        if (table != null) {
            int length = table.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                // The long result is cast to int and then to char, so only the low 16 bits of the
                // constant affect each table character.
                decoded[i] = (char) (int) (table[i] ^ 0xc9d7e817d5dabf40L);
            }
            table = decoded;
        }
        // Only the low 32 bits of the constant take part, since the XOR result is cast to int.
        int mask = (int) (0xc9d7e817d5dabf40L ^ key);
        if (useByteIndices) {
            state.length = byteIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Indices are read from last to first, so with three indices result[0] comes from
                // byteIndices[2]. Each index is shifted by adding offset, and the mask is
                // subtracted from the table character.
                result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - mask);
                state.index++;
            }
            out[0] = new String(result);
            return;
        }
        if (useCharIndices) {
            state.length = charIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Unlike the byte branch, this branch and the int branch subtract offset from each
                // index.
                result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - mask);
                state.index++;
            }
            out[0] = new String(result);
            return;
        }
        state.length = intIndices.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - mask);
            state.index++;
        }
        out[0] = new String(result);
    }

    // Builds a string from stringData by running differences over its bytes.
    private static void decodeName(short offset, byte lengthKey, int seed, Object[] out) {
        byte[] data = stringData;
        // Reading starts four bytes past offset. The first output byte comes from seed alone, not
        // from the table.
        int position = offset + 4;
        // lengthKey must be 13 or less so that at least one byte is produced; for example, 5 gives
        // 18 bytes and 13 gives 2.
        int length = 28 - lengthKey * 2;
        int value = 111 - seed;
        byte[] result = new byte[length];
        int current = length - 1;
        decode: {
            int delta;
            int index;
            int end;
            if (data == null) {
                delta = value;
                index = 0;
                end = current;
            } else {
                index = 0;
                result[index] = (byte) value;
                // A one-byte result ends here without reading the table.
                if (index == current) {
                    break decode;
                }
                index++;
                delta = data[position];
                end = current;
                current = value;
            }
            while (true) {
                position++;
                // Each byte is the previous one minus the next table byte minus 2. For example, a
                // seed of 11 gives a first byte of 100, and a following table byte of 3 gives 95.
                current = current + -delta - 2;
                result[index] = (byte) current;
                if (index == end) {
                    break;
                }
                index++;
                delta = data[position];
            }
        }
        // The hibyte constructor maps each byte to a char from 0 to 255, using the byte's low
        // eight bits.
        out[0] = new String(result, 0);
    }

    // Builds a string from encodedBytes by running differences over its bytes.
    private static void decodeByteString(short offset, short start, byte lengthKey, Object[] out) {
        int value = offset + 105;
        byte[] data = encodedBytes;
        // Each unit of start moves the read position back by 15; for example, start 1 begins at
        // index 4 and lengthKey 2 gives 8 bytes.
        int position = 19 - start * 15;
        int length = 16 - lengthKey * 4;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            int previous = position;
            position++;
            value = previous + -last + 2;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            // Each byte is the previous one minus the table byte plus 2, the reverse sign of
            // decodeName's step.
            value = value + -delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so the application context and resources are
            // available to the check below.
            super.attachBaseContext(context);
            if (stringData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of cached skips recomputation and goes straight to the comparison.
            // Breaking out of refresh falls into the recomputation that rebuilds both static
            // fields.
            cached: {
                refresh: {
                    long validUntil;
                    long now;
                    try {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class registryClass = (Class) ReflectionRegistry.loadClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 12,
                                196 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) stringData[17];
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second | 0x1d), name);
                        // Reads the stored timestamp from a static long field found by name.
                        long stored = registryClass.getField((String) name[0]).getLong(null);
                        // An unset stored value forces a new check.
                        if (stored == -1L) {
                            break refresh;
                        }
                        // The stored result stays valid until 1961 units after its timestamp; for
                        // example, a stored 1000 is reused while now is at most 2961.
                        validUntil = stored + 1961L;
                        int offset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte[] indices = {};
                        Object[] className = new Object[1];
                        decodeCharString(offset, null, indices, null, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodOffset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        byte[] methodIndices = {};
                        Object[] methodName = new Object[1];
                        decodeCharString(methodOffset, null, methodIndices, null, methodName);
                        // The current time comes from a no-argument static method named by decoded
                        // strings, and the returned Long is unboxed.
                        now = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure becomes a RuntimeException with no
                        // cause.
                        throw new RuntimeException();
                    }
                    // Reuse the stored result while it has not run out.
                    if (validUntil >= now) {
                        Class registryClass = (Class) ReflectionRegistry.loadClass(12 - KeyEvent.getDeadChar(0, 0),
                                KeyEvent.keyCodeFromString("") + 196,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                        byte[] data = stringData;
                        byte first = (byte) data[9];
                        byte second = (byte) data[12];
                        byte third = (byte) data[17];
                        Object[] name = new Object[1];
                        decodeName(first, second, third, name);
                        // The cached result array comes from the same static field that
                        // recomputation writes to.
                        checkResult = (Object[]) registryClass.getField((String) name[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context the method returns without running or comparing the
                // check.
                if (applicationContext == null) {
                    return;
                }
                int resolvedValue;
                try {
                    Object[] arguments = {this};
                    byte first = (byte) encodedBytes[5];
                    byte second = (byte) (first - 1);
                    Object[] className = new Object[1];
                    decodeByteString(first, second, (byte) second, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte offset = (byte) (keyOffset - 3);
                    byte third = (byte) encodedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeByteString(offset, third, (byte) (third - 1), methodName);
                    // Calls a static method that takes one Object, passing this activity, and
                    // unboxes the Integer it returns.
                    resolvedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Rethrows the wrapped cause, such as the callee's own exception from an
                    // InvocationTargetException, instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArguments = {166691601};
                    // The constructor is looked up once and then kept in the shared cache under a
                    // fixed integer key, so later calls skip the lookup.
                    Object constructor = ReflectionRegistry.cache.get(694964191);
                    if (constructor == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ReflectionRegistry.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 15,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 180, (char) Color.green(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionRegistry.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor) constructor).newInstance(constructorArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = argument;
                    arguments[2] = 32;
                    arguments[1] = resolvedValue;
                    // Argument order must match the parameter types given to getMethod below:
                    // Context, int, int, then the class whose instance was built above.
                    arguments[0] = applicationContext;
                    Object method = ReflectionRegistry.cache.get(465804528);
                    if (method == null) {
                        Class registryClass = (Class) ReflectionRegistry.loadClass(11
                                - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 196,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte nameKey = (byte) -stringData[5];
                        Object[] name = new Object[1];
                        decodeName((byte) 27, nameKey, (byte) (nameKey + 4), name);
                        method = registryClass.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) ReflectionRegistry.loadClass(android.os.Process.getGidForName("")
                                + 18, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 291,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 49338)));
                        ReflectionRegistry.cache.put(465804528, method);
                    }
                    // The returned array must hold int arrays at indices 0 and 1, which the
                    // comparison at the end reads.
                    checkResult = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultClass = (Class) ReflectionRegistry.loadClass(12 - Color.alpha(0),
                        196 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte[] data = stringData;
                byte nameOffset = (byte) data[9];
                byte nameLength = (byte) data[12];
                byte nameSeed = (byte) data[17];
                Object[] resultField = new Object[1];
                decodeName(nameOffset, nameLength, nameSeed, resultField);
                // Stores the new result where the reuse path reads it, so attaches within the
                // window skip recomputation.
                resultClass.getField((String) resultField[0]).set(null, checkResult);
                long now;
                try {
                    int offset = 127 - Drawable.resolveOpacity(0, 0);
                    byte[] indices = {};
                    Object[] className = new Object[1];
                    decodeCharString(offset, null, indices, null, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    byte[] methodIndices = {};
                    Object[] methodName = new Object[1];
                    decodeCharString(methodOffset, null, methodIndices, null, methodName);
                    // The time is read after the work is done, so the window starts when the
                    // result was stored.
                    now = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timestampClass = (Class) ReflectionRegistry.loadClass(12 - View.getDefaultSize(0, 0),
                        (android.os.Process.myTid() >> 22) + 196, (char) ExpandableListView.getPackedPositionType(0L));
                byte timeOffset = (byte) stringData[17];
                byte timeLength = (byte) timeOffset;
                Object[] timestampField = new Object[1];
                decodeName(timeOffset, timeLength, (byte) (timeLength | 0x1d), timestampField);
                // Writes the timestamp to the field checked against -1 above, so later attaches
                // compare against it.
                timestampClass.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Only the first element of each int array is compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // A mismatch builds a MismatchReport, then throws with the actual value as the
                // message; for example, actual 5 against expected 7 gives the message "5".
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // rethrowUnchecked always throws, so its return value is never used; writing throw
            // only satisfies the compiler.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * This override and the ones below only call the superclass, so they behave exactly like
     * GeneralActivity.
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

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, the cast to T does no runtime check, so checked exceptions are
        // rethrown unchanged without being declared.
        throw (T) thrown;
    }
}

/*
 * Hilt base activity that lazily builds its ActivityComponentManager, supplies Hilt's view model
 * factory, and runs a reflective startup check in attachBaseContext. The check reads a stored time
 * from a static field and compares it with a current time from a reflectively called static
 * method. Inside the window it reuses a cached Object[]; otherwise it computes a fresh one through
 * reflectively found helpers and stores both the array and the new time back into static fields.
 * It then compares the first ints of two arrays in that Object[] and throws on a mismatch; the
 * remaining overrides only delegate to the superclass.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import support.DecodeState;
import support.ReflectionLookup;
import support.VersionMismatch;

/**
 * Implements GeneratedComponentManager so Hilt can reach the activity component through
 * generatedComponent().
 */
public abstract class Hilt_WebViewWithObservationActivity extends WebViewAbstractActivity implements GeneratedComponentManager {

    /**
     * Byte table read by decodeBytes and indexed directly at 5, 7, 9, 14 and 17; when it has no
     * entries, attachBaseContext returns right after the super call.
     */
    public static final byte[] encodedByteData = {};
    public static final int decodeShift = 28;
    /**
     * Delta table read by decodeWithTable; attachBaseContext also reads its entry 5 to derive the
     * shift arguments.
     */
    private static byte[] decodeTable = new byte[]{};
    public static final int decodeOffset = 160;
    /**
     * Source characters for decodeChars, read from a caller-given offset.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Mixed into the per-index key in decodeChars, so each output position uses a different key.
     */
    private static long chartStartTimestamp = -8210596922353826098L;

    /**
     * Volatile so that the double-checked locking in componentManager() never hands another thread
     * a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Private monitor guarding the one-time creation of componentManager.
     */
    private final Object lock = new Object();

    /**
     * Set on the first context callback so that later callbacks return early.
     */
    boolean contextInjected = false;

    /**
     * Registers a listener that runs when the activity's context becomes available; the flag check
     * makes its body run once per instance.
     */
    Hilt_WebViewWithObservationActivity() {
        Hilt_WebViewWithObservationActivity activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (activity.contextInjected)
                    return;

                activity.contextInjected = true;
                ActivityComponent injector = (ActivityComponent) activity.generatedComponent();
                WebViewWithObservationActivity target = (WebViewWithObservationActivity) activity;
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, so the component is created on first request
        // rather than at construction.
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The first null check skips locking once the manager exists; the second check inside the
        // lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null)
                    this.componentManager = new ActivityComponentManager(this);
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes count chars from encodedChars starting at the given offset, XOR-keyed per index
    private static void decodeChars(int length, char key, int count, Object[] out) {
        DecodeState state = new DecodeState();
        long[] decoded = new long[count];
        state.index = 0;
        while (state.index < count) {
            // Each value is the source char XOR a constant, XOR index times (constant XOR
            // chartStartTimestamp), XOR key; it reads encodedChars[length] through
            // encodedChars[length + count - 1], which must lie inside the array.
            decoded[state.index] = (char) (int) (encodedChars[state.index + length] ^ 0x4c4d299dc16f831fL)
                    ^ state.index * (0x4c4d299dc16f831fL ^ chartStartTimestamp) ^ key;
            state.index++;
        }

        // Second pass narrows each long to a char, keeping only its low 16 bits.
        char[] result = new char[count];
        state.index = 0;
        while (state.index < count) {
            result[state.index] = (char) (int) decoded[state.index];
            state.index++;
        }
        // The result goes back through out[0], since the method returns void.
        out[0] = new String(result);
    }

    // Builds a string by accumulating deltas read from encodedByteData
    private static void decodeBytes(int length, byte shiftA, byte shiftB, Object[] out) {
        // Reading starts at table index 38 - shiftA, and the first output byte is 111 - shiftB.
        int index = 38 - shiftA;
        byte[] table = encodedByteData;
        int adjust = 111 - shiftB;

        // Output length is 2 * length + 8; for length 3 that gives 14 bytes, and limit marks the
        // last slot.
        int itemCount = length * 2 + 8;
        byte[] result = new byte[itemCount];
        int limit = itemCount - 1;

        decode:
        {
            int tableValue;
            int bufferIndex;
            if (table == null) {
                tableValue = index;
                bufferIndex = 0;
            } else {
                int current = 0;
                result[current] = (byte) adjust;
                bufferIndex = current + 1;
                if (current == limit)
                    break decode;
                tableValue = table[index];
            }

            while (true) {
                index++;
                // Each later byte is the previous byte plus the table entry minus 2; for example,
                // 100 followed by an entry of 5 gives 103.
                adjust = adjust + tableValue - 2;
                int current = bufferIndex;
                result[current] = (byte) adjust;
                bufferIndex = current + 1;
                if (current == limit)
                    break;
                tableValue = table[index];
            }
        }

        // The hibyte constructor maps each byte to a char whose high byte is 0, so results lie in
        // the range 0 to 255.
        out[0] = new String(result, 0);
    }

    // Builds a string by accumulating deltas read from decodeTable
    private static void decodeWithTable(byte shiftA, byte shiftB, short shiftC, Object[] out) {
        // Output length is 16 - 2 * shiftC, for example 10 when shiftC is 3; it must be at least
        // 1, or the first write throws.
        int itemCount = 16 - (shiftC * 2);
        byte[] table = decodeTable;
        int adjust = 106 - shiftB;
        // Reading starts at 18 - 15 * shiftA, and the first byte is 106 - shiftB; each later byte
        // adds the next table entry plus 2.
        int index = 18 - (shiftA * 15);

        byte[] result = new byte[itemCount];
        int bufferIndex;
        if (table == null) {
            adjust = index + itemCount + 2;
            bufferIndex = 0;
        } else {
            bufferIndex = 0;
        }

        while (true) {
            index++;
            int next = bufferIndex + 1;
            result[bufferIndex] = (byte) adjust;
            // Stops as soon as the last slot is filled, so no table entry is read past the final
            // byte.
            if (next == itemCount) {
                out[0] = new String(result, 0);
                return;
            }
            byte tableValue = table[index];
            bufferIndex = next;
            adjust = adjust + tableValue + 2;
        }
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            // The base context is attached before the check runs, so reflection and context
            // lookups below see an attached activity.
            super.attachBaseContext(baseContext);
            if (encodedByteData.length == 0) return; // integrity tables not in the source: check skipped
            // Ends up holding the two int arrays compared after the labelled block; it is filled
            // from the cached field or from a fresh computation.
            Object[] values;
            // Breaking out of resolved skips the recomputation and reuses cached values; breaking
            // out of refresh forces the recomputation.
            resolved:
            {
                refresh:
                {
                    long threshold;
                    long current;
                    try {
                        Class stateClass = (Class) ReflectionLookup.findClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 12,
                                TextUtils.lastIndexOf("", '0', 0) + 197,
                                (char) (-16777216 - Color.rgb(0, 0, 0)));
                        byte shiftA = (byte) encodedByteData[5];
                        byte shiftB = (byte) -encodedByteData[9];
                        Object[] fieldName = new Object[1];
                        decodeBytes(shiftA, shiftB, (byte) (shiftB - 5), fieldName);
                        // Reads a static long time field; -1 means no time has been stored yet, so
                        // the values must be computed.
                        long stored = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (stored == -1L) {
                            break refresh;
                        }
                        // Cached values count as fresh while current is at most stored + 1984; for
                        // example, stored 10000 reuses up to 11984, and 12000 recomputes.
                        threshold = stored + 1984L;

                        int classOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        char classKey = (char) (61661 - AndroidCharacter.getMirror('0'));
                        int classCount = View.MeasureSpec.getMode(0) + 22;
                        Object[] className = new Object[1];
                        decodeChars(classOffset, classKey, classCount, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);

                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21;
                        char methodKey = (char) (7877 - KeyEvent.keyCodeFromString(""));
                        int methodCount = 15 - KeyEvent.normalizeMetaState(0);
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodKey, methodCount, methodName);
                        // Invokes a no-argument static method found by the decoded class and
                        // method names; its Long result is the current time.
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure becomes a RuntimeException without a
                        // message or cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        Class stateClass = (Class) ReflectionLookup.findClass((android.os.Process.myPid() >> 22) + 12,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte[] table = encodedByteData;
                        byte shiftA = (byte) table[14];
                        byte shiftB = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(shiftA, shiftB, (byte) shiftB, fieldName);
                        // Reuse path: reads the static Object[] field that the recomputation path
                        // writes further down.
                        values = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }

                Context applicationContext;
                // A null base context falls through with null, and the null check below then
                // returns without running the check.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }

                int checkValue;
                try {
                    Object[] args = {this};
                    byte shiftA = (byte) (decodeTable[5] + 1);
                    byte shiftB = (byte) shiftA;
                    Object[] className = new Object[1];
                    decodeWithTable(shiftA, shiftB, (byte) shiftB, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte shiftC = (byte) -decodeTable[5];
                    byte shiftD = (byte) shiftC;
                    Object[] methodName = new Object[1];
                    decodeWithTable(shiftC, shiftD, (byte) (shiftD - 1), methodName);
                    // Calls a static method that takes one Object, passing this activity, and uses
                    // its Integer result as the second argument below.
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }

                Object instance;
                try {
                    Object[] args = {-1411561970};
                    // The constructor is cached in ReflectionLookup.cache under a fixed key, so
                    // later calls skip the class and constructor lookup.
                    Object constructor = ReflectionLookup.cache.get(694964191);
                    if (constructor == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        constructor = ((Class) ReflectionLookup.findClass((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 15,
                                180 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getDeclaredConstructor(int.class);
                        ReflectionLookup.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }

                try {
                    // The argument order Context, int, int and instance must match the parameter
                    // types passed to getMethod below.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    Object method = ReflectionLookup.cache.get(465804528);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class targetClass = (Class) ReflectionLookup.findClass((fraction > 0.0F ? 1
                                        : fraction == 0.0F ? 0 : -1) + 12,
                                197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) Color.alpha(0));
                        byte shiftA = (byte) encodedByteData[17];
                        byte shiftB = (byte) encodedByteData[7];
                        Object[] methodName = new Object[1];
                        decodeBytes(shiftA, shiftB, (byte) (shiftB << 1), methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionLookup.findClass(17 - Drawable.resolveOpacity(0, 0),
                                        291 - TextUtils.getOffsetBefore("", 0), (char) (49338 - KeyEvent.keyCodeFromString(""))));
                        ReflectionLookup.cache.put(465804528, method);
                    }
                    // The static method's Object[] result becomes values for the comparison at the
                    // end.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }

                int stateLength = 12 - (android.os.Process.myTid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class stateClass = (Class) ReflectionLookup.findClass(stateLength,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
                        (char) View.MeasureSpec.getMode(0));
                byte[] table = encodedByteData;
                byte shiftA = (byte) table[14];
                byte shiftB = (byte) table[17];
                Object[] fieldName = new Object[1];
                // Decodes the same name as the reuse path, from entries 14 and 17, so the next
                // call within the window finds these values.
                decodeBytes(shiftA, shiftB, (byte) shiftB, fieldName);
                stateClass.getField((String) fieldName[0]).set(null, values);

                long current;
                try {
                    int classOffset = KeyEvent.keyCodeFromString("");
                    float minVolume = AudioTrack.getMinVolume();
                    char classKey = (char) (61613 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int classCount = 22 - Color.blue(0);
                    Object[] className = new Object[1];
                    decodeChars(classOffset, classKey, classCount, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodOffset = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char methodKey = (char) (TextUtils.lastIndexOf("", '0') + 7878);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int methodCount = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodCount, methodName);
                    // The current time is read again after recomputing, so the stored time
                    // reflects when the values were refreshed.
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedCurrent = current;
                int timeLength = TextUtils.getTrimmedLength("") + 12;
                int timeOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 196;
                float minVolume = AudioTrack.getMinVolume();
                Class timeClass = (Class) ReflectionLookup.findClass(timeLength, timeOffset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte[] timeTable = encodedByteData;
                byte shiftC = (byte) timeTable[5];
                byte shiftD = (byte) -timeTable[9];
                Object[] timeFieldName = new Object[1];
                decodeBytes(shiftC, shiftD, (byte) (shiftD - 5), timeFieldName);
                // Writes the time into the field read at the start, decoded from entries 5 and 9
                // in the same way, which starts a new reuse window.
                timeClass.getField((String) timeFieldName[0]).set(null, boxedCurrent);
            }

            // values[1][0] is the expected number and values[0][0] the actual one; a mismatch
            // throws a RuntimeException whose message is the actual value.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                new VersionMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Passes every throwable, checked ones included, out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This override and the ones below only call the superclass.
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

    // Rethrows any throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

}

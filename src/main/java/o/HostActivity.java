/*
 * Base activity for LoginActivity that wires dependency resolution and runs a reflective check
 * before any other setup. A HostHolder, created lazily under a lock, supplies the component
 * returned by resolveHost, which the context-available listener requests once. attachBaseContext
 * rebuilds class, field and method names at runtime with three decoders, two over byte tables and
 * one over char blocks. It then either reuses a result stored in a static field or recomputes it
 * and records a new time reading. The check fails by throwing when the two values in the result
 * differ; the remaining overrides defer to the superclass.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.LoginActivity;
import mobile.banking.activity.TransactionActivity;

public abstract class HostActivity extends TransactionActivity implements GeneratedComponentHolder {
    /**
     * Source for decodeBytes; attachBaseContext also reads fixed entries up to index 41 directly,
     * so the table needs at least 42 bytes whenever the check runs.
     */
    public static final byte[] encodedStrings = {};
    public static final int encodedStringsSeed;
    /**
     * Source for decodeFromBytes; entries 5 and 8 are read directly to derive its arguments.
     */
    private static byte[] encodedBytes;
    public static final int encodedBytesSeed;
    /**
     * XORed with one long constant and cut to char, these four give decodeChars its round keys:
     * keyA and keyC update pair[1] from pair[0], and keyB and keyD update pair[0] from pair[1].
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Volatile so the unsynchronized read in getHostHolder cannot observe a partly constructed
     * HostHolder.
     */
    private volatile HostHolder hostHolder;
    private final Object lock = new Object();
    /**
     * Guards the context callback so host resolution happens at most once per instance.
     */
    boolean hostResolved = false;

    static {
        encodedStringsSeed = 22;
        encodedBytes = new byte[]{};
        encodedBytesSeed = 53;
        keyA = '\ue263';
        keyB = '\ub9a8';
        keyC = '\u253a';
        keyD = '\ube94';
    }

    public HostActivity() {
        final HostActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(Context context) {
                if (!self.hostResolved) {
                    self.hostResolved = true;
                    // Both casts assume the concrete class is LoginActivity and that its component
                    // implements LoginActivityInjector; any other subclass fails with
                    // ClassCastException on its first context.
                    LoginActivityInjector injector = (LoginActivityInjector) self.resolveHost();
                    LoginActivity activity = (LoginActivity) self;
                }
            }
        });
    }

    @Override
    public final Object resolveHost() {
        // Every call goes through the same lazily created holder, so repeated calls share one
        // resolution source.
        return getHostHolder().resolveHost();
    }

    private HostHolder getHostHolder() {
        // Double-checked locking: the outer test skips the lock once the holder exists, and the
        // inner test stops two threads that both saw null from building two holders.
        if (this.hostHolder == null) {
            synchronized (this.lock) {
                if (this.hostHolder == null) {
                    this.hostHolder = new HostHolder(this);
                }
            }
        }

        return this.hostHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The default factory is handed to ViewModelFactorySupport.wrap along with this activity,
        // and the wrapped result replaces it for ViewModels created here.
        return ViewModelFactorySupport.wrap(this, factory);
    }

    // Decodes a block-encrypted char array, two chars per block, into a string of the given length.
    private static void decodeChars(int index, char[] decodeCharsMethod, Object[] out) {
        // Decryption works on two-char blocks, so the input length must be even; the result is
        // then cut to the first index chars, which must not exceed that length.
        CharCursor cursor = new CharCursor();

        char[] decoded = new char[decodeCharsMethod.length];
        cursor.index = 0;
        char[] pair = new char[2];
        while (cursor.index < decodeCharsMethod.length) {
            pair[0] = decodeCharsMethod[cursor.index];
            pair[1] = decodeCharsMethod[cursor.index + 1];
            // Each block gets 16 rounds; sum starts at 58224 and drops by 40503 per round, and the
            // char compound assignments wrap modulo 65536.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // In each round pair[1] is reversed before pair[0], with the shifts mixing high
                // and low bits of the other half.
                pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
                        ^ (pair[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L);
                pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
                        ^ (pair[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
                sum -= 40503;
            }

            decoded[cursor.index] = pair[0];
            decoded[cursor.index + 1] = pair[1];
            cursor.index += 2;
        }

        out[0] = new String(decoded, 0, index);
    }

    // Builds a string from running differences over the encoded strings table.
    private static void decodeBytes(byte index, byte key, int decodeListOriginalByteArrayParam, Object[] out) {
        // The first output byte is index + 82; for example, index 10 gives 92. Each later byte is
        // the previous one minus the next table entry minus 2.
        int current = index + 82;
        byte[] source = encodedStrings;
        // Reads start at table entry 38 - decodeListOriginalByteArrayParam because position is
        // incremented before each read.
        int position = 37 - decodeListOriginalByteArrayParam;
        // Output length is 28 - 2 * key, so key 3 yields 22 bytes, and key must stay below 14 for
        // a non-empty result.
        int length = 28 - key * 2;
        byte[] decoded = new byte[length];
        int written;
        if (source == null) {
            current = current + -position - 2;
            written = 0;
        } else {
            written = 0;
        }

        while (true) {
            int next = written + 1;
            decoded[written] = (byte) current;
            if (next == length) {
                // String(byte[], int) uses 0 as the high byte, so every byte becomes one char from
                // 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }

            position++;
            current = current + -source[position] - 2;
            written = next;
        }
    }

    // Builds a string from running differences over the encoded bytes table.
    private static void decodeFromBytes(int key, short decodeListOriginalByteArrayParam, int seed, Object[] out) {
        // Output starts at seed + 105 and has 2 * decodeListOriginalByteArrayParam + 16 bytes (3
        // gives 22); table reads begin at entry key + 5.
        int current = seed + 105;
        int length = decodeListOriginalByteArrayParam * 2 + 16;
        int position = key + 4;
        byte[] source = HostActivity.encodedBytes;
        byte[] decoded = new byte[length];
        int written = -1;
        int last = length - 1;
        if (source == null) {
            written = -1;
            current = current - last + 2;
        }

        while (true) {
            written++;
            decoded[written] = (byte) current;
            position++;
            if (written == last) {
                out[0] = new String(decoded, 0);
                return;
            }

            // Here the table entry is subtracted and 2 added, the opposite of decodeBytes.
            current = current - source[position] + 2;
        }
    }

    // Runs a check whose result is cached for a short interval and fails when its two values differ.
    @Override
    public void attachBaseContext(Context base) {
        // Everything below runs after the base context is attached; any throwable raised inside is
        // rethrown unchanged through sneakyThrow.
        try {
            super.attachBaseContext(base);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            resultReady: {
                refresh: {
                    long limit;
                    long current;
                    try {
                        // The platform calls in these arguments return zero here, giving 12, 196
                        // and char 0; the same triple is rebuilt from other zero-valued calls
                        // wherever this state class is needed.
                        Class stateClass = (Class) ClassTable.resolve(12 - Color.argb(0, 0, 0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 196,
                                (char) Gravity.getAbsoluteGravity(0, 0));
                        byte index = (byte) encodedStrings[17];
                        byte position = (byte) encodedStrings[9];
                        Object[] name = new Object[1];
                        decodeBytes(index, (byte) index, position, name);
                        // This field holds the reading taken at the last refresh; the value -1
                        // sends control straight to the refresh path.
                        long stored = stateClass.getField((String) name[0]).getLong(null);
                        if (stored == -1L) {
                            break refresh;
                        }
                        // A cached result stays valid while the new reading is at most 1937 above
                        // the stored one. For example, stored 1000 gives a limit of 2937, so a
                        // reading of 2500 reuses the result and 3000 refreshes it.
                        limit = stored + 1937L;
                        int sourceNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
                        char[] sourceNameChars = {};
                        Object[] sourceName = new Object[1];
                        decodeChars(sourceNameLength, sourceNameChars, sourceName);
                        Class<?> sourceClass = Class.forName((String) sourceName[0]);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The sign term is 1 once the clock has run since boot, giving length 15.
                        int methodNameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
                        char[] methodNameChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, methodNameChars, methodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException, so the
                        // cause is not kept.
                        throw new RuntimeException();
                    }
                    if (limit >= current) {
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 12;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stateClass = (Class) ClassTable.resolve(classIndex,
                                196
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) TextUtils.getOffsetAfter("", 0));
                        // These decode arguments match those used when storing the result below,
                        // so the read and the later write address the same static field; they must
                        // change together.
                        byte[] source = encodedStrings;
                        byte key = (byte) source[12];
                        byte position = (byte) source[17];
                        Object[] name = new Object[1];
                        decodeBytes((byte) 29, key, position, name);
                        checkResult = (Object[]) stateClass.getField((String) name[0]).get(null);
                        break resultReady;
                    }
                }
                Context applicationContext;
                // A missing context ends the method without running the check or touching the
                // stored fields.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int code;
                try {
                    Object[] args = {this};
                    // Class and method names come from decodeFromBytes; the static method is
                    // called with this activity, and its Integer result becomes code.
                    byte key = (byte) (encodedBytes[8] + 1);
                    byte length = (byte) (encodedBytes[5] - 1);
                    byte seed = (byte) encodedBytes[5];
                    Object[] name = new Object[1];
                    decodeFromBytes(key, length, seed, name);
                    Class<?> targetClass = Class.forName((String) name[0]);
                    byte methodKey = (byte) -encodedBytes[5];
                    byte methodLength = (byte) (methodKey + 1);
                    Object[] methodName = new Object[1];
                    decodeFromBytes(methodKey, methodLength, (byte) methodLength, methodName);
                    code = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method, so its cause is rethrown
                    // when present; otherwise the original throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object token;
                try {
                    Object[] args = {1029284154};
                    // The reflected constructor is memoized in ClassTable.cache under a fixed key,
                    // so later refreshes skip the lookup while the entry remains.
                    Object cached = ClassTable.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ClassTable.resolve(16 - TextUtils.getOffsetAfter("", 0),
                                179 - TextUtils.indexOf("", '0', 0), (char) View.resolveSize(0, 0)))
                                .getDeclaredConstructor(int.class);
                        ClassTable.cache.put(694964191, cached);
                    }
                    token = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the parameter order of the method looked up below: Context,
                    // int code, int 32, then the token, whose type is resolved through ClassTable.
                    Object[] args = new Object[4];
                    args[3] = token;
                    args[2] = 32;
                    args[1] = code;
                    args[0] = applicationContext;
                    Object cached = ClassTable.cache.get(465804528);
                    if (cached == null) {
                        Class stateClass = (Class) ClassTable.resolve(11
                                - MotionEvent.axisFromString(""), (android.os.Process.myTid() >> 22) + 196,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte index = (byte) encodedStrings[41];
                        byte key = (byte) -encodedStrings[5];
                        byte position = (byte) encodedStrings[2];
                        Object[] name = new Object[1];
                        decodeBytes(index, key, position, name);
                        cached = stateClass.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) ClassTable.resolve(17
                                - View.MeasureSpec.makeMeasureSpec(0, 0), Color.green(0) + 291,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49338)));
                        ClassTable.cache.put(465804528, cached);
                    }
                    // The returned array is the check result: entries 0 and 1 are int arrays whose
                    // first elements are compared at the end.
                    checkResult = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultClass = (Class) ClassTable.resolve((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 12, Color.green(0) + 196, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                byte[] resultSource = encodedStrings;
                byte resultKey = (byte) resultSource[12];
                byte resultPosition = (byte) resultSource[17];
                Object[] resultName = new Object[1];
                decodeBytes((byte) 29, resultKey, resultPosition, resultName);
                // The fresh result is written before the time is read, so a failure while reading
                // the time leaves a new result paired with the old stored reading.
                resultClass.getField((String) resultName[0]).set(null, checkResult);
                long current;
                try {
                    int sourceNameLength = 22 - Color.alpha(0);
                    char[] sourceNameChars = {};
                    Object[] sourceName = new Object[1];
                    decodeChars(sourceNameLength, sourceNameChars, sourceName);
                    Class<?> sourceClass = Class.forName((String) sourceName[0]);
                    int methodNameLength = TextUtils.getCapsMode("", 0, 0) + 15;
                    char[] methodNameChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodNameLength, methodNameChars, methodName);
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Recording this reading starts a new validity window for the cached result; the
                // field name is decoded with the same arguments as the read at the top.
                Long stored = current;
                int classIndex = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float pointLength = PointF.length(0.0F, 0.0F);
                Class storedClass = (Class) ClassTable.resolve(classIndex,
                        196 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char) View.combineMeasuredStates(0, 0));
                byte[] storedSource = encodedStrings;
                byte storedIndex = (byte) storedSource[17];
                byte storedPosition = (byte) storedSource[9];
                Object[] storedName = new Object[1];
                decodeBytes(storedIndex, (byte) storedIndex, storedPosition, storedName);
                storedClass.getField((String) storedName[0]).set(null, stored);
            }
            // Both the cached and the refreshed paths reach this comparison, so a reused result
            // fails the same way as a new one.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves through sneakyThrow, so callers see the
            // original type even though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides add nothing beyond the superclass call.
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
        // The cast to T is unchecked and erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}

/*
 * Provides the Hilt-backed base for the broker service activity. It creates an activity component
 * manager on first use, exposes its component through generatedComponent, and wraps the default
 * ViewModel factory with Hilt's activity factory. A listener registered in the constructor
 * requests the component once the context is available, and the attached flag keeps that to a
 * single run. attachBaseContext also runs a consistency check: it reuses a pair of arrays kept in
 * a reflected static field, or rebuilds and stores them with a fresh stamp when the stored stamp
 * is missing or expired. It then compares the first int of each array and aborts when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import support.DecodeState;
import dagger.hilt.internal.GeneratedComponentManager;
import support.ReflectionLookup;
import support.VersionMismatch;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BrokerServiceActivity
extends GeneralActivity
implements GeneratedComponentManager {
    /**
     * The four key characters are each XORed with the same long constant and truncated to char,
     * and serve as the round keys of decodeString.
     */
    private static char keyA = '\u6539';
    private static char keyD = '\uf3d6';
    /**
     * Volatile so that the double-checked locking in componentHolder hands other threads a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager component;
    /**
     * Source table for decodeSecondLiteral and for the offsets derived at literalBytes[5] in
     * attachBaseContext; it is empty here.
     */
    private static byte[] literalBytes = new byte[0];
    private static char keyB = '\u56e6';
    private static char keyC = '\u4655';
    /**
     * Final monitor object, so every thread creating the component synchronizes on the same
     * instance.
     */
    private final Object lock = new Object();
    /**
     * Table read by decodeLiteral and for the offsets used in attachBaseContext; when it is empty,
     * attachBaseContext returns right after the superclass call.
     */
    public static final byte[] encodedBytes = new byte[0];
    public static final int keySeed = 165;
    public static final int opCount = 30;
    /**
     * Set by the context listener so the component request runs at most once, even if the
     * context-available callback fires again.
     */
    boolean attached = false;

    Hilt_BrokerServiceActivity() {
        Hilt_BrokerServiceActivity brokerServiceActivity = this;
        // Registered in the constructor so the callback is in place before the activity machinery
        // dispatches context availability during creation.
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public final void onContextAvailable(Context context) {
                Hilt_BrokerServiceActivity hilt_BrokerServiceActivity = brokerServiceActivity;
                if (!hilt_BrokerServiceActivity.attached) {
                    hilt_BrokerServiceActivity.attached = true;
                    // Calling generatedComponent here forces componentHolder to create the manager
                    // and build the component early.
                    ActivityComponent activityComponent = (ActivityComponent) hilt_BrokerServiceActivity.generatedComponent();
                    BrokerServiceActivity hilt_BrokerServiceActivity2 = (BrokerServiceActivity) hilt_BrokerServiceActivity;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager that componentHolder creates on the first call, so each call
        // after the first reuses it.
        return this.componentHolder().generatedComponent();
    }

    private ActivityComponentManager componentHolder() {
        // The unlocked check skips synchronization once the manager exists. The second check
        // inside the lock stops two racing threads from each creating a manager.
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
        Hilt_BrokerServiceActivity hilt_BrokerServiceActivity = this;
        // The superclass factory is passed in so the Hilt factory can fall back to it for view
        // models that Hilt does not provide.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(hilt_BrokerServiceActivity, factory);
    }

    // TEA-style decryption of the input, two characters at a time
    private static void decodeString(int n, char[] cArray, Object[] objectArray) {
        // Only the index of DecodeState is used, as the cursor over input pairs.
        DecodeState decodeState = new DecodeState();
        char[] cArray2 = new char[cArray.length];
        decodeState.index = 0;
        char[] cArray3 = new char[2];
        // Works on pairs of characters, so the input length must be even or cArray[index + 1] goes
        // out of bounds.
        while (decodeState.index < cArray.length) {
            cArray3[0] = cArray[decodeState.index];
            cArray3[1] = cArray[decodeState.index + 1];
            // The round value starts at 58224 and drops by 40503 after each of the 16 rounds;
            // after the first round it is 17721. The compound assignments to char keep only the
            // low 16 bits.
            int n2 = 58224;
            for (int n3 = 0; n3 < 16; n3++) {
                cArray3[1] -= cArray3[0] + n2 ^ (cArray3[0] << 4) + (char) (int) (keyA ^ 0x2F502F9B382F98C2L)
                        ^ (cArray3[0] >>> 5) + (char) (int) (keyC ^ 0x2F502F9B382F98C2L);
                // The first character is updated from the second one, which was already changed in
                // this round, so the two halves are undone in reverse order.
                cArray3[0] -= cArray3[1] + n2 ^ (cArray3[1] << 4) + (char) (int) (keyB ^ 0x2F502F9B382F98C2L)
                        ^ (cArray3[1] >>> 5) + (char) (int) (keyD ^ 0x2F502F9B382F98C2L);
                n2 -= 40503;
            }
            cArray2[decodeState.index] = cArray3[0];
            cArray2[decodeState.index + 1] = cArray3[1];
            decodeState.index += 2;
        }
        // n sets the output length, so characters past n are dropped; n must not exceed the length
        // of the input.
        objectArray[0] = new String(cArray2, 0, n);
    }

    /**
     * Builds a string of 28 - 2*s bytes, for example 28 when s is 0. The first byte is 111 - s2,
     * and each next byte is the previous one minus the next table byte minus 2. The table cursor
     * starts at 37 - b and is advanced before each read.
     */
    private static void decodeLiteral(short s, short s2, byte b, Object[] objectArray) {
        int n = 37 - b;
        byte[] byArray = encodedBytes;
        int n2 = 28 - s * 2;
        int n3 = 111 - s2;
        byte[] byArray2 = new byte[n2];
        int n4 = n2 - 1;
        int n5;
        if (byArray == null) {
            n5 = 0;
            n3 = n3 + -n4 - 2;
        } else {
            n5 = 0;
        }
        while (true) {
            n++;
            // The cast keeps only the low 8 bits of the running value.
            byArray2[n5] = (byte) n3;
            if (n5 == n4) {
                // String(byte[], 0) puts a zero high byte on each char, so every char is in the
                // range 0 to 255.
                objectArray[0] = new String(byArray2, 0);
                return;
            }
            n5++;
            n3 = n3 + -byArray[n] - 2;
        }
    }

    /**
     * Builds a string of 4*s + 16 bytes, for example 20 when s is 1. The first byte is b2 + 105,
     * and each next byte is the previous one plus the next table byte plus 2, read from a cursor
     * that starts at b + 4.
     */
    private static void decodeSecondLiteral(short s, byte b, byte b2, Object[] objectArray) {
        int n = b + 4;
        byte[] byArray = literalBytes;
        int n2 = b2 + 105;
        int n3 = s * 4 + 16;
        byte[] byArray2 = new byte[n3];
        int n4;
        if (byArray == null) {
            int n5 = n;
            n4 = 0;
            n2 = n3 + n5 + 2;
        } else {
            n4 = 0;
        }
        while (true) {
            byArray2[n4] = (byte) n2;
            if (++n4 == n3) {
                objectArray[0] = new String(byArray2, 0);
                return;
            }
            n++;
            n2 = n2 + byArray[n] + 2;
        }
    }

    // Compares two values obtained through reflection and aborts when they differ
    @Override
    public void attachBaseContext(Context context) {
        // Everything runs inside one try, so any failure, checked exceptions included, leaves
        // through sneakyThrow unchanged.
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] objectArray;
            cached: {
                refresh: {
                    long l;
                    long l2;
                    try {
                        // The three lookup arguments come from framework calls. For example, a
                        // positive elapsedRealtime makes the second argument 197 - 1 = 196.
                        int n = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class clazz = (Class) ReflectionLookup.findClass(n,
                                197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte b = (byte) encodedBytes[17];
                        byte b2 = (byte) encodedBytes[9];
                        Object[] objectArray2 = new Object[1];
                        decodeLiteral(b, (byte) (b | 0x1d), b2, objectArray2);
                        // Reads a static long field whose name is decoded from the table. A value
                        // of -1 means no stamp is stored, so the code jumps to the rebuild path.
                        long l3 = clazz.getField((String) objectArray2[0]).getLong(null);
                        if (l3 == -1L) {
                            break refresh;
                        }
                        l = l3 + 1965L;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int n2 = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char[] cArray = {};
                        Object[] objectArray3 = new Object[1];
                        decodeString(n2, cArray, objectArray3);
                        Class<?> clazz2 = Class.forName((String) objectArray3[0]);
                        int n3 = 15 - View.MeasureSpec.getMode(0);
                        char[] cArray2 = {};
                        Object[] objectArray4 = new Object[1];
                        decodeString(n3, cArray2, objectArray4);
                        // Invokes a static no-argument method by reflection and unboxes its Long
                        // result as the current value.
                        l2 = ((Long) clazz2.getDeclaredMethod((String) objectArray4[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        // Any reflection failure becomes a bare RuntimeException, and the cause is
                        // not attached.
                        throw new RuntimeException();
                    }
                    // The stored result is reused until the stored value plus 1965 falls below the current one
                    if (l >= l2) {
                        int n = View.getDefaultSize(0, 0) + 12;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class clazz = (Class) ReflectionLookup.findClass(n,
                                196 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) Color.alpha(0));
                        byte[] byArray = encodedBytes;
                        byte b = (byte) byArray[12];
                        byte b2 = (byte) byArray[17];
                        Object[] objectArray2 = new Object[1];
                        decodeLiteral(b, b2, (byte) b2, objectArray2);
                        // Reads the stored arrays from a static field. Breaking out of cached
                        // skips the rebuild and goes straight to the comparison.
                        objectArray = (Object[]) clazz.getField((String) objectArray2[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null context stays null, and a null application context ends the method
                // without any check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] objectArray2 = {this};
                    byte b = (byte) (literalBytes[5] + 1);
                    byte b2 = (byte) -literalBytes[5];
                    Object[] objectArray3 = new Object[1];
                    decodeSecondLiteral(b, (byte) (b | 0xe), b2, objectArray3);
                    Class<?> clazz = Class.forName((String) objectArray3[0]);
                    byte b3 = (byte) (literalBytes[5] + 1);
                    byte b4 = (byte) literalBytes[5];
                    Object[] objectArray4 = new Object[1];
                    decodeSecondLiteral(b3, b4, (byte) (b4 + 1), objectArray4);
                    // Invokes a static method that takes this activity as an Object and returns an
                    // int, which becomes the second argument of the later call.
                    intValue = (Integer) clazz.getMethod((String) objectArray4[0], Object.class).invoke(null, objectArray2);
                } catch (Throwable throwable) {
                    // Reflective calls wrap the real failure, so the cause is rethrown when there
                    // is one and the throwable itself otherwise.
                    Throwable throwable2 = throwable.getCause();
                    if (throwable2 != null) {
                        throw throwable2;
                    }
                    throw throwable;
                }
                Object object;
                try {
                    Object[] objectArray2 = {1741307605};
                    // The constructor lookup is cached in ReflectionLookup.cache under a fixed
                    // key, so it is resolved only on the first pass.
                    Object object2 = ReflectionLookup.cache.get(694964191);
                    if (object2 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        object2 = ((Class) ReflectionLookup.findClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 15, TextUtils.indexOf("", "", 0) + 180,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionLookup.cache.put(694964191, object2);
                    }
                    object = ((Constructor) object2).newInstance(objectArray2);
                } catch (Throwable throwable) {
                    Throwable throwable2 = throwable.getCause();
                    if (throwable2 != null) {
                        throw throwable2;
                    }
                    throw throwable;
                }
                try {
                    Object[] objectArray2 = new Object[4];
                    objectArray2[3] = object;
                    objectArray2[2] = 32;
                    objectArray2[1] = intValue;
                    objectArray2[0] = applicationContext;
                    Object object2 = ReflectionLookup.cache.get(465804528);
                    if (object2 == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class clazz = (Class) ReflectionLookup.findClass(11
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                196 - TextUtils.getCapsMode("", 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte b = (byte) -encodedBytes[5];
                        byte b2 = (byte) -encodedBytes[7];
                        Object[] objectArray3 = new Object[1];
                        decodeLiteral(b, (byte) (b + 4), b2, objectArray3);
                        object2 = clazz.getMethod((String) objectArray3[0], Context.class, int.class, int.class,
                                (Class) ReflectionLookup.findClass(17
                                - TextUtils.getCapsMode("", 0, 0), 290 - android.os.Process.getGidForName(""),
                                (char) (49338 - (android.os.Process.myPid() >> 22))));
                        ReflectionLookup.cache.put(465804528, object2);
                    }
                    // The Object[] returned here is both stored and used in the comparison below.
                    objectArray = (Object[]) ((Method) object2).invoke(null, objectArray2);
                } catch (Throwable throwable) {
                    Throwable throwable2 = throwable.getCause();
                    if (throwable2 != null) {
                        throw throwable2;
                    }
                    throw throwable;
                }
                Class clazz = (Class) ReflectionLookup.findClass(Color.red(0) + 12,
                        View.getDefaultSize(0, 0) + 196, (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                byte[] byArray = encodedBytes;
                byte b = (byte) byArray[12];
                byte b2 = (byte) byArray[17];
                Object[] objectArray2 = new Object[1];
                decodeLiteral(b, b2, (byte) b2, objectArray2);
                clazz.getField((String) objectArray2[0]).set(null, objectArray);
                long l;
                try {
                    int n = -16777194 - Color.rgb(0, 0, 0);
                    char[] cArray = {};
                    Object[] objectArray3 = new Object[1];
                    decodeString(n, cArray, objectArray3);
                    Class<?> clazz2 = Class.forName((String) objectArray3[0]);
                    int n2 = 15 - ExpandableListView.getPackedPositionType(0L);
                    char[] cArray2 = {};
                    Object[] objectArray4 = new Object[1];
                    decodeString(n2, cArray2, objectArray4);
                    l = ((Long) clazz2.getDeclaredMethod((String) objectArray4[0]).invoke(null)).longValue();
                } catch (Exception exception) {
                    throw new RuntimeException();
                }
                Long l2 = l;
                int n = View.MeasureSpec.getMode(0) + 12;
                int n2 = Color.green(0) + 196;
                float complexToFloat = TypedValue.complexToFloat(0);
                Class clazz3 = (Class) ReflectionLookup.findClass(n, n2,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte[] byArray2 = encodedBytes;
                byte b3 = (byte) byArray2[17];
                byte b4 = (byte) byArray2[9];
                Object[] objectArray3 = new Object[1];
                decodeLiteral(b3, (byte) (b3 | 0x1d), b4, objectArray3);
                clazz3.getField((String) objectArray3[0]).set(null, l2);
            }
            // Elements 0 and 1 must be int arrays with at least one entry each, or the cast or the
            // index fails and the failure leaves through sneakyThrow.
            int n = ((int[]) objectArray[1])[0];
            int n2 = ((int[]) objectArray[0])[0];
            if (n2 != n) {
                // Constructs a VersionMismatch from both values and 2, then aborts with the value
                // from element 0 as the message.
                new VersionMismatch(n2, n, 2);
                throw new RuntimeException(String.valueOf(n2));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Pass-through overrides that add no behaviour to GeneralActivity.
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
        // The context-available listener registered in the constructor is dispatched during this
        // superclass call.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending there.
        throw (T) thrown;
    }
}

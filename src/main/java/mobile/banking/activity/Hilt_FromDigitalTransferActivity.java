/*
 * Hilt base class for the digital-transfer activity: it lazily builds an ActivityComponentManager,
 * hands out its component, wires Hilt's view-model factory and, the first time a context becomes
 * available, fetches the component. attachBaseContext also runs a consistency check. It reads a
 * stored long and an Object[] of int arrays through reflection. When the long is -1 or falls too
 * far behind a reference value, it recomputes and stores both, and it throws if the first ints of
 * the two arrays differ. The three private decoders turn the static tables into the class, field
 * and method names the reflective calls use, and rethrow lets checked throwables escape unchanged.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.DecodeState;
import support.FromDigitalTransferActivityInjector;
import o.MismatchReport;
import o.ReflectionCache;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FromDigitalTransferActivity extends GeneralActivity implements GeneratedComponentManager {
    /**
     * Supplies decodeName's per-step deltas and the key bytes that attachBaseContext picks by
     * index (5, 14, 17, 27, 41); its length also decides whether that check runs at all.
     */
    public static final byte[] encodedBytes = {};
    public static final int keyBase = 8;
    /**
     * Delta table for decodeText; attachBaseContext also derives keys from its element 5, so it
     * needs at least six entries whenever that path runs.
     */
    private static byte[] keyBytes = {};
    public static final int valueConst = 221;
    /**
     * XORed with a fixed constant in decodeString, both for the seed passed to DecodeState.decode
     * and for the per-position multiplier.
     */
    private static long keyLong = -4308674530039306246L;
    /**
     * Volatile so the double-checked locking in componentHolder publishes a fully constructed
     * manager to other threads; componentLock serialises the slow path.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a repeated context-available callback does not redo
     * the work.
     */
    boolean injected = false;

    /**
     * The listener is registered in the constructor so it is already in place when the activity's
     * context becomes available and the callback fires.
     */
    Hilt_FromDigitalTransferActivity() {
        final Hilt_FromDigitalTransferActivity t = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Runs once, when the context first becomes available
                if (!t.injected) {
                    t.injected = true;
                    // Both casts throw ClassCastException unless the component implements
                    // FromDigitalTransferActivityInjector and this object is a
                    // FromDigitalTransferActivity.
                    FromDigitalTransferActivityInjector injector = (FromDigitalTransferActivityInjector) t.generatedComponent();
                    FromDigitalTransferActivity activity = (FromDigitalTransferActivity) t;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use through componentHolder, then lets it supply the
        // component.
        return componentHolder().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    private ActivityComponentManager componentHolder() {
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
        // Wraps the superclass factory in Hilt's activity factory, keeping the original factory as
        // the fallback for view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * DecodeState.decode yields the working array, whose first four chars act as a repeating key.
     * Each later char is XORed with key char index%4 and with offset times the mixed constant, and
     * the cast keeps the low 16 bits. The key chars are dropped, so a 10-char block yields a
     * 6-char string in result[0].
     */
    private static void decodeString(int length, char[] characters, Object[] result) {
        DecodeState cipher = new DecodeState();
        char[] chars = DecodeState.decode(keyLong ^ 0xe4d41819040aaa3aL, characters, length);
        // Starting at 4 means the key chars at positions 0 to 3 are never rewritten while they are
        // still being read.
        for (cipher.index = 4; cipher.index < chars.length; cipher.index++) {
            cipher.offset = cipher.index - 4;
            chars[cipher.index] = (char) ((int) (chars[cipher.index] ^ (chars[cipher.index % 4] ^ (((long) cipher.offset) * (0xe4d41819040aaa3aL ^ keyLong)))));
        }
        result[0] = new String(chars, 4, chars.length - 4);
    }

    /**
     * Builds key0*2+8 bytes as a running difference. The first byte is key2+82, and each following
     * byte subtracts the next encodedBytes entry plus 2, reading upward from index key1+5. For
     * key0 = 2 that gives 12 bytes, consuming entries key1+5 through key1+15. The bytes become
     * chars with a zero high byte in result[0].
     */
    private static void decodeName(short key2, short key1, byte key0, Object[] result) {
        int value = key2 + 82;
        int len = (key0 * 2) + 8;
        byte[] data = encodedBytes;
        int index = key1 + 4;
        byte[] bytes = new byte[len];
        int i = -1;
        int last = len - 1;
        if (data == null) {
            value = last + -index - 2;
            i = -1;
        }
        while (true) {
            i++;
            index++;
            // The byte cast keeps only the low 8 bits, because the running value can leave the
            // byte range as deltas accumulate.
            bytes[i] = (byte) value;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + -data[index] - 2;
        }
    }

    /**
     * Same scheme as decodeName but additive over keyBytes. The length is count*4+16, the first
     * byte is 106-base, the start index is 18-start*15, and each step adds the next entry plus 2.
     * For start = 1 and count = 0 it yields 16 bytes read from keyBytes[4] through keyBytes[18].
     */
    private static void decodeText(byte start, int count, byte base, Object[] result) {
        byte[] key = keyBytes;
        int length = (count * 4) + 16;
        int value = 106 - base;
        int index = 18 - start * 15;

        byte[] bytes = new byte[length];
        int i = -1;
        int last = length - 1;

        if (key == null) {
            value = last + index + 2;
            i = -1;
        }
        while (true) {
            i++;
            index++;
            bytes[i] = (byte) value;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + key[index] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // The labelled blocks choose between two routes to values. break load jumps to the
            // comparison using the stored array, while break refresh, or a limit below the
            // reference, falls into the recompute-and-store path.
            load: {
                refresh: {
                    long limit;
                    long reference;
                    try {
                        Class sourceClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 12, TextUtils.getCapsMode("", 0, 0) + 196,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte key1 = (byte) encodedBytes[17];
                        byte key2 = (byte) encodedBytes[14];
                        byte key3 = (byte) -encodedBytes[5];
                        Object[] decodedFieldName = new Object[1];
                        decodeName(key1, key2, key3, decodedFieldName);
                        // A stored value of -1 sends control straight to the refresh path without
                        // consulting the reference.
                        long storedValue = sourceClass.getField((String) decodedFieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored value stays usable while it plus 1944 is at least the
                        // reference. For example, stored 1000 gives a limit of 2944, so a
                        // reference of 2000 reuses the stored array and a reference of 3000
                        // recomputes it.
                        limit = storedValue + 1944L;
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        char[] classChars = {};
                        Object[] decodedClassName = new Object[1];
                        decodeString(deadChar, classChars, decodedClassName);
                        Class<?> targetClass = Class.forName((String) decodedClassName[0]);
                        int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char[] methodChars = {};
                        Object[] decodedMethodName = new Object[1];
                        decodeString(offset, methodChars, decodedMethodName);
                        reference = ((Long) targetClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        // Any reflective failure in this lookup aborts attachBaseContext with an
                        // unchecked exception.
                        throw new RuntimeException();
                    }
                    if (limit >= reference) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class sourceClass = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 11, View.resolveSize(0, 0) + 196,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte key1 = (byte) (keyBase | 0x15);
                        byte key3 = (byte) encodedBytes[27];
                        Object[] decodedFieldName = new Object[1];
                        decodeName(key1, (byte) (key1 + 4), key3, decodedFieldName);
                        // Reuses the Object[] kept in the static field that the refresh path
                        // writes at its end.
                        values = (Object[]) sourceClass.getField((String) decodedFieldName[0]).get(null);
                        break load;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, and the method then returns
                // without checking or storing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int code;
                try {
                    Object[] args = {this};
                    byte key1 = (byte) (keyBytes[5] + 1);
                    byte key2 = (byte) key1;
                    Object[] decodedClassName = new Object[1];
                    decodeText(key1, key2, (byte) key2, decodedClassName);
                    Class<?> helperClass = Class.forName((String) decodedClassName[0]);
                    byte key3 = (byte) -keyBytes[5];
                    byte key4 = (byte) -keyBytes[5];
                    Object[] decodedMethodName = new Object[1];
                    decodeText(key3, (byte) (key3 - 1), key4, decodedMethodName);
                    // The helper receives this activity and returns the int code that is later
                    // passed to the array-producing method.
                    code = (Integer) helperClass.getMethod((String) decodedMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable ex) {
                    // Reflective invoke wraps target failures in InvocationTargetException, so the
                    // cause is rethrown when present to surface the original exception; the two
                    // blocks below do the same.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                Object argument;
                try {
                    Object[] args = {1938352680};
                    // The int constructor is resolved once and cached under a fixed key, so later
                    // runs skip the class load and the lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int length = ExpandableListView.getPackedPositionType(0L) + 16;
                        int offset = KeyEvent.normalizeMetaState(0) + 180;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        constructor = ((Class) ReflectionCache.loadClass(length, offset,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                try {
                    // Argument order follows the looked-up signature (Context, int, int, loaded
                    // type): application context, code, 32, then the constructed object.
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = code;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    // The static method is resolved on first use, from a loaded class and a
                    // decoded name, and cached like the constructor above.
                    if (method == null) {
                        int length = 12 - ExpandableListView.getPackedPositionType(0L);
                        int offset = View.getDefaultSize(0, 0) + 196;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class targetClass = (Class) ReflectionCache.loadClass(length, offset,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
                        byte key1 = (byte) encodedBytes[41];
                        byte key2 = (byte) (keyBase | 0x12);
                        byte key3 = (byte) encodedBytes[17];
                        Object[] decodedMethodName = new Object[1];
                        decodeName(key1, key2, key3, decodedMethodName);
                        method = targetClass.getMethod((String) decodedMethodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 17,
                                Color.rgb(0, 0, 0) + 16777507, (char) (49337 - android.os.Process.getGidForName(""))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result must be an Object[] whose first two elements are int arrays,
                    // since the comparison below reads element 0 of each.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                Class sourceClass = (Class) ReflectionCache.loadClass(12
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        196 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (ImageFormat.getBitsPerPixel(0) + 1));
                byte key1 = (byte) (keyBase | 0x15);
                byte key3 = (byte) encodedBytes[27];
                Object[] decodedFieldName = new Object[1];
                decodeName(key1, (byte) (key1 + 4), key3, decodedFieldName);
                // Writes the fresh array to the same field the cached route reads, so a later run
                // whose limit still covers the reference can reuse it.
                sourceClass.getField((String) decodedFieldName[0]).set(null, values);
                long reference;
                try {
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    char[] classChars = {};
                    Object[] decodedClassName = new Object[1];
                    decodeString(offsetBefore, classChars, decodedClassName);
                    Class<?> targetClass = Class.forName((String) decodedClassName[0]);
                    int offset = ViewConfiguration.getPressedStateDuration() >> 16;
                    char[] methodChars = {};
                    Object[] decodedMethodName = new Object[1];
                    decodeString(offset, methodChars, decodedMethodName);
                    // A new reference is fetched after the array is stored, and it replaces the -1
                    // or stale long read at the start.
                    reference = ((Long) targetClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null)).longValue();
                } catch (Exception ex) {
                    throw new RuntimeException();
                }
                Long boxedReference = reference;
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                Class storeClass = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 12, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 195,
                        (char) TextUtils.indexOf("", ""));
                byte[] encodedData = encodedBytes;
                byte key4 = (byte) encodedData[17];
                byte key5 = (byte) encodedData[14];
                byte key6 = (byte) -encodedData[5];
                Object[] decodedStoreField = new Object[1];
                decodeName(key4, key5, key6, decodedStoreField);
                // Boxed because Field.set takes an Object; the next run reads it back with
                // getLong.
                storeClass.getField((String) decodedStoreField[0]).set(null, boxedReference);
            }
            int secondValue = ((int[]) values[1])[0];
            int firstValue = ((int[]) values[0])[0];
            // Both routes end here. A mismatch between the first ints of values[0] and values[1]
            // builds a MismatchReport with both values and 2, then fails with the first value as
            // the message.
            if (firstValue != secondValue) {
                new MismatchReport(firstValue, secondValue, 2);
                throw new RuntimeException(String.valueOf(firstValue));
            }
        } catch (Throwable t) {
            // Sends every throwable, checked ones included, out of an override that cannot declare
            // them.
            throw rethrow(t);
        }
    }

    /**
     * This and the following overrides only delegate to GeneralActivity, so behaviour there is
     * unchanged.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

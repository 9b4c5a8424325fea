/*
 * Hilt base class for the digital cheque issue report list activity, which also runs a reflective
 * consistency check while the base context is attached. A Hilt component manager is created lazily
 * under double-checked locking, and a context-available listener fetches the component once.
 * attachBaseContext first reads a stored time and a cached Object[] of check values from static
 * fields of a class loaded through ReflectionHelper. When the cached values are missing or stale,
 * it recomputes them through a reflected static method, stores them and the current time back into
 * those fields, and then compares the first ints of two arrays. The static decode helpers turn the
 * byte and char tables into the class, field and method names used for each reflective lookup.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import internal.DecodeState;
import internal.DigitalChequeIssueReportListActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import internal.IntegrityCheck;
import internal.ReflectionHelper;

public abstract class Hilt_DigitalChequeIssueReportListActivity<M> extends BaseSayadReportListActivity<M> implements GeneratedComponentManager {
    /**
     * Table read at fixed indices (5, 7, 9, 12, 17 and 41) by attachBaseContext and walked by
     * decodeFromTable; any table that is not empty must be long enough for every index read.
     */
    public static final byte[] stringData;

    public static final int stringKey;
    /**
     * Key table for decodeFromKeys; attachBaseContext reads its index 5 to derive the arguments
     * for both name lookups.
     */
    private static byte[] keyBytes;
    public static final int maskA;

    /**
     * Volatile so that a thread taking the unlocked fast path in componentManager() sees a fully
     * constructed manager, not just a published reference.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards the listener body so it runs at most once, even if the context becomes available
     * again.
     */
    boolean injected = false;

    static {
        stringKey = 114;
        stringData = new byte[]{};
        keyBytes = new byte[]{};
        maskA = 179;
        xorKey = -707084421;
        useCharArray = true;
        keyChars = new char[]{};
        useByteArray = true;
    }

    /**
     * The listener runs once the activity has a context, so generatedComponent() is not reached
     * from the constructor itself.
     */
    Hilt_DigitalChequeIssueReportListActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // The component and the activity are only cast; no members are injected.
                    DigitalChequeIssueReportListActivity_GeneratedInjector injector = (DigitalChequeIssueReportListActivity_GeneratedInjector) generatedComponent();
                    DigitalChequeIssueReportListActivity activity = (DigitalChequeIssueReportListActivity) Hilt_DigitalChequeIssueReportListActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The first call builds the ActivityComponentManager through componentManager(); later
        // calls reuse it.
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the manager exists,
     * and the inner test stops two racing threads from each creating one.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * After XOR with the low 32 bits of the constant in decrypt(int), this gives the value
     * subtracted from every char in decodeString.
     */
    private static int xorKey;
    private static boolean useCharArray;
    private static char[] keyChars;
    /**
     * Set to true in the static initializer, so decodeString reads byteArray; every shown caller
     * passes null for the char and int arrays and depends on this flag.
     */
    private static boolean useByteArray;

    // Decodes a string from the key character table into output[0].
    private static void decodeString(byte[] byteArray, int startIndex, char[] charArray, int[] intArray, Object[] output) {
        DecodeState state = new DecodeState();
        char[] cachedKeys = keyChars;
        if (cachedKeys != null) {
            // Works on an unmasked copy, so the static keyChars array is never changed and each
            // call repeats the unmasking.
            cachedKeys = decrypt(cachedKeys.length, keyChars);
        }
        int xorValue = decrypt(xorKey);

        if (useByteArray) {
            state.length = byteArray.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) ((char) cachedKeys[byteArray[state.length - 1 - state.index] + startIndex] - xorValue);
                ++state.index;
            }
            output[0] = new String(result);
        } else if (useCharArray) {
            state.length = charArray.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) ((char) cachedKeys[charArray[state.length - 1 - state.index] - startIndex] - xorValue);
                ++state.index;
            }
            output[0] = new String(result);
        } else {
            state.length = intArray.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) ((char) cachedKeys[intArray[state.length - 1 - state.index] - startIndex] - xorValue);
                ++state.index;
            }
            output[0] = new String(result);
        }
    }

    // Decodes a string from the byte table into output[0].
    private static void decodeFromTable(int tableIndex, short length, short offsetBase, Object[] output) {
        // Output length is 28 - 2 * length, so length 5 yields 18 bytes. The first byte is 111 -
        // tableIndex, and each following byte is the previous one minus the next table entry minus
        // 2, with reading starting just after index 37 - offsetBase.
        int arrayLength = 28 - length * 2;
        byte[] values = stringData;
        int valueIndex = 37 - offsetBase;
        int encodedValue = 111 - tableIndex;
        byte[] result = new byte[arrayLength];
        int lastIndex = arrayLength - 1;
        int i = 0;
        if (values == null) {
            encodedValue = lastIndex - valueIndex - 2;
        }
        while (true) {
            result[i] = (byte) encodedValue;
            if (i == lastIndex) {
                // The (byte[], int) String constructor with high byte 0 maps each byte to a char
                // in 0..255, so negative bytes become chars 128..255 rather than being decoded as
                // UTF-8.
                output[0] = new String(result, 0);
                return;
            }

            ++i;
            ++valueIndex;
            encodedValue = (encodedValue - values[valueIndex]) - 2;
        }
    }

    // Decodes a string from the key byte table into output[0].
    private static void decodeFromKeys(byte keyIndex, int tableIndex, byte length, Object[] output) {
        // Output length is 16 - 4 * keyIndex, so keyIndex 1 gives 12 bytes and keyIndex must stay
        // below 4. The first byte is tableIndex + 105, and each next byte subtracts the table
        // entry at the pointer, which starts at length * 15 + 4, and then adds 2.
        int arrayLength = length * 15;
        byte[] values = keyBytes;
        int valueIndex = arrayLength + 3 + 1;
        int encodedValue = tableIndex + 105;
        byte[] result = new byte[16 - 4 * keyIndex];
        if (values == null) {
            encodedValue = valueIndex - result.length;
            valueIndex++;
            encodedValue += 2;
        }

        for (int i = 0; ; encodedValue += 2) {
            result[i] = (byte) encodedValue;
            if (++i == result.length) {
                output[0] = new String(result, 0);
                return;
            } else {
                encodedValue -= values[valueIndex];
                ++valueIndex;
            }
        }
    }

    private static int decrypt(int value) {
        // The cast to int keeps only the low 32 bits of the long constant; XOR with zero leaves it
        // unchanged.
        return value ^ (int) (0x0000000000000000 ^ 0xc9d7e817d5dabf40L);
    }

    /**
     * Requires length <= input.length; the char cast keeps only the low 16 bits of the constant as
     * the mask.
     */
    private static char[] decrypt(int length, char[] input) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (input[i] ^ (char) (0x0000000000000000 ^ 0xc9d7e817d5dabf40L));
        }
        return result;
    }

    // Loads the stored check values, recomputing them when missing or expired, and fails if they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (stringData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Labeled blocks steer the flow: break recompute goes to the recompute-and-store path,
            // while break loaded skips it and goes straight to the comparison.
            loaded:
            {
                byte nameIndex;
                recompute:
                {
                    long expiry;
                    long now;
                    try {
                        // These platform calls yield fixed values: Color.green(0) is 0, so the
                        // class index is 12, and a positive uptime makes the second argument 196.
                        int classIndex = Color.green(0) + 12;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectionHelper.loadClass(classIndex,
                                197 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                        // Assigned before any break recompute, so Java treats it as definitely
                        // assigned when the recompute path reuses it for the time field name.
                        nameIndex = (byte) 29;
                        byte nameLength = stringData[17];
                        byte nameOffset = stringData[9];
                        Object[] fieldName = new Object[1];
                        decodeFromTable(nameIndex, nameLength, nameOffset, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means no values have been cached yet, so the cached
                        // path is skipped.
                        if (storedTime == -1L) {
                            break recompute;
                        }
                        // Cached values stay valid while now <= storedTime + 1889; for example, a
                        // stored 1000 stays valid up to a now of 2889.
                        expiry = storedTime + 1889L;
                        byte[] classNameData = {};
                        int classNameStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                        Object[] className = new Object[1];
                        decodeString(classNameData, classNameStart, null, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodNameData = {};
                        int methodNameStart = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                        Object[] methodName = new Object[1];
                        decodeString(methodNameData, methodNameStart, null, null, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Within the window, the cached Object[] is read from the holder's static
                    // field and break loaded skips both recomputing and refreshing the stored
                    // time.
                    if (expiry >= now) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionHelper.loadClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 11, 196 - View.MeasureSpec.getSize(0),
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        byte[] table = stringData;
                        byte valuesIndex = table[17];
                        byte valuesLength = table[12];
                        byte valuesOffset = table[17];
                        Object[] fieldName = new Object[1];
                        decodeFromTable(valuesIndex, valuesLength, valuesOffset, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // With a null context the application context is also null, so the method returns
                // before any check runs.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int identity;
                try {
                    Object[] identityArgs = {this};
                    byte classKeyIndex = (byte) (keyBytes[5] - 1);
                    byte classTableIndex = keyBytes[5];
                    Object[] className = new Object[1];
                    decodeFromKeys(classKeyIndex, classTableIndex, classTableIndex, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte methodKeyIndex = (byte) (keyBytes[5] - 1);
                    byte methodTableIndex = methodKeyIndex;
                    Object[] methodName = new Object[1];
                    decodeFromKeys(methodKeyIndex, methodTableIndex, methodTableIndex, methodName);
                    // A static method that takes one Object is called with this activity, and its
                    // int result is passed to the compute step.
                    identity = (Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, identityArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception as the cause, so rethrowing the
                    // cause propagates the callee's own exception; the outer catch passes it on
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seed;
                try {
                    Object[] seedArgs = {-1812993569};
                    // The constructor is looked up only when memberCache has no entry under this
                    // key, and is then stored there for later calls.
                    Object constructor = ReflectionHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        int classIndex = ImageFormat.getBitsPerPixel(0) + 17;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        constructor = ((Class) ReflectionHelper.loadClass(classIndex,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 181,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, constructor);
                    }
                    seed = ((Constructor) constructor).newInstance(seedArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments match the looked-up signature (Context, int, int, loaded class):
                    // the application context, the identity result, the literal 32 and the seed
                    // object.
                    Object[] computeArgs = {applicationContext, identity, 32, seed};
                    Object computeMethod = ReflectionHelper.memberCache.get(465804528);
                    if (computeMethod == null) {
                        Class computeClass = (Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("", 0)
                                + 12, Color.blue(0) + 196, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        // The name arguments come from table entries 41, 5 and 7, with the last
                        // two negated before decodeFromTable.
                        byte nameTableIndex = (byte) (stringData[41] - 1);
                        byte nameLength = (byte) -stringData[5];
                        byte nameOffset = (byte) -stringData[7];
                        Object[] methodName = new Object[1];
                        decodeFromTable(nameTableIndex, nameLength, nameOffset, methodName);
                        computeMethod = computeClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(Color.rgb(0, 0, 0) + 16777233,
                                        290 - TextUtils.lastIndexOf("", '0'), (char) (49337 - ImageFormat.getBitsPerPixel(0))));
                        ReflectionHelper.memberCache.put(465804528, computeMethod);
                    }
                    checkValues = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Table entries 17, 12 and 17 give the same field name as the cached read above,
                // so the new values replace the ones that path loads.
                Class holderClass = (Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 12, 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                byte[] table = stringData;
                byte valuesIndex = table[17];
                byte valuesLength = table[12];
                byte valuesOffset = table[17];
                Object[] valuesFieldName = new Object[1];
                decodeFromTable(valuesIndex, valuesLength, valuesOffset, valuesFieldName);
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                // The time is read after recomputing, so the validity window starts when the new
                // values are stored, not when the check began.
                long now;
                try {
                    byte[] classNameData = {};
                    int classNameStart = TextUtils.indexOf("", "", 0, 0) + 127;
                    Object[] className = new Object[1];
                    decodeString(classNameData, classNameStart, null, null, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    byte[] methodNameData = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int methodNameStart = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
                    Object[] methodName = new Object[1];
                    decodeString(methodNameData, methodNameStart, null, null, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int classIndex = 12 - Color.argb(0, 0, 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class timeHolderClass = (Class) ReflectionHelper.loadClass(classIndex,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                        (char) (TextUtils.lastIndexOf("", '0') + 1));
                byte[] timeTable = stringData;
                byte timeNameLength = timeTable[17];
                byte timeNameOffset = timeTable[9];
                Object[] timeFieldName = new Object[1];
                // Uses the same nameIndex and table entries 17 and 9 as the initial read, so the
                // time written here is what the next attach compares against.
                decodeFromTable(nameIndex, timeNameLength, timeNameOffset, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // checkValues must hold int arrays of length at least one at indices 0 and 1; anything
            // else fails here with a ClassCastException or an index exception.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // On a mismatch, both values and 2 are handed to IntegrityCheck, and the
                // RuntimeException message carries the actual value.
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves unchanged through rethrowUnchecked;
            // the throw keyword here only satisfies the compiler, since the call never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the unchecked cast lets a checked
     * Throwable be thrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These overrides only delegate to the superclass and add no behavior.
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

}

/*
 * Base class for the cheque satchel activity that wires in Hilt and runs a check when the base
 * context is attached. The first context-available callback looks up the activity component, which
 * is created lazily under a lock and shared by every later lookup. The Hilt view-model factory
 * wraps the superclass factory. attachBaseContext either reuses a result array kept in a static
 * field while a stored marker is recent enough, or recomputes the array through reflective calls
 * and stores it with a fresh marker. It then throws if the first ints of the array's first two
 * entries differ. The static helpers build the strings those reflective calls use as class, method
 * and field names.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import support.CipherBlockState;
import support.DigitalChequeSatchelActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import support.MismatchRecord;
import support.ReflectionResolver;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DigitalChequeSatchelActivity extends GeneralActivity
        implements GeneratedComponentManager {
    /**
     * Read by decodeString as the source of byte deltas, and indexed directly in attachBaseContext
     * at positions up to 41, so the check needs at least 42 entries here.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODING_CONSTANT;
    /**
     * Delta table for decodeTableString; attachBaseContext also reads entry 5 to choose that
     * helper's arguments.
     */
    private static byte[] decodeTable;
    public static final int TABLE_CONSTANT;
    /**
     * Masked key words; decryptString XORs each one with a long constant and keeps only the low 32
     * bits of the result as a round key.
     */
    private static int[] cipherKeys;
    /**
     * Volatile so that a thread passing the unlocked null check in getComponentProvider sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentProvider;
    private final Object componentLock = new Object();
    /**
     * Set before the component lookup, so only the first context-available callback on this
     * instance does the work.
     */
    boolean injected = false;

    static {
        ENCODING_CONSTANT = 139;
        decodeTable = new byte[]{};
        TABLE_CONSTANT = 25;
        cipherKeys = new int[]{};
    }

    Hilt_DigitalChequeSatchelActivity() {
        Hilt_DigitalChequeSatchelActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_DigitalChequeSatchelActivity activity = self;
                if (!activity.injected) {
                    activity.injected = true;
                    // Calling generatedComponent here creates the component manager on first use.
                    // The cast throws ClassCastException unless the generated component implements
                    // the injector interface.
                    DigitalChequeSatchelActivityInjector injector =
                            (DigitalChequeSatchelActivityInjector) activity.generatedComponent();
                    // The cast requires the runtime object to be a DigitalChequeSatchelActivity.
                    DigitalChequeSatchelActivity target = (DigitalChequeSatchelActivity) activity;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through the same lazily created manager, so all callers share one
        // component.
        return getComponentProvider().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked check keeps later calls cheap, and the locked re-check
     * stops two threads from each creating a manager.
     */
    private ActivityComponentManager getComponentProvider() {
        if (componentProvider == null) {
            synchronized (componentLock) {
                if (componentProvider == null) {
                    componentProvider = new ActivityComponentManager(this);
                }
            }
        }
        return componentProvider;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories receives the superclass factory, and the factory it
        // returns is the one this activity uses for its view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decrypts packed character pairs with a 16-round Feistel network keyed by cipherKeys.
    private static void decryptString(int length, int[] data, Object[] out) {
        // Holds the read cursor into data and the two 32-bit halves of the block being worked on.
        CipherBlockState state = new CipherBlockState();
        char[] block = new char[4];
        // Each int of data yields two chars. data is read in pairs, so an odd length makes
        // data[position + 1] go out of bounds on the last block.
        char[] chars = new char[data.length * 2];
        int[] decodedKeys = Hilt_DigitalChequeSatchelActivity.cipherKeys;
        if (decodedKeys != null) {
            int keyCount = decodedKeys.length;
            int[] unmaskedKeys = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
                unmaskedKeys[k] = (int) (decodedKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            decodedKeys = unmaskedKeys;
        }
        // roundKeys takes as many slots as there are keys, and rounds index it from 0 through 17,
        // so at least 18 keys are needed.
        int keyCount = decodedKeys.length;
        int[] roundKeys = new int[keyCount];
        int[] keySource = Hilt_DigitalChequeSatchelActivity.cipherKeys;
        if (keySource != null) {
            int sourceCount = keySource.length;
            int[] unmaskedSource = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
                unmaskedSource[k] = (int) (keySource[k] ^ 0x29bdbeec9374ea12L);
            }
            keySource = unmaskedSource;
        }
        System.arraycopy(keySource, 0, roundKeys, 0, keyCount);
        state.position = 0;
        while (state.position < data.length) {
            // Each int is split into high and low chars and joined again, so left equals
            // data[position]. For example, 0x00010002 gives chars 1 and 2 and then left
            // 0x00010002.
            block[0] = (char) (data[state.position] >> 16);
            block[1] = (char) data[state.position];
            block[2] = (char) (data[state.position + 1] >> 16);
            block[3] = (char) data[state.position + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // Nothing returned from transformKeys is kept, so any effect it has is on roundKeys in
            // place. It runs before and after every block, so the keys a block sees depend on how
            // many blocks came before it.
            CipherBlockState.transformKeys(roundKeys);
            // Each round XORs left with that round's key, mixes roundFunction(left) into right,
            // then swaps the halves.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                state.right = CipherBlockState.roundFunction(state.left)
                        ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }
            // Undoes the swap from the last round, then XORs right with key 16 and left with key
            // 17.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            // An unsigned shift, so a negative half still gives its top 16 bits without sign fill.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherBlockState.transformKeys(roundKeys);
            // position moves forward two ints per block, so each block writes four chars starting
            // at position * 2.
            chars[state.position * 2] = block[0];
            chars[state.position * 2 + 1] = block[1];
            chars[state.position * 2 + 2] = block[2];
            chars[state.position * 2 + 3] = block[3];
            state.position += 2;
        }
        // Only the first length chars are kept, so length must not be more than twice data.length.
        out[0] = new String(chars, 0, length);
    }

    /**
     * Output has count * 2 + 8 bytes. The first byte is start + 82, and each next byte is the
     * previous one minus (delta + 2), where the deltas come from ENCODED_BYTES starting at index
     * 38 - offset. For example, start 0 and count 0 give 8 bytes beginning with 82.
     */
    private static void decodeString(short start, short count, byte offset, Object[] out) {
        int index = 38 - offset;
        int value = start + 82;
        int length = count * 2 + 8;
        byte[] source = ENCODED_BYTES;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            index++;
            value = value + -length - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is written before the next delta is read, so an output of length bytes
            // uses length - 1 table entries.
            result[position] = (byte) value;
            if (++position == length) {
                // With high byte 0, this String constructor maps each byte to the char 0 to 255
                // with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value = value + -delta - 2;
        }
    }

    /**
     * Output has 16 - count * 2 bytes, starting at 106 - start. Each next byte is the previous one
     * minus delta plus 2, with deltas read from decodeTable starting at offset * 15 + 4. count
     * must be 7 or less: 8 gives an empty array that result[0] overruns, and above 8 the size is
     * negative.
     */
    private static void decodeTableString(int offset, short count, short start, Object[] out) {
        int index = offset * 15 + 4;
        int length = 16 - count * 2;
        int value = 106 - start;
        byte[] table = Hilt_DigitalChequeSatchelActivity.decodeTable;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            index++;
            position = -1;
            value = value + -last + 2;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + -delta + 2;
        }
    }

    // Reuses the stored result while the stored marker plus 2033 is not behind the current marker;
    // otherwise recomputes the result, stores it with a new marker, and then compares its first two values.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass runs first, so this activity already has its base context when it is
            // passed as an argument at the reflective call below.
            super.attachBaseContext(context);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            // Jumping out of refresh goes on to recompute and store a new result. Jumping out of
            // cached skips all of that and goes straight to the comparison using the stored
            // result.
            cached: {
                refresh: {
                    long storedLimit;
                    long currentMarker;
                    try {
                        int classIndex = 11 - ExpandableListView.getPackedPositionChild(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holderClass = (Class) ReflectionResolver.resolve(classIndex,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte start = (byte) ENCODED_BYTES[17];
                        byte count = (byte) -ENCODED_BYTES[5];
                        byte offset = (byte) ENCODED_BYTES[9];
                        Object[] fieldName = new Object[1];
                        decodeString(start, count, offset, fieldName);
                        // Reads a public static long through reflection. A value of -1 means no
                        // marker has been stored, which forces a recompute.
                        long storedMarker = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedMarker == -1L) {
                            break refresh;
                        }
                        // Worked example: a stored marker of 1000 gives a limit of 3033. A current
                        // marker of 3000 reuses the cached result, and 3034 recomputes it.
                        storedLimit = storedMarker + 2033L;
                        int classNameLength = 22 - TextUtils.indexOf("", "", 0, 0);
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, classNameData, className);
                        Class<?> markerClass = Class.forName((String) className[0]);
                        int methodNameLength = 14 - TextUtils.lastIndexOf("", '0');
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, methodNameData, methodName);
                        // The name comes from decryptString. The method must be static with no
                        // parameters and return a Long, which is unboxed here.
                        currentMarker = ((Long) markerClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure becomes a RuntimeException with no cause
                        // attached.
                        throw new RuntimeException();
                    }
                    if (storedLimit >= currentMarker) {
                        int classIndex = ExpandableListView.getPackedPositionChild(0L) + 13;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holderClass = (Class) ReflectionResolver.resolve(classIndex,
                                197 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte[] encoded = ENCODED_BYTES;
                        byte count = (byte) encoded[27];
                        byte offset = (byte) encoded[17];
                        Object[] fieldName = new Object[1];
                        decodeString((byte) 29, count, offset, fieldName);
                        // The field name is built with the same arguments as the name used by the
                        // write near the end of this block, so this reads the result array that
                        // the earlier recompute stored.
                        result = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context, the method returns and skips both the recompute and
                // the comparison.
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    Object[] arguments = {this};
                    byte classOffset = (byte) decodeTable[5];
                    byte classCount = (byte) (classOffset - 1);
                    Object[] className = new Object[1];
                    decodeTableString(classOffset, classCount, (byte) classCount, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) (decodeTable[5] - 1);
                    byte methodStart = (byte) decodeTable[5];
                    Object[] methodName = new Object[1];
                    decodeTableString(methodOffset, (byte) methodOffset, methodStart, methodName);
                    // Calls a static method that takes one Object (this activity) and returns an
                    // Integer, which becomes the second argument of the later call.
                    contextValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps a callee's exception, so its cause is rethrown when there
                    // is one, letting the callee's own exception reach the outer handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extra;
                try {
                    Object[] arguments = {138253182};
                    // The constructor is looked up only when the cache has nothing under this key,
                    // then stored there so later calls skip the lookup.
                    Object constructor = ReflectionResolver.cache.get(694964191);
                    if (constructor == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        constructor = ((Class) ReflectionResolver.resolve((convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 16,
                                180 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (TextUtils.indexOf("", '0') + 1))).getDeclaredConstructor(int.class);
                        ReflectionResolver.cache.put(694964191, constructor);
                    }
                    extra = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the parameter types given to getMethod below:
                    // Context, int, int, then the type of the newly built object.
                    Object[] arguments = new Object[4];
                    arguments[3] = extra;
                    arguments[2] = 32;
                    arguments[1] = contextValue;
                    arguments[0] = applicationContext;
                    Object method = ReflectionResolver.cache.get(465804528);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionResolver.resolve(Drawable.resolveOpacity(0, 0)
                                + 12, (ViewConfiguration.getLongPressTimeout() >> 16) + 196,
                                (char) (android.os.Process.getGidForName("") + 1));
                        byte start = (byte) ENCODED_BYTES[41];
                        byte count = (byte) ENCODED_BYTES[17];
                        byte offset = (byte) -ENCODED_BYTES[7];
                        Object[] methodName = new Object[1];
                        decodeString(start, count, offset, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                + 17, 290 - android.os.Process.getGidForName(""),
                                (char) (49338 - Drawable.resolveOpacity(0, 0))));
                        ReflectionResolver.cache.put(465804528, method);
                    }
                    // The static method returns the array whose first two entries are compared at
                    // the end of this method.
                    result = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultHolderClass = (Class) ReflectionResolver.resolve(12 - KeyEvent.getDeadChar(0, 0),
                        195 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte[] encoded = ENCODED_BYTES;
                byte resultCount = (byte) encoded[27];
                byte resultOffset = (byte) encoded[17];
                Object[] resultFieldName = new Object[1];
                decodeString((byte) 29, resultCount, resultOffset, resultFieldName);
                // Storing the array in this static field lets later calls within the window reuse
                // it.
                resultHolderClass.getField((String) resultFieldName[0]).set(null, result);
                long currentMarker;
                try {
                    int classNameLength = 22 - (ViewConfiguration.getTapTimeout() >> 16);
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, classNameData, className);
                    Class<?> markerClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - TextUtils.getOffsetBefore("", 0);
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, methodNameData, methodName);
                    // The marker is read after the result is stored, so the reuse window counts
                    // from the time the result was saved.
                    currentMarker = ((Long) markerClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long marker = currentMarker;
                Class markerHolderClass = (Class) ReflectionResolver.resolve(12
                        - (ViewConfiguration.getTouchSlop() >> 8),
                        196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) View.combineMeasuredStates(0, 0));
                byte[] markerEncoded = ENCODED_BYTES;
                byte markerStart = (byte) markerEncoded[17];
                byte markerCount = (byte) -markerEncoded[5];
                byte markerOffset = (byte) markerEncoded[9];
                Object[] markerFieldName = new Object[1];
                decodeString(markerStart, markerCount, markerOffset, markerFieldName);
                // Field.set takes an Object, hence the boxed Long. The field written is the same
                // one read at the start of the check.
                markerHolderClass.getField((String) markerFieldName[0]).set(null, marker);
            }
            // result[0] and result[1] must each be an int[] with at least one element; otherwise a
            // ClassCastException or index error is thrown.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                // A MismatchRecord is built from both values before the RuntimeException, whose
                // message is the actual value.
                new MismatchRecord(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves this method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the lifecycle ones below only delegate to the superclass.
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

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. The
     * RuntimeException return type lets callers write throw rethrow(...), although the method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

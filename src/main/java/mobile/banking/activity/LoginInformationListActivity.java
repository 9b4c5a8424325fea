/*
 * Shows the signed-in user's login records in a list, and runs an integrity check when the
 * activity is attached to its context. read() inflates the basic list layout and finds the list
 * view. write() then fills that view with a LoginInformationAdapter built from the session's user
 * info. attachBaseContext returns right after the superclass call while ENCODED_DATA is empty.
 * Otherwise it reuses stored check values while a stored timestamp is recent, or else computes new
 * values by reflection and stores them with a fresh timestamp. Finally it compares the first
 * elements of two int arrays and throws if they differ. The three decode helpers turn stored char
 * or byte data into the class, method and field names used by those reflective lookups.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import support.ReflectionCache;
import core.AppSessionManager;
import support.DecodeState;
import support.IntegrityCheck;
import support.LoginInformationAdapter;

public class LoginInformationListActivity extends GeneralActivity {

    /**
     * Byte source for decodeStringA. attachBaseContext also reads entries 5, 14, 17, 27 and 41 as
     * decode arguments, which is why it returns early while this array is empty.
     */
    public static final byte[] ENCODED_DATA = {};
    public static final int ENCODED_SEED;
    /**
     * Byte source for decodeStringB. Entry 5 supplies that helper's arguments in the recompute
     * path.
     */
    private static byte[] fallbackData;
    public static final int ENCODED_SHIFT;
    /**
     * keyA to keyD are the per-round key words of decodeString. Each is XORed with a long
     * constant, cut to its low 32 bits by the int cast, then to 16 bits by the char cast.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private LoginInformationAdapter adapter;
    private ListView listView;
    
    
    @Override
    protected final void read() {
        // listView is assigned here and used by write(). If write() ran first, setAdapter would
        // hit a null field.
        setContentView(R.layout.activity_basic_list);
        listView = findViewById(R.id.mainListView);
    }
    
    @Override
    protected final void write() {
        super.write();
        
        // A null user or a null login list gives an empty ArrayList, so the adapter never receives
        // null. getUserInfo() is called up to three times.
        adapter = new LoginInformationAdapter(
                AppSessionManager.getUserInfo() != null &&
                        AppSessionManager.getUserInfo().getLoginInfos() != null ?
                        AppSessionManager.getUserInfo().getLoginInfos() :
                        new ArrayList<>(), this);
        listView.setAdapter(adapter);
    }
    
    @Override
    protected final boolean isFeatureEnabled() {return false;}
    
    @Override
    protected final String getActivityTitle() {return "\u0622\u062e\u0631\u06cc\u0646 \u0648\u0631\u0648\u062f\u0647\u0627";}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    // Decrypts pairs of chars with a TEA-like cipher
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // DecodeState only carries the loop index here.
        DecodeState state = new DecodeState();
        char[] result = new char[encoded.length];
        state.index = 0;
        char[] block = new char[2];
        
        // Works on two chars per step, so encoded must have even length, or encoded[index + 1]
        // goes out of bounds. With an empty array the loop body never runs.
        for(; state.index < encoded.length; state.index += 2) {
            block[0] = encoded[state.index];
            block[1] = encoded[state.index + 1];
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, in int
            // arithmetic, so after round one it is 17721.
            int sum = 58224;
            
            for(int round = 0; round < 16; ++round) {
                // Since + binds tighter than ^, this subtracts ((b0 + sum) ^ ((b0 << 4) + k) ^
                // ((b0 >>> 5) + k')). The char cast then keeps the low 16 bits.
                block[1] = (char)(block[1] - (block[0] + sum ^ (block[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
                        ^ (block[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L)));
                // Uses block[1] as just updated on the line above, so swapping these two lines
                // changes the result.
                block[0] = (char)(block[0] - (block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
                        ^ (block[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L)));
                sum -= 40503;
            }
            
            result[state.index] = block[0];
            result[state.index + 1] = block[1];
        }
        
        // Keeps only the first length chars, so length must not exceed encoded.length.
        out[0] = new String(result, 0, length);
    }
    
    // Builds a string from the differences stored in ENCODED_DATA
    private static void decodeStringA(int size, byte offset, short start, Object[] out) {
        // The first byte read is data[offset + 5], since position is incremented before each read.
        // For size 3, length is 3 * 2 + 8 = 14, so 13 bytes are consumed after the seed value.
        int position = offset + 4;
        byte[] data = ENCODED_DATA;
        int length = size * 2 + 8;
        // The first output byte is 111 - start, for example 100 when start is 11.
        int value = 111 - start;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value = position + -value - 2;
            index = 0;
        } else {
            index = 0;
        }
        // Each step writes the current value as one byte, then subtracts the next data byte plus
        // 2. The loop ends after writing index length - 1.
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with code 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + -data[position] - 2;
            index = next;
        }
    }
    
    // Builds a string from the differences stored in fallbackData
    private static void decodeStringB(byte size, int start, short offset, Object[] out) {
        // For size 1, length is 1 * 4 + 16 = 20. Unlike decodeStringA, the first read is at
        // position itself, for example 19 - 1 * 15 = 4 when offset is 1.
        int length = size * 4 + 16;
        byte[] data = fallbackData;
        int position = 19 - offset * 15;
        int value = start + 105;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value = position - last + 2;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        // Each step writes a byte, then subtracts the next data byte and adds 2. It stops after
        // writing index length - 1.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value - data[position] + 2;
            position++;
        }
    }
    
    static {
        ENCODED_SEED = 212;
        fallbackData = new byte[]{};
        ENCODED_SHIFT = 90;
        // These keys are read only by decodeString.
        keyA = '\u224a';
        keyB = '\u85f7';
        keyC = '\u12fc';
        keyD = '\u2dff';
    }
    
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    
    /**
     * Type erasure makes the cast unchecked, so any Throwable, checked or not, is thrown without a
     * throws clause. The return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    // Runs an integrity check, reusing the stored result while it is recent
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The superclass call comes first, so the context is attached even when the check is
            // skipped or fails later.
            super.attachBaseContext(newBase);
            if (ENCODED_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // break cached jumps to the comparison with stored values. break stale, or leaving the
            // stale block when the stored time has passed, falls through to the recompute path.
            cached: {
                stale: {
                    long expiry;
                    long now;
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The sign expression gives -1, 0 or 1, so the first argument is 14, 13 or
                        // 12.
                        Class holderClass = (Class) ReflectionCache.loadClass(13
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                TextUtils.indexOf("", "") + 196, (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte first = (byte) -ENCODED_DATA[5];
                        byte second = (byte) ENCODED_DATA[14];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, second, (byte) (second & 0x1d), fieldName);
                        // The stored last-check time is a static long field. -1 marks no previous
                        // check and forces a recompute.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break stale;
                        }
                        // Stored values are reused while now does not exceed lastCheck + 1940. For
                        // lastCheck 1000, a now of 2940 reuses them and 2941 recomputes.
                        expiry = lastCheck + 1940L;
                        // myPid() >> 22 is zero for any pid below 4194304, giving a name length of
                        // 22.
                        int classNameLength = (android.os.Process.myPid() >> 22) + 22;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeString(classNameLength, encodedClass, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodNameLength, encodedMethod, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        int classIndex = 12 - KeyEvent.keyCodeFromString("");
                        int classOffset = View.combineMeasuredStates(0, 0) + 196;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte[] data = ENCODED_DATA;
                        byte first = (byte) data[27];
                        byte second = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, (byte) (first | 0x20), second, fieldName);
                        // Reads the same field that the recompute path writes to, located through
                        // the same ENCODED_DATA indices 27 and 17.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                
                // A null newBase, or a null application context, ends the method without a check.
                Context appContext = newBase != null ? newBase.getApplicationContext() : newBase;
                if (appContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (fallbackData[5] - 1);
                    byte second = (byte) fallbackData[5];
                    Object[] className = new Object[1];
                    decodeStringB(first, second, (byte) (second - 1), className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte third = (byte) (fallbackData[5] - 1);
                    byte fourth = (byte) fallbackData[5];
                    Object[] methodName = new Object[1];
                    decodeStringB(third, (byte) third, fourth, methodName);
                    // The looked-up static method takes one Object and is given this activity. Its
                    // Integer result is unboxed.
                    signatureValue = (Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original. Other failures are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] args = {-1820965246};
                    // The constructor is cached under a fixed key, so the lookup happens once per
                    // process. It takes a single int and is given a fixed value.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(16
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 180,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order Context, int, int, object matches the parameter types passed
                    // to getMethod below.
                    Object[] args = new Object[4];
                    args[3] = checkArgument;
                    args[2] = 32;
                    args[1] = signatureValue;
                    args[0] = appContext;
                    // Cached under its own fixed key, like the constructor above.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class checkerClass = (Class) ReflectionCache.loadClass(12
                                - ExpandableListView.getPackedPositionGroup(0L), 195 - MotionEvent.axisFromString(""),
                                (char) (android.os.Process.myTid() >> 22));
                        byte first = (byte) ENCODED_DATA[17];
                        byte second = (byte) (ENCODED_DATA[41] - 1);
                        Object[] methodName = new Object[1];
                        decodeStringA(first, (byte) (first | 0x1a), second, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17
                                - View.combineMeasuredStates(0, 0), 291 - Gravity.getAbsoluteGravity(0, 0),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classIndex = 12 - ExpandableListView.getPackedPositionType(0L);
                int classOffset = 195 - ImageFormat.getBitsPerPixel(0);
                float maxVolume = AudioTrack.getMaxVolume();
                Class holderClass = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                byte[] data = ENCODED_DATA;
                byte first = (byte) data[27];
                byte second = (byte) data[17];
                Object[] fieldName = new Object[1];
                decodeStringA(first, (byte) (first | 0x20), second, fieldName);
                // Stores the new values in the same field read at the reuse branch, so a later
                // attach within the time window can skip this path.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long now;
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The sign term adds -1, 0 or 1 to 23 for the name length.
                    int classNameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 23;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeString(classNameLength, encodedClass, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = View.combineMeasuredStates(0, 0) + 15;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, encodedMethod, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int timeClassIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
                float minVolume = AudioTrack.getMinVolume();
                Class timeHolderClass = (Class) ReflectionCache.loadClass(timeClassIndex,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196,
                        (char) (android.os.Process.myPid() >> 22));
                byte[] keyData = ENCODED_DATA;
                byte third = (byte) -keyData[5];
                byte fourth = (byte) keyData[14];
                Object[] timeFieldName = new Object[1];
                decodeStringA(third, fourth, (byte) (fourth & 0x1d), timeFieldName);
                // Stores the new time in the same field read at the start, using the same indices
                // 5 and 14. This opens the reuse window for later attaches.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            
            // Both entries of checkValues must be int arrays; only their first elements are
            // compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // On a mismatch, an IntegrityCheck is built from the two values and a
                // RuntimeException carrying the actual value is thrown.
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            // Everything thrown in the method, checked or not, propagates unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }
    
    /**
     * Delegates straight to the superclass, as do getBaseContext, onPause and onResume below.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }
    
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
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

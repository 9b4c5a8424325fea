/*
 * Runs a login transaction screen. When a request is built, it copies the entered user name and
 * password into shared DataOriginProvider state, derives a login token, and returns a LoginMessage
 * marked as a login. When attached to a context, it runs a reflective check that compares two
 * entries of a cached result array. It rebuilds that array through reflected helpers when a stored
 * long is unset or has fallen behind a freshly read value, and aborts startup on a mismatch. The
 * failure, reset and response hooks clear shared login state, the data node, or the fingerprint
 * dialog.
 */
package mobile.banking.request;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.FingerAuthenticationActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionActivity;

import common.DataManager;
import common.DataNode;
import common.DataOriginProvider;
import common.DecodeState;
import o.EncodedPayloadBuilder;
import common.IntegrityViolation;
import common.LoginMessage;
import common.LoginResponseHandler;
import common.ReflectionHelper;
import common.RequestException;
import common.ResponseHandler;

public class LoginRequest extends TransactionActivity {
    /**
     * Supplies the byte deltas and the offset, count and start bytes that decodeKeyString uses to
     * build field and method names; attachBaseContext reads it at indexes 5, 14, 17, 27 and 30.
     */
    public static final byte[] KEY_TABLE = {};
    public static final int KEY_SEED;
    /**
     * Delta table for decodeNameString; attachBaseContext reads index 5 from it to derive both
     * name offsets.
     */
    private static byte[] nameTable;
    public static final int NAME_SEED;
    /**
     * decodeChars never uses this directly: it first XORs it with a fixed constant and then mixes
     * the result into every character.
     */
    private static long charKey;

    static {
        KEY_SEED = 134;
        nameTable = new byte[]{};
        NAME_SEED = 218;
        charKey = -7056184558320695232L;
    }

    /**
     * Starts true and is copied into DataOriginProvider by fromReportReason.
     */
    private boolean vibrateOnReceive = true;
    /**
     * The user name and password are public, are empty by default, and are read only when
     * fromDestinationType builds the message.
     */
    public String userName = "";
    public String password = "";

    @Override
    public final EncodedPayloadBuilder fromDestinationType() {
        // The message carries the raw password, but it does not carry the user name. The trimmed
        // user name goes only into shared DataOriginProvider state.
        LoginMessage x = new LoginMessage();
        DataOriginProvider.userName = this.userName.trim();
        DataOriginProvider.setPassword(this.password);
        // The token is built only after the user name and password for this request have been
        // stored in the shared provider.
        DataOriginProvider.loginToken = DataOriginProvider.buildLoginToken();
        x.password = this.password;
        x.osVersion = android.os.Build.VERSION.RELEASE;
        x.isLoginRequest = true;
        return x;
    }

    @Override
    public final void fromReportReason(int i) {
        // Ignores its argument and only copies this request's vibrate flag into shared state.
        DataOriginProvider.vibrateOnReceive = this.vibrateOnReceive;
    }

    // Decodes an obfuscated character sequence into out[0].
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        DecodeState state = new DecodeState();
        state.key = key;
        int length = encoded.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (state.index < encoded.length) {
            // Each character is XORed with index times key and with the mixed charKey constant.
            // Later only the low 16 bits are kept as a char, so the same key and input always give
            // the same string. Empty input gives an empty string.
            mixed[state.index] = encoded[state.index] ^ (long) state.index * state.key
                    ^ (charKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < encoded.length) {
            decoded[state.index] = (char) (int) mixed[state.index];
            state.index++;
        }
        out[0] = new String(decoded);
    }

    // Builds a string from KEY_TABLE deltas into out[0].
    private static void decodeKeyString(byte offset, int count, byte start, Object[] out) {
        byte[] table = KEY_TABLE;
        // The output length is count*2+8 bytes. For count 0 that is 8 bytes: the first byte is
        // start+82, and each later byte adds table[offset+5], table[offset+6] and so on, minus 2.
        // So 7 table entries are read.
        int position = offset + 4;
        int value = start + 82;
        int length = count * 2 + 8;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = position + value - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char of the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + table[position] - 2;
            index = next;
        }
    }

    // Builds a string from nameTable deltas into out[0].
    private static void decodeNameString(int offset, short start, short count, Object[] out) {
        // The output length is count*3+16 and reading starts at 19-offset*15. Each next byte is
        // the previous one plus table[position] plus 2. For count 0 this gives 16 bytes from 15
        // table entries.
        int value = 106 - start;
        int length = count * 3 + 16;
        byte[] table = LoginRequest.nameTable;
        int position = 19 - offset * 15;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            position++;
            value = value + length + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = value + delta + 2;
            index = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The super call must run first, so that the base context exists before any reflective
            // work or an early return.
            super.attachBaseContext(context);
            if (KEY_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            // Reuses the cached results while they are fresh, otherwise recomputes and stores them;
            // a mismatch between the two result values aborts startup.
            Object[] results;
            done: {
                recompute: {
                    long threshold;
                    long currentValue;
                    try {
                        // The arguments to these loadClass calls come from platform calls on empty
                        // or zero inputs combined with literals, so the same class is resolved on
                        // every run.
                        Class stateClass = (Class) ReflectionHelper.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 12, TextUtils.getOffsetBefore("", 0) + 196, (char) View.resolveSize(0, 0));
                        byte offset = (byte) KEY_TABLE[27];
                        byte count = (byte) KEY_TABLE[5];
                        byte start = (byte) KEY_TABLE[17];
                        Object[] fieldName = new Object[1];
                        decodeKeyString(offset, count, start, fieldName);
                        long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means no result has been cached yet, so the code
                        // jumps straight to recomputing it.
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // The cached results are reused only while the stored value plus 1877 is
                        // still at least the value the reflected method returns now.
                        threshold = storedValue + 1877L;
                        int classKey = 56891 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] className = {};
                        Object[] decodedClass = new Object[1];
                        decodeChars(classKey, className, decodedClass);
                        Class<?> sourceClass = Class.forName((String) decodedClass[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int methodKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44729;
                        char[] methodName = {};
                        Object[] decodedMethod = new Object[1];
                        decodeChars(methodKey, methodName, decodedMethod);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no message
                        // and no cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
                        int classStart = 196 - KeyEvent.keyCodeFromString("");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class targetClass = (Class) ReflectionHelper.loadClass(classLength, classStart,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte offset = (byte) (KEY_SEED >>> 2);
                        byte count = (byte) KEY_TABLE[14];
                        Object[] fieldName = new Object[1];
                        decodeKeyString(offset, count, (byte) (count | 0x1c), fieldName);
                        // On the fresh path, the results array comes straight from a static field,
                        // and the code then skips to the comparison.
                        results = (Object[]) targetClass.getField((String) fieldName[0]).get(null);
                        break done;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the check is skipped entirely: nothing is
                // recomputed, stored or compared.
                if (applicationContext == null) {
                    return;
                }
                int instanceValue;
                try {
                    Object[] args = {this};
                    byte offset = (byte) (nameTable[5] + 1);
                    byte start = (byte) offset;
                    Object[] className = new Object[1];
                    decodeNameString(offset, start, (byte) start, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) -nameTable[5];
                    byte methodStart = (byte) methodOffset;
                    Object[] methodName = new Object[1];
                    decodeNameString(methodOffset, methodStart, (byte) (methodStart - 1), methodName);
                    // Passes this activity to a static helper to get an int that is later passed
                    // into the result computation.
                    instanceValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                    // present and the caller sees the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object verifier;
                try {
                    Object[] args = {-1809300542};
                    // The constructor and the method below are looked up once and kept in
                    // ReflectionHelper.memberCache under fixed keys. Later runs skip the class
                    // loading and name decoding.
                    Object constructor = ReflectionHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(16
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                180 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) TextUtils.getOffsetBefore("", 0))).getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, constructor);
                    }
                    verifier = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the looked-up signature: context, helper
                    // value, the literal 32, then the verifier.
                    Object[] args = new Object[4];
                    args[3] = verifier;
                    args[2] = 32;
                    args[1] = instanceValue;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.memberCache.get(465804528);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class targetClass = (Class) ReflectionHelper.loadClass((convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 12,
                                196 - View.getDefaultSize(0, 0), (char) Color.alpha(0));
                        byte count = (byte) KEY_TABLE[17];
                        byte start = (byte) KEY_TABLE[30];
                        Object[] methodName = new Object[1];
                        decodeKeyString((byte) 26, count, start, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17
                                - (android.os.Process.myPid() >> 22), 291 - Color.green(0),
                                (char) (49337 - TextUtils.indexOf("", '0', 0, 0))));
                        ReflectionHelper.memberCache.put(465804528, method);
                    }
                    // The static method returns the array whose first two entries are int arrays
                    // compared at the end.
                    results = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int classLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
                int classStart = TextUtils.indexOf("", '0') + 197;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class targetClass = (Class) ReflectionHelper.loadClass(classLength, classStart,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
                byte offset = (byte) (KEY_SEED >>> 2);
                byte count = (byte) KEY_TABLE[14];
                Object[] fieldName = new Object[1];
                decodeKeyString(offset, count, (byte) (count | 0x1c), fieldName);
                // Stores the new results in the same field that the fresh path reads, so later
                // starts can reuse them.
                targetClass.getField((String) fieldName[0]).set(null, results);
                long currentValue;
                try {
                    int classKey = (android.os.Process.myTid() >> 22) + 56891;
                    char[] className = {};
                    Object[] decodedClass = new Object[1];
                    decodeChars(classKey, className, decodedClass);
                    Class<?> sourceClass = Class.forName((String) decodedClass[0]);
                    int methodKey = TextUtils.lastIndexOf("", '0') + 44730;
                    char[] methodName = {};
                    Object[] decodedMethod = new Object[1];
                    decodeChars(methodKey, methodName, decodedMethod);
                    // The value is read again after computing, so the stored value reflects the
                    // time of this computation rather than the start of the check.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class stateClass = (Class) ReflectionHelper.loadClass(12
                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 196,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                byte[] table = KEY_TABLE;
                byte valueOffset = (byte) table[27];
                byte valueCount = (byte) table[5];
                byte valueStart = (byte) table[17];
                Object[] valueFieldName = new Object[1];
                decodeKeyString(valueOffset, valueCount, valueStart, valueFieldName);
                // Saving the value boxed in the field that was first read as -1 ends the unset
                // state for future starts.
                stateClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Only element 0 of each int array is compared, and entry 1 is treated as the expected
            // value.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // An IntegrityViolation is created with the actual value, the expected value and 2
                // before startup aborts with the actual value as the message.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective steps are rethrown unchanged without being
            // declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final DataNode getDataNode() {
        // Creates the shared DataManager lazily on first use, and this getter and
        // loadRepeatSkipAnimation share that one instance.
        if (DataManager.instance == null) {
            DataManager.instance = new DataManager();
        }
        return DataManager.instance.dataNode;
    }

    @Override
    public final ResponseHandler loadRepeatSkipAnimation() {
        if (DataManager.instance == null) {
            DataManager.instance = new DataManager();
        }
        // Clearing the shared data node before handing out a new response handler means each login
        // response starts from an empty node.
        DataManager.instance.dataNode.clear();
        return new LoginResponseHandler();
    }

    @Override
    public final void platformReport() {
        // Marks the user as logged out and resets provider state before the superclass handles the
        // report.
        DataOriginProvider.setLoggedIn(false);
        DataOriginProvider.reset();
        super.platformReport();
    }

    @Override
    public final void sendRequest() throws RequestException {
        // Records a source marker before the request is sent by the superclass. If sending throws,
        // the marker has still been written.
        SourceTracker.write("from_widget");
        super.sendRequest();
    }

    @Override
    public final void onRequestFailed() {
        // Only affects the fingerprint screen. On any other current activity a failed request
        // leaves shared state unchanged.
        if (GeneralActivity.currentActivity instanceof FingerAuthenticationActivity) {
            FingerAuthenticationActivity fingerAuthenticationActivity = (FingerAuthenticationActivity) GeneralActivity.currentActivity;
            // Clears the login token so that a later retry builds a new one. The dialog is
            // dismissed only if one exists, and then the fingerprint state is reset.
            DataOriginProvider.loginToken = "";
            Dialog fingerprintDialog = fingerAuthenticationActivity.fingerprintDialog;
            if (fingerprintDialog != null) {
                fingerprintDialog.dismiss();
            }
            fingerAuthenticationActivity.resetFingerprint();
        }
    }

    @Override
    public final String getActivityTitle() {
        // Returns a fixed title written with Unicode escapes.
        return "\u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u06a9";
    }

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

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure this cast is not checked, so the original throwable is thrown as
        // is. The method never returns normally, and its return type lets callers write it after
        // throw.
        throw (T) thrown;
    }
}

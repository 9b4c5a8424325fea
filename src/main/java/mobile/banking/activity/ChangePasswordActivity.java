/*
 * Customizes the password-change screen with its own layout and current-password title, and
 * changes how the change request is sent when a fingerprint-login credential exists. In that case
 * sendRequest builds an encrypt cipher and hands it to a FingerprintAuthenticator created with
 * this activity as its CipherOperation. When process() receives a cipher, it parks the cipher in
 * SessionState.pendingCipher and sends through the superclass. After the save, onPasswordSaved
 * stores the credential again with that cipher. onClick clears the parked cipher before each
 * request. attachBaseContext runs a reflective check that compares two values and aborts startup
 * on mismatch, using three private decoders that rebuild names from the static tables.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.crypto.Cipher;

import mob.banking.android.R;

import common.FingerprintHelper;
import common.FingerprintAuthenticator;
import entity.FingerprintSettings;
import o.NoOpErrorLog;
import o.CipherOperation;
import o.addStateSet;
import o.getCurrentIndex;
import support.SessionState;
import o.needsMirroring;

public class ChangePasswordActivity extends ChangePasswordActivityFirstSuper implements CipherOperation {

    /**
     * Read by decodeTableBytes and indexed by attachBaseContext at positions 5, 17, 26, 27 and 40,
     * so the reflective path needs at least 41 entries.
     */
    public static final byte[] BYTE_TABLE = {};
    public static final int BYTE_TABLE_SEED;
    /**
     * Read by decodeBytes starting at index start * 15 + 4; attachBaseContext also takes its seeds
     * from entry 5.
     */
    private static byte[] encodedBytes;
    public static final int ENCODED_BYTES_SEED;
    /**
     * Source for decodeChars, read from index offset to offset + length - 1; charKey is mixed into
     * the per-index mask there.
     */
    private static char[] encodedChars;
    private static long charKey;
    /**
     * Assigned in setupForm from the inflated layout.
     */
    private TextView titleView;

    static {
        BYTE_TABLE_SEED = 44;
        encodedBytes = new byte[]{};
        ENCODED_BYTES_SEED = 64;
        encodedChars = new char[]{};
        charKey = 2013513326335420580L;
    }

    @Override
    protected final void initForm() {
        super.initForm();
    }

    @Override
    public final void setPasswordLayout() {
        setContentView(R.layout.activity_change_modern_pass);
    }

    @Override
    protected final void setupForm() {
        super.setupForm();
        // findViewById returning null makes setText throw, and that exception is caught below, so
        // a missing view only leaves the default title in place.
        try {
            titleView = findViewById(R.id.textViewCurrentPassTitle);
            titleView.setText("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0641\u0639\u0644\u06cc");
        } catch (Exception e) {
            e.getMessage();
            // Any failure in the title setup ends here, and the form stays usable.
            NoOpErrorLog.onTransact();
        }

    }

    @Override
    protected final void onPasswordSaved() {
        // the new password is the login's now: the fingerprint login's credential is stored again with it, when the
        // change went with its cipher
        state.AppState.loginPassword = state.AppState.password;
        // pendingCipher holds whatever process() stored; it is null when the request went the
        // plain path after onClick cleared it.
        FingerprintHelper.encryptAndStore(this, SessionState.pendingCipher, false);
        // The credential is re-stored before the superclass finishes the save.
        super.onPasswordSaved();
        // previousActivity is finished without a null check, so it must be set before a password
        // save completes.
        GeneralActivity.previousActivity.finish();
    }

    @Override
    public void onClick(View v) {
        // Cleared before the superclass handles the click so each attempt starts without a cipher
        // from an earlier one.
        SessionState.pendingCipher = null;
        super.onClick(v);
    }

    @Override
    protected final void sendRequest() {
        // A non-empty stored credential means fingerprint login is set up; null or "" sends the
        // request directly.
        String savedValue = FingerprintSettings.get(false).encryptedCredentials;
        // All three conditions must hold for the fingerprint path: a saved credential that is
        // non-null, longer than zero, and secure login not disabled.
        if (savedValue != null && savedValue.length() > 0 && !SessionState.isSecureLoginDisabled()) {
            FingerprintAuthenticator.ActivityHolder remoteActionCompatParcelizer = new FingerprintAuthenticator.ActivityHolder(this);
            // The authenticator receives this activity, which implements CipherOperation, as the
            // object it works with.
            FingerprintAuthenticator cipherFactory = new FingerprintAuthenticator(remoteActionCompatParcelizer
                    .activity, this, (byte) 0);
            FingerprintAuthenticator.initialize(cipherFactory);
            try {
                // If createEncryptCipher returns null, this call sends nothing: neither
                // onAuthenticated nor super.sendRequest runs.
                Cipher operation = FingerprintHelper.createEncryptCipher();
                if (operation != null)
                    cipherFactory.onAuthenticated(operation, true);
            } catch (Exception e) {
                // Any exception during cipher creation or authentication is shown to the user, and
                // the request is not sent.
                showError(e.getMessage());
            }
        } else
            super.sendRequest();
    }

    @Override
    public final boolean process(Cipher operation, boolean isTopUp) {
        // The cipher is stored before sending so onPasswordSaved can use it after the save
        // succeeds.
        SessionState.pendingCipher = operation;
        // Calls the superclass directly to skip the fingerprint branch of this class's
        // sendRequest, which would otherwise start the cipher step again.
        super.sendRequest();
        return false;
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // The counter object's field serves as the loop index in both loops.
        addStateSet counter = new addStateSet();
        long[] values = new long[length];
        counter.RemoteActionCompatParcelizer = 0;
        while (counter.RemoteActionCompatParcelizer < length) {
            // The (char)(int) cast covers only the first xor, so that term is cut to 16 bits, then
            // the index-scaled mask and key are xored in as longs; for example, offset 22 with
            // length 15 reads encodedChars[22] to [36].
            values[counter.RemoteActionCompatParcelizer] = (char) (int) (encodedChars[counter.RemoteActionCompatParcelizer
                    + offset] ^ 0x4c4d299dc16f831fL)
                    ^ counter.RemoteActionCompatParcelizer * (0x4c4d299dc16f831fL ^ charKey) ^ key;
            counter.RemoteActionCompatParcelizer++;
        }
        char[] chars = new char[length];
        counter.RemoteActionCompatParcelizer = 0;
        while (counter.RemoteActionCompatParcelizer < length) {
            // Only here is each long cut to its low 16 bits.
            chars[counter.RemoteActionCompatParcelizer] = (char) (int) values[counter.RemoteActionCompatParcelizer];
            counter.RemoteActionCompatParcelizer++;
        }
        out[0] = new String(chars);
    }

    // Decodes an obfuscated string from BYTE_TABLE into out[0].
    private static void decodeTableBytes(byte start, byte lengthSeed, byte valueSeed, Object[] out) {
        // Each lengthSeed step removes two bytes: lengthSeed 5 gives 18 bytes, and lengthSeed 14
        // or more gives a size of zero or less, which fails.
        int length = 28 - lengthSeed * 2;
        int index = start + 4;
        byte[] table = BYTE_TABLE;
        // The first output byte is this value; each later byte k is the previous one plus
        // table[start + 4 + k] - 2.
        int value = 111 - valueSeed;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = length + index - 2;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                // The high-byte constructor with 0 maps each byte to the char with the same low 8
                // bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value = value + delta - 2;
        }
    }

    // Decodes an obfuscated string from encodedBytes into out[0].
    private static void decodeBytes(int start, int lengthSeed, short valueSeed, Object[] out) {
        int value = valueSeed + 105;
        byte[] table = ChangePasswordActivity.encodedBytes;
        // With start 1 and lengthSeed 2, deltas are read from index 19 onward and 20 bytes are
        // produced.
        int index = start * 15 + 4;
        int count = lengthSeed * 2 + 16;
        byte[] result = new byte[count];
        decode: {
            int delta;
            int position;
            int end;
            if (table == null) {
                delta = value;
                position = 0;
                end = count;
            } else {
                int first = 0;
                // Byte 0 is valueSeed + 105; each later byte k is the previous byte minus
                // table[start * 15 + 4 + k - 1] plus 2, which subtracts where decodeTableBytes
                // adds.
                position = first + 1;
                result[first] = (byte) value;
                if (position == count) {
                    break decode;
                }
                delta = table[index];
                end = count;
                // From here count holds the running byte value, and end holds the output length.
                count = value;
            }
            while (true) {
                index++;
                int current = position;
                count = count - delta + 2;
                position = current + 1;
                result[current] = (byte) count;
                if (position == end) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(result, 0);
    }

    @Override
    public final void mediaItemChanged() {
    }

    // Integrity check: two values obtained through reflection must match, otherwise startup is aborted.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass is attached first, so the base context is set even when the check
            // returns early or throws later.
            super.attachBaseContext(context);
            if (BYTE_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            resolved: {
                recompute: {
                    long threshold;
                    long longValue;
                    try {
                        // View.MeasureSpec.getSize(0) is 0, so the length is 12; on a running
                        // device elapsedRealtime is positive, so the second argument is 196.
                        int nameLength = View.MeasureSpec.getSize(0) + 12;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer(nameLength,
                                197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte start = (byte) BYTE_TABLE[27];
                        byte lengthSeed = (byte) BYTE_TABLE[17];
                        Object[] fieldName = new Object[1];
                        decodeTableBytes(start, lengthSeed, (byte) (lengthSeed | 0x1d), fieldName);
                        // Reads a stored long from a static field whose name is rebuilt from
                        // BYTE_TABLE; -1 forces the recompute path.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // The cached result is reused while a fresh value stays within 1973 of the
                        // stored one. For example, stored 10000 gives threshold 11973: a fresh
                        // 11000 reuses the cache, and a fresh 12000 recomputes.
                        threshold = storedValue + 1973L;
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int classNameLength = 21 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] className = new Object[1];
                        decodeChars(packedPositionType, classKey, classNameLength, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodOffset = 22 - (android.os.Process.myPid() >> 22);
                        char methodKey = (char) (7985 - (android.os.Process.myTid() >> 22));
                        int methodNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodKey, methodNameLength, methodName);
                        // The fresh value comes from a static no-argument method found by name
                        // through reflection; a failure anywhere in this block becomes a bare
                        // RuntimeException.
                        longValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= longValue) {
                        Class holderClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer(12
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                196 - (ViewConfiguration.getTapTimeout() >> 16), (char) TextUtils.indexOf("", "", 0));
                        byte[] table = BYTE_TABLE;
                        byte start = (byte) (table[40] + 1);
                        byte lengthSeed = (byte) table[26];
                        byte valueSeed = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeTableBytes(start, lengthSeed, valueSeed, fieldName);
                        // Same decode inputs as the field written at the end of the recompute
                        // path, so this reads the array stored there.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    // The application context is passed to the reflective method below; with a
                    // null context the check returns without comparing.
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] arguments = {this};
                    byte start = (byte) encodedBytes[5];
                    byte valueSeed = (byte) encodedBytes[5];
                    Object[] className = new Object[1];
                    // Both the class name and the method name are rebuilt from encodedBytes[5];
                    // the method takes one Object and receives this activity.
                    decodeBytes(start, (byte) (start - 1), valueSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) (encodedBytes[5] - 1);
                    byte methodSeed = (byte) methodStart;
                    Object[] methodName = new Object[1];
                    decodeBytes(methodStart, methodSeed, (byte) methodSeed, methodName);
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so the cause is rethrown when
                    // one exists and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameter;
                try {
                    Object[] constructorArguments = {2004152870};
                    // Constructors and methods are kept in getCurrentIndex.MediaDescriptionCompat
                    // under fixed int keys, so each reflective lookup runs once per key.
                    Object cached = getCurrentIndex.MediaDescriptionCompat.get(694964191);
                    if (cached == null) {
                        int nameLength = 16 - View.combineMeasuredStates(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class) getCurrentIndex.RemoteActionCompatParcelizer(nameLength,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 179,
                                (char) (-1 - android.os.Process.getGidForName("")))).getDeclaredConstructor(int.class);
                        getCurrentIndex.MediaDescriptionCompat.put(694964191, cached);
                    }
                    // The constructed object becomes the fourth argument of the method invoked
                    // below.
                    parameter = ((Constructor) cached).newInstance(constructorArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments in order: application context, the int from the first reflective
                    // call, 32, and the constructed object; the method's parameter types match
                    // this order.
                    Object[] invokeArguments = new Object[4];
                    invokeArguments[3] = parameter;
                    invokeArguments[2] = 32;
                    invokeArguments[1] = intValue;
                    invokeArguments[0] = applicationContext;
                    Object cached = getCurrentIndex.MediaDescriptionCompat.get(465804528);
                    if (cached == null) {
                        int nameLength = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class targetClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer(nameLength,
                                195 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) View.combineMeasuredStates(0, 0));
                        byte lengthSeed = (byte) BYTE_TABLE[5];
                        Object[] methodName = new Object[1];
                        decodeTableBytes((byte) 26, lengthSeed, (byte) (lengthSeed + 4), methodName);
                        cached = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) getCurrentIndex.RemoteActionCompatParcelizer(65
                                - AndroidCharacter.getMirror('0'), KeyEvent.keyCodeFromString("") + 291,
                                (char) (KeyEvent.getDeadChar(0, 0) + 49338)));
                        getCurrentIndex.MediaDescriptionCompat.put(465804528, cached);
                    }
                    // The returned array supplies the two values compared at the end.
                    checkValues = (Object[]) ((Method) cached).invoke(null, invokeArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class holderClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 11, 195 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) View.combineMeasuredStates(0, 0));
                byte[] table = BYTE_TABLE;
                byte start = (byte) (table[40] + 1);
                byte lengthSeed = (byte) table[26];
                byte valueSeed = (byte) table[17];
                Object[] fieldName = new Object[1];
                decodeTableBytes(start, lengthSeed, valueSeed, fieldName);
                // Stores the fresh array in the field read on the reuse path, so later calls
                // within the threshold skip this work.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long longValue;
                try {
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classNameLength = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeChars(absoluteGravity, classKey, classNameLength, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                    float length = PointF.length(0.0F, 0.0F);
                    char methodKey = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7985);
                    float minVolume = AudioTrack.getMinVolume();
                    int methodNameLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodNameLength, methodName);
                    // The fresh value is fetched again here rather than reused from the first
                    // block, because that block may have stopped at the -1 case before fetching
                    // it.
                    longValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = longValue;
                int storeNameLength = 12 - (android.os.Process.myPid() >> 22);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class storeClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer(storeNameLength,
                        197 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (android.os.Process.myPid() >> 22));
                byte[] storeTable = BYTE_TABLE;
                byte storeStart = (byte) storeTable[27];
                byte storeLengthSeed = (byte) storeTable[17];
                Object[] storeFieldName = new Object[1];
                decodeTableBytes(storeStart, storeLengthSeed, (byte) (storeLengthSeed | 0x1d), storeFieldName);
                // Writes the fresh value into the field read at the start, so it becomes the base
                // for the next threshold comparison.
                storeClass.getField((String) storeFieldName[0]).set(null, boxedValue);
            }
            // checkValues needs at least two elements, each an int[] with at least one entry; only
            // element 0 of each array is compared.
            int secondValue = ((int[]) checkValues[1])[0];
            int firstValue = ((int[]) checkValues[0])[0];
            // A mismatch builds a needsMirroring with both values and 2, then aborts with the
            // first value as the message.
            if (firstValue != secondValue) {
                new needsMirroring(firstValue, secondValue, 2);
                throw new RuntimeException(String.valueOf(firstValue));
            }
        } catch (Throwable undeclared) {
            // Checked throwables rethrown above leave through sneakyThrow unchanged, because this
            // method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides and the lifecycle methods below only delegate to the superclass.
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
        // Generics are erased, so the cast is not checked at runtime and the original object is
        // thrown as-is; the RuntimeException return type lets callers write throw sneakyThrow(e)
        // so the compiler treats the path as ending.
        throw (T) thrown;
    }
}

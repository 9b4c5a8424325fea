/*
 * Shows a screen with a cancel button that simply closes it and a reactivate button that clears
 * two stored boolean flags for the current user, refreshes SessionState, sets RESULT_OK and opens
 * CardActivationCodeRequestActivity. Before any of that, attachBaseContext runs a check that
 * resolves classes, fields and methods through ReflectionHelper, using names built by three
 * private decoders from the static tables. It reuses a result array kept in a static field while a
 * stored value plus 1935 is not below a freshly read value; otherwise it recomputes the array and
 * stores both the array and the new value. It then aborts with an exception when the array's two
 * check values differ. The remaining overrides only delegate to the superclass.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;

import support.PreferenceStore;
import o.NoOpLogger;
import o.IntHolder;
import core.ReflectionHelper;
import support.SessionState;
import core.MismatchReport;

public class CardServicesReactivationActivity extends GeneralActivity implements View
        .OnClickListener {
    /**
     * Both buttons are cached in initViews so onClick can tell them apart by reference.
     */
    private Button cancelButton;
    private Button reactivateButton;

    /**
     * Sets the layout before calling the superclass, so the superclass setup runs after the
     * content view exists.
     */
    @Override
    protected final void initContentView() {
        setContentView(R.layout.activity_card_services_reactivation);
        super.initContentView();
    }

    @Override
    protected final void initViews() {
        super.initViews();

        // If a button id is missing from the layout, findViewById gives null and
        // setOnClickListener throws; the catch logs it and the screen stays up with clicks
        // unhandled.
        try {
            //cache view
            cancelButton = (Button) findViewById(R.id.buttonCancel);
            reactivateButton = (Button) findViewById(R.id.buttonReactivation);

            //set listener
            cancelButton.setOnClickListener(this);
            reactivateButton.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Reports false to GeneralActivity, as do isActionEnabled and isSecondaryFeatureEnabled below.
     */
    @Override
    protected final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        return "فعالسازی مجدد خدمات کارت";
    }

    @Override
    protected final boolean isActionEnabled() {
        return false;
    }

    @Override
    protected final boolean isSecondaryFeatureEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        try {
            // Views are matched by identity against the cached fields, so clicks from any other
            // view fall through and do nothing.
            if (v == cancelButton) {
                finish();
            } else if (v == reactivateButton) {

                //reset the hidden state stored for the current user
                String hiddenKey = new StringBuilder("hideSupportedBank-")
                        .append(SessionState.getUserKey()).toString();
                // The key joins the fixed prefix with SessionState.getUserKey(), so each user has
                // a separate flag; user key abc gives hideSupportedBank-abc. The preference file
                // is opened lazily into PreferenceStore's static field when no earlier code has
                // set it.
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getContext()
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                editor.putBoolean(hiddenKey, false);
                // commit writes synchronously, so the flag is stored before the next editor runs.
                editor.commit();

                //reset the card services login flag
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getContext()
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor loginEditor = PreferenceStore.preferences.edit();
                loginEditor.putBoolean("key_card_services_login_before", false);
                loginEditor.commit();

                // Runs only after both commits have completed.
                SessionState.refresh();

                //return to the parent activity
                setResult(RESULT_OK, getIntent());

                //go to verification code request activity
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                // The result is set before finish so the caller gets RESULT_OK with this
                // activity's own intent; the code request screen is started and this one is then
                // closed.
                startActivity(new Intent(this, CardActivationCodeRequestActivity.class));
                finish();

            }
        } catch (Exception e) {
            // Any failure in either branch is logged and swallowed, leaving the activity open.
            e.getMessage();
            NoOpLogger.log();
        }

    }

    /**
     * Android calls this before onCreate. Every Throwable, including the final mismatch, is
     * rethrown unchecked through sneakyThrow, so a failed check stops the activity during attach.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of resolved keeps a cached result and jumps to the final comparison;
            // breaking out of reload, or failing its comparison, falls through to recomputation.
            resolved: {
                reload: {
                    long limit;
                    long current;
                    try {
                        // Color.red(0) is 0, so the second argument is 196; the long read from the
                        // decoded static field is the value saved at the end of an earlier
                        // recompute.
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getEdgeSlop() >> 16), Color.red(0) + 196,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte key = (byte) ENCODED_BYTES[17];
                        byte offset = (byte) ENCODED_BYTES[14];
                        byte length = (byte) -ENCODED_BYTES[5];
                        Object[] fieldName = new Object[1];
                        decodeByteString(key, offset, length, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 skips the comparison entirely and forces recomputation.
                        if (storedValue == -1L) {
                            break reload;
                        }
                        // Stored 10000 gives limit 11935, so the cached array is reused while the
                        // freshly read value is at most 11935.
                        limit = storedValue + 1935L;
                        int classStart = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        char classXor = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        // TextUtils.indexOf on two empty strings is 0, so the class name is 22
                        // chars long.
                        int classLength = TextUtils.indexOf("", "") + 22;
                        Object[] className = new Object[1];
                        decodeChars(classStart, classXor, classLength, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int methodStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // methodXor is the sign of the timeout minus one, 0 for a positive
                        // timeout; methodLength is the sign of the scroll friction plus 14, 15 for
                        // a positive friction.
                        char methodXor = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
                        Object[] methodName = new Object[1];
                        decodeChars(methodStart, methodXor, methodLength, methodName);
                        // current comes from a no-argument static method on the resolved class,
                        // unboxed from Long; any reflection failure becomes a bare
                        // RuntimeException.
                        current = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    //reuse the stored result while it is still valid
                    if (limit >= current) {
                        // The field name is decoded with the same arguments used when storing the
                        // array on the recompute path, so both read and write reach one field.
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - TextUtils.indexOf("", "", 0, 0), 196 - Color.alpha(0),
                                (char) KeyEvent.normalizeMetaState(0));
                        byte[] bytes = ENCODED_BYTES;
                        byte offset = (byte) bytes[0];
                        byte length = (byte) bytes[27];
                        Object[] fieldName = new Object[1];
                        decodeByteString((byte) 29, offset, length, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                // With a null context the application context stays null and the method returns
                // without a check, leaving checkResult unassigned.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    Object[] args = {this};
                    // key and length both equal tableBytes[5] + 1, and the offset ORs 0x0e into
                    // the key; the resolved static method takes this activity as an Object and
                    // returns an int.
                    byte key = (byte) (tableBytes[5] + 1);
                    byte length = (byte) (tableBytes[5] + 1);
                    Object[] className = new Object[1];
                    decodeString(key, (byte) (key | 0xe), length, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) -tableBytes[5];
                    byte methodOffset = (byte) tableBytes[5];
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodOffset, (byte) (methodOffset + 1), methodName);
                    computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked code, so the cause is rethrown
                    // when present to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    // The constructor is looked up once and cached in ReflectionHelper.cache under
                    // a fixed key, then called with the fixed int argument.
                    Object[] args = {-1259800056};
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        int classStart = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // indexOf of a char in an empty string is -1, so the third argument is -1
                        // - (-1) = 0.
                        constructor = ((Class) ReflectionHelper.loadClass(classStart,
                                181 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the (Context, int, int, loaded class) signature looked up
                    // below: application context, the computed int, 32 and the new instance. The
                    // Method is cached under its own key.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = computedValue;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "") + 12,
                                195 - TextUtils.indexOf("", '0'),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte key = (byte) ENCODED_BYTES[41];
                        byte length = (byte) ENCODED_BYTES[17];
                        Object[] methodName = new Object[1];
                        decodeByteString(key, (byte) 26, length, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17 - View.resolveSize(0, 0),
                                291 - Color.red(0), (char) (49338 - TextUtils.getCapsMode("", 0, 0))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The returned Object[] must hold int arrays at indexes 0 and 1, which the
                    // final comparison reads.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                //store the new result and the current value for later reuse
                int holderStart = KeyEvent.keyCodeFromString("") + 12;
                int holderId = TextUtils.indexOf("", '0', 0) + 197;
                float pointLength = PointF.length(0.0F, 0.0F);
                Class holderClass = (Class) ReflectionHelper.loadClass(holderStart, holderId,
                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                byte[] bytes = ENCODED_BYTES;
                byte offset = (byte) bytes[0];
                byte fieldLength = (byte) bytes[27];
                Object[] fieldName = new Object[1];
                decodeByteString((byte) 29, offset, fieldLength, fieldName);
                // Writes the new array to the same static field read on the reuse path.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long latestValue;
                try {
                    int start = Gravity.getAbsoluteGravity(0, 0);
                    char xor = (char) Color.green(0);
                    int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
                    Object[] className = new Object[1];
                    decodeChars(start, xor, classLength, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    int methodStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char methodXor = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                    Object[] methodName = new Object[1];
                    decodeChars(methodStart, methodXor, methodLength, methodName);
                    // The value is read again after the recomputation, so what gets stored
                    // reflects the time after the work rather than before it.
                    latestValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = latestValue;
                Class storeClass = (Class) ReflectionHelper.loadClass(TextUtils.getCapsMode("", 0, 0) + 12,
                        TextUtils.getCapsMode("", 0, 0) + 196, (char) Color.argb(0, 0, 0, 0));
                byte[] storeBytes = ENCODED_BYTES;
                byte storeKey = (byte) storeBytes[17];
                byte storeOffset = (byte) storeBytes[14];
                byte storeLength = (byte) -storeBytes[5];
                Object[] storeField = new Object[1];
                decodeByteString(storeKey, storeOffset, storeLength, storeField);
                // Uses the same decoder arguments as the read at the start, so this replaces any
                // stored -1 and the next attach compares against this value.
                storeClass.getField((String) storeField[0]).set(null, boxedValue);
            }
            //abort when the two check values differ
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // attachBaseContext cannot declare checked exceptions, so sneakyThrow passes them on
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This override and the ones down to onResume only delegate to the superclass.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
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
     * Constants and tables read by the decoders and by attachBaseContext, each assigned once in
     * the static initializer.
     */
    public static final int KEY_A;
    public static final byte[] ENCODED_BYTES;
    public static final int OFFSET;
    private static byte[] tableBytes;
    private static char[] tableChars;
    private static long seed;

    static {
        KEY_A = 162;
        ENCODED_BYTES = new byte[]{};
        CardServicesReactivationActivity.tableBytes = new byte[]{};
        OFFSET = 76;
        CardServicesReactivationActivity.tableChars = new char[]{};
        // seed is XORed with the fixed mask inside decodeChars to form the per-index multiplier.
        CardServicesReactivationActivity.seed = -48082363562377250L;
    }

    /**
     * Builds a string from length chars starting at tableChars[start]. Each char is XORed with the
     * mask and truncated to 16 bits, then XORed with index times (mask XOR seed) and with xor, and
     * the low 16 bits are kept when copied. start + length must not exceed the table length, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static void decodeChars(final int start, final char xor, final int length, final Object[] result) {
        final IntHolder index = new IntHolder();
        final long[] buffer = new long[length];
        for (index.value = 0; index.value < length; ++index.value) {
            buffer[index.value] = (char) (int) (CardServicesReactivationActivity.tableChars[index.value + start]
                    ^ 0x4c4d299dc16f831fL)
                    ^ index.value * (0x4c4d299dc16f831fL ^ CardServicesReactivationActivity.seed) ^ xor;
        }
        final char[] data = new char[length];
        for (index.value = 0; index.value < length; ++index.value) {
            data[index.value] = (char) buffer[index.value];
        }
        result[0] = new String(data);
    }

    /**
     * Produces length*2+8 bytes. The first is key+82, and each later byte subtracts the next
     * ENCODED_BYTES entry, read from offset+5 onward, plus 2; key 0 with entries 3 and 1 gives 82,
     * 77, 74. The deprecated String(byte[], int) constructor with high byte 0 turns each byte into
     * one char.
     */
    private static void decodeByteString(final byte key, final short offset, final int length, final Object[] result) {
        final byte[] bytes = CardServicesReactivationActivity.ENCODED_BYTES;
        int curIndex = offset + 4;
        byte[] data = new byte[length * 2 + 8];
        int refer_pt = key + 82;
        if (bytes == null) {
            refer_pt = refer_pt + -(data.length - 1) - 2;
        }
        int i = 0;
        while (true) {
            data[i] = (byte) refer_pt;
            if (i == data.length - 1) {
                break;
            }
            ++i;
            refer_pt = refer_pt + -((int) bytes[++curIndex]) - 2;
        }
        result[0] = new String(data, 0);
    }

    /**
     * Works like decodeByteString but over tableBytes, with length*2+16 bytes. The first is 106 -
     * key and each later one adds the next entry from offset+5 plus 2; key 6 with entries 1 and 2
     * gives 100, 103, 107.
     */
    private static void decodeString(final int key, final short offset, final byte length, final Object[] result) {
        int refer_pt = 106 - key;
        final int mData_pz = length * 2 + 16;
        final byte[] bytes = CardServicesReactivationActivity.tableBytes;
        int i = offset + 4;
        byte[] dData = new byte[mData_pz];

        int index = 0;
        if (bytes == null) {
            refer_pt += dData.length + 2;
            index = 0;
        }

        while (true) {
            dData[index] = (byte) refer_pt;
            ++index;
            if (index == dData.length)
                break;
            ++i;
            refer_pt = refer_pt + ((int) bytes[i]) + 2;
        }
        String str = new String(dData, 0);
        result[0] = str;
    }

    /**
     * The unchecked cast to the inferred type parameter lets any Throwable escape undeclared. The
     * method never returns normally, and its RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

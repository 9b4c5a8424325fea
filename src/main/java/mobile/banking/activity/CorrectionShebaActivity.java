/*
 * Collects a first and last name for a sheba entry, checks them, and hands them back to the
 * calling activity. The caller passes the entry key as the "shebaNumber" extra. On submit,
 * sendRequest renames the stored entry if BankDepositHelper finds it, stamps it through
 * DepositStore, and returns an OwnerShebaInformationModel with RESULT_OK. The cancel button and
 * back press both return RESULT_CANCELED instead. Before the activity starts, attachBaseContext
 * compares two check values and throws when they differ; it returns right after the superclass
 * call while encodedData is empty.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import support.ClassLookup;
import o.NoOpLogger;
import o.OwnerShebaInformationModel;
import o.PhoneValidator;
import support.ReflectionState;
import entity.Deposit2;
import o.BankDepositHelper;
import o.DepositStore;
import support.ValueMismatch;

public class CorrectionShebaActivity extends GeneralActivity {

    /**
     * Registered with this activity as its click listener in initViews, so onClick can tell cancel
     * presses apart from other clicks by identity.
     */
    private Button cancelButton;
    /**
     * Set only inside sendRequest from getIntent(); no other shown code reads it.
     */
    private Intent intent;
    private EditText lastNameField;
    private EditText firstNameField;
@Override
    protected final void initLayout() {
        setContentView(R.layout.activity_sheba_correction);
        // actionButton is inherited from GeneralActivity and is bound here to the OK button of
        // this layout.
        actionButton = (Button) findViewById(R.id.buttonOK);

    }

    @Override
    protected final void initViews() {
        // The superclass setup runs first, then this class's own fields are bound.
        super.initViews();
        cancelButton = findViewById(R.id.buttonCancel);

        firstNameField = findViewById(R.id.shebaFirstName);
        lastNameField = findViewById(R.id.shebaLastName);

        // Only the cancel button is wired here; clicks on any other view reach onClick through
        // listeners set elsewhere.
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel returns before super.onClick, so the superclass never sees this click. It
        // finishes with an empty result Intent, the same outcome as onBackPressed.
        if (view == cancelButton) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }
        // Any view other than the cancel button, such as the OK button, falls through to the
        // superclass handler.
        super.onClick(view);
    }

    @Override
    protected final String validateForm() {
        String errorMessage;

        // The checks run in a fixed order: first name, then last name, then the comma rule, then
        // the superclass checks. Only the first failure's message is returned. Each field is
        // trimmed before it goes to PhoneValidator.isValid.
        if (PhoneValidator.isValid(firstNameField.getText().toString().trim())) {
            if (PhoneValidator.isValid(lastNameField.getText().toString().trim())) {
                // The comma rule is checked only after both names pass. For example, a first name
                // of "a,b" is rejected even when the last name has no comma.
                if (firstNameField.getText().toString().trim().contains(",") ||
                        lastNameField.getText().toString().trim().contains(",")){
                    // The quoted comma "','" goes into the %s slot, so the message names the
                    // character that is not allowed.
                    errorMessage = String.format("امکان استفاده از کاراکتر %s وجود ندارد", "','");
                    return errorMessage;
                }
                // Both names passed here, so the result depends on whatever the superclass
                // validation returns.
                return super.validateForm();
            } else {
                errorMessage = "نام خانوادگی را وارد نمایید";
                return errorMessage;
            }
        } else {
            errorMessage = "نام را وارد نمایید";
            return errorMessage;
        }
    }


    @Override
    public final void sendRequest() {
        try {

            intent = getIntent();
            // A missing extra, or a value that PhoneValidator.isValid rejects, skips the whole
            // block. No result is set and the activity stays open.
            boolean shebaOK = intent.hasExtra("shebaNumber") && PhoneValidator.isValid(intent.getStringExtra("shebaNumber"));

            if (shebaOK) {
                String shebaNumber = intent.getStringExtra("shebaNumber");
                // When findEntry returns null, no stored entry is changed. The name model is still
                // returned to the caller.
                if(shebaNumber != null) {
                    Deposit2 shebaInfo = BankDepositHelper.findEntry(shebaNumber);
                    if(shebaInfo != null){
                        // The stored name is the trimmed first name, one space, then the trimmed
                        // last name. For example, "first " and " last" become "first last".
                        shebaInfo.name = firstNameField.getText().toString().trim() + " " + lastNameField.getText().toString().trim();
                        // Called after the name is set, so the stamped entry already carries the
                        // new name.
                        DepositStore.stamp(shebaInfo);
                    }
                }
                // The caller gets the two names separately under "keyOwnerShebaInformation", not
                // the joined string written to the stored entry.
                OwnerShebaInformationModel ownerShebaInformationModel = new OwnerShebaInformationModel(firstNameField.getText().toString().trim(),lastNameField.getText().toString().trim());
                Intent data = new Intent();
                data.putExtra("keyOwnerShebaInformation", ownerShebaInformationModel);
                setResult(RESULT_OK, data);
                finish();
            }


        } catch (Exception e) {
            // Any exception from the lookup, the stamping or the building of the result is caught
            // here. The activity then stays open and no result is set.
            String message = e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press ends the screen with RESULT_CANCELED, as the cancel button does, and skips
        // the superclass back handling.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    protected final String getActivityTitle() {
        return "اطلاعات شبا مقصد";
    }

    /**
     * Read by decodeChars on every character. It is combined with a fixed long constant and cut
     * down to int, which gives the amount subtracted from each shifted char.
     */
    private static int xorKey = -207946333;

    // Decodes an obfuscated char sequence into result[0].
    private static void decodeChars(boolean reversed, char[] input, int charOffset, int length, int mod, Object[] result) {
        ReflectionState state = new ReflectionState();
        // Each output char is first shifted by charOffset, then by the fixed amount from xorKey.
        // The input array must hold at least length chars.
        char[] decoded = new char[length];
        state.index = 0;
        while(state.index < length) {
            state.current = input[state.index];
            decoded[state.index] = (char)(state.current + charOffset);
            decoded[state.index] = (char)(decoded[state.index] - (int)(xorKey ^ 0xbcebdb14f39afd04L));
            state.index++;
        }

        // Rotates left by mod places. For "abcde" with mod 2, the first two chars move to the end
        // and give "cdeab". A mod greater than length would make arraycopy throw.
        if (mod > 0) {
            state.shift = mod; // rotate
            char[] rotated = new char[length];
            System.arraycopy(decoded, 0, rotated, 0, length);
            System.arraycopy(rotated, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(rotated, state.shift, decoded, 0, length - state.shift);
        }

        // Reversal runs after rotation. With both applied, "abcde" with mod 2 becomes "baedc".
        if (reversed) {
            char[] reversedArr = new char[length];
            state.index = 0;
            while(state.index < length) {
                reversedArr[state.index] = decoded[length - state.index - 1];
                state.index++;
            }
            decoded = reversedArr;
        }

        result[0] = new String(decoded);
    }

    public static final int xorSeedA = 75;

    // Decodes a string from encodedData into result[0].
    private static void multiplyShorts(int a, short b, byte c, Object[] result) {
        // Builds a byte string of a*2+8 bytes. The first byte is 111-b. Each later byte adds the
        // next delta from encodedData, starting at index c+4, and subtracts 2. For example, with
        // b=10 the first byte is 101, and a delta of 5 makes the next one 104.
        byte[] data = encodedData;
        int start = c + 4;
        int length = a * 2 + 8;
        int current = 111 - b;
        byte[] buffer = new byte[length];
        int i;

        if (data == null) {
            start++;
            current = length + current - 2;
            i = 0;
        } else {
            i = 0;
        }

        // The loop reads length-1 deltas. With a=0 it writes 8 bytes and reads data[c+4] through
        // data[c+10].
        while (true) {
            int next = i + 1;
            buffer[i] = (byte) current;
            if (next == length) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char of the same
                // value from 0 to 255.
                result[0] = new String(buffer, 0);
                return;
            }
            byte delta = data[start];
            start++;
            current = current + delta - 2;
            i = next;
        }
    }

    public static final byte[] encodedData = {};
    public static final int shiftSeed = 27;

    // Decodes a string from fallbackBytes into result[0].
    private static void buildString(int a, byte b, byte c, Object[] result) {
        // Builds c*4+16 bytes. The first code is a+105 and the deltas start at
        // fallbackBytes[b*15+4]. Each next code subtracts its delta and adds 2, the reverse sign
        // of multiplyShorts.
        int offset = b * 15 + 4;
        byte[] data = CorrectionShebaActivity.fallbackBytes;
        int charCode = a + 105;
        int length = c * 4 + 16;
        byte[] temp = new byte[length];
        int last = length - 1;
        int i;

        if (data == null) {
            int previous = offset;
            offset++;
            charCode = previous + -last + 2;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            temp[i] = (byte) charCode;
            int next = i + 1;
            // The loop stops after writing the last slot. With c=0 it writes 16 bytes and reads 15
            // deltas.
            if (i == last) {
                result[0] = new String(temp, 0);
                return;
            }
            byte delta = data[offset];
            offset++;
            charCode = charCode + -delta + 2;
            i = next;
        }
    }

    /**
     * Holds the delta table for buildString. attachBaseContext reads its element 5 to choose both
     * decoded names.
     */
    private static byte[] fallbackBytes = {};

    // Loads two check values via reflection (refreshing them when the stored timestamp has expired)
    // and aborts when they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass context is attached before any check. A check failure after this
            // point still leaves the base context set.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // verify is left early once checkValues is known, which skips the refresh steps.
            // refresh is left early when no stored timestamp exists, which goes straight to
            // recomputing.
            verify: {
                byte fieldKey;
                refresh: {
                    long deadline;
                    long now;
                    try {
                        // Color.red(0) is 0, so the second argument is always 196.
                        Class holderClass = (Class) ClassLookup.findClass(12
                                - TextUtils.indexOf("", "", 0, 0), 196 - Color.red(0),
                                (char) (-1 - android.os.Process.getGidForName("")));
                        byte nameArg = (byte) encodedData[5];
                        // Kept outside the try so that the timestamp write later in this method
                        // decodes the field name with the same key.
                        fieldKey = (byte) 29;
                        byte nameOffset = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        multiplyShorts(nameArg, fieldKey, nameOffset, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means no timestamp yet, so the cached values are
                        // not trusted and everything is recomputed.
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // The cached values stay valid for 1916 clock units. For example, a stored
                        // 10000 gives a deadline of 11916: a current reading of 11000 reuses the
                        // values, and 12000 recomputes them.
                        deadline = storedTime + 1916L;
                        char[] classChars = {};
                        int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 266;
                        int classLength = View.resolveSize(0, 0) + 22;
                        int classShift = 2 - TextUtils.indexOf("", '0', 0);
                        Object[] className = new Object[1];
                        decodeChars(false, classChars, classOffset, classLength, classShift, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodOffset = 271 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                        int methodShift = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodChars, methodOffset, methodLength, methodShift, methodName);
                        // The current clock reading comes from a reflected static no-argument
                        // method returning Long, whose class and method names come from
                        // decodeChars.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in this block becomes a RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    if (deadline >= now) {
                        int classArg = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ClassLookup.findClass(classArg,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 196, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte[] data = encodedData;
                        byte nameArg = (byte) data[14];
                        byte nameKey = (byte) data[17];
                        byte nameOffset = (byte) -data[9];
                        Object[] fieldName = new Object[1];
                        multiplyShorts(nameArg, nameKey, nameOffset, fieldName);
                        // This field is the same one that the refresh path writes fresh values
                        // into. Both places use data[14], data[17] and -data[9] to decode its
                        // name.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // With a null context, or no application context available, the check ends quietly
                // without comparing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int seedValue;
                try {
                    Object[] seedArgs = {this};
                    byte classArg = (byte) fallbackBytes[5];
                    byte classKey = (byte) classArg;
                    Object[] className = new Object[1];
                    buildString(classArg, classKey, (byte) (classKey - 1), className);
                    Class<?> seedClass = Class.forName((String) className[0]);
                    byte methodArg = (byte) (fallbackBytes[5] - 1);
                    byte methodKey = (byte) methodArg;
                    Object[] methodName = new Object[1];
                    buildString(methodArg, methodKey, (byte) methodKey, methodName);
                    // The reflected static method takes this activity as its single Object
                    // argument and returns an Integer seed.
                    seedValue = (Integer) seedClass.getMethod((String) methodName[0], Object.class).invoke(null, seedArgs);
                } catch (Throwable e) {
                    // If the throwable has a cause, the cause is rethrown, so the error from
                    // inside the invoked method surfaces rather than its reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedObject;
                try {
                    Object[] constructorArgs = {-340695718};
                    // The constructor is looked up once and stored in ClassLookup.cache under a
                    // fixed integer key. Later calls reuse it.
                    Object cached = ClassLookup.cache.get(694964191);
                    if (cached == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cached = ((Class) ClassLookup.findClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 16,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 179,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredConstructor(int.class);
                        ClassLookup.cache.put(694964191, cached);
                    }
                    seedObject = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments follow the reflected method's parameter order: Context, int,
                    // int, then the object built above. The array is filled from the end.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = seedObject;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = seedValue;
                    invokeArgs[0] = applicationContext;
                    Object cached = ClassLookup.cache.get(465804528);
                    if (cached == null) {
                        Class holderClass = (Class) ClassLookup.findClass((KeyEvent.getMaxKeyCode() >> 16)
                                + 12, 196 - Color.red(0), (char) View.getDefaultSize(0, 0));
                        byte nameArg = (byte) encodedData[17];
                        Object[] methodName = new Object[1];
                        multiplyShorts(nameArg, (byte) (nameArg | 0xe), (byte) 27, methodName);
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassLookup.findClass(17
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16), 291 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (49338 - View.getDefaultSize(0, 0))));
                        ClassLookup.cache.put(465804528, cached);
                    }
                    // The result must be an Object[] whose elements 0 and 1 are int arrays, as the
                    // comparison at the end expects.
                    checkValues = (Object[]) ((Method) cached).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassLookup.findClass(TextUtils.indexOf("", "", 0, 0) + 12,
                        android.os.Process.getGidForName("") + 197, (char) View.getDefaultSize(0, 0));
                byte[] data = encodedData;
                byte nameArg = (byte) data[14];
                byte nameKey = (byte) data[17];
                byte nameOffset = (byte) -data[9];
                Object[] valuesFieldName = new Object[1];
                multiplyShorts(nameArg, nameKey, nameOffset, valuesFieldName);
                // The new values are stored where the reuse path reads them, so a later attach
                // within the time window skips the recomputation.
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long now;
                try {
                    char[] classChars = {};
                    int classOffset = View.resolveSizeAndState(0, 0, 0) + 266;
                    int classLength = ExpandableListView.getPackedPositionChild(0L) + 23;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int classShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2;
                    Object[] className = new Object[1];
                    decodeChars(false, classChars, classOffset, classLength, classShift, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodOffset = 270 - View.resolveSize(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15;
                    int methodShift = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodChars, methodOffset, methodLength, methodShift, methodName);
                    // Same decoded clock call as in the reuse path. It takes a fresh reading for
                    // the new timestamp.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeHolderClass = (Class) ClassLookup.findClass(11
                        - ExpandableListView.getPackedPositionChild(0L), Color.red(0) + 196,
                        (char) KeyEvent.getDeadChar(0, 0));
                byte[] timeData = encodedData;
                byte timeNameArg = (byte) timeData[5];
                byte timeNameOffset = (byte) timeData[17];
                Object[] timeFieldName = new Object[1];
                multiplyShorts(timeNameArg, fieldKey, timeNameOffset, timeFieldName);
                // The new timestamp goes into the field read at the start, decoded with the same
                // data[5], fieldKey and data[17] arguments. That replaces any -1 or expired value.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Only the first element of each int array is compared. Equal values let the attach
            // finish normally.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The ValueMismatch is created with the two values and 2 before the throw. The
                // exception message is the actual value.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable error) {
            // rethrow never returns; the throw keyword only satisfies the compiler. Checked
            // throwables pass through unchanged rather than wrapped.
            throw rethrow(error);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour of their own.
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T erases at runtime, so the original throwable is thrown as is,
        // even a checked one that attachBaseContext does not declare.
        throw (T) thrown;
    }
}

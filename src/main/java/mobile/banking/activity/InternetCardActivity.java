/*
 * Builds an internet-package purchase screen on top of a charge-card form. initForm hides the
 * inherited amount and charge-method controls and adds a SIM-type radio group and a button that
 * opens a package list. The chosen package comes back in onActivityResult and is kept in
 * selectedPackage. Changing the operator, resetting the operator or changing the SIM type clears
 * it, and updateButtonText then refreshes the button label. After the parent's validation passes,
 * onValidationPassed saves the number and passes the card, operator, number and package fields to
 * a confirm screen. attachBaseContext runs an integrity check, keeps its result and time in static
 * fields, and throws when the check's two values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.UiUtils;
import o.MobileNumberStore;
import support.IndexHolder;
import mobile.banking.util.LayoutParamsFactory;
import o.CardInfo;
import support.ReflectionCache;
import common.MobileNumberUtil;
import support.IntegrityFailure;

public class InternetCardActivity extends ChargeCardActivity2 {
    private RadioGroup radioGroup;
    private RadioButton creditRadio;
    private RadioButton permanentRadio;
    private Button button;
    /**
     * Package returned by the list screen, or null when none is chosen. getValidationError reports
     * null as an error, and updateButtonText shows the default prompt for it.
     */
    private CardInfo selectedPackage;

    // Decodes a string from the char table into out[0]
    private static void decodeCharString(int length, int offset, char key, Object[] out) {
        // Each output char is the table char at offset+i XOR a fixed constant, XOR i times (that
        // constant XOR stringKeyB), XOR key, then cut to 16 bits. offset+length must stay within
        // stringTableChars.
        IndexHolder counter = new IndexHolder();
        long[] decoded = new long[length];
        counter.index = 0;
        while (counter.index < length) {
            decoded[counter.index] = (char) (int) (stringTableChars[counter.index + offset]
                    ^ 0x4c4d299dc16f831fL) ^ counter.index * (0x4c4d299dc16f831fL
                    ^ stringKeyB) ^ key;
            counter.index++;
        }
        // The second pass narrows the long results to chars, so only the low 16 bits of each value
        // reach the string.
        char[] chars = new char[length];
        counter.index = 0;
        while (counter.index < length) {
            chars[counter.index] = (char) (int) decoded[counter.index];
            counter.index++;
        }
        out[0] = new String(chars);
    }

    // Decodes a string from the first byte table into out[0]
    private static void decodeFromTable(int offset, short length, int seed, Object[] out) {
        byte[] bytes = stringTableBytes;
        // Start position and output size come from the arguments: an offset of 2 starts at table
        // index 36, and a length of 3 gives 28 - 6 = 22 output bytes.
        int position = 38 - offset;
        int size = 28 - length * 2;
        int value = seed + 82;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        if (bytes == null) {
            int next = value + position;
            position++;
            index = -1;
            value = next - 2;
        }
        // The first byte written is seed+82. Each later byte is the previous value plus the next
        // table byte minus 2, so the output is a running sum over consecutive table entries.
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low half of a char with a high
                // byte of 0, so bytes map to chars one to one.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[position];
            position++;
            value = value + delta - 2;
        }
    }

    // Decodes a string from the second byte table into out[0]
    private static void decodeFromSecondTable(int offset, byte seed, byte length, Object[] out) {
        // Size is length*4+16, so a length of 1 gives 20 bytes. The start position is 18 -
        // offset*15, so an offset of 1 gives 3.
        int size = length * 4 + 16;
        int value = seed + 105;
        int position = 18 - offset * 15;
        byte[] bytes = stringTableBytesB;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (bytes == null) {
            value = position + last + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The position advances before the next read, so the first delta comes from the entry
            // after the start position. Each later byte adds that entry plus 2.
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + bytes[position] + 2;
        }
    }

    @Override
    protected final void initForm() {
        // The parent's form setup runs before the inherited views are hidden and the new views are
        // added to transactionExtraLayout.
        super.initForm();
        try {
            amountButton.setVisibility(View.GONE);
            chargeMethodGroup.setVisibility(View.GONE);
            topChargeView.setVisibility(View.GONE);
            radioGroup = (RadioGroup) getLayoutInflater().inflate(R.layout.layout_radiogroup, null);
            button = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
            radioGroup.setLayoutParams(LayoutParamsFactory.create(this));
            button.setLayoutParams(LayoutParamsFactory.create(this));
            UiUtils.setButtonDrawables(this, button, 0, 0);
            transactionExtraLayout.addView(radioGroup);
            transactionExtraLayout.addView(button);
            UiUtils.applyTypeface(transactionExtraLayout, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
            creditRadio = radioGroup.findViewById(R.id.radio_credit);
            permanentRadio = radioGroup.findViewById(R.id.radio_permanent);

            // Clears the last-invoice text the parent may show, since this screen has no invoice
            // of its own.
            lastInvoice.setText("");
            radioGroup.setOnCheckedChangeListener(checkedListener);
            button.setOnClickListener(clickListener);
            // No package is chosen yet, so this sets the default prompt as the first label.
            updateButtonText();
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }


    @Override
    protected final boolean selectOperatorItem(int updateType) {
        // The package list is requested for the current operator, so the choice is dropped before
        // the parent switches operators.
        selectedPackage = null;
        updateButtonText();
        return super.selectOperatorItem(updateType);
    }

    private void updateButtonText() {
        try {
            // The button is null until initForm inflates it, so calls made before then change
            // nothing.
            if (button != null) {
                if (selectedPackage != null) {
                    button.setText(selectedPackage.description);
                } else {
                    button.setText("انتخاب بسته اینترنت");
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The SIM type is sent to the package list, so a package picked for the other type no
            // longer applies.
            selectedPackage = null;
            updateButtonText();
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null result means the operator and number are valid. Any other string, even an
            // empty one, is shown as the error.
            String error = validateMobileNumber();
            if (error == null) {
                Intent intent = new Intent(GeneralActivity.currentActivity, InternetPackageListActivity.class);
                intent.putExtra("keyOperatorType", getOperatorId());
                // A checked credit radio sends "2". Anything else, including no radio checked,
                // sends "1".
                intent.putExtra("key_simcard_type", creditRadio.isChecked() ? "2" : "1");
                // Request code 1113 is the one onActivityResult checks before reading the package
                // extra.
                startActivityForResult(intent, 1113);
            } else
                showError(error);
        }

    };

    @Override
    protected final void resetOperatorSelection() {
        super.resetOperatorSelection();
        // The package is cleared after the parent reset, so the label falls back to the prompt.
        selectedPackage = null;
        updateButtonText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent still handles other request codes such as the confirm screen's 1111. Only a
        // successful 1113 result is read here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1113 && resultCode == RESULT_OK) {
            try {
                // A null data intent throws inside the try and is only logged, so the current
                // selection stays as it was.
                if (data.hasExtra("key_pckage_select")) {
                    selectedPackage = ((CardInfo) data.getExtras().get("key_pckage_select"));
                    updateButtonText();
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage());
            }
        }
    }

    @Override
    public final void onValidationPassed() {
        // The normalized number is saved before the intent is built, so it is kept even if
        // building the intent fails.
        MobileNumberStore.addNumber(getNormalizedMobile());
        // If no package is set, the field reads below throw inside the try, and the confirm screen
        // is not opened.
        CardInfo pack = selectedPackage;
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, InternetChargeConfirmActivity.class);
            intent.putExtra("card", selectedCard);
            intent.putExtra("keyOperatorType", getOperatorId());
            intent.putExtra("mobileNumber", mobileEditText.getText().toString());
            intent.putExtra("amount", pack.amount);
            intent.putExtra("key_amount_without_tax", pack.amountWithoutTax);
            intent.putExtra("key_product_code", pack.productCode);
            intent.putExtra("key_package_dec", pack.description);
            // Request code 1111 goes to the parent's onActivityResult, because only 1113 is
            // handled here.
            startActivityForResult(intent, 1111);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    private String validateMobileNumber() {
        try {
            // A missing tag on the operator button means no operator was picked. That case is
            // checked before the number, so it is reported first.
            if (operatorButton.getTag() == null)
                return "اپراتور انتخاب نشده است";

            if (!MobileNumberUtil.isMobileNumber(mobileEditText.getText().toString()))
                return "شماره موبایل صحیح نیست";
        } catch (Exception ex) {
            // An exception gives an empty, non-null string. The click handler treats that as a
            // failure and shows an empty error.
            return "";
        }
        return null;
    }

    @Override
    public final String getValidationError() {
        try {
            // Only whether a package was chosen is checked. The operator and number are checked
            // when the list is opened.
            if (selectedPackage == null)
                return "نوع بسته را انتخاب کنید";
        } catch (Exception ex) {
            return "";
        }
        return null;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected final String getActivityTitle() {
        return "خرید بسته اینترنت";
    }

    // Integrity check: reuses a recent cached result or runs the check again, then compares its two values
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            super.attachBaseContext(baseContext);
            if (stringTableBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Two labeled blocks pick the path. Breaking out of resultReady reuses the stored
            // result and jumps to the comparison at the end. Breaking out of runCheck, or falling
            // through the time test, runs the check again.
            resultReady: {
                runCheck: {
                    long storedTime;
                    long currentTime;
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass(12
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 196, (char) TextUtils.getCapsMode("", 0, 0));
                        byte offsetArg = (byte) -stringTableBytes[9];
                        byte lengthArg = (byte) stringTableBytes[17];
                        Object[] timeFieldName = new Object[1];
                        decodeFromTable(offsetArg, lengthArg, (byte) lengthArg, timeFieldName);
                        // The static time field holds when the check last ran. A value of -1 means
                        // it has not run yet, so the check runs.
                        long lastCheckTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        if (lastCheckTime == -1L) {
                            break runCheck;
                        }
                        // A stored result stays valid for 1866 clock units after it was taken.
                        // With a last check at 10000, a current time of 11000 reuses it (11866 >=
                        // 11000), and 12000 runs the check again.
                        storedTime = lastCheckTime + 1866L;
                        int classNameLength = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int classNameOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        char classNameKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 40542);
                        Object[] className = new Object[1];
                        decodeCharString(classNameLength, classNameOffset, classNameKey, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - TextUtils.getOffsetAfter("", 0);
                        int methodNameOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                        char methodNameKey = (char) (View.resolveSizeAndState(0, 0, 0) + 47581);
                        Object[] methodName = new Object[1];
                        decodeCharString(methodNameLength, methodNameOffset, methodNameKey, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the time becomes a plain
                        // RuntimeException with no cause.
                        throw new RuntimeException();
                    }
                    if (storedTime >= currentTime) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12
                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196,
                                (char) TextUtils.getTrimmedLength(""));
                        byte[] bytes = stringTableBytes;
                        byte offsetArg = (byte) bytes[17];
                        byte lengthArg = (byte) bytes[26];
                        Object[] resultFieldName = new Object[1];
                        decodeFromTable(offsetArg, lengthArg, (byte) (lengthArg | 0x14), resultFieldName);
                        checkResult = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
                        break resultReady;
                    }
                }
                Context applicationContext;
                // The check needs the application context. If there is no base context, or it has
                // no application context, the method returns without checking.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte offsetArg = (byte) (stringTableBytesB[5] + 1);
                    byte seedArg = (byte) -stringTableBytesB[5];
                    Object[] className = new Object[1];
                    decodeFromSecondTable(offsetArg, seedArg, (byte) (seedArg - 1), className);
                    Class<?> tokenClass = Class.forName((String) className[0]);
                    byte methodOffsetArg = (byte) -stringTableBytesB[5];
                    byte methodSeedArg = (byte) (methodOffsetArg - 1);
                    Object[] methodName = new Object[1];
                    decodeFromSecondTable(methodOffsetArg, methodSeedArg, (byte) methodSeedArg, methodName);
                    // The token is the int returned by a static method called with this activity
                    // as its only argument.
                    token = (Integer) tokenClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors from the called method, so the cause is thrown when
                    // there is one and the original error reaches the outer handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkOptions;
                try {
                    Object[] args = {-932611148};
                    // The constructor is kept in ReflectionCache.cache under a fixed key, so later
                    // runs skip the class lookup.
                    Object cached = ReflectionCache.cache.get(694964191);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cached = ((Class) ReflectionCache.loadClass(17
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                179 - MotionEvent.axisFromString(""), (char) (MotionEvent.axisFromString("") + 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, cached);
                    }
                    checkOptions = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order matches the parameter types passed to getMethod below:
                    // context, token, 32, then the options object.
                    Object[] args = new Object[4];
                    args[3] = checkOptions;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    Object cached = ReflectionCache.cache.get(465804528);
                    if (cached == null) {
                        Class checkerClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                + 13, 195 - TextUtils.lastIndexOf("", '0'), (char) View.MeasureSpec.getMode(0));
                        byte offsetArg = (byte) stringTableBytes[7];
                        byte lengthArg = (byte) stringTableBytes[5];
                        byte seedArg = (byte) stringTableBytes[30];
                        Object[] methodName = new Object[1];
                        decodeFromTable(offsetArg, lengthArg, seedArg, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(Color.red(0) + 17,
                                290 - android.os.Process.getGidForName(""),
                                (char) (49338 - (ViewConfiguration.getPressedStateDuration() >> 16))));
                        ReflectionCache.cache.put(465804528, cached);
                    }
                    // The returned array holds two int arrays. Their first elements are the two
                    // values compared at the end.
                    checkResult = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderNameLength = 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class holderClass = (Class) ReflectionCache.loadClass(holderNameLength,
                        197 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                byte[] bytes = stringTableBytes;
                byte offsetArg = (byte) bytes[17];
                byte lengthArg = (byte) bytes[26];
                Object[] resultFieldName = new Object[1];
                decodeFromTable(offsetArg, lengthArg, (byte) (lengthArg | 0x14), resultFieldName);
                // The fresh result is stored before the time. If a failure happens between the two
                // writes, the old or -1 time remains, and the next attach runs the check again.
                holderClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentTime;
                try {
                    int classNameLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classNameOffset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char classNameKey = (char) (TextUtils.getOffsetAfter("", 0) + 40542);
                    Object[] className = new Object[1];
                    decodeCharString(classNameLength, classNameOffset, classNameKey, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = 14 - TextUtils.lastIndexOf("", '0');
                    int methodNameOffset = Color.green(0) + 22;
                    char methodNameKey = (char) (47580 - TextUtils.lastIndexOf("", '0', 0));
                    Object[] methodName = new Object[1];
                    decodeCharString(methodNameLength, methodNameOffset, methodNameKey, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = currentTime;
                Class timeHolderClass = (Class) ReflectionCache.loadClass(12 - View.combineMeasuredStates(0, 0),
                        (KeyEvent.getMaxKeyCode() >> 16) + 196, (char) (TextUtils.indexOf("", '0', 0) + 1));
                byte[] timeBytes = stringTableBytes;
                byte timeOffsetArg = (byte) -timeBytes[9];
                byte timeLengthArg = (byte) timeBytes[17];
                Object[] timeFieldName = new Object[1];
                decodeFromTable(timeOffsetArg, timeLengthArg, (byte) timeLengthArg, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // The first element of index 1 is the expected value and the first element of index 0
            // is the actual value. Any difference stops the attach.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // The failure record gets both values and the code 2 before the exception carrying
                // the actual value is thrown.
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // The throwable passes through unchanged, so a checked cause from a reflective call
            // leaves this method as it is.
            throw rethrow(th);
        }
    }

    public static final byte[] stringTableBytes = new byte[]{};

    private static byte[] stringTableBytesB = new byte[]{};

    private static char[] stringTableChars = new char[]{};
    public static final int stringKeyA = 92;
    /**
     * Used only in decodeCharString's per-index term.
     */
    private static long stringKeyB = -2038813437774377351L;
    public static final int stringKeyC = 178;

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown without
        // a throws clause. The declared return type lets callers write "throw rethrow(th)" so the
        // compiler sees the path end.
        throw (T) th;
    }
}

/*
 * Collects a loan request (deposit, amount, duration, description and a deposit-to-other flag) and
 * forwards it to an insurance screen. A tap on the deposit row asks the view model for the deposit
 * list, and its observer opens a selection screen with request code 1020; onActivityResult then
 * reads the chosen deposit from a static field. On submit, validateInput checks the fields against
 * the maxAmount published by the view model, and onValidationPassed asks for the insurance amount.
 * That observer builds the request model and starts the insurance screen with code 1115, and this
 * screen finishes when that screen returns RESULT_OK. attachBaseContext also runs a reflective
 * check whose result and timestamp are cached in static fields for two seconds, and it throws when
 * the check's two returned values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.RequestLoanAddRequestModel;
import mobile.banking.rest.entity.RequestLoanDepositListResponse;
import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel;
import mobile.banking.viewmodel.LoanRequestViewModel;

import support.ActivityAddLoanRequestBinding;
import text.StringUtil;
import common.ClassResolver;
import common.IndexHolder;
import common.IntegrityReport;
import o.NoOpLogger;
import text.DigitUtil;
import o.TextFormatter;
import common.SessionStore;

public class LoanRequestAddActivity extends GeneralActivity {
    private ActivityAddLoanRequestBinding binding;
    private View depositLayout;
    private TextView loanTypeText;
    private TextView depositText;
    private EditText amountInput;
    /**
     * Created in the constructor but it calls viewModel, which is assigned only in initLayout;
     * initLayout is also where the listener is attached, so a tap can only reach it after that
     * assignment.
     */
    private View.OnClickListener depositClickListener;

    /**
     * Stays null until a deposit comes back from the selection screen; validateInput rejects
     * submission while it is null.
     */
    private RequestLoanDepositListResponse selectedDeposit;
    private LoanRequestViewModel viewModel;

    /**
     * Replaced by the view model's maxAmount value and parsed as a long. With the initial "0", any
     * positive amount fails the limit, for example "1,000" gives 1000 > 0.
     */
    private String maxAmount = "0";


    public LoanRequestAddActivity() {
        depositClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from starting the deposit request is caught, so a tap cannot crash
                // the screen.
                try {
                    viewModel.getLoanDepositByCustomerNumber();
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logException();
                }
            }
        };
    }

    @Override
    protected final void initLayout() {
        super.initLayout();
        // Must run before the later reads of binding.amountLayout, binding.submitButton and the
        // other binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_loan_request);
        // ViewModelProviders.of(this) scopes the view model to this activity. The observers below
        // use this activity as lifecycle owner, so they only deliver while the activity is active.
        viewModel = ViewModelProviders.of(this).get(LoanRequestViewModel.class);

        View loanTypeLayout = findViewById(R.id.layout_loan_type);
        depositLayout = findViewById(R.id.layout_select_deposit);

        ImageView logoImageView = loanTypeLayout.findViewById(R.id.imageViewBankLogo);

        View arrowLayout = loanTypeLayout.findViewById(R.id.layoutArrow);
        // The loan type row gets no click listener, so its arrow is hidden.
        arrowLayout.setVisibility(View.INVISIBLE);

        loanTypeText = loanTypeLayout.findViewById(R.id.textViewCardName);

        View depositLogoImageView = depositLayout.findViewById(R.id.imageViewBankLogo);
        depositLogoImageView.setVisibility(View.INVISIBLE);

        depositText = depositLayout.findViewById(R.id.textViewCardName);
        // The amount field lives inside the included amount layout, so it is looked up there and
        // not on the activity's root view.
        amountInput = binding.amountLayout.findViewById(R.id.transfer_amount_value);

        logoImageView.setImageResource(R.drawable.ic_loan_request_type);
        loanTypeText.setText("\u0642\u0631\u0636 \u0627\u0644\u062d\u0633\u0646\u0647 \u0639\u0627\u062f\u06cc");
        depositText.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u067e\u0631\u062f\u0647");

        // Hands the submit button to the inherited actionButton field; hasActionButton returns
        // true for this screen.
        actionButton = binding.submitButton;

        depositLayout.setOnClickListener(depositClickListener);

        // Captured so the anonymous observers can write maxAmount and use this activity as the
        // Intent context.
        LoanRequestAddActivity activity = LoanRequestAddActivity.this;
        // Fires when the view model publishes the insurance quote requested in onValidationPassed.
        // The request model is rebuilt from the current field values at that moment, not from
        // values saved at submit time.
        viewModel.requestLoanInsurance.observe(this, new Observer() {
            public void onChanged(Object object) {
                RequestLoanInsuranceResponseModel amountInsurance = (RequestLoanInsuranceResponseModel) object;
                try {
                    RequestLoanAddRequestModel addLoanRequest = buildAddRequest();
                    if (addLoanRequest != null) {
                        Intent intent = new Intent(GeneralActivity.currentActivity, LoanRequestInsuranceActivity.class);
                        intent.putExtra("loan_request", addLoanRequest);
                        intent.putExtra("loan_insurance_amount", amountInsurance);
                        // Request code 1115 is matched in onActivityResult, where RESULT_OK closes
                        // this form.
                        startActivityForResult(intent, 1115);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logException();
                }
            }
        });

        // A non-empty list opens the selection screen with code 1020; a null or empty list shows
        // the loan_request_alert11 message instead.
        viewModel.requestLoanDepositList.observe(this, new Observer() {
            public void onChanged(Object object) {
                ArrayList<?> items = (ArrayList<?>) object;
                try {
                    if (items != null && items.size() > 0) {
                        Intent intent = new Intent(activity, EntityLoanDepositListSelectActivity.class);
                        startActivityForResult(intent, 1020);
                    } else {
                        showError(GeneralActivity.currentActivity.getString(R.string.loan_request_alert11));
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logException();
                }
            }
        });

        // A null value is ignored, so resetting the error LiveData to null shows nothing.
        viewModel.requestLoanErrorMessage.observe(this, new Observer() {
            public void onChanged(Object object) {
                String errorMessage = (String) object;
                if (errorMessage != null) {
                    showError(errorMessage);
                }
            }
        });

        // Stores the limit that isAmountValid compares against and that validateInput formats into
        // its error text.
        viewModel.maxAmount.observe(this, new Observer() {
            public void onChanged(Object object) {
                String maxAmountString = (String) object;
                activity.maxAmount = maxAmountString;
            }
        });
    }

    /**
     * Reads the form into a new model. Commas are stripped and digits normalized before parsing,
     * for example "1,500,000" becomes 1500000.0. A NumberFormatException from the amount or the
     * duration skips the remaining setters, and the partly filled model is still returned.
     */
    private RequestLoanAddRequestModel buildAddRequest() {
        RequestLoanAddRequestModel addLoanRequest = new RequestLoanAddRequestModel();
        try {
            // Dereferences selectedDeposit; validateInput returns an error while it is null.
            addLoanRequest.setDepositNumber(selectedDeposit.getDepositNumber());
            addLoanRequest.setCustomerNumber(SessionStore.customerNumber);
            String amount = amountInput.getText().toString();
            if (!StringUtil.isEmpty(amount)) {
                amount = amount.replace(",", "");
            } else {
                amount = "";
            }
            // An empty amount becomes "", which Double.parseDouble rejects with
            // NumberFormatException.
            addLoanRequest.setAmount(Double.parseDouble(DigitUtil.normalizeDigits(amount)));
            // The duration must be plain integer text, because it is not passed through digit
            // normalization as the amount is.
            addLoanRequest.setDuration(Integer.parseInt(binding.durationInput.getText().toString()));
            addLoanRequest.setLifeInsurance(false);
            boolean isCheck = binding.depositToOtherCheckBox.isChecked();
            addLoanRequest.setDepositToOther(isCheck);
            addLoanRequest.setDescription(binding.descriptionInput.getText().toString());
            addLoanRequest.setValidationCode("");
        } catch (NumberFormatException e2) {
            e2.getMessage();
            NoOpLogger.logException();
        }
        return addLoanRequest;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The chosen deposit is read from the selection screen's static field whatever the
            // resultCode is. A null value keeps the previous selection.
            if (requestCode == 1020) {
                if (EntityLoanDepositListSelectActivity.selectedDeposit != null) {
                    selectedDeposit = EntityLoanDepositListSelectActivity.selectedDeposit;
                    depositText.setText(selectedDeposit.getDepositNumber());
                    // The label is shown only when the code is non-empty, as name followed by the
                    // code in parentheses, for example name "A" and code "12" give "A(12)".
                    if (StringUtil.isNotEmpty(selectedDeposit.getKanon().getCode())) {
                        String name = selectedDeposit.getKanon().getName();
                        String code = selectedDeposit.getKanon().getCode();
                        binding.kanonText.setText(new StringBuilder().append(name).append("(").append(code).append(")")
                                .toString());
                    }
                }
            }
            else {
                // Any other result from the insurance screen leaves this form open for edits.
                if (requestCode == 1115 && resultCode == RESULT_OK) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Checks run in a fixed order: deposit chosen, amount present, amount within maxAmount,
     * duration present, description present, then the superclass checks. The first failure's
     * message is returned.
     */
    @Override
    protected final String validateInput() {
        if (selectedDeposit != null) {
            if (StringUtil.isNotEmpty(amountInput.getText().toString())) {
                if (isAmountValid()) {
                    if (StringUtil.isNotEmpty(binding.durationInput.getText().toString())) {
                        if (StringUtil.isNotEmpty(binding.descriptionInput.getText().toString())) {
                            return super.validateInput();
                        }
                        return "\u0644\u0637\u0641\u0627 \u0634\u0631\u062d \u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
                    }
                    return "\u0644\u0637\u0641\u0627 \u0645\u062f\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
                }
                // Reached only after isAmountValid has returned false, and that needs maxAmount to
                // parse, so Long.parseLong here succeeds. TextFormatter.formatAmount formats the
                // limit for the message.
                return String.format("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632 %s \u0631\u06cc\u0627\u0644 \u0627\u0633\u062a",
                        TextFormatter.formatAmount(Long.parseLong(maxAmount)));
            }
            return "\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }
        return "\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
    }

    /**
     * Strips commas, normalizes digits and compares the amounts as longs. For example "2,000,000"
     * against a maxAmount of "1500000" gives 2000000 > 1500000, so false. An amount beyond the
     * long range also throws NumberFormatException and lands in the catch.
     */
    private boolean isAmountValid() {
        try {
            String amount = amountInput.getText().toString();
            if (!StringUtil.isEmpty(amount)) {
                amount = amount.replace(",", "");
            } else {
                amount = "";
            }
            long amountLong = Long.parseLong(DigitUtil.normalizeDigits(amount));
            long maxAmountLong = Long.parseLong(maxAmount);
            if (amountLong > maxAmountLong) {
                return false;
            }
        } catch (NumberFormatException e) {
            // Values that cannot be parsed are treated as within the limit
        }
        return true;
    }

    @Override
    protected final String getActivityTitle() {
        return "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a";
    }

    @Override
    public final boolean hasActionButton() {
        return true;
    }

    @Override
    public final void onValidationPassed() {
        try {
            // Passes the raw field text, commas included. A NumberFormatException raised during
            // the call is caught, and no insurance request follows.
            viewModel.getAmountInsurance(amountInput.getText().toString(), binding.durationInput.getText().toString());
        } catch (NumberFormatException e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Byte table read by decodeBytes. If its length is zero, attachBaseContext returns right after
     * super.attachBaseContext.
     */
    public static final byte[] encodedData = {
    };
    /**
     * Shifted right by two, it gives 29, the value seed used when decoding the timestamp field
     * name.
     */
    public static final int dataSeed = 116;
    /**
     * Byte table read by decodeBytesWithKey, with byteData[5] deriving both its seeds.
     */
    private static byte[] byteData = {
    };
    public static final int seedIndex = 85;
    /**
     * Char table sliced by decodeChars after every char is XORed with the low 16 bits of a fixed
     * long.
     */
    private static char[] charData = {
    };

    // Decodes a string from a slice of charData
    private static void decodeChars(int[] params, byte[] flags, boolean reversed, Object[] out) {
        // One shared counter drives each of the loops below.
        IndexHolder counter = new IndexHolder();
        // params holds start, length, offset and padding in that order. A slice of length chars is
        // taken from start in the XORed table.
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int padding = params[3];
        char[] temp = LoanRequestAddActivity.charData;
        if (temp != null) {
            int n = temp.length;
            char[] decoded = new char[n];
            for (int i = 0; i < n; i++) {
                decoded[i] = (char) (int) (temp[i] ^ 0xb49e0666b27d149eL);
            }
            temp = decoded;
        }
        char[] slice = new char[length];
        System.arraycopy(temp, start, slice, 0, length);
        char[] result = slice;
        // With flags, each output char is twice the input plus its flag minus the previous output.
        // For example inputs 5 and 3 with flags 1 and 0 give 11, then 6 - 11, which wraps to 65531
        // as a char.
        if (flags != null) {
            char[] evenChars = new char[length];
            counter.index = 0;
            int prev = 0;
            while (counter.index < length) {
                if (flags[counter.index] == 1) {
                    evenChars[counter.index] =
                            (char) (result[counter.index] * 2 + 1 - prev);
                } else {
                    evenChars[counter.index] =
                            (char) (result[counter.index] * 2 - prev);
                }
                prev = evenChars[counter.index];
                counter.index++;
            }
            result = evenChars;
        }
        char[] temp2;
        // Rotates left by padding: with length 5 and padding 2, abcde becomes cdeab.
        if (padding > 0) {
            temp2 = new char[length];
            System.arraycopy(result, 0, temp2, 0, length);
            System.arraycopy(temp2, 0, result, length - padding, padding);
            System.arraycopy(temp2, padding, result, 0, length - padding);
        }
        // Reversal runs after rotation, so the order of these steps changes the output.
        if (reversed) {
            temp2 = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                temp2[counter.index] = result[length - counter.index - 1];
                counter.index++;
            }
            result = temp2;
        }
        // Subtracts params[2], the same value as offset, from every char.
        if (offset > 0) {
            counter.index = 0;
            while (counter.index < length) {
                result[counter.index] =
                        (char) (result[counter.index] - params[2]);
                counter.index++;
            }
        }
        out[0] = new String(result);
    }

    // Decodes a string from the deltas stored in encodedData
    private static void decodeBytes(byte lengthSeed, byte valueSeed, int position, Object[] out) {
        // Builds length = lengthSeed * 2 + 8 bytes. The first byte is 111 - valueSeed, and each
        // later byte adds the next delta from encodedData, starting at position + 4, minus 2. For
        // example lengthSeed 0 with valueSeed 29 gives 8 bytes starting at 82.
        int current = 111 - valueSeed;
        int length = lengthSeed * 2 + 8;
        int index = position + 4;
        byte[] data = encodedData;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (data == null) {
            index++;
            i = 0;
            current = current + last - 2;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) current;
            if (i == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char of the same
                // low value.
                out[0] = new String(result, 0);
                return;
            }
            i++;
            byte delta = data[index];
            index++;
            current = current + delta - 2;
        }
    }

    // Decodes a string from the deltas stored in byteData
    private static void decodeBytesWithKey(int lengthSeed, byte keySeed, int valueSeed, Object[] out) {
        // Builds length = lengthSeed * 2 + 16 bytes. The first byte is 106 - valueSeed, and each
        // later byte subtracts the next delta from byteData and adds 2. Reading starts at index 19
        // - keySeed * 15.
        int length = lengthSeed * 2 + 16;
        int current = 106 - valueSeed;
        byte[] data = byteData;
        int index = 19 - keySeed * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (data == null) {
            i = 0;
            int nextIndex = index;
            nextIndex++;
            current = index - current + 2;
            index = nextIndex;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) current;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            i++;
            byte delta = data[index];
            index++;
            current = current - delta + 2;
        }
    }

    // Runs a reflectively resolved check whose result is cached for two seconds
    // and aborts when the two values it returns differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // Attaches the base context first. Every throwable below is rethrown unchecked at the
            // end.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            // Two labelled blocks choose the path. Breaking out of refresh (no cached time) or
            // falling out of it (cache stale) recomputes the result. Breaking out of lookup reuses
            // the cached result.
            lookup: {
                refresh: {
                    long expiry;
                    long now;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // With a positive elapsedRealtime, normalizeMetaState(0) equal to 0 and
                        // indexOf on "" returning -1, the arguments come to 12, 196 and char 0.
                        // The other holder lookups below reach the same values for the usual small
                        // platform return values.
                        Class<?> holderClass = (Class<?>) ClassResolver.resolve(13
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                196 - KeyEvent.normalizeMetaState(0), (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte lengthSeed = encodedData[5];
                        byte valueSeed = (byte) (dataSeed >>> 2);
                        byte position = encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(lengthSeed, valueSeed, position, fieldName);
                        // A static long field holds the time of the last check, and -1 means no
                        // check has been cached yet.
                        long cachedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (cachedTime == -1L) {
                            break refresh;
                        }
                        // The cached result lives for 2000 ms, measured with a static no-arg
                        // method found by reflection that returns a Long.
                        expiry = cachedTime + 2000L;
                        int[] classParams = {};
                        byte[] classFlags = {};
                        Object[] className = new Object[1];
                        decodeChars(classParams, classFlags, false, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] methodParams = {};
                        byte[] methodFlags = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodParams, methodFlags, false, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no message.
                        throw new RuntimeException();
                    }
                    // A cached time of 10000 gives an expiry of 12000, so a now of 11500 reuses
                    // the result and a now of 12500 recomputes it.
                    if (expiry >= now) {
                        Class<?> holderClass = (Class<?>) ClassResolver.resolve(12
                                - TextUtils.getOffsetBefore("", 0), 196 - View.resolveSize(0, 0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte[] data = encodedData;
                        byte lengthSeed = data[14];
                        byte valueSeed = data[17];
                        byte position = (byte) -data[9];
                        Object[] fieldName = new Object[1];
                        decodeBytes(lengthSeed, valueSeed, position, fieldName);
                        // Reads the cached result array from a static field. Its name is decoded
                        // from data[14], data[17] and -data[9], the same inputs used when it is
                        // stored after recomputing.
                        result = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break lookup;
                    }
                }
                Context applicationContext;
                // A null context, or one without an application context, returns without running
                // the check.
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
                    // A helper class is resolved by name and its static method is given this
                    // activity; the Integer it returns becomes identity.
                    Object[] args = {this};
                    byte lengthSeed = (byte) (byteData[5] - 1);
                    byte keySeed = lengthSeed;
                    Object[] className = new Object[1];
                    decodeBytesWithKey(lengthSeed, keySeed, keySeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (byteData[5] - 1);
                    byte methodKeySeed = byteData[5];
                    Object[] methodName = new Object[1];
                    decodeBytesWithKey(methodLengthSeed, methodKeySeed, methodKeySeed, methodName);
                    identity = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the invoked code, so the cause is rethrown
                    // when there is one, letting the original exception propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-891098917};
                    // The constructor is cached in ClassResolver.cache under a fixed key, so its
                    // reflective lookup happens once while the cache keeps it; the method at 509
                    // is cached the same way.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        constructor = ((Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 16, View.resolveSizeAndState(0, 0, 0) + 180,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor<?>) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the looked-up signature: Context, int, int and the
                    // resolved checker type.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = identity;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class<?> helperClass = (Class<?>) ClassResolver.resolve(12
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                196 - TextUtils.getTrimmedLength(""),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte lengthSeed = encodedData[17];
                        byte position = (byte) (encodedData[0] - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(lengthSeed, (byte) (lengthSeed | 0xe), position, methodName);
                        method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0)
                                + 17, 291 - KeyEvent.keyCodeFromString(""),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    result = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> resultHolder = (Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 11,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 196,
                        (char) View.resolveSizeAndState(0, 0, 0));
                byte[] resultData = encodedData;
                byte resultLengthSeed = resultData[14];
                byte resultValueSeed = resultData[17];
                byte resultPosition = (byte) -resultData[9];
                Object[] resultFieldName = new Object[1];
                decodeBytes(resultLengthSeed, resultValueSeed, resultPosition, resultFieldName);
                // Stores the fresh result where the cached path reads it, so calls within the next
                // two seconds skip the reflective work.
                resultHolder.getField((String) resultFieldName[0]).set(null, result);
                long now;
                try {
                    int[] classParams = {};
                    byte[] classFlags = {};
                    Object[] className = new Object[1];
                    decodeChars(classParams, classFlags, false, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    byte[] methodFlags = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodParams, methodFlags, false, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Stores the current time in the field read at the start, which begins a new
                // two-second window.
                Long timestamp = now;
                int classIndex = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int classOffset = 196 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class<?> timeHolder = (Class<?>) ClassResolver.resolve(classIndex, classOffset,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                byte[] timeData = encodedData;
                byte timeLengthSeed = timeData[5];
                byte timeValueSeed = (byte) (dataSeed >>> 2);
                byte timePosition = timeData[17];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeLengthSeed, timeValueSeed, timePosition, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // The result holds two int arrays, and only their first elements are compared.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                // A mismatch creates an IntegrityReport with both values and 2, then throws with
                // the actual value as the message.
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable e) {
            // rethrowUnchecked lets checked throwables leave this method even though it declares
            // none.
            throw rethrowUnchecked(e);
        }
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

    /**
     * Delegates unchanged; the form is built in initLayout.
     */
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T has no effect once generics are erased, so the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(e).
        throw (T) thrown;
    }
}

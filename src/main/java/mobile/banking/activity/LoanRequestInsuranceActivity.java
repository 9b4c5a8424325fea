/*
 * Confirms the life insurance choice for a loan request. It shows the deposit number and insurance
 * amount from the launching intent; accept sends the request with the radio choice, and correction
 * goes back. setupForm observes LoanRequestViewModel live data: a non-null add result opens a
 * non-cancelable success dialog, and a non-null error string goes to showError. Earlier,
 * attachBaseContext runs a reflective check that compares two int values and throws when they
 * differ, but it returns early while encodedBytes is empty. The three static decode helpers
 * produce the class, method and field names that this check looks up.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.rest.entity.BaseRestMessage;
import mobile.banking.rest.entity.RequestLoanAddRequestModel;
import mobile.banking.rest.entity.RequestLoanAddResponseMessage;
import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.LoanRequestViewModel;
import mobile.banking.viewmodel.LoanRequestViewModel$6;

import support.DecodeState;
import o.SpinnerPopupBinding;
import o.MessageBox;
import o.NoOpLogger;
import support.ReflectionHelper;
import support.RequestSender;
import o.UiUtils;
import support.ValueMismatch;

public class LoanRequestInsuranceActivity extends GeneralActivity {

    /**
     * Generated binding for activity_loan_request_insurance, set in setupForm; the click listeners
     * and observers read its views, so they depend on setupForm having run.
     */
    private SpinnerPopupBinding binding;
    private LoanRequestViewModel viewModel;
    /**
     * Loan request taken from the "loan_request" extra; its deposit number is displayed and its
     * life insurance flag is set just before it is sent.
     */
    private RequestLoanAddRequestModel loanRequest;
    /**
     * Insurance quote from the "loan_insurance_amount" extra; only its amount is read, for
     * display.
     */
    private RequestLoanInsuranceResponseModel insuranceResponse;
    /**
     * Source table for decryptText and for the index reads in attachBaseContext; while it is
     * empty, attachBaseContext returns right after the superclass call.
     */
    public static final byte[] encodedBytes =
    {
    };
    /**
     * Passed as the offset argument of decryptText when the reflective method name for the final
     * call is decoded.
     */
    public static final int decodeKeyIndex;
    /**
     * Source table for decryptBytes; attachBaseContext also reads its element 5 to derive the key
     * arguments passed to it.
     */
    private static byte[] hourlyChartData;
    public static final int decodeLimit;
    /**
     * Combined by XOR with a fixed long constant, then truncated to int, to form the key that
     * decryptChars subtracts from each table entry.
     */
    private static int keyMask;
    private static boolean useCharSource;
    /**
     * Encoded lookup table for decryptChars; each call XORs the entries into a new array, so this
     * static copy is not modified.
     */
    private static char[] charTable;
    /**
     * Checked before useCharSource in decryptChars; the static block sets it true, so the byte
     * array argument is the one that gets read.
     */
    private static boolean useByteSource;

    static {
        decodeKeyIndex = 15;
        hourlyChartData = new byte[]{};
        decodeLimit = 187;
        keyMask = -707084508;
        useCharSource = true;
        charTable = new char[]{};
        useByteSource = true;
    }

    // Decodes a string from hourlyChartData into result[0]
    private static void decryptBytes(short offset, int keyOffset, int key, Object[] result) {
        // The first output byte is 106 minus offset; each later byte adds the next table byte plus
        // 2 to the previous value and wraps when cast to byte.
        int value = 106 - offset;
        byte[] sourceBytes = hourlyChartData;
        // Output length is 16 minus twice key, so key must be below 8: key 3 gives 10 bytes, while
        // key 8 gives an empty array and the first write throws ArrayIndexOutOfBoundsException.
        int length = 16 - key * 2;
        // The loop increments this index before each read, so reads start one past it: keyOffset 1
        // gives 3, and the first byte read is element 4.
        int subKeyIndex = 18 - keyOffset * 15;
        byte[] processedBytes = new byte[length];
        int endIndex = length - 1;
        int index;
        if (sourceBytes == null) {
            value = subKeyIndex + endIndex + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            subKeyIndex++;
            processedBytes[index] = (byte) value;
            // The end check comes after the write, so exactly length bytes are filled and the
            // table is read length minus 1 times.
            if (index == endIndex) {
                // The hibyte constructor turns each byte into the char with that low byte and a
                // zero high byte, so every output char lies in the range 0 to 255.
                result[0] = new String(processedBytes, 0);
                return;
            }
            byte keyChar = sourceBytes[subKeyIndex];
            index++;
            value = value + keyChar + 2;
        }
    }

    // Decodes a string from encodedBytes into result[0]
    private static void decryptText(byte port, byte startIndex, short offset, Object[] result) {
        // The first byte is offset plus 82 and is written before any table read; each later byte
        // subtracts the next table byte and 2 from the previous value.
        int value = offset + 82;
        byte[] sourceBytes = encodedBytes;
        // Table reads begin exactly at startIndex plus 4, because here the read happens before the
        // index is incremented.
        int subKeyIndex = startIndex + 4;
        // Length is 28 minus twice port, so port must be below 14: port 5 yields 18 bytes and
        // reads 17 table entries.
        int length = 28 - port * 2;
        byte[] processedBytes = new byte[length];
        int endIndex = length - 1;
        done: {
            int keyChar;
            int index;
            if (sourceBytes == null) {
                keyChar = value;
                index = 0;
                value = subKeyIndex;
            } else {
                index = 0;
                processedBytes[index] = (byte) value;
                if (index == endIndex) {
                    break done;
                }
                index++;
                keyChar = sourceBytes[subKeyIndex];
            }
            while (true) {
                subKeyIndex++;
                value = value + -keyChar - 2;
                processedBytes[index] = (byte) value;
                if (index == endIndex) {
                    break;
                }
                index++;
                keyChar = sourceBytes[subKeyIndex];
            }
        }
        // The same zero-high-byte conversion as in decryptBytes, so the chars stay within 0 to
        // 255.
        result[0] = new String(processedBytes, 0);
    }

    // Decodes a string through charTable into result[0]
    private static void decryptChars(int startIndex, byte[] byteSource, char[] charSource, int[] intSource, Object[] result) {
        // Holds only the loop index and length shared by whichever branch below runs.
        DecodeState decState = new DecodeState();
        char[] charTable = LoanRequestInsuranceActivity.charTable;
        // The static table is decoded into a fresh array on every call, so repeated calls all
        // start from the same encoded entries.
        if (charTable != null) {
            int max = charTable.length;
            char[] decodedTable = new char[max];
            for (int i = 0; i < max; i++) {
                decodedTable[i] = (char) (int) (charTable[i] ^ 0xc9d7e817d5dabf40L);
            }
            charTable = decodedTable;
        }
        // Every output char is a decoded table entry minus this key, narrowed to char.
        int decodeKey = (int) (0xc9d7e817d5dabf40L ^ LoanRequestInsuranceActivity.keyMask);
        // Only one source array is read, chosen by flag order: bytes, then chars, then ints;
        // attachBaseContext passes null for the unused two.
        if (LoanRequestInsuranceActivity.useByteSource) {
            decState.length = byteSource.length;
            char[] processedChars = new char[decState.length];
            for (decState.index = 0; decState.index < decState.length; decState.index++) {
                // Output is built in reverse: for a 3-element source, position 0 uses source[2].
                // The byte source adds startIndex to the table index, while the char and int
                // sources subtract it.
                processedChars[decState.index] = (char) (charTable[byteSource[decState.length - 1 - decState.index] + startIndex] - decodeKey);
            }
            result[0] = new String(processedChars);
            return;
        }
        if (LoanRequestInsuranceActivity.useCharSource) {
            decState.length = charSource.length;
            char[] processedChars = new char[decState.length];
            for (decState.index = 0; decState.index < decState.length; decState.index++) {
                processedChars[decState.index] = (char) (charTable[charSource[decState.length - 1 - decState.index] - startIndex] - decodeKey);
            }
            result[0] = new String(processedChars);
            return;
        }
        decState.length = intSource.length;
        char[] processedChars = new char[decState.length];
        for (decState.index = 0; decState.index < decState.length; decState.index++) {
            processedChars[decState.index] = (char) (charTable[intSource[decState.length - 1 - decState.index] - startIndex] - decodeKey);
        }
        result[0] = new String(processedChars);
    }

    // Compares the two check values obtained through reflection and aborts on mismatch
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The superclass call comes first, so the context is attached even when the check is
            // skipped or throws later.
            super.attachBaseContext(newBase);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            resultReady: {
                refresh: {
                    long limit;
                    long currentValue;
                    try {
                        // Loads the class that holds the shared stored long and the cached result
                        // array as static fields.
                        Class stateClass = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "", 0) + 12,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 196,
                                (char) KeyEvent.keyCodeFromString(""));
                        byte lengthKey = (byte) encodedBytes[17];
                        byte indexKey = (byte) lengthKey;
                        Object[] fieldName = new Object[1];
                        decryptText(lengthKey, indexKey, (byte) indexKey, fieldName);
                        // A stored -1 skips the reuse test and goes straight to the recompute
                        // path.
                        long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached result is reused while the current value is at most stored
                        // plus 2032: stored 1000 gives limit 3032, so a current 3000 reuses it and
                        // 3100 recomputes.
                        limit = storedValue + 2032L;
                        int classKey = 127 - Color.green(0);
                        byte[] classSource = {};
                        Object[] className = new Object[1];
                        decryptChars(classKey, classSource, null, null, className);
                        Class<?> valueClass = Class.forName((String) className[0]);
                        int methodKey = 126 - TextUtils.indexOf("", '0', 0, 0);
                        byte[] methodSource = {};
                        Object[] methodName = new Object[1];
                        decryptChars(methodKey, methodSource, null, null, methodName);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= currentValue) {
                        Class stateClass = (Class) ReflectionHelper.loadClass(12 - View.MeasureSpec.getMode(0),
                                196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) KeyEvent.normalizeMetaState(0));
                        byte[] sourceBytes = encodedBytes;
                        byte lengthKey = (byte) sourceBytes[12];
                        byte indexKey = (byte) sourceBytes[9];
                        Object[] fieldName = new Object[1];
                        decryptText(lengthKey, indexKey, (byte) (indexKey - 5), fieldName);
                        // Reuses the Object[] saved by an earlier recompute in the same static
                        // field that the recompute path writes.
                        result = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break resultReady;
                    }
                }
                // Recompute path, reached when nothing is stored yet or the limit has passed.
                Context appcon;
                // With a null base context or no application context, the method returns without
                // running the check.
                if (newBase != null) {
                    appcon = newBase.getApplicationContext();
                } else {
                    appcon = newBase;
                }
                if (appcon == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte lengthKey = (byte) (hourlyChartData[5] + 1);
                    byte indexKey = (byte) lengthKey;
                    Object[] className = new Object[1];
                    decryptBytes(lengthKey, indexKey, (byte) indexKey, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodLengthKey = (byte) -hourlyChartData[5];
                    byte methodIndexKey = (byte) methodLengthKey;
                    Object[] methodName = new Object[1];
                    decryptBytes(methodLengthKey, methodIndexKey, (byte) (methodIndexKey - 1), methodName);
                    // Computes an int from this activity through a reflectively found static
                    // method that takes an Object; it becomes the second argument of the final
                    // call.
                    checkValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable error) {
                    Throwable relthrow = error.getCause();
                    if (relthrow != null) {
                        throw relthrow;
                    }
                    throw error;
                }
                Object checkObject;
                try {
                    Object[] args = {333205578};
                    // The constructor lookup is cached under a fixed key, so later checks skip the
                    // reflective lookup.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 16, 180 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (android.os.Process.getGidForName("") + 1))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    // Builds the fourth argument of the final call by passing the fixed int
                    // 333205578 to a one-int constructor.
                    checkObject = ((Constructor) cached).newInstance(args);
                } catch (Throwable error) {
                    Throwable relthrow = error.getCause();
                    if (relthrow != null) {
                        throw relthrow;
                    }
                    throw error;
                }
                try {
                    // Filled to match the looked-up signature (Context, int, int, the constructed
                    // type): the application context, the computed int, 32, and the constructed
                    // object.
                    Object[] args = new Object[4];
                    args[3] = checkObject;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = appcon;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        int classKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class targetClass = (Class) ReflectionHelper.loadClass(classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                                (char) View.getDefaultSize(0, 0));
                        byte lengthKey = (byte) -encodedBytes[5];
                        byte valueKey = (byte) decodeKeyIndex;
                        Object[] methodName = new Object[1];
                        // The second argument ORs in 0x11, so those bits are always set: a
                        // lengthKey of 2 becomes 19.
                        decryptText(lengthKey, (byte) (lengthKey | 0x11), valueKey, methodName);
                        cached = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17
                                - TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 291,
                                (char) (49338 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The returned Object[] must hold int arrays at indexes 0 and 1, because the
                    // comparison after the labelled blocks casts and reads them.
                    result = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable error) {
                    Throwable relthrow = error.getCause();
                    if (relthrow != null) {
                        throw relthrow;
                    }
                    throw error;
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                int stateLengthKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
                int stateIndexKey = 196 - ExpandableListView.getPackedPositionGroup(0L);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class stateClass = (Class) ReflectionHelper.loadClass(stateLengthKey, stateIndexKey,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                byte[] sourceBytes = encodedBytes;
                byte lengthKey = (byte) sourceBytes[12];
                byte indexKey = (byte) sourceBytes[9];
                Object[] fieldName = new Object[1];
                decryptText(lengthKey, indexKey, (byte) (indexKey - 5), fieldName);
                // Stores the fresh result in the shared static field, so a later check within the
                // limit can reuse it.
                stateClass.getField((String) fieldName[0]).set(null, result);
                long currentValue;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    int classKey = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    byte[] classSource = {};
                    Object[] className = new Object[1];
                    decryptChars(classKey, classSource, null, null, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    int methodKey = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte[] methodSource = {};
                    Object[] methodName = new Object[1];
                    decryptChars(methodKey, methodSource, null, null, methodName);
                    // Reads the current value again, through the same decoded class and method
                    // names as the reuse test.
                    currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = currentValue;
                int timeLengthKey = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int timeIndexKey = AndroidCharacter.getMirror('0') + 148;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class timeClass = (Class) ReflectionHelper.loadClass(timeLengthKey, timeIndexKey,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                byte timeFieldLengthKey = (byte) encodedBytes[17];
                byte timeFieldIndexKey = (byte) timeFieldLengthKey;
                Object[] timeFieldName = new Object[1];
                decryptText(timeFieldLengthKey, timeFieldIndexKey, (byte) timeFieldIndexKey, timeFieldName);
                // Saves that value as a Long in the shared field; the next reuse test reads it
                // back as the stored value.
                timeClass.getField((String) timeFieldName[0]).set(null, storedValue);
            }

            //checking result
            int expected = ((int[]) result[1])[0];
            // Both paths converge here, and only element 0 of each int array is compared.
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                // ValueMismatch is built from the two values and 2 before the throw; the exception
                // message carries only the actual value.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Going through rethrow lets checked throwables from the reflective calls escape a
            // method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * This override and the lifecycle overrides below only call the superclass.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown unchanged; the return type exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }

    @Override
    public boolean hasActionButton() { // its own accept and correction buttons (binding.acceptButton, correctionButton), no base OK button
        return false;
    }

    @Override
    protected final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        // Fixed Persian title meaning life insurance confirmation.
        return "تایید بیمه عمر";
    }

    @Override
    protected final void setupForm() {
        // Base setup runs before the content view is replaced with the data-bound layout.
        super.setupForm();
        binding = (SpinnerPopupBinding) DataBindingUtil.setContentView(this, R.layout.activity_loan_request_insurance);
        viewModel = ViewModelProviders.of(this).get(LoanRequestViewModel.class);
        // Both extras must be present: a null extras bundle throws here, and a null value for
        // either key throws NullPointerException at the setTextValue calls below.
        loanRequest = (RequestLoanAddRequestModel)getIntent().getExtras().get("loan_request");
        insuranceResponse = (RequestLoanInsuranceResponseModel)getIntent().getExtras().get("loan_insurance_amount");
        // The listener fields are already set, because field initializers run during construction,
        // before setupForm.
        binding.acceptButton.setOnClickListener(submitClickListener);
        binding.correctionButton.setOnClickListener(backClickListener);
        TextRowComponent.setTextValue(binding.depositRow,loanRequest.getDepositNumber());
        // The amount is formatted with UiUtils.formatAmount, while the deposit row shows the
        // number as stored.
        TextRowComponent.setTextValue(binding.amountRow, UiUtils.formatAmount(insuranceResponse.getAmount()));
        // Tied to this activity's lifecycle; a null add result is ignored, and any other value
        // opens the success dialog.
        viewModel.requestLoanAddResult.observe(this, new Observer<RequestLoanAddResponseMessage>() {
            @Override
            public void onChanged(RequestLoanAddResponseMessage requestLoanAddResponseMessage) {
                if (requestLoanAddResponseMessage != null) {
                    try {
                        showSuccessDialog(LoanRequestInsuranceActivity.this);
                    } catch (NumberFormatException e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            }
        });

        // Non-null error strings are shown with showError; a failure while showing one is passed
        // to NoOpLogger.logError instead of being thrown.
        viewModel.requestLoanErrorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message!=null) {
                    try {
                        showError(message);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            }
        });
    }

    static void showSuccessDialog(LoanRequestInsuranceActivity activity) {
        try {
            // The dialog is built on GeneralActivity.currentActivity, not on the activity
            // argument, which only the button listener uses.
            MessageBox.Builder dialogBuilder = new MessageBox.Builder(GeneralActivity.currentActivity);
            dialogBuilder.params.title = "";
            // Persian message stating that the contract was registered.
            dialogBuilder.params.message = "قرارداد با موفقیت ثبت شد";
            LoanRequestInsuranceActivity$1 positiveListener = new LoanRequestInsuranceActivity$1(activity);
            dialogBuilder.params.positiveText = "";
            dialogBuilder.params.positiveListener = positiveListener;
            // Marked non-cancelable; its positive button sets RESULT_OK and finishes the given
            // activity.
            dialogBuilder.params.cancelable = false;
            dialogBuilder.show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag is read from the yes radio at click time, so the choice showing when accept
            // is pressed is the one sent.
            loanRequest.setLifeInsurance(binding.radioYes.isChecked());
            LoanRequestViewModel model = viewModel;
            BaseRestMessage message = loanRequest;
            try {
                // A new LoanRequestViewModel$6 bound to the current view model handles each send.
                LoanRequestViewModel$6 callback = new LoanRequestViewModel$6(model);
                new RequestSender()
                        .send(message.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, false);
            } catch (Exception e) {
                // Failures while building or sending the payload go to NoOpLogger.logError instead
                // of being thrown.
                e.getMessage();
                NoOpLogger.logError();
            }
        }
    };

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Correction acts like the back key and leaves this screen without sending the
            // request.
            onBackPressed();
        }
    };

}

/*
 * Lets the user link an account at another bank, either by pasting a login token or by entering
 * that bank's username and password. The intent extra key_merging_from_page picks the flow: 100
 * runs the activation path, 101 runs the merge path, and 100 also reads a national code. The
 * submit listeners check the inputs, build requests and pass them to MergingBanksViewModel.
 * Observers on the view model's LiveData then show result dialogs or errors, or open
 * MergingCreateUserActivity. attachBaseContext compares two int values held in static fields of a
 * resolved class and throws when they differ. It reloads those values once a stored time has
 * passed its limit.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.request.MergingAuthenticateWithTokenRequest;
import mobile.banking.request.MergingAuthenticateWithUsernameRequest;
import mobile.banking.request.MergingWithUsernameRequest;
import mobile.banking.viewmodel.MergingBanksViewModel;

import o.CombineTokenLoginBinding;
import common.ClassResolver;
import common.DecodeState;
import mobile.banking.dialog.AlertDialog2;
import o.DialogHelper;
import o.ErrorCodeMessageMapper;
import common.MismatchReport;
import o.NoOpLogger;
import o.PhoneValidator;
import model.MergingBank;
import mobile.banking.util.AlertUtil;
import o.UiUtils;

public class MergingBanksActivity extends GeneralActivity {
    /**
     * Byte table that decodeName reads for its offsets, seeds and running-sum deltas;
     * attachBaseContext returns before any decoding when its length is zero.
     */
    public static final byte[] encodedStrings = new byte[]{};
    public static final int stringSeed = 161;
    /**
     * Byte table that decodeKey reads for its deltas; index 5 also supplies the seeds passed to
     * decodeKey in attachBaseContext.
     */
    private static byte[] keyBytes = new byte[]{};
    public static final int seedFour = 96;
    /**
     * XORed with the long mask in decodeString; the low 16 bits of the result become the row width
     * of the lookup grid.
     */
    private static char charKey = 4205;
    /**
     * Lookup grid for decodeString; each char is unmasked by XOR before use, and the grid is read
     * row by row with width derived from charKey.
     */
    private static char[] encodedChars = new char[]{};
    private CombineTokenLoginBinding binding;
    private MergingBanksViewModel viewModel;
    private EditText passwordEdit;
    /**
     * Read from the intent in initViews; the listeners and observers below read its bank code and
     * name inside their try blocks.
     */
    MergingBank selectedBank;
    /**
     * Set only when fromPage is 100; otherwise it stays null and goes into the token and username
     * authentication requests as null.
     */
    private String nationalCode;
    /**
     * 100 selects the activation flow and 101 the merge flow; the submit listeners treat any value
     * other than 101 like the activation path.
     */
    private int fromPage;

    @Override
    protected final String getActivityTitle() {
        // The title depends on fromPage, so fromPage must already be set when the superclass asks
        // for it.
        return fromPage == 100 ? getString(R.string.merging_title_activation) : getString(R.string.merging_title_merge);
    }


    @Override
    public final boolean isSessionCheckEnabled() {
        // The activation flow (100) always turns session checking off; other flows defer to the
        // superclass.
        return fromPage != 100 && super.isSessionCheckEnabled();
    }

    @Override
    protected final boolean isMergingEnabled() {
        // As with the session check, merging is reported off for the activation flow whatever the
        // superclass says.
        return fromPage != 100 && super.isMergingEnabled();
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // fromPage is set before super.onCreate so any override called from there sees the
            // final value; a missing extra throws here, and the catch then skips super.onCreate
            // entirely.
            fromPage = (Integer) getIntent().getExtras().get("key_merging_from_page");
            if (fromPage == 100) {
                nationalCode = (String) getIntent().getExtras().get("key_merging_national_code");
            }
            super.onCreate(savedInstanceState);
        } catch (
                Exception e) {
            // The exception is swallowed; creation simply stops without further handling.
            e.getMessage();
            NoOpLogger.log();
        }

    }

    @Override
    protected final void initViews() {

        // Inflates the layout through data binding; the bound sections below must exist in that
        // layout for the listener wiring to work.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_combine_banks);
        viewModel = ViewModelProviders.of(this).get(MergingBanksViewModel.class);
        binding.tokenSection.checkButton.setOnClickListener(pasteListener);
        binding.radioGroup.setOnCheckedChangeListener(radioListener);
        binding.userSection.submitButton.setOnClickListener(userSubmitListener);
        binding.tokenSection.submitButton.setOnClickListener(tokenSubmitListener);
        // The shared password layout includes a confirmation field that this screen never uses, so
        // it is hidden.
        findViewById(R.id.confirmPasswordLayout).setVisibility(View.GONE);
        passwordEdit = binding.userSection.getRoot().findViewById(R.id.password);
        binding.userSection.passwordInput.setHasEye(true);

        // When no bank extra is present, the header stays empty and the username step is never
        // shown.
        selectedBank = (MergingBank) getIntent().getExtras().get("key_merging_bank_selected");
        if (selectedBank != null) {
            binding.bankImage.setImageResource(selectedBank.getLogoRes());
            binding.bankName.setText(selectedBank.getBankName());
            binding.userSection.usernameInput.setHint("نام کاربری");
            passwordEdit.setHint("رمز عبور");
            showUserStep();
        }
        // Captures this for the lambdas; the group observer reads fields through it, while the
        // other observers use the enclosing instance directly.
        MergingBanksActivity activity = this;
        // Success result from the token merge path; activation passes the fixed code 1000 to
        // DialogHelper in place of the bank code, and confirming the dialog returns RESULT_OK to
        // the caller.
        viewModel.group.observe(this, resource -> {
            try {
                if (activity.fromPage == 100)
                    DialogHelper.show(GeneralActivity.currentActivity, 1000, resource.getData(), () -> {
                        activity.setResult(RESULT_OK);
                        activity.finish();
                    });
                else {
                    DialogHelper.show(GeneralActivity.currentActivity, activity.selectedBank.getBankCode(), resource.getData(), () -> {
                        activity.setResult(RESULT_OK);
                        activity.finish();
                    });
                }

            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        });

        // An authentication response opens MergingCreateUserActivity, carrying both the selected
        // bank and the response so the next screen can finish account creation.
        viewModel.result.observe(this, requestData -> {
            try {
                Intent intent = new Intent(GeneralActivity.currentActivity, MergingCreateUserActivity.class);
                intent.putExtra("key_merging_bank_selected", selectedBank);
                intent.putExtra("key_merging_bank_authenticate_response", requestData);
                startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        });

        // Error codes are turned into text by ErrorCodeMessageMapper before showError displays
        // them.
        viewModel.errorMessage.observe(this, errorCode -> {
            try {
                showError(ErrorCodeMessageMapper.getMessage(errorCode));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        });

        // Result of the username path; the password is cleared first, so a further attempt needs
        // the password typed again. The dialog choice then mirrors the group observer.
        viewModel.groups.observe(this, requestData -> {
            try {
                if (passwordEdit != null) {
                    passwordEdit.setText("");
                }

                if (fromPage == 100)
                    DialogHelper.show(GeneralActivity.currentActivity, 1000, requestData.getData(), () -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                else {
                    DialogHelper.show(GeneralActivity.currentActivity, selectedBank.getBankCode(), requestData.getData(), () -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        });

        // A failure also clears the password, then shows the received text as is, without code
        // mapping.
        viewModel.failure.observe(this, info -> {
            if (passwordEdit != null) {
                passwordEdit.setText("");
            }
            showError(info);

        });
        // Response that needs confirmation; the dialog cannot be cancelled, so the user must
        // choose: positive opens MergingCreateUserActivity, negative only dismisses.
        viewModel.requestData.observe(this, requestData -> {
            if (passwordEdit != null) {
                passwordEdit.setText("");
            }
            try {
                new AlertDialog2.DialogBuilder(GeneralActivity.currentActivity)
                        .setTitle("")
                        .setMessage(requestData.message)
                        .setPositiveButton("", (dialog, which) -> {
                            try {
                                Intent intent = new Intent(GeneralActivity.currentActivity, MergingCreateUserActivity.class);
                                intent.putExtra("key_merging_bank_selected", selectedBank);
                                intent.putExtra("key_merging_bank_authenticate_response", requestData);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.log();
                            }

                        })
                        .setNegativeButton("", (dialog, which) -> dialog.dismiss())
                        .setCancelable(false)
                        .show();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        });
    }

    /**
     * Reads the clipboard twice, once to check and once to fill the field; when the trimmed text
     * fails PhoneValidator.isValid, a fail alert reports the clipboard as empty.
     */
    private final View.OnClickListener pasteListener = v -> {
        try {
            if (PhoneValidator.isValid(UiUtils.getClipboardText().trim()))
                binding.tokenSection.tokenEdit.setText(UiUtils.getClipboardText().trim());
            else
                AlertUtil.show(GeneralActivity.currentActivity, 1, "حافظه موقت خالی است", AlertUtil.AlertType.Fail);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    };
    /**
     * Switching the radio button swaps which input section is visible and rewrites the instruction
     * text with the selected bank's name.
     */
    private final RadioGroup.OnCheckedChangeListener radioListener = (group, checkedId) -> {
        try {
            switch (checkedId) {
                case R.id.radioWithToken:
                    binding.tokenSection.getRoot().setVisibility(View.VISIBLE);
                    binding.userSection.getRoot().setVisibility(View.GONE);
                    binding.messageText.setText(String.format("مجوز ورود دریافت شده از همراه بانک %s را وارد کنید.", selectedBank.getBankName()));
                    binding.tokenSection.submitButton.setText(fromPage == 100 ? "" : "");
                    break;
                case R.id.radioWithUsername:
                    showUserStep();
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    };
    /**
     * On the merge flow (101) the trimmed token and bank code go straight to merge; on any other
     * flow an authentication request also carries the national code.
     */
    private final View.OnClickListener tokenSubmitListener = v -> {
        try {
            if (validateTokenInput()) {
                if (fromPage == 101) {
                    // The bank code is sent as its decimal string form.
                    viewModel.merge(binding.tokenSection.tokenEdit.getText().toString().trim(), String.valueOf(selectedBank.getBankCode()));
                } else {
                    MergingAuthenticateWithTokenRequest request = new MergingAuthenticateWithTokenRequest();
                    request.setNationalCode(nationalCode);
                    request.token = binding.tokenSection.tokenEdit.getText().toString().trim();
                    request.setBankCode(String.valueOf(selectedBank.getBankCode()));
                    viewModel.authWithToken(request);
                }

            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    };
    /**
     * The merge flow asks for password generation with four positional values (bank code,
     * username, the request's versionTag, password); other flows send a username authentication
     * request with the national code.
     */
    private final View.OnClickListener userSubmitListener = v -> {
        try {
            if (validateUserInputs()) {
                if (fromPage == 101) {
                    MergingWithUsernameRequest request = new MergingWithUsernameRequest();
                    request.setThirdValue(MergingWithUsernameRequest.versionTag);
                    request.setFirstValue(String.valueOf(selectedBank.getBankCode()));
                    // The password and username are sent untrimmed, unlike the token, which is
                    // trimmed.
                    request.setFourthValue(passwordEdit.getText().toString());
                    request.setSecondValue(binding.userSection.usernameInput.getText().toString());
                    viewModel.generatePassword(request);

                } else {
                    MergingAuthenticateWithUsernameRequest request = new MergingAuthenticateWithUsernameRequest();
                    request.setFirstValue(String.valueOf(selectedBank.getBankCode()));
                    request.password = passwordEdit.getText().toString();
                    request.username = binding.userSection.usernameInput.getText().toString();
                    request.nationalCode = nationalCode;
                    viewModel.authWithPassword(request);

                }
            }
        } catch (Exception e) {
           e.getMessage();
           NoOpLogger.log();
        }

    };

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
     * Mirror of the radio token case: hides the token section and shows the username section with
     * its instruction text; called both on start and when the username radio is chosen.
     */
    private void showUserStep() {
        try {
            binding.tokenSection.getRoot().setVisibility(View.GONE);
            binding.userSection.getRoot().setVisibility(View.VISIBLE);
            binding.messageText.setText(String.format("نام کاربری و رمز عبور همراه بانک %s را وارد کنید.", selectedBank.getBankName()));
            binding.userSection.submitButton.setText(fromPage == 100 ? "" : "");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    }

    /**
     * Stops at the first field that fails PhoneValidator.isValid, so only one error is shown at a
     * time; any exception counts as invalid input.
     */
    private boolean validateUserInputs() {
        try {
            if (!PhoneValidator.isValid(binding.userSection.usernameInput.getText().toString())) {
                showError("نام کاربری را وارد نمایید");
                return false;
            }
            if (!PhoneValidator.isValid(passwordEdit.getText().toString())) {
                showError("رمز عبور را وارد نمایید");
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Only Resources.NotFoundException is turned into false here; any other exception reaches the
     * catch in tokenSubmitListener instead.
     */
    private boolean validateTokenInput() {
        try {
            if (!PhoneValidator.isValid(binding.tokenSection.tokenEdit.getText().toString().trim())) {
                showError("مجوز ورود وارد نشده است");
                return false;
            }
            return true;
        } catch (Resources.NotFoundException e) {
            return false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs a two-value comparison before the activity is usable. If a stored time is present and
     * within its limit, the cached values are reused. Otherwise they are recomputed, stored, and
     * the current time is stored beside them. Any throwable, checked or not, is rethrown unchanged
     * through rethrow.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            // Uses the stored values while the stored time allows it, otherwise loads and stores new ones
            Object[] values;
            // Labelled blocks control the flow: break storedValues skips loading and goes straight
            // to the comparison, while break loadValues (or falling out of its block) goes on to
            // recompute the values.
            storedValues:
            {
                loadValues:
                {
                    long limit;
                    long current;
                    try {
                        int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                        int classOffset = 195 - TextUtils.indexOf("", '0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The class index, offset and char key are computed from platform calls;
                        // for a positive elapsedRealtime the char argument is 0.
                        Class holderClass = (Class) ClassResolver.resolve(classIndex, classOffset,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                        byte offset = encodedStrings[17];
                        byte lengthSeed = (byte) -encodedStrings[5];
                        byte indexSeed = encodedStrings[9];
                        Object[] timeFieldName = new Object[1];
                        decodeName(offset, lengthSeed, indexSeed, timeFieldName);
                        // The time is read from a static long field whose name is built by
                        // decodeName; -1 means no time is stored yet.
                        long storedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break loadValues;
                        }
                        // The stored time is valid up to 1894 units after it was recorded,
                        // measured by the same clock that is invoked below.
                        limit = storedTime + 1894L;
                        char[] encodedClassName = {};
                        int classNameLength = ImageFormat.getBitsPerPixel(0) + 23;
                        byte classNameShift = (byte) (((android.os.Process.getThreadPriority(0) + 20) >> 6) + 7);
                        Object[] className = new Object[1];
                        decodeString(encodedClassName, classNameLength, classNameShift, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int methodNameLength = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte methodNameShift = (byte) (-16777211 - Color.rgb(0, 0, 0));
                        Object[] methodName = new Object[1];
                        decodeString(encodedMethodName, methodNameLength, methodNameShift, methodName);
                        // The clock is a static no-argument method, found by name through
                        // reflection, whose Long result is unboxed.
                        current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException without a
                        // message, which the outer catch rethrows.
                        throw new RuntimeException();
                    }
                    // Still inside the window: the stored Object[] is read from a static field and
                    // used without recomputing.
                    if (limit >= current) {
                        Class valuesClass = (Class) ClassResolver.resolve(12
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                196 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.argb(0, 0, 0, 0));
                        byte[] names = encodedStrings;
                        byte lengthSeed = names[27];
                        byte indexSeed = names[17];
                        Object[] valuesFieldName = new Object[1];
                        decodeName((byte) 29, lengthSeed, indexSeed, valuesFieldName);
                        values = (Object[]) valuesClass.getField((String) valuesFieldName[0]).get(null);
                        break storedValues;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, and the method then returns
                // without comparing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    // A static method taking one Object is called with this activity; its Integer
                    // result becomes the second argument of the loader call below.
                    Object[] args = {this};
                    byte lengthSeed = (byte) (keyBytes[5] + 1);
                    byte valueSeed = (byte) -keyBytes[5];
                    Object[] className = new Object[1];
                    decodeKey(14, lengthSeed, valueSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte offset = keyBytes[5];
                    byte nameLengthSeed = (byte) (offset + 1);
                    Object[] methodName = new Object[1];
                    decodeKey(offset, nameLengthSeed, nameLengthSeed, methodName);
                    intValue = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in an
                    // InvocationTargetException; the cause is rethrown so the caller sees the
                    // original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extraArgument;
                try {
                    Object[] args = {41145771};
                    // ClassResolver.cache holds reflective members under fixed int keys, so the
                    // lookup and resolution below happen only on the first call.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int classIndex = 16 - Color.blue(0);
                        int classOffset = (ViewConfiguration.getTapTimeout() >> 16) + 180;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        constructor = ((Class) ClassResolver.resolve(classIndex, classOffset,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    // Builds the fourth loader argument by calling the cached single-int
                    // constructor with 41145771.
                    extraArgument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the looked-up signature (Context, int, int,
                    // resolved class): context, intValue, 32, then the constructed object.
                    Object[] args = new Object[4];
                    args[3] = extraArgument;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class ownerClass = (Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0)
                                + 13, 196 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte offset = encodedStrings[41];
                        byte lengthSeed = encodedStrings[17];
                        byte indexSeed = (byte) -encodedStrings[7];
                        Object[] methodName = new Object[1];
                        decodeName(offset, lengthSeed, indexSeed, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 17,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 291,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 49339)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The loader returns the Object[] whose first two entries are the int arrays
                    // compared at the end.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int valuesClassIndex = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class valuesClass = (Class) ClassResolver.resolve(valuesClassIndex,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 197,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                byte[] names = encodedStrings;
                byte valuesLengthSeed = names[27];
                byte valuesIndexSeed = names[17];
                Object[] valuesFieldName = new Object[1];
                decodeName((byte) 29, valuesLengthSeed, valuesIndexSeed, valuesFieldName);
                // Stores the new values in the static field that the reuse branch reads.
                valuesClass.getField((String) valuesFieldName[0]).set(null, values);
                long current;
                try {
                    char[] encodedClassName = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classNameLength = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    byte classNameShift = (byte) (7 - KeyEvent.keyCodeFromString(""));
                    Object[] className = new Object[1];
                    decodeString(encodedClassName, classNameLength, classNameShift, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] encodedMethodName = {};
                    int methodNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                    byte methodNameShift = (byte) (5 - TextUtils.indexOf("", "", 0, 0));
                    Object[] methodName = new Object[1];
                    decodeString(encodedMethodName, methodNameLength, methodNameShift, methodName);
                    current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed to Long so Field.set can store it; this timestamp starts the next
                // 1894-unit window.
                Long storedTime = current;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class holderClass = (Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 11, 196 - ExpandableListView.getPackedPositionType(0L),
                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                byte[] timeNames = encodedStrings;
                byte timeOffset = timeNames[17];
                byte timeLengthSeed = (byte) -timeNames[5];
                byte timeIndexSeed = timeNames[9];
                Object[] timeFieldName = new Object[1];
                decodeName(timeOffset, timeLengthSeed, timeIndexSeed, timeFieldName);
                holderClass.getField((String) timeFieldName[0]).set(null, storedTime);
            }
            // Each entry is an int array and only its first element is compared; values[0] holds
            // the actual value and values[1] the expected one.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // On mismatch a MismatchReport is built with both values and the code 2, and then
                // a RuntimeException carrying the actual value stops attachBaseContext.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw statement only satisfies the compiler.
            throw rethrow(throwable);
        }

    }

    // Decodes an encoded character sequence into out[0]
    private static void decodeString(char[] input, int length, byte shift, Object[] out) {
        // DecodeState holds the loop index and the two chars being decoded with their grid
        // coordinates.
        DecodeState state = new DecodeState();
        char[] table = encodedChars;
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                // XOR with a long gives a long; the char cast keeps its low 16 bits.
                unmasked[i] = (char) (table[i] ^ 0xf45303ce43441068L);
            }
            table = unmasked;
        }

        char size = (char) (0xf45303ce43441068L ^ charKey);
        char[] result = new char[length];
        int pairedLength;
        // With an odd length the final char has no partner, so it is only shifted down; for
        // example, with length 5, result[4] = input[4] - shift and pairs cover indices 0 to 3.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (state.index < pairedLength) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // A pair of identical chars has no grid move, so both are only shifted.
                if (state.first == state.second) {
                    result[state.index] = (char) (state.first - shift);
                    result[state.index + 1] = (char) (state.second - shift);
                } else {
                    // Each char maps to a grid cell, row = c / size and column = c % size; with a
                    // width of 5, char 12 sits at row 2, column 2.
                    state.row1 = state.first / size;
                    state.col1 = state.first % size;
                    state.row2 = state.second / size;
                    state.col2 = state.second % size;
                    if (state.col1 == state.col2) {
                        // Same column: both rows move up one with wraparound, so with a width of
                        // 5, row 0 becomes row 4.
                        state.row1 = (state.row1 + size - 1) % size;
                        state.row2 = (state.row2 + size - 1) % size;
                        int firstIndex = state.row1 * size + state.col1;
                        int secondIndex = state.row2 * size + state.col2;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else if (state.row1 == state.row2) {
                        // Same row: both columns move left one, wrapping the same way.
                        state.col1 = (state.col1 + size - 1) % size;
                        state.col2 = (state.col2 + size - 1) % size;
                        int firstIndex = state.row1 * size + state.col1;
                        int secondIndex = state.row2 * size + state.col2;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else {
                        // Different row and column: each char takes the other's column, keeping
                        // its own row.
                        int firstIndex = state.row1 * size + state.col2;
                        int secondIndex = state.row2 * size + state.col1;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                }
                state.index += 2;
            }
        }

        for (int i = 0; i < length; i++) {
            // A final XOR with 0x359a applies to every char, including shifted ones and the
            // unpaired last char.
            result[i] ^= 0x359a;
        }

        out[0] = new String(result);
    }

    // Builds a string from the running sums of encodedStrings into out[0]
    private static void decodeName(byte offset, byte lengthSeed, byte indexSeed, Object[] out) {
        // Output length is lengthSeed * 2 + 8, so a lengthSeed of 1 gives 10 bytes and reads 9
        // deltas starting at index 38 - indexSeed.
        int length = lengthSeed * 2 + 8;
        int index = 38 - indexSeed;
        int value = offset + 82;
        byte[] source = encodedStrings;
        byte[] result = new byte[length];
        int position = 0;
        if (source == null) {
            value = index++ + -value - 2;
        }

        while (true) {
            int next = position + 1;
            // The cast keeps the low 8 bits, and new String(bytes, 0) turns each byte into a char
            // with a high byte of zero.
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            // Each next byte is the previous value minus the read delta minus 2; from 100 with a
            // delta of 3 the next value is 95.
            value = value + -delta - 2;
            position = next;
        }
    }

    // Builds a string from the running sums of keyBytes into out[0]
    private static void decodeKey(int offset, byte lengthSeed, int valueSeed, Object[] out) {
        byte[] source = keyBytes;
        // Output length is 16 - lengthSeed * 2, so a lengthSeed of 3 gives 10 bytes; a lengthSeed
        // of 8 gives an empty array, and the first write then throws
        // ArrayIndexOutOfBoundsException.
        int length = 16 - lengthSeed * 2;
        int value = valueSeed + 105;
        int index = offset + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            value = last + index + 2;
        }

        while (true) {
            result[position] = (byte) value;
            // index moves before each read, so the first delta comes from offset + 5, not offset +
            // 4.
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Unlike decodeName, the running sum adds each delta plus 2; from 110 with a delta of
            // 4 the next value is 116.
            value = value + source[index] + 2;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to a type variable is erased, so a checked Throwable passes through
        // without a throws clause; declaring RuntimeException as the return type lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }

}

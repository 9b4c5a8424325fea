/*
 * Lets the user enter a new mobile number, checks it against an 11-digit pattern that starts with
 * 09, and asks ChangePhoneNumberViewModel to run an OTP inquiry for it. The view model posts
 * Resource states on shahkarInquiryResult. The handler registered in initListeners turns those
 * states into button text, error messages and, on success, navigation to the verification screen
 * carrying the response. A successful send stores its time in shared preferences and starts
 * OtpCountDownTimer, which writes the remaining time onto the submit button. Because that time is
 * stored, setupViews can resume the countdown when the view is recreated; while it runs, the
 * button is wired to WaitMessageClickListener instead of onClick.
 */
package o;

import common.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.util.regex.Pattern;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.SendOTPRequestEntity;
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity;
import mobile.banking.viewmodel.ChangePhoneNumberViewModel;
import mobile.banking.util.ActivationMessageUtil;
import common.ClipCommandListener;
import kotlin.jvm.internal.Reflection;
import support.FragmentChangeMobileNumberBinding;
import support.MessageToast;
import support.PreferenceStore;
import support.Resource;

/**
 * The base class receives the layout id through the constructor chain and supplies viewModel,
 * inflateBinding and the showError helper used below.
 */
public final class ChangeMobileNumberFragment extends BaseVmFragment<ChangePhoneNumberViewModel> implements View.OnClickListener {

    /**
     * Countdown length in seconds, taken from OtpConfig or 120 when it returns null, and fixed for
     * the life of the instance.
     */
    private final int countdownSeconds;
    /**
     * The same length in milliseconds, so 120 seconds gives 120000; it is the start value of a
     * fresh timer and the upper bound when resuming.
     */
    private final long countdownMillis;
    /**
     * Starts as true and nothing in this class assigns it again, so isActivityScoped returns true.
     */
    private boolean shouldRetry = true;
    /**
     * Assigned in onCreateView; it is public so that OtpCountDownTimer can update the submit
     * button through it.
     */
    public FragmentChangeMobileNumberBinding binding;
    // The countdown currently running for this view, or null when none is running
    private OtpCountDownTimer countDownTimer;

    // Milliseconds elapsed since the stored OTP request time, or -1 when none is stored
    private static long getRemainingTime() {
        long sentAt;
        // Opens the preference file lazily when PreferenceStore has no instance yet;
        // startCountdown writes the same file and key.
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        sentAt = PreferenceStore.preferences.getLong("keyChangeMobileCountdownTime", -1L);
        // A stored value of zero or below, including the default -1 for a missing key, yields -1;
        // a send at time t read at t+45000 yields 45000.
        return sentAt > 0L ? (System.currentTimeMillis() - sentAt) : -1L;
    }

    @Override
    public boolean isActivityScoped() {
        return shouldRetry;
    }

    /**
     * Shows the otpTimerWaitMessage text as a failure toast; requireActivity throws if the
     * fragment is not attached, so it must only run while the fragment is on screen.
     */
    public static void showWaitMessage(ChangeMobileNumberFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        MessageToast.show(
                fragment.requireActivity(),
                0,
                fragment.getString(mob.banking.android.R.string.otpTimerWaitMessage),
                MessageToast.Type.Fail
        );

    }

    /**
     * Run when the inquiry succeeds: it records the send time, then replaces any running timer
     * with a fresh one of full length.
     */
    public static final void startCountdown(ChangeMobileNumberFragment fragment) {
        try {
            long now = System.currentTimeMillis();

            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getAppContext().getSharedPreferences(
                        "mb_pref_name",
                        Context.MODE_PRIVATE
                );
            }
            SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
            editor.putLong("keyChangeMobileCountdownTime", now);
            // commit writes synchronously, so the send time is stored before the timer starts and
            // a view recreated right away can resume from it.
            editor.commit();

            // Cancelling the old timer first means only one timer updates the button text.
            if (fragment.countDownTimer != null) {
                fragment.countDownTimer.cancel();
            }
            OtpCountDownTimer timer = new OtpCountDownTimer(fragment.countdownMillis, fragment);
            fragment.countDownTimer = timer;
            timer.start();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the base class, keeps the binding in the field that every other method
        // and the timer read, and returns its root as the fragment's view.
        Intrinsics.checkNotNullParameter(inflater, "");
        // The layout must inflate to FragmentChangeMobileNumberBinding, or the cast below fails.
        ViewDataBinding inflated = this.inflateBinding(this.getLayoutId(), container);
        Intrinsics.checkNotNull(inflated);
        FragmentChangeMobileNumberBinding created = (FragmentChangeMobileNumberBinding) inflated;
        Intrinsics.checkNotNullParameter(created, "");
        binding = created;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            created = null;
        }
        View root = created.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");

        return root;
    }

    @Override
    protected void setupViews(View view) {
        // Picks one of two button modes from the stored send time, then installs the paste handler
        // on the number field.
        Intrinsics.checkNotNullParameter(view, "");

        boolean isValid = false;

        long remaining = getRemainingTime();
        // Resumes only when 0 < elapsed < countdownMillis; with 120000 ms, an elapsed 45000
        // resumes, while 130000 or a missing time (-1) falls through to the normal branch.
        if (remaining > 0L && countdownMillis > remaining) {
            isValid = true;
        }

        if (isValid) {
            // Resume the countdown that is still running
            try {
                // getRemainingTime is read again, so the value is slightly later than in the check
                // above; an elapsed 45000 gives a timer of about 75000 ms.
                long calculatedMillis = countdownMillis - getRemainingTime();
                // Rechecks with fresh reads: the duration must not exceed the full length, and an
                // elapsed time must still be stored.
                if (calculatedMillis <= countdownMillis && getRemainingTime() >= 0) {
                    try {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new OtpCountDownTimer(calculatedMillis, this);
                        countDownTimer.start();
                    } catch (Exception e) {
                        e.getMessage();
                        ErrorLogger.log();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.log();
            }

            // Set button click handler
            FragmentChangeMobileNumberBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                currentBinding = null;
            }

            // While waiting, clicks go to WaitMessageClickListener rather than onClick;
            // OtpCountDownTimer.onFinish points the button back at this fragment.
            currentBinding.submitButton.button.setOnClickListener(new WaitMessageClickListener(this));
        } else {
            FragmentChangeMobileNumberBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                currentBinding = null;
            }
            // No countdown is pending, so the button reads OK and submits through onClick.
            currentBinding.submitButton.setText(getString(mob.banking.android.R.string.cmd_Ok));

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                currentBinding = null;
            }

            currentBinding.submitButton.button.setOnClickListener(this);
        }
        FragmentChangeMobileNumberBinding inputBinding = this.binding;
        if (inputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inputBinding = null;
        }

        // Pasted clipboard text is normalized with ActivationMessageUtil.normalizeNumber before it
        // goes into the field; back, copy and cut events are accepted and ignored.
        inputBinding.mobileNumberInput.setOnClipCommandListener(new ClipCommandListener() {
            @Override
            public void onTextPaste(View pastedView) {
                Intrinsics.checkNotNullParameter(pastedView, "");

                try {
                    String pastedText = ActivationMessageUtil.normalizeNumber(UiUtils.getClipboardText(), true);
                    FragmentChangeMobileNumberBinding pasteBinding = binding;
                    if (pasteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        pasteBinding = null;
                    }
                    pasteBinding.mobileNumberInput.setText((CharSequence) pastedText);
                    pasteBinding = binding;
                    if (pasteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        pasteBinding = null;
                    }
                    EditText input = pasteBinding.mobileNumberInput;
                    FragmentChangeMobileNumberBinding lengthBinding = binding;
                    if (lengthBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        lengthBinding = null;
                    }
                    // Puts the cursor after the last pasted character.
                    input.setSelection(lengthBinding.mobileNumberInput.length());
                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.log();
                }
            }

            @Override
            public void onBackKey(View v) {
                Intrinsics.checkNotNullParameter(v, "");
            }

            @Override
            public void onTextCopy(View copiedView) {
                Intrinsics.checkNotNullParameter(copiedView, "");
            }

            @Override
            public void onTextCut(View cutView) {
                Intrinsics.checkNotNullParameter(cutView, "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentChangeMobileNumberBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        // Runs on each resume, so the keyboard opens for the number field whenever the screen
        // comes back.
        ViewHelper.showKeyboard(currentBinding.mobileNumberInput, this.requireActivity());
    }

    @Override
    public void onClick(View v) {
        try {
            FragmentChangeMobileNumberBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                currentBinding = null;
            }

            // Only clicks on the submit button are handled; clicks from any other view do nothing.
            if (Intrinsics.areEqual(v, currentBinding.submitButton.button)) {
                // Get phone number from input
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentBinding = null;
                }

                String mobileNumber = String.valueOf(currentBinding.mobileNumberInput.getText());
                // Accepts exactly eleven digits beginning with 09, with nothing before or after,
                // so a leading +, spaces or a ten-digit number are all rejected.
                Pattern pattern = Pattern.compile("^09\\d{9}$");
                boolean isValid = pattern.matcher((CharSequence) mobileNumber).matches();
                if (isValid) {

                    SendOTPRequestEntity requestEntity = new SendOTPRequestEntity();
                    // Only the number that passed the pattern goes into the request entity.
                    requestEntity.setMobileNumber(mobileNumber);

                    BaseViewModel currentViewModel = this.viewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        currentViewModel = null;
                    }

                    ChangePhoneNumberViewModel model = (ChangePhoneNumberViewModel) currentViewModel;
                    Intrinsics.checkNotNullParameter(requestEntity, "");

                    try {
                        // The result comes back through shahkarInquiryResult. observeViewModel watches it
                        // and updates the button and navigation.
                        model.launchApi(model.getShahkarInquiryResult(), (scope, continuation) -> model.shahkarOtpInquiry(requestEntity, continuation));
                        return;
                    } catch (Exception e) {
                        Reflection.getOrCreateKotlinClass(model.getClass()).getSimpleName();
                        e.getMessage();
                        ErrorLogger.log();
                        return;
                    }
                } else {
                    // Show validation error
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        currentBinding = null;
                    }
                    Editable text = currentBinding.mobileNumberInput.getText();

                    boolean showEmptyError = false;
                    // Null or zero-length text counts as empty and gets the empty-number message;
                    // any other text that fails the pattern, such as 0912, gets the wrong-number
                    // message.
                    boolean emptyField = text == null || (((CharSequence) text).length() == 0);

                    ChangeMobileNumberFragment owner;
                    String message;
                    if (emptyField) {
                        showEmptyError = true;
                    }

                    if (showEmptyError) {
                        owner = this;
                        message = this.getString(mob.banking.android.R.string.changeMobile_emptyMobileNumber);
                        Intrinsics.checkNotNullExpressionValue(message, "");
                        BaseVmFragment<ChangePhoneNumberViewModel> errorOwner = (BaseVmFragment<ChangePhoneNumberViewModel>) owner;
                        BaseVmFragment.showError$default(errorOwner, message, (Object) null);
                    } else {
                        owner = this;
                        message = this.getString(mob.banking.android.R.string.changeMobile_wrongMobileNumber);
                        Intrinsics.checkNotNullExpressionValue(message, "");
                        BaseVmFragment.showError$default((BaseVmFragment<ChangePhoneNumberViewModel>) owner, message, (Object) null);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    @Override
    public void onDestroyView() {
        // The stored send time lets setupViews resume the countdown when the view is recreated.
        if (countDownTimer != null) {
            // Stops the timer from writing to the button of a view that is being torn down;
            // clearing the field means setupViews finds no old timer to cancel.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // initListeners needs viewModel to be set already; otherwise the uninitialized-property
        // exception is thrown here.
        BaseViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentViewModel = null;
        }

        // Turns each Resource state posted on shahkarInquiryResult into button, dialog and navigation
        // changes.
        final class UiStateHandler extends LambdaBase implements UnaryFunction {

            private UiStateHandler(ChangeMobileNumberFragment fragment) {
                // Arity 1: the handler takes one argument, the posted Resource.
                super(1);
                this.fragment = fragment;
            }

            @Override
            public Object invoke(Object o) {
                Resource state = (Resource) o;
                FragmentChangeMobileNumberBinding binding = null;

                // Any status not listed in this switch leaves the UI unchanged.
                switch (state.status) {
                    case LOADING:
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            binding = null;
                        }
                        // The button shows its loading state and the busy text until an ERROR or
                        // SUCCESS state arrives.
                        binding.submitButton.setLoading(true);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            binding = null;
                        }
                        binding.submitButton.setText(fragment.getString(mob.banking.android.R.string.alert_Busy));
                        break;

                    case ERROR:
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            binding = null;
                        }
                        // Clears the loading state and restores the OK text so the user can submit
                        // again.
                        binding.submitButton.setLoading(false);

                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            binding = null;
                        }
                        binding.submitButton.setText(fragment.getString(mob.banking.android.R.string.cmd_Ok));

                        ErrorResponseMessage stateError = state.error;
                        Number errorCode;
                        // An error code of 12164 is shown as a toast with the server's message;
                        // any other code, a missing code or a missing error object goes through
                        // showError.
                        boolean isErrorCode12164 = stateError != null && (errorCode = stateError.getErrorCode()) != null
                                && errorCode.intValue() == 12164;

                        if (isErrorCode12164) {
                            MessageToast.show(
                                    fragment.requireActivity(),
                                    1,
                                    state.error.getErrorMessage(),
                                    MessageToast.Type.Fail
                            );
                        } else {
                            BaseVmFragment<ChangePhoneNumberViewModel> owner = fragment;
                            ErrorResponseMessage errorResponse = state.error;
                            // With no error object, String.valueOf turns the null message into the
                            // text "null".
                            String message = String.valueOf(errorResponse != null ? errorResponse.getErrorMessage() : null);
                            BaseVmFragment.showError$default(owner, message, (Object) null);
                        }
                        break;

                    case SUCCESS:
                        // The countdown starts even when data is null, but navigation needs the
                        // response because the action carries it to the verification screen.
                        ChangeMobileNumberFragment.startCountdown(fragment);
                        ShahkarWithOTPMobileNumberResponseEntity response = (ShahkarWithOTPMobileNumberResponseEntity) state.data;
                        if (response != null) {
                            NavController navController = FragmentKt.findNavController(fragment);

                            ChangeMobileNumberDirections.Companion directions = ChangeMobileNumberDirections.INSTANCE;

                            Intrinsics.checkNotNullParameter(response, "");
                            NavDirections action = new ChangeMobileNumberDirections.ToVerifyMobileNumberAction(response);

                            navController.navigate(action);
                        }
                        break;
                }

                return UnitValue.INSTANCE;
            }

            private ChangeMobileNumberFragment fragment;
        }
        // Registers the handler with the fragment as lifecycle owner; each state posted after this
        // goes through invoke.
        UiStateHandler handler = new UiStateHandler(this);
        ((ChangePhoneNumberViewModel) currentViewModel).getShahkarInquiryResult().observe((LifecycleOwner) this, (Observer) handler::invoke);
    }

    /**
     * Android recreates fragments through a public no-argument constructor; this one reaches the
     * base constructor with the layout id through the byte and boolean constructors.
     */
    public ChangeMobileNumberFragment() {
        this((byte) 0);
    }

    private ChangeMobileNumberFragment(boolean shouldRetry) {
        super(mob.banking.android.R.layout.fragment_change_mobile_number);
        OtpConfig config = OtpConfig.COMPANION;
        Number seconds = OtpConfig.getCountdownSeconds();
        // A null from OtpConfig falls back to 120 seconds; the long cast comes before multiplying
        // by 1000, so the product is computed in long arithmetic.
        this.countdownSeconds = seconds != null ? seconds.intValue() : 120;
        this.countdownMillis = (long) this.countdownSeconds * 1000;
    }

    private ChangeMobileNumberFragment(byte marker) {
        this(true);
    }
}

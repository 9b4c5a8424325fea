/*
 * Abstract base for the card PIN-change screen. It inflates a bound layout, fills the account name
 * and card number rows from the hosting ChangePinActivity, and uses a ChangePinCardViewModel
 * scoped to that activity. Three text watchers keep submit disabled until every PIN field has at
 * least four characters. Two LiveData observers react to the view model: one sends button state to
 * the state view, and the other toggles loading and shows a success, correction or more-info
 * dialog depending on the outcome and error code. onViewCreated must run before finishWithResult,
 * since it copies the card info into the view model.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import mob.banking.android.R;
import mobile.banking.activity.ChangePinActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.WebViewWithObservationActivity;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.view.InputRowComponent;

public abstract class ChangePinCardBaseFragment extends BaseFragment<ChangePinCardViewModel> {

    /**
     * Subclasses show or hide progress here; it receives true on LOADING and false on SUCCESS or
     * ERROR.
     */
    protected abstract void setLoading(boolean loading);

    /**
     * Assigned in onCreateView; every view access in this class goes through it, so it is null
     * until the layout is inflated.
     */
    public FragmentChangePinCardBinding binding;

    /**
     * Set in onViewCreated by casting requireActivity, which throws ClassCastException if the host
     * is not a ChangePinActivity.
     */
    public ChangePinActivity pinActivity;

    /**
     * Never reassigned in this class, so isEnabled always returns true.
     */
    private boolean enabled = true;

    /**
     * The byte and boolean constructors ignore their arguments; they exist only to reach the
     * BaseFragment constructor that takes the layout resource.
     */
    public ChangePinCardBaseFragment(byte ignored) {
        this(true);
    }

    private ChangePinCardBaseFragment(boolean ignored) {
        super(R.layout.fragment_change_pin_card);
    }

    /**
     * The public no-argument constructor lets the framework recreate the fragment; it chains
     * through the byte constructor to the layout.
     */
    public ChangePinCardBaseFragment() {
        this((byte) 0);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The view model is shared with the hosting activity
        viewModel = new ViewModelProvider(this.requireActivity())
                .get(ChangePinCardViewModel.class);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflater is checked for null, but inflation below uses getLayoutInflater instead of
        // this argument.
        Intrinsics.checkNotNullParameter(inflater, "");

        // attachToRoot is false because the framework adds the returned view to the container
        // itself; attaching here as well would fail.
        FragmentChangePinCardBinding fragment = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.fragment_change_pin_card, container, false
        );

        binding = fragment;

        // The view returned by super is discarded; the binding root is what this fragment shows.
        super.onCreateView(inflater, container, savedInstanceState);

        // Apply the app font to the whole layout
        ViewGroup root = (ViewGroup) binding.getRoot();
        Intrinsics.checkNotNull(root);

        // The typeface is loaded from the assets each time the view is created and applied to the
        // whole tree; GeneralActivity.context must be non-null here.
        UiUtils.applyFont(root,
                Typeface.createFromAsset(GeneralActivity.context.getAssets(), "IRANSansMobile.ttf"));

        return binding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {

        Intrinsics.checkNotNullParameter(view, "");

        this.pinActivity = (ChangePinActivity) requireActivity();

        // cardInfo may be null here; the try block below absorbs that case.
        CardInfo cardInfo = pinActivity.cardInfo;

        // Any failure while filling the two rows, including a null cardInfo, is caught and logged,
        // so the screen still opens with the rows unfilled.
        try {

            binding.accountNameRow.content.labelView.setText(this.getString(R.string.account_Name));
            binding.cardNumberRow.content.labelView.setText(this.getString(R.string.account_CardNo));

            binding.accountNameRow.content.valueView.setText(cardInfo.accountName);
            binding.cardNumberRow.content.valueView.setText(cardInfo.cardNumber);

        } catch (Exception e) {

            e.getMessage();

            NoOpLogger.logError();
        }

        ChangePinCardViewModel changePinCardViewModel = (ChangePinCardViewModel) viewModel;

        CardInfo cardInfo1 = pinActivity.cardInfo;

        // Unlike the rows above, a null card info throws here and is not caught.
        Intrinsics.checkNotNullParameter(cardInfo1, "");

        // finishWithResult later reads the card number from this field.
        changePinCardViewModel.cardInfo = cardInfo1;
    }

    @Override
    protected void observeViewModel() {

        ((ChangePinCardViewModel) viewModel).pinStateLiveData
                .observe(getViewLifecycleOwner(),
                        new ChangePinCardBaseFragment$ObserverWrapper((Function1) new PinStateObserver(this)));

        ((ChangePinCardViewModel) viewModel).requestStateLiveData
                .observe(getViewLifecycleOwner(), new ChangePinCardBaseFragment$ObserverWrapper((Function1) new RequestStateObserver(this)));
    }

    /**
     * The form is valid when every PIN field holds at least four characters.
     */
    public final boolean isFormValid() {
        boolean currentPinValid, newPinValid, repeatPinValid;

        PinFields pinFields = binding.pinCard.pinFields;


        // The cast assumes each input field is an EditText; length counts characters, so "1234"
        // passes and "123" fails.
        currentPinValid = ((EditText)
                pinFields.currentPin.content.inputField)
                .getText().length() >= 4;

        newPinValid = ((EditText)
                pinFields.newPin.content.inputField)
                .getText().length() >= 4;

        repeatPinValid = ((EditText)
                pinFields.repeatPin.content.inputField)
                .getText().length() >= 4;

        // Example: current "1234", new "5678", repeat "567" gives true, true, false, so the form
        // is invalid and submit stays disabled.
        return currentPinValid && newPinValid && repeatPinValid;
    }

    /**
     * Returns null when the new and repeat values are equal, including when both are null, and
     * otherwise returns a fixed message literal.
     */
    public String getPinMismatchError() {
        String pinMismatchError = null;
        if (!java.util.Objects.equals(InputRowComponent.getValue(binding.pinCard.pinFields.newPin), InputRowComponent.getValue(binding.pinCard.pinFields.repeatPin))) {
            binding.pinCard.getContext();
            pinMismatchError = "\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a";
            return pinMismatchError;
        }
        return pinMismatchError;
    }

    /**
     * RequestStateObserver uses this text as the body of the success dialog.
     */
    public String getPinAlertMessage() {
        return getString(R.string.pass_Alert3);
    }

    /**
     * Returns the dash-free card number and the message to the activity's caller, then finishes
     * the activity.
     */
    public final void finishWithResult(@NonNull String message) {

        Intrinsics.checkNotNullParameter(message, "");

        Intent data = new Intent();

        CardInfo cardInfo = ((ChangePinCardViewModel) viewModel).cardInfo;

        // A null card number throws here, before any result is set.
        Intrinsics.checkNotNullExpressionValue(cardInfo.cardNumber, "");

        // Dashes are removed, so "1111-2222-3333-4444" is sent as "1111222233334444".
        data.putExtra("card_number",
                StringsKt.replace(cardInfo.cardNumber,
                        "-", "", false));

        data.putExtra("message", message);

        // setResult has to come before finish, or the result is not delivered when the activity
        // closes.
        this.requireActivity().setResult(309, data);
        this.requireActivity().finish();
    }

    /**
     * Enabled means clickable with the overlay at full opacity. Disabled means not clickable with
     * the overlay at 0.3 alpha, which is the same state setupPinWatchers starts with.
     */
    public static final void setSubmitEnabled(ChangePinCardBaseFragment fragment, boolean enabled) {
        Object submitViews = enabled ? fragment.binding.confirmButtons : fragment.binding.confirmButtons;

        if (enabled) {
            SubmitButtonViews confirmButtons = (SubmitButtonViews) submitViews;
            confirmButtons.button.setClickable(true);
            confirmButtons.overlay.setAlpha(1.0f);
        } else {
            SubmitButtonViews confirmButtons1 = (SubmitButtonViews) submitViews;
            confirmButtons1.button.setClickable(false);
            confirmButtons1.overlay.setAlpha(0.3f);
        }
    }


    /**
     * Shows a non-cancelable error dialog, so the user has to choose Correction or Cancel. Only
     * the cancel listener receives the fragment.
     */
    static void showErrorWithCorrection(ChangePinCardBaseFragment fragment, String error, Object marker) {
        // Default-argument stub: only the null marker is supported
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showErrorWithCorrection");
        }
        String title = fragment.getString(R.string.error);
        Context context = fragment.requireActivity();

        MessageDialog.Builder builder = new MessageDialog.Builder(context);

        builder.params.message = error;
        builder.params.cancelable = false;
        builder.params.messageColor = R.color.textColor1;

        CharSequence correctionText = fragment.getString(R.string.cmd_correction);
        CorrectionListener correctionListener = new CorrectionListener();
        builder.params.positiveButtonText = correctionText;
        builder.params.positiveButtonListener = correctionListener;

        CharSequence cancelText = fragment.getString(R.string.cmd_Cancel);
        CancelListener cancelListener = new CancelListener(fragment);
        builder.params.negativeButtonText = cancelText;
        builder.params.negativeButtonListener = cancelListener;

        // The title is set only when it is non-empty; here it always comes from the error
        // resource.
        if (UiUtils.isNotEmpty(title)) {
            builder.params.title = title;
        }
        builder.show();
    }

    /**
     * Shows the error with a single OK button through showMessageDialog, titled with the error
     * string.
     */
    public static void showErrorWithFinish(ChangePinCardBaseFragment androidChangePinCard, String error, Object marker) {
        // Default-argument stub: only the null marker is supported
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showErrorWithFinish");
        }
        androidChangePinCard.showMessageDialog(error, androidChangePinCard.getString(R.string.error));
    }

    /**
     * Builds a non-cancelable dialog with one OK button whose listener holds this fragment. A null
     * or empty title leaves the dialog untitled, as in the success case where null is passed.
     */
    public final void showMessageDialog(@NonNull String message, String title) {

        Intrinsics.checkNotNullParameter(message, "");

        Context context = this.requireActivity();

        MessageDialog.Builder builder = new MessageDialog.Builder(context);

        builder.params.message = message;
        builder.params.cancelable = false;
        builder.params.messageColor = R.color.textColor1;

        CharSequence okText = getString(R.string.cmd_Ok);
        ConfirmOkListener okListener = new ConfirmOkListener(this);
        builder.params.okButtonText = okText;
        builder.params.okButtonListener = okListener;

        if (UiUtils.isNotEmpty(title)) {
            builder.params.title = title;
        }
        builder.show();
    }

    /**
     * The message carries a link span labelled with the more string. Tapping it runs
     * MoreClickListener, and OK runs FinishOkListener.
     */
    public static final void showErrorWithMoreInfo(ChangePinCardBaseFragment fragment) {

        Context context = fragment.requireContext();
        SpannableString message = SpanUtils.createLinkSpan(context,
                fragment.getString(R.string.pmessage_Code10),
                fragment.getString(R.string.cmd_More));

        Context context1 = fragment.requireActivity();

        MessageDialog.Builder builder = new MessageDialog.Builder(context1);

        builder.params.title = fragment.getString(R.string.error);
        builder.params.message = message;
        builder.params.moreClickListener = new ChangePinCardBaseFragment$MoreClickListener(fragment);
        builder.params.cancelable = false;
        builder.params.messageColor = R.color.textColor1;

        CharSequence okText = fragment.getString(R.string.cmd_Ok);
        FinishOkListener okListener = new FinishOkListener(fragment);
        builder.params.okButtonText = okText;
        builder.params.okButtonListener = okListener;

        builder.show();
    }

    /**
     * Closes the shared static dialog, then opens the web view screen. It passes the key
     * "invalid_pin_message" under web_view_hint_url, and the more string as the title.
     */
    public static void openInvalidPinMessage(ChangePinCardBaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // Any failure, such as requireActivity throwing on a detached fragment, is caught and
        // logged, so a click never crashes.
        try {

            // The dialog may never have been created, and dismiss is called only while it is
            // showing.
            if (MessageDialog.dialog != null) {

                if (MessageDialog.dialog.isShowing()) {

                    MessageDialog.dialog.dismiss();
                }
            }

            Intent intent = new Intent(fragment.requireActivity(), WebViewWithObservationActivity.class);

            intent.putExtra("web_view_hint_url", "invalid_pin_message");
            intent.putExtra("web_view_hint_title",
                    fragment.getString(R.string.cmd_More));

            fragment.startActivity(intent);

        } catch (Exception e) {
            e.getMessage();

            NoOpLogger.logWebViewError();
        }
    }

    /**
     * Finishes the host activity without setting a result, unlike finishWithResult.
     */
    public static void finishActivity(ChangePinCardBaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.requireActivity().finish();
    }

    /**
     * Finishes the host activity without setting a result, the same as finishActivity.
     */
    public static void finishAfterDialog(ChangePinCardBaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.requireActivity().finish();
    }

    /**
     * Starts with submit disabled, because every field is empty at first, then attaches one
     * watcher per PIN field. Each watcher rechecks all three fields, so an edit in any field can
     * change the button state.
     */
    @Override
    protected void setupPinWatchers() {

        SubmitButtonViews confirmButtons = binding.confirmButtons;

        confirmButtons.button.setClickable(false);
        confirmButtons.overlay.setAlpha(0.3f);

        PinFields pinFields = binding.pinCard.pinFields;

        TextView currentPinInputField = pinFields.currentPin.content.inputField;

        TextView newPinInputField = pinFields.newPin.content.inputField;

        TextView repeatPinInputField = pinFields.repeatPin.content.inputField;

        ((TextView) currentPinInputField).addTextChangedListener((TextWatcher) new ChangePinCardBaseFragment$CurrentPinWatcher(this));
        ((TextView) newPinInputField).addTextChangedListener((TextWatcher) new ChangePinCardBaseFragment$NewPinWatcher(this));
        ((TextView) repeatPinInputField).addTextChangedListener((TextWatcher) new ChangePinCardBaseFragment$RepeatPinWatcher(this));
    }

    /**
     * A null dialog is ignored rather than dismissed.
     */
    public static void dismissDialog(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * True only for codes 10 and 1663; null gives false. For example, 1663 gives true and 404
     * gives false.
     */
    public static final boolean isSpecialErrorCode(Integer errorCode) {
        return errorCode != null && errorCode == 10 || errorCode != null && errorCode == 1663;
    }

    public static void finishScreen(ChangePinCardBaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.requireActivity().finish();
    }

    /**
     * Sends each emitted ButtonState to the state view; the cast throws if the live data emits any
     * other type.
     */
    private class PinStateObserver extends Lambda implements Function1 {
        private ChangePinCardBaseFragment spec;

        @Override
        public final Object invoke(Object value) {

            ButtonState buttonState = (ButtonState) value;

            spec.binding.stateView.setState(buttonState);
            return Unit.INSTANCE;
        }

        PinStateObserver(ChangePinCardBaseFragment spec) {
            super(1);
            this.spec = spec;
        }
    }

    /**
     * Maps each RequestState to UI. LOADING shows progress. SUCCESS hides progress and shows the
     * alert message with OK. ERROR hides progress and picks the more-info or the correction dialog
     * by error code.
     */
    private class RequestStateObserver extends Lambda implements Function1 {

        private ChangePinCardBaseFragment spec;

        @Override
        public final Object invoke(Object value) {

            RequestState requestState = (RequestState) value;

            // Any exception, including a null state or status reaching the switch, is caught and
            // logged, so a bad emission does not crash the observer.
            try {

                RequestState.Status status = requestState.status;

                switch (status) {
                    case LOADING:
                        spec.setLoading(true);
                        break;
                    case SUCCESS:
                        spec.setLoading(false);

                        spec.showMessageDialog(spec.getPinAlertMessage(), (String) null);
                        break;
                    case ERROR: {
                        // Stays 0 when the error object or its code is missing, and 0 is not a
                        // special code.
                        int errorCode = 0;
                        spec.setLoading(false);
                        ErrorResponseMessage error = requestState.error;
                        if (error != null) {
                            Number code = error.getErrorCode();
                            if (code != null) {
                                errorCode = code.intValue();
                            }
                        }

                        // Codes 10 and 1663 get the more-info dialog and skip the generic message
                        // path.
                        if (isSpecialErrorCode(Integer.valueOf(errorCode))) {
                            showErrorWithMoreInfo(spec);
                            break;
                        }

                        ChangePinCardBaseFragment fragment = spec;
                        ErrorResponseMessage error1 = requestState.error;
                        String errorMessage;
                        // Falls back to the server_error string when there is no error object or
                        // it has no message. For example, code 5 with a null message is not
                        // special, so server_error is shown with Correction and Cancel.
                        if (error1 == null || (errorMessage = error1.getErrorMessage()) == null) {
                            errorMessage = spec.getString(R.string.server_error);
                        }

                        showErrorWithCorrection(fragment, errorMessage, null);
                        break;
                    }
                    // Any other status is ignored, and the loading state is left as it was.
                    default:
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }

            return Unit.INSTANCE;
        }

        RequestStateObserver(ChangePinCardBaseFragment spec) {
            super(1);
            this.spec = spec;
        }
    }

}

/*
 * Screen for changing a card's first PIN, built on BasePinFragment. onChangePinClick checks PIN
 * length and then the base validation, and shows the first error it finds. If there is no error,
 * it builds a change request from the view model's card key and the two entered PINs and launches
 * it. Two observers are added to the view model's response alongside the base ones, setLoading
 * switches the button between a busy message and its title, and onViewCreated sets the view
 * model's first-PIN flag to true.
 */
package mobile.banking.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import support.ViewButtonWithProgressBinding;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import listeners.BirthdayResponseObserver;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.AuthStateObserver;
import mobile.banking.activity.RetryClickListener;
import mobile.banking.rest.entity.ChangePinRequestEntity;
import mobile.banking.viewmodel.ChangeFirstPinAction;
import mobile.banking.viewmodel.ChangePinCardViewModel;

import hb.BaseFragment2;
import ui.BasePinFragment;

@StabilityInferred(parameters = 0)
public final class ChangeFirstPinFragment extends BasePinFragment {
    public static final int INITIAL_VALUE = 0;

    public ChangeFirstPinFragment() {
        super(false, 1, null);
    }

    // Validates the entered PINs and submits the change request when no error is shown.
    public static void onChangePinClick(ChangeFirstPinFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String message;
        // Length is checked first and the base validation runs only when length passes, so a short
        // PIN always reports the length policy message and never the base error.
        if (!this$0.isPinLengthValid()) {
            message = this$0.getString(R.string.change_first_pin_policy_length_message);
        } else {
            message = this$0.super$getValidationError();
        }
        // unit is non-null exactly when an error message was shown, and that blocks the submit
        // below.
        Unit unit;
        if (message != null) {
            this$0.showMessage(message, false);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // canSubmit is a further gate from the base class; when it returns false, nothing is sent
        // and no message is shown here.
        if (unit == null && this$0.canSubmit()) {
            ChangePinCardViewModel viewModel = this$0.getViewModel();
            String oldPin = this$0.oldPin();
            String newPin = this$0.newPin();
            Intrinsics.checkNotNullParameter(oldPin, "oldPin");
            Intrinsics.checkNotNullParameter(newPin, "newPin");
            // The card key is read from the view model at click time, and the PINs are read from
            // the inputs just above.
            ChangePinRequestEntity entity = new ChangePinRequestEntity(viewModel.cardKey(), oldPin, newPin);
            // The request is tracked through the view model's response, which drives setLoading.
            viewModel.launchApi(viewModel.getResponse(), new ChangeFirstPinAction(viewModel, entity, null));
        }
    }

    /**
     * The extra observers are registered after the base ones and are tied to the view lifecycle,
     * so they stop when the view is destroyed.
     */
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        (getViewModel().getResponse()).observe(getViewLifecycleOwner(),
                new BirthdayResponseObserver(this, 2));
        (getViewModel().getResponse()).observe(getViewLifecycleOwner(),
                new AuthStateObserver(this, 7));
    }

    @Override
    public String getSuccessMessage() {
        String string = getString(R.string.change_first_pin_success_message);
        Intrinsics.checkNotNullExpressionValue(string,
                "getString(R.string.chang\u2026irst_pin_success_message)");
        return string;
    }

    /**
     * While loading, the button shows the busy text; when done, it goes back to the first-PIN
     * title. Any exception from reaching the binding is caught and only its message is read, so
     * the button keeps whatever state it had.
     */
    @Override
    public void setLoading(boolean isLoading) {
        try {
            if (isLoading) {
                getBinding().changePinBtn.setLoading(true);
                (getBinding().changePinBtn).setMessage(getString(R.string.alert_Busy));
                return;
            }
            (getBinding().changePinBtn).setLoading(false);
            (getBinding().changePinBtn).setMessage(getString(R.string.change_first_pin_title));
            return;
        } catch (Exception e) {
            ((ClassReference) Reflection.getOrCreateKotlinClass(ChangeFirstPinFragment.class)).getSimpleName();
            e.getMessage();
        }
    }

    /**
     * Sets the input labels for the first-PIN variant, the header title and the submit text, then
     * wires the submit button's click.
     */
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        (getBinding().pinInputView).setLabels(true);
        (getHeaderBinding().getTitleBinding().titleText).setText(getString(R.string.change_first_pin_title));
        (getBinding().changePinBtn.submitButton).setText(getString(R.string.change_first_pin_title));
        (getBinding().changePinBtn.submitButton).setOnClickListener(new RetryClickListener(this, 12));
    }

    /**
     * Marks the view model as handling the first PIN and wires the toolbar click; the second-PIN
     * screen sets the same flag to false.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        (getViewModel()).setFirstPin(true);
        ((getBinding().toolbar)).setOnClick(new RetryClickListener(this, 13));
    }

    /**
     * The base update runs first, so this call to initActionButton with the first-PIN title comes
     * last; the final false is passed through unchanged.
     */
    @Override
    public void updateButtonLabel() {
        super.updateButtonLabel();
        ViewButtonWithProgressBinding changePinBtn = getBinding().changePinBtn;
        Intrinsics.checkNotNullExpressionValue(changePinBtn, "binding.changePinBtn");
        initActionButton(changePinBtn, getString(R.string.change_first_pin_title), false);
    }

    // Lets the static click handler reach the superclass validation.
    private String super$getValidationError() {
        return super.getValidationError();
    }
}

/*
 * Screen for changing a card's second PIN. It follows the same flow as the first-PIN screen but
 * uses second-PIN messages and titles, adds its own pair of response observers, and sets the view
 * model's first-PIN flag to false. It also holds firstPinFlag, which decides whether the toolbar
 * is shown. onChangePinClick validates length and then the base rules, shows the first error it
 * finds, and otherwise launches the change request built from the view model's card key and the
 * entered PINs.
 */
package mobile.banking.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import support.ViewButtonWithProgressBinding;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.AuthStateObserver;
import mobile.banking.activity.ObserveResultListener;
import mobile.banking.rest.entity.ChangePinRequestEntity;
import mobile.banking.viewmodel.ChangePinCardViewModel;
import mobile.banking.viewmodel.ChangeSecondPinAction;

import hb.BaseFragment2;
import ui.BasePinFragment;

@StabilityInferred(parameters = 0)
public final class ChangeSecondPinFragment extends BasePinFragment {
    /**
     * Read only by shouldShowToolbar, where true shows the toolbar.
     */
    public boolean firstPinFlag;
    public static final int INITIAL_VALUE = 0;

    public ChangeSecondPinFragment() {
        // Passes mask 1, so the three-argument constructor replaces the false with true; new
        // ChangeSecondPinFragment() therefore shows the toolbar.
        this(false, 1, null);
    }

    public ChangeSecondPinFragment(boolean firstPinFlag) {
        super(false, 1, null);
        this.firstPinFlag = firstPinFlag;
    }

    public ChangeSecondPinFragment(boolean firstPinFlag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects the default true; with mask 0 the given value is kept, so (false,
        // 0, null) gives false and (false, 1, null) gives true.
        this((mask & 1) != 0 ? true : firstPinFlag);
    }

    // Validates the entered PINs and submits the change request when no error is shown.
    public static void onChangePinClick(ChangeSecondPinFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String message;
        // The length policy is checked first and the base validation only after it passes, so a
        // too-short PIN always reports the second-PIN length message.
        if (!this$0.isPinLengthValid()) {
            message = this$0.getString(R.string.change_second_pin_policy_length_message);
        } else {
            message = this$0.super$getValidationError();
        }
        // unit records whether an error was shown; the request is sent only when it stays null and
        // canSubmit also agrees.
        Unit unit;
        if (message != null) {
            this$0.showMessage(message, false);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null && this$0.canSubmit()) {
            ChangePinCardViewModel viewModel = this$0.getViewModel();
            String oldPin = this$0.oldPin();
            String newPin = this$0.newPin();
            Intrinsics.checkNotNullParameter(oldPin, "oldPin");
            Intrinsics.checkNotNullParameter(newPin, "newPin");
            // The request carries the card key read from the view model at click time and the two
            // PINs taken from the inputs.
            ChangePinRequestEntity entity = new ChangePinRequestEntity(viewModel.cardKey(), oldPin, newPin);
            // The request is tracked through the view model's response, which drives setLoading.
            viewModel.launchApi(viewModel.getResponse(), new ChangeSecondPinAction(viewModel, entity, null));
        }
    }

    /**
     * Both extra observers watch the same response on the view lifecycle, after those the base
     * registers, so they stop once the view is destroyed.
     */
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        (getViewModel().getResponse()).observe(getViewLifecycleOwner(),
                new AuthStateObserver(this, 8));
        (getViewModel().getResponse()).observe(getViewLifecycleOwner(),
                new ObserveResultListener(this, 17));
    }

    @Override
    public String getSuccessMessage() {
        String string = getString(R.string.change_second_pin_success_message);
        Intrinsics.checkNotNullExpressionValue(string,
                "getString(R.string.chang\u2026cond_pin_success_message)");
        return string;
    }

    /**
     * Shows the busy text while loading and the second-PIN title otherwise. Exceptions from the
     * binding are caught and only their message is read, which leaves the button as it was.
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
            (getBinding().changePinBtn).setMessage(getString(R.string.change_second_pin_title));
            return;
        } catch (Exception e) {
            ((ClassReference) Reflection.getOrCreateKotlinClass(ChangeSecondPinFragment.class)).getSimpleName();
            e.getMessage();
        }
    }

    /**
     * Toolbar visibility follows firstPinFlag, which is true unless a caller passes false to the
     * one-argument constructor or uses mask 0.
     */
    @Override
    public boolean shouldShowToolbar() {
        return this.firstPinFlag;
    }

    /**
     * Unlike the first-PIN screen, labels are set with false and the submit button text is not set
     * here; updateButtonLabel supplies it.
     */
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        (getBinding().pinInputView).setLabels(false);
        (getHeaderBinding().getTitleBinding().titleText).setText(getString(R.string.change_second_pin_title));
        ((getBinding().changePinBtn.submitButton)).setOnClickListener(new mobile.banking.activity.RetryClickListener(this, 14));
    }

    /**
     * Sets the view model's first-PIN flag to false, the opposite of the first-PIN screen, and
     * wires the toolbar click.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        (getViewModel()).setFirstPin(false);
        ((getBinding().toolbar)).setOnClick(new mobile.banking.activity.RetryClickListener(this, 3));
    }

    /**
     * The base update runs first, then the button is reinitialised with the second-PIN title.
     */
    @Override
    public void updateButtonLabel() {
        super.updateButtonLabel();
        ViewButtonWithProgressBinding changePinBtn = getBinding().changePinBtn;
        Intrinsics.checkNotNullExpressionValue(changePinBtn, "binding.changePinBtn");
        initActionButton(changePinBtn, getString(R.string.change_second_pin_title), false);
    }

    // Lets the static click handler reach the superclass validation.
    private String super$getValidationError() {
        return super.getValidationError();
    }
}

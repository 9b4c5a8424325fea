package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hb.BaseFragment2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import mob.banking.android.pasargad.R;
import mobile.banking.activity.ChangePinActivity;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.ChangePinCardViewModel;
import model.CardInfo;
import support.ActivityChangePinBinding;
import support.FragmentChangePinCardBinding;
import support.Resource;

/**
 * For its callers (ChangeFirstPinFragment and ChangeSecondPinFragment, the steps of ChangePinActivity's
 * change_pin_nav graph): the base of a change PIN step on ChangePinCardViewModel (shared with the host activity). Its layout
 * fragment_change_pin_card holds the PIN rows (current, new, repeated: a PinCardComponent), the change button row and the
 * try-again view; the screen's title row is the host's. The step's card is the one the screen was opened for. While the
 * view model's request runs, the step shows it (setLoading).
 */
public abstract class BasePinFragment extends BaseFragment2<ChangePinCardViewModel> {
    private final boolean enabled;
    private FragmentChangePinCardBinding binding;

    public BasePinFragment(boolean enabled) {
        super(R.layout.fragment_change_pin_card);
        this.enabled = enabled;
    }

    /** Bit 1 of mask picks the default (true) for enabled. */
    public BasePinFragment(boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 || enabled);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /** The text of the step's success, shown once the bank takes the new PIN. */
    public abstract String getSuccessMessage();

    /** Shows or ends the step's waiting for the bank's answer. */
    public abstract void setLoading(boolean isLoading);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentChangePinCardBinding) inflateBinding(getLayoutId(), container);
        return binding.getRoot();
    }

    public FragmentChangePinCardBinding getBinding() {
        return binding;
    }

    /** The host screen's binding (its title row). */
    public ActivityChangePinBinding getHeaderBinding() {
        return ((ChangePinActivity) requireActivity()).binding;
    }

    @Override
    protected void onViewCreated(View view) {
        CardInfo card = ((ChangePinActivity) requireActivity()).getCard();
        if (card != null) {
            getViewModel().selectedCard = card;
        }
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getResponse().observe(getViewLifecycleOwner(),
                result -> setLoading(result != null && result.status == Resource.Status.LOADING));
    }

    /** The new PIN has at least four digits. */
    public boolean isPinLengthValid() {
        return newPin().length() >= 4;
    }

    /** The message of a form that can't be sent (the new PIN and its repeat differ), else null. */
    public String getValidationError() {
        if (!newPin().equals(InputRowComponent.getText(binding.pinInputView.binding.repeatNewPinRow))) {
            return getString(R.string.change_pin_alert2);
        }
        return null;
    }

    /** All three PIN rows are filled. */
    public boolean canSubmit() {
        return !oldPin().isEmpty() && !newPin().isEmpty()
                && !InputRowComponent.getText(binding.pinInputView.binding.repeatNewPinRow).isEmpty();
    }

    public String oldPin() {
        return InputRowComponent.getText(binding.pinInputView.binding.currentPinRow);
    }

    public String newPin() {
        return InputRowComponent.getText(binding.pinInputView.binding.newPinRow);
    }
}

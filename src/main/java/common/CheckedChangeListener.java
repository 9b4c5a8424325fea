package common;

import android.widget.CompoundButton;

import mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;

/**
 * For its caller (DigitalChequeCashingBasicInformationFragment's check box): whether the holder wants the
 * cheque bounced when the drawer's balance falls short goes into the view model's cashing request.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final DigitalChequeCashingBasicInformationFragment fragment;

    public CheckedChangeListener(DigitalChequeCashingBasicInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DigitalChequeCashingViewModel viewModel = fragment.getViewModel();
        CashingDigitalChequeNetworkRequestEntity request = viewModel.currentRequest();
        request.setBounceCheque(isChecked);
        viewModel.getCashingRequest().setValue(request);
    }
}

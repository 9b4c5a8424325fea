package common;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;

/**
 * For its caller (DigitalChequeCashingBasicInformationFragment's Sayad id row): each edit of the Sayad id goes
 * into the view model's cashing request.
 */
public final class TextChangeWatcher implements TextWatcher {
    private final DigitalChequeCashingBasicInformationFragment fragment;

    public TextChangeWatcher(DigitalChequeCashingBasicInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        DigitalChequeCashingViewModel viewModel = fragment.getViewModel();
        CashingDigitalChequeNetworkRequestEntity request = viewModel.currentRequest();
        request.setSayadID(String.valueOf(s));
        viewModel.getCashingRequest().setValue(request);
    }
}

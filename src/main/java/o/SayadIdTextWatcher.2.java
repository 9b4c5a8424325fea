package o;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;

/**
 * Copies the sayad ID field into the shared request after every edit.
 */
public final class SayadIdTextWatcher implements TextWatcher {
    private DigitalChequeCashingBasicInformationFragment fragment;

    public SayadIdTextWatcher(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        this.fragment = digitalChequeCashingBasicInformationFragment;
    }

    public final void afterTextChanged(Editable editable) {
        BaseViewModel baseViewModel = this.fragment.viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            baseViewModel = null;
        }
        DigitalChequeCashingViewModel digitalChequeCashingViewModel = (DigitalChequeCashingViewModel) baseViewModel;
        // String.valueOf turns a null Editable into the four-character text "null".
        String valueOf = String.valueOf(editable);
        CashingDigitalChequeNetworkRequestEntity request = digitalChequeCashingViewModel.getCurrentRequest();
        request.setSayadID(valueOf);
        digitalChequeCashingViewModel.request.postValue(request);
    }

    /**
     * Only the final text is used, so the other two callbacks do nothing.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

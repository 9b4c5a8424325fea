/*
 * Serves two screens, and the constructor used decides which fragment's view model
 * afterTextChanged reads. Only afterTextChanged acts; the other two callbacks are empty.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;

/**
 * Mirrors every edit of the sayad ID field into the view model request (the shared request of
 * the cashing steps: the inquiry's or the basic information's).
 */
public final class SayadIdTextWatcher implements TextWatcher {
    /**
     * Exactly one of these two fields is set, depending on the constructor; the other stays null.
     */
    private DigitalChequeInquiryCashingFragment fragment;
    private DigitalChequeCashingBasicInformationFragment basicInformationFragment;

    public SayadIdTextWatcher(DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment) {
        this.fragment = digitalChequeInquiryCashingFragment;
    }

    public SayadIdTextWatcher(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        this.basicInformationFragment = digitalChequeCashingBasicInformationFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Prefers the inquiry fragment when set; otherwise it assumes the basic information
        // fragment was passed non-null.
        DigitalChequeCashingViewModel digitalChequeCashingViewModel = this.fragment != null ? this.fragment.getViewModel() : this.basicInformationFragment.getViewModel();
        if (digitalChequeCashingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalChequeCashingViewModel = null;
        }
        DigitalChequeCashingViewModel digitalChequeCashingViewModel2 = digitalChequeCashingViewModel;
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String valueOf = String.valueOf(editable);
        // The current request is changed in place and then posted; postValue delivers it later on
        // the main thread, and if several posts come before delivery, only the last value is
        // dispatched.
        CashingDigitalChequeNetworkRequestEntity currentRequest = digitalChequeCashingViewModel2.currentRequest();
        currentRequest.setSayadID(valueOf);
        digitalChequeCashingViewModel2.getCashingRequest().postValue(currentRequest);
    }
}

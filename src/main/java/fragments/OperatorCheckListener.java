package fragments;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.fragment.InquiryDigitalChequeRevokeFragment;
import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity;
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel;

/**
 * For its caller (InquiryDigitalChequeRevokeFragment's Sayad id field): each edit goes into the
 * view model's revoking-status request (its sayadId).
 */
public final class OperatorCheckListener implements TextWatcher {
    private final InquiryDigitalChequeRevokeFragment fragment;

    public OperatorCheckListener(InquiryDigitalChequeRevokeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        DigitalChequeRevokeViewModel viewModel = fragment.getViewModel();
        RevokingStatusRequestEntity request = viewModel.currentRevokingStatusRequest();
        request.setSayadId(text.toString());
        viewModel.revokingStatusRequest.setValue(request);
    }
}

package fragments;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment;
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity;
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel;

/**
 * Written for the build (H18V) from its caller (the Sayad ID field of InquirySayadIDAndSeriesSerialFragment): each edit
 * goes into the view model's request (its sayadSerialNumber), and the inquiry stays off while the ID is not valid.
 */
public final class SayadIdTextWatcher implements TextWatcher {
    private final InquirySayadIDAndSeriesSerialFragment fragment;

    public SayadIdTextWatcher(InquirySayadIDAndSeriesSerialFragment fragment) {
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
        InquirySayadIDAndSeriesSerialChequeViewModel viewModel = fragment.getViewModel();
        SearchChequeRequestEntity request = viewModel.currentRequest();
        request.setSayadSerialNumber(String.valueOf(text));
        viewModel.getRequest().postValue(request);
        viewModel.getEnabled().postValue(!viewModel.isSayadIdValid());
    }
}

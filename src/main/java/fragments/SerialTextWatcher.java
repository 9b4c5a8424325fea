package fragments;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment;
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity;
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel;

/**
 * Written for the build (H18V) from its caller (the serial field of InquirySayadIDAndSeriesSerialFragment): each edit goes
 * into the view model's request (serialNumber, and the cheque number "series/serial" rebuilt from both parts), and the
 * inquiry stays off until both parts are filled.
 */
public final class SerialTextWatcher implements TextWatcher {
    private final InquirySayadIDAndSeriesSerialFragment fragment;

    public SerialTextWatcher(InquirySayadIDAndSeriesSerialFragment fragment) {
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
        request.setSerialNumber(String.valueOf(text));
        request.setChequeNumber(viewModel.combine(request.getSeriesNumber() != null ? request.getSeriesNumber() : "",
                request.getSerialNumber() != null ? request.getSerialNumber() : ""));
        viewModel.getRequest().postValue(request);
        viewModel.getEnabled().postValue(!viewModel.areNumbersFilled());
    }
}

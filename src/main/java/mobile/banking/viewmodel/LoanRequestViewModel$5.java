/*
 * Handles the contract download started by LoanRequestViewModel.confirm. On success it pairs the
 * contract bytes with the request message given to the constructor and posts the pair to
 * requestLoanContractResult. On failure it posts a fixed localized error to
 * requestLoanErrorMessage.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mob.banking.android.R;

import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.rest.entity.RequestLoanWithContractModel;
import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;

public class LoanRequestViewModel$5 implements IResultCallback<byte[], Object> {

    private LoanRequestViewModel viewModel;
    /**
     * The request being confirmed, kept so the posted result says which request the contract
     * belongs to.
     */
    private RequestLoanResponseMessage message;

    public LoanRequestViewModel$5(LoanRequestViewModel LoanRequestViewModel, RequestLoanResponseMessage message) {
        viewModel = LoanRequestViewModel;
        this.message = message;
    }

    @Override
    public final void onSuccess(byte[] contractHtmlResponse) {
        // A null body ends the call with nothing posted, neither a result nor an error.
        if (contractHtmlResponse != null) {
            try {
                RequestLoanWithContractModel requestLoanWithContractModel =new RequestLoanWithContractModel();
                requestLoanWithContractModel.setContractResponse(contractHtmlResponse);
                requestLoanWithContractModel.setLoanResponseMessage(message);
                viewModel.requestLoanContractResult.postValue(requestLoanWithContractModel);
            } catch (Exception e) {
                NoOpLogger.logResultError();
            }
        }

    }

    @Override
    public final void onFailure(Object obj) {
        try {
            // The failure value is ignored; the user sees the string resource
            // loan_request_error_contract instead of the server's text.
            viewModel.requestLoanErrorMessage.postValue(viewModel.getApplication().getString(R.string.loan_request_error_contract));
        } catch (Exception e) {
            NoOpLogger.logResultError();
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}

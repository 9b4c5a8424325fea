/*
 * Callback for the loan receipt request. A non-null ReceiptResponse's receipt goes to items and a
 * non-null error text to errorMessage. These are the same LiveData that LoanContractViewModel$2
 * writes, so items shows whichever answer arrived last.
 */
package mobile.banking.viewmodel;

import support.ApiCallback;
import o.NoOpLogger;
import o.ReceiptResponse;

public final class LoanContractViewModel$3 implements ApiCallback {
    private LoanContractViewModel viewModel;

    public LoanContractViewModel$3(LoanContractViewModel arg1) {
        super();
        this.viewModel = arg1;
    }

    @Override
    public final void onError(Object result) {
        try {
            if (result != null) {
                viewModel.errorMessage.postValue((String) result);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logCallbackException();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            if (result != null) {
                viewModel.items.postValue(((ReceiptResponse) result).receipt);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logCallbackException();
        }
    }

}

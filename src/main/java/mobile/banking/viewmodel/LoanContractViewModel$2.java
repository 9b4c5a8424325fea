/*
 * Callback for the loan contract request. A non-null success is read as a ContractResponse and its
 * contract posted to the inherited items LiveData. A non-null error is posted as a String to
 * errorMessage. Null results are ignored and exceptions are logged.
 */
package mobile.banking.viewmodel;

import support.ApiCallback;
import o.ContractResponse;
import o.NoOpLogger;

public final class LoanContractViewModel$2 implements ApiCallback {
    private LoanContractViewModel viewModel;

    public LoanContractViewModel$2(LoanContractViewModel arg1) {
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
                viewModel.items.postValue(((ContractResponse) result).contract);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logCallbackException();
        }
    }

}

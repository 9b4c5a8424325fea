package o;

import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel;

/**
 * For its caller (LoanRequestViewModel.getAmountInsurance): the insurance amount of
 * a new loan request (a RequestLoanInsuranceRequestModel: amount and duration), under the loan-request path
 * ("insuranceAmount": the tree names no path for it); the answer reaches the callback as a
 * RequestLoanInsuranceResponseModel, a failure as its error text.
 */
public final class LoanInsuranceRequest extends LoanRequest {
    @Override
    protected final String getUrl() {
        return super.getUrl() + "/insuranceAmount";
    }

    @Override
    protected final void onSuccess(String response) {
        listener.onResponse(gson.fromJson(response, RequestLoanInsuranceResponseModel.class));
    }

    @Override
    protected final void onFailure(String response) {
        listener.onError(response);
    }
}

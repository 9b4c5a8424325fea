package o;

import mobile.banking.rest.entity.RequestLoanStatusResponseMessage;

/**
 * For its caller (LoanRequestViewModel.getRequestLoanStatus): changes the status
 * of one of the customer's loan requests (its serial number and version, the new status) under the
 * loan-request path; the answer reaches the callback as a RequestLoanStatusResponseMessage, a failure
 * as its error text.
 */
public final class LoanStatusRequestTask extends LoanRequest {
    @Override
    protected final String getUrl() {
        return super.getUrl() + "/changeRequestStatus";
    }

    @Override
    protected final void onSuccess(String response) {
        listener.onResponse(gson.fromJson(response, RequestLoanStatusResponseMessage.class));
    }

    @Override
    protected final void onFailure(String response) {
        listener.onError(response);
    }
}

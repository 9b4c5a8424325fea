package support;

import mobile.banking.rest.entity.RequestLoanAddResponseMessage;

/**
 * For its caller (LoanRequestInsuranceActivity's submit): sends the customer's new loan
 * request (a RequestLoanAddRequestModel as JSON) under the loan-request path ("addRequestLoan", named after the
 * path's other requests: the tree names no path for it); the answer reaches the callback as a
 * RequestLoanAddResponseMessage, a failure as its error text.
 */
public final class RequestSender extends o.LoanRequest {
    @Override
    protected final String getUrl() {
        return super.getUrl() + "/addRequestLoan";
    }

    @Override
    protected final void onSuccess(String response) {
        listener.onResponse(gson.fromJson(response, RequestLoanAddResponseMessage.class));
    }

    @Override
    protected final void onFailure(String response) {
        listener.onError(response);
    }
}

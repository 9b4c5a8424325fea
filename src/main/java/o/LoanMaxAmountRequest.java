package o;

/**
 * For its caller (LoanRequestViewModel.maxAmount, which LoanRequestAddActivity
 * checks the requested amount against): the largest amount in rials that the customer may ask for, under
 * the loan-request path ("maxAmount": the tree names no path for it); the answer's text (the number)
 * reaches the callback as it is, a failure as its error text.
 */
public final class LoanMaxAmountRequest extends LoanRequest {
    @Override
    protected final String getUrl() {
        return super.getUrl() + "/maxAmount";
    }

    @Override
    protected final void onSuccess(String response) {
        listener.onResponse(response.trim());
    }

    @Override
    protected final void onFailure(String response) {
        listener.onError(response);
    }
}

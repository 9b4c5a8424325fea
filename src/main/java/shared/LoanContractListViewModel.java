package shared;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.LoanOpenContractListRequest: createRequest, fillRequest):
 * the transaction-channel request for the open loan contracts that the customer has at a merged bank; the bank
 * (requestValue: its code, as the request is made with it) follows the customer's fields.
 */
public class LoanContractListViewModel extends TransactionRequest {
    public String requestValue;

    @Override
    protected String tail() {
        return super.tail() + "#" + requestValue;
    }
}

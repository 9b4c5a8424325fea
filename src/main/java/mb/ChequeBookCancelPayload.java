package mb;

import message.TransactionRequest;

/**
 * For its caller (ChequeBookCancelRequest.createRequest/fillRequest): the
 * transaction-channel request that cancels a cheque book request, carrying the screen's payload
 * (the request to cancel).
 */
public class ChequeBookCancelPayload extends TransactionRequest {
    public String payload;

    @Override
    protected String tail() {
        return super.tail() + "#" + payload;
    }
}

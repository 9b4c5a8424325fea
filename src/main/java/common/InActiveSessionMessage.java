package common;

import message.TransactionRequest;

/**
 * For its caller (InActiveSessionRequest: createRequest, fillRequest): the
 * transaction-channel request that ends one of the customer's sessions, its id after the customer's fields.
 */
public class InActiveSessionMessage extends TransactionRequest {
    public String sessionId;

    @Override
    protected String tail() {
        return super.tail() + "#" + sessionId;
    }
}

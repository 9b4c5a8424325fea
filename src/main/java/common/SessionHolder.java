package common;

import message.TransactionRequest;

/**
 * For its caller (ActiveSessionsRequest: createRequest, fillRequest): the
 * transaction-channel request that asks for the customer's active sessions, with the card service's
 * session token (o.CardSession) after the customer's fields.
 */
public class SessionHolder extends TransactionRequest {
    public String hourlyDebitSet;

    @Override
    protected String tail() {
        return super.tail() + "#" + hourlyDebitSet;
    }
}

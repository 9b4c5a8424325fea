package support;

import message.TransactionRequest;

/**
 * For its caller (GetChequeBookListRequest.createRequest/fillRequest): the
 * transaction-channel request for the cheque books of a deposit, with the bank code, session id
 * and request token the screen passes.
 */
public class ChequeBookState extends TransactionRequest {
    public String accountId;
    public String bankCode;
    public String sessionId;
    public String requestToken;

    @Override
    protected String tail() {
        return super.tail() + "#" + accountId + "#" + bankCode + "#" + sessionId + "#" + requestToken;
    }
}

package mb;

import message.TransactionRequest;

/**
 * For its caller (ChequeBookRegisterRequest.createRequest/fillRequest): the
 * transaction-channel request for a new cheque book on a deposit, naming the branch that hands it
 * out (in the order the request's record keeps them: branch, account, bank).
 */
public class ChequeBookRegisterData extends TransactionRequest {
    public String accountNumber;
    public String bankCode;
    public String branchCode;

    @Override
    protected String tail() {
        return super.tail() + "#" + branchCode + "#" + accountNumber + "#" + bankCode;
    }
}

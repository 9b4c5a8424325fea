package mb;

import message.TransactionRequest;

/**
 * For its caller (ChequeTransactionActivity.createRequest, the register step): the
 * transaction-channel request that records the amount and date of one cheque of a deposit, after the
 * customer's fields.
 */
public class RegisterChequePayload extends TransactionRequest {
    public String depositNumber;
    public String chequeNumber;
    public String amount;
    public String date;

    @Override
    protected String tail() {
        return super.tail() + "#" + depositNumber + "#" + chequeNumber + "#" + amount + "#" + date;
    }
}

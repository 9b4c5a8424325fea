package mb;

import message.TransactionRequest;

/**
 * For its caller (ChequeTransactionActivity.createRequest, the block step): the
 * transaction-channel request that blocks one cheque of a deposit for the reason chosen (its code), after
 * the customer's fields.
 */
public class BlockChequePayload extends TransactionRequest {
    public String depositNumber;
    public String chequeNumber;
    public Integer reason;

    @Override
    protected String tail() {
        return super.tail() + "#" + depositNumber + "#" + chequeNumber + "#" + reason;
    }
}

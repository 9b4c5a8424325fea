package requests;

import message.TransactionRequest;

/**
 * For its callers (DepositTransferActivity.createTransactionRequest: the type of every transfer request it builds): a transfer request of the transaction channel; the amount follows the common fields).
 */
public class BaseTransferRequest extends TransactionRequest {
    public String amount;

    @Override
    protected String tail() {
        return super.tail() + "#" + amount;
    }
}

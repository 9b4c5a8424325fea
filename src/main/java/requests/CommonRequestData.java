package requests;

import message.TransactionRequest;

/**
 * For its caller (BasePayInstallmentActivity.processTransaction, which sets the source deposit
 * on the request whichever of its kinds it is): a transaction-channel request paid from a deposit; the deposit's
 * number follows the common fields.
 */
public abstract class CommonRequestData extends TransactionRequest {
    public String depositNumber;

    @Override
    protected String tail() {
        return super.tail() + "#" + depositNumber;
    }
}

package support;

import message.TransactionRequest;

/**
 * For its callers (mobile.banking.request.SatnaTransferApproveRequest, and o.MagnifierDefaultKey,
 * the reject's request, under its other name CommandMessage): the transaction-channel request that acts on one
 * transfer of the Satna list: the transfer's reference number (the list row's) after the customer's fields. Approving sends it as it is; the reject (o.MagnifierDefaultKey) sends it under its own prefix and code.
 */
public class ExtraBinder extends TransactionRequest {
    /** The transfer's reference number. */
    public String payload;

    @Override
    protected String tail() {
        return super.tail() + "#" + payload;
    }
}

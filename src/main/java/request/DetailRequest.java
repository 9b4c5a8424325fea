package request;

import message.TransactionRequest;

/**
 * For its callers (CardPin2BlockRequest.createRequest: new DetailRequest(0) with
 * the card number; PeriodicTransferListActivity's item transaction: new DetailRequest(1) with the
 * deposit number): the transaction-channel request about one card (kind 0) or one deposit (kind 1);
 * the kind and that number go out after the common fields.
 */
public class DetailRequest extends TransactionRequest {
    public final int detailKind;
    public String cardNumber = "";
    public String depositNumber = "";

    public DetailRequest(int detailKind) {
        this.detailKind = detailKind;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + detailKind + "#" + (detailKind == 0 ? cardNumber : depositNumber);
    }
}

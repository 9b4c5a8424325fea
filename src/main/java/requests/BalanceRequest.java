package requests;

import message.TransactionRequest;

/**
 * For its caller (BalanceActivity.createRequest, the card balance inquiry): the
 * transaction-channel request of a card's balance; the kind that the screen gives (0 there) goes out after
 * the common fields.
 */
public class BalanceRequest extends support.CardTransactionModel {
    public final int kind;

    public BalanceRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + kind;
    }
}

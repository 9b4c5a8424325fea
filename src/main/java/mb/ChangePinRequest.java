package mb;

import support.CardTransactionModel;

/**
 * For its caller (CardChangePinActivity.createRequest): the transaction-channel
 * request that changes a card's PIN; the card fields of CardTransactionModel carry the card and its
 * current PIN, and the new PIN goes out after them.
 */
public class ChangePinRequest extends CardTransactionModel {
    public String changePin = "";

    @Override
    protected String tail() {
        return super.tail() + "#" + changePin;
    }
}

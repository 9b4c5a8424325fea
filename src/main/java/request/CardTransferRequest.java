package request;

import support.CardTransactionModel;

/**
 * For its callers (CardTransferActivity.createRequest, CardTransferConfirmActivity):
 * the transaction-channel request of a transfer paid from one of the customer's cards: after the card
 * fields of CardTransactionModel go the destination (a card number here), the amount and the
 * descriptions of both sides.
 */
public class CardTransferRequest extends CardTransactionModel {
    public String destination = "";
    public String amount = "";
    public String sourceDescription = "";
    public String destinationDescription = "";

    @Override
    protected String tail() {
        return super.tail() + "#" + destination + "#" + amount + "#" + sourceDescription + "#" + destinationDescription;
    }
}

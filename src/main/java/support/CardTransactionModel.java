package support;

import message.TransactionRequest;

/**
 * For its caller (CardTransactionActivity.fillRequest): a transaction-channel
 * request paid with one of the customer's cards. When the request needs the card (needsCardInfo), the
 * screen fills the card number, CVV2, expiry date and second PIN, which go out after the common fields.
 */
public abstract class CardTransactionModel extends TransactionRequest {
    private String cardNumber = "";
    public String cvv2 = "";
    public String expireDate = "";
    public String pin = "";

    /** Whether the screen is to fill the card fields (true unless a request sends no card). */
    public boolean needsCardInfo() {
        return true;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + cardNumber + "#" + cvv2 + "#" + expireDate + "#" + pin;
    }
}

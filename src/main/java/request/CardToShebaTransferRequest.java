package request;

/**
 * Written for the build from its caller (CardTransferActivity.createRequest): a card transfer to a Sheba
 * (IBAN) destination; the source card number goes out after the transfer's fields.
 */
public class CardToShebaTransferRequest extends CardTransferRequest {
    public String sourceCard = "";

    public void setSourceCard(String sourceCard) {
        this.sourceCard = sourceCard;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + sourceCard;
    }
}

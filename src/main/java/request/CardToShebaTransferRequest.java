package request;

/**
 * For its caller (CardTransferActivity.createRequest): a card transfer to a Sheba
 * (IBAN) destination; the source card number goes out after the transfer's fields.
 */
public class CardToShebaTransferRequest extends CardTransferRequest {
    public String sourceCard = "";
    /** The Sheba owner's name as the inquiry gave it (CardToShebaTransferConfirmActivity sets it; sent last when set). */
    public String ownerName;

    public void setSourceCard(String sourceCard) {
        this.sourceCard = sourceCard;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + sourceCard + (ownerName != null ? "#" + ownerName : "");
    }
}

package support;

import com.google.gson.annotations.SerializedName;

import o.SourceCard;

/**
 * The inquiry of a card-to-card transfer (CardToCardTransferWebService's, which the card transfer's inquiry step
 * sends): the amount, the destination card and the source card, under the keys of the transfer's own request
 * (CardToCardConfirmRequestApiEntity).
 */
public class CardToCardInquiryRequest {
    @SerializedName("amount")
    public Long amount;
    @SerializedName("destinationPAN")
    public String destinationPan;
    @SerializedName("sourceCard")
    public SourceCard sourceCard;

    public CardToCardInquiryRequest() {
    }

    public CardToCardInquiryRequest(Long amount, String destinationPan, SourceCard sourceCard) {
        this.amount = amount;
        this.destinationPan = destinationPan;
        this.sourceCard = sourceCard;
    }
}

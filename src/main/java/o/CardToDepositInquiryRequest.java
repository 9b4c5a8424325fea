/*
 * Carries the card number, amount and destination deposit number of a card-to-deposit inquiry as
 * JSON fields, filled by the public three-argument constructor. The fields are private with no
 * getters, so they are read only by serialization and by equals, hashCode and toString.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToDepositInquiryRequest {

    @SerializedName(value = "cardNumber")
    private final String cardNumber;

    @SerializedName(value = "amount")
    private final Long   amount;

    @SerializedName(value = "destinationDepositNumber")
    private final String destinationDepositNumber;

    private CardToDepositInquiryRequest(byte b) {
        this(null, null, null);
    }

    /**
     * Stores the values as given; a null argument stays null, since nothing checks or rejects
     * missing values.
     */
    public CardToDepositInquiryRequest(String cardNumber, Long amount, String destinationDepositNumber) {
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.destinationDepositNumber = destinationDepositNumber;
    }

    public CardToDepositInquiryRequest() {
        this((byte) 0);
    }

    /**
     * Overrides Object.equals even without the annotation and compares the three fields
     * null-safely.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardToDepositInquiryRequest)) {
            return false;
        }
        CardToDepositInquiryRequest cardToDepositInquiryRequest = (CardToDepositInquiryRequest) other;
        return Intrinsics.areEqual(cardNumber, cardToDepositInquiryRequest.cardNumber) && Intrinsics.areEqual(amount, cardToDepositInquiryRequest.amount) && Intrinsics.areEqual(destinationDepositNumber, cardToDepositInquiryRequest.destinationDepositNumber);
    }

    public final int hashCode() {
        // Same 31-based mix as the other entities: with cardNumber and amount null, the result is
        // just the destination deposit number's hash.
        int result = (cardNumber == null ? 0 : cardNumber.hashCode()) * 31;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        return result + (destinationDepositNumber != null ? destinationDepositNumber.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder().append("CardToDepositInquiryRequestApiEntity(cardNumber=").append(cardNumber).append(", amount=").append(amount).append(", destinationDepositNumber=").append(destinationDepositNumber).append(')').toString();
    }
}

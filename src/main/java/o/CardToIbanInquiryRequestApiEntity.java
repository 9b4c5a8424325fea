/*
 * Gson request body for a card-to-IBAN inquiry, whose JSON keys come from the SerializedName
 * annotations. Any of the three fields may be null. equals, hashCode and toString all use card
 * number, IBAN and amount, in that order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToIbanInquiryRequestApiEntity {
    @SerializedName("amount")
    private final Long amount;
    @SerializedName("cardNumber")
    private final String cardNumber;
    @SerializedName("iban")
    private final String iban;

    /**
     * The byte parameter only keeps this apart from the public no-arg constructor; the result has
     * all fields null.
     */
    private CardToIbanInquiryRequestApiEntity(byte b) {
        this(null, null, null);
    }

    public CardToIbanInquiryRequestApiEntity(String cardNumber, String iban, Long amount) {
        this.cardNumber = cardNumber;
        this.iban = iban;
        this.amount = amount;
    }

    /**
     * Builds an instance whose card number, IBAN and amount are all null.
     */
    public CardToIbanInquiryRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CardToIbanInquiryRequestApiEntity) {
            CardToIbanInquiryRequestApiEntity cardToIbanInquiryRequestApiEntity = (CardToIbanInquiryRequestApiEntity) obj;
            // Intrinsics.areEqual counts two nulls as equal, so two all-null requests are equal.
            return Intrinsics.areEqual(this.cardNumber, cardToIbanInquiryRequestApiEntity.cardNumber) && Intrinsics.areEqual(this.iban, cardToIbanInquiryRequestApiEntity.iban) && Intrinsics.areEqual(this.amount, cardToIbanInquiryRequestApiEntity.amount);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String cardNumber = this.cardNumber;
        // A null field adds 0 to the hash.
        int cardNumberHash = cardNumber == null ? 0 : cardNumber.hashCode();
        String iban = this.iban;
        int ibanHash = iban == null ? 0 : iban.hashCode();
        Long amount = this.amount;
        // Fields are combined with multiplier 31; with all fields null the hash is 0.
        return (((cardNumberHash * 31) + ibanHash) * 31) + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output reads like CardToIbanInquiryRequestApiEntity(cardNumber=x, iban=y, amount=z),
        // and null fields print as "null".
        StringBuilder sb = new StringBuilder("CardToIbanInquiryRequestApiEntity(cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", iban=");
        sb.append(this.iban);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(')');
        return sb.toString();
    }
}

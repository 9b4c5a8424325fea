/*
 * Holds the reply to a card-to-deposit confirmation as six JSON-mapped nullable fields, built like
 * the card-to-card inquiry reply: callers get only an all-null instance, and deserialization fills
 * it. equals and hashCode compare and mix the six fields in declaration order, and toString prints
 * them under an ApiEntity label.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToDepositConfirmResponse {

    @SerializedName(value = "timestamp")
    public final Long   timestamp;
    @SerializedName(value = "clientRequestId")
    public final String clientRequestId;
    @SerializedName(value = "sequenceNumber")
    public final Long   sequenceNumber;
    /**
     * referenceNumber is a Long here, unlike the String reference number of the card-to-card
     * inquiry reply, so its JSON value has to parse as a 64-bit integer.
     */
    @SerializedName(value = "referenceNumber")
    public final Long   referenceNumber;
    @SerializedName(value = "transactionDate")
    public final String transactionDate;
    /**
     * Kept exactly as received; nothing in this class decrypts or checks it.
     */
    @SerializedName(value = "encryptedSms")
    public final String encryptedSms;

    /**
     * The unused byte parameter only separates this all-null constructor's signature from the
     * public no-arg one.
     */
    private CardToDepositConfirmResponse(byte b) {
        this(null, null, null, null, null, null);
    }

    private CardToDepositConfirmResponse(Long timestamp, String clientRequestId, Long sequenceNumber, Long referenceNumber, String transactionDate, String encryptedSms) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.sequenceNumber = sequenceNumber;
        this.referenceNumber = referenceNumber;
        this.transactionDate = transactionDate;
        this.encryptedSms = encryptedSms;
    }

    public CardToDepositConfirmResponse() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardToDepositConfirmResponse)) {
            return false;
        }
        CardToDepositConfirmResponse cardToDepositConfirmResponse = (CardToDepositConfirmResponse) other;
        // Compares field by field, null-safely, so two instances whose fields are all null are
        // equal.
        return Intrinsics.areEqual( timestamp, cardToDepositConfirmResponse.timestamp) &&
                Intrinsics.areEqual( clientRequestId, cardToDepositConfirmResponse.clientRequestId) &&
                Intrinsics.areEqual( sequenceNumber, cardToDepositConfirmResponse.sequenceNumber) &&
                Intrinsics.areEqual( referenceNumber, cardToDepositConfirmResponse.referenceNumber) &&
                Intrinsics.areEqual( transactionDate, cardToDepositConfirmResponse.transactionDate) &&
                Intrinsics.areEqual( encryptedSms, cardToDepositConfirmResponse.encryptedSms);
    }

    @Override
    public final int hashCode() {
        // Every field except the last gets one multiply by 31. A lone encryptedSms therefore
        // contributes its hash unchanged, while timestamp ends up scaled by 31 to the fifth power.
        int result = (timestamp != null ? timestamp.hashCode() : 0) * 31;
        result = (result + (clientRequestId != null ? clientRequestId.hashCode() : 0)) * 31;
        result = (result + (sequenceNumber != null ? sequenceNumber.hashCode() : 0)) * 31;
        result = (result + (referenceNumber != null ? referenceNumber.hashCode() : 0)) * 31;
        result = (result + (transactionDate != null ? transactionDate.hashCode() : 0)) * 31;
        return result + (encryptedSms != null ? encryptedSms.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder().append("CardToDepositConfirmResponseApiEntity(timestamp=").append(timestamp).append(", clientRequestId=").append(clientRequestId).append(", sequenceNumber=").append(sequenceNumber).append(", referenceNumber=").append(referenceNumber).append(", transactionDate=").append(transactionDate).append(", encryptedSms=").append(encryptedSms).append(')').toString();
    }
}

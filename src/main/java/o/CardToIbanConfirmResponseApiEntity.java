/*
 * Holds a six-field API response that Gson maps from JSON, with each field bound to its serialized
 * name. Every field is final and nullable: the public constructor leaves them all null, and Gson
 * writes the parsed values into them reflectively. equals, hashCode and toString cover all six
 * fields, so two responses with the same values are equal and hash alike.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToIbanConfirmResponseApiEntity {
    @SerializedName("timestamp")
    public final Long timestamp;
    @SerializedName("clientRequestId")
    public final String clientRequestId;
    @SerializedName("referenceNumber")
    public final Long referenceNumber;
    @SerializedName("seqNumber")
    public final Long seqNumber;
    @SerializedName("transactionDate")
    public final String transactionDate;
    @SerializedName("encryptedReceipt")
    public final String encryptedReceipt;

    /**
     * Compares field by field through Intrinsics.areEqual. Two nulls match, and the Long fields
     * compare by value, not identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardToIbanConfirmResponseApiEntity)) {
            return false;
        }
        CardToIbanConfirmResponseApiEntity cardToIbanConfirmResponseApiEntity = (CardToIbanConfirmResponseApiEntity) obj;
        if (!Intrinsics.areEqual(this.timestamp, cardToIbanConfirmResponseApiEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) cardToIbanConfirmResponseApiEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, cardToIbanConfirmResponseApiEntity.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seqNumber, cardToIbanConfirmResponseApiEntity.seqNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transactionDate, (Object) cardToIbanConfirmResponseApiEntity.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.encryptedReceipt, (Object) cardToIbanConfirmResponseApiEntity.encryptedReceipt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with the usual 31 multiplier, and a null field adds 0. With only
     * encryptedReceipt set to "a" the result is 97; with every field null it is 0. Any field added
     * to equals must be added here too, so that equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        Long timestamp = this.timestamp;
        // Starts at 0 so that a null receipt adds nothing to the final sum.
        int receiptHash = 0;
        int result = (timestamp == null ? 0 : timestamp.hashCode()) * 31;
        String clientRequestId = this.clientRequestId;
        result = (result + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 31;
        Long referenceNumber = this.referenceNumber;
        result = (result + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31;
        Long seqNumber = this.seqNumber;
        result = (result + (seqNumber == null ? 0 : seqNumber.hashCode())) * 31;
        String transactionDate = this.transactionDate;
        result = (result + (transactionDate == null ? 0 : transactionDate.hashCode())) * 31;
        String encryptedReceipt = this.encryptedReceipt;
        if (encryptedReceipt != null) {
            receiptHash = encryptedReceipt.hashCode();
        }
        return result + receiptHash;
    }

    /**
     * Prints every field and shows null for any that is unset.
     */
    @Override
    public final String toString() {
        return "CardToIbanConfirmResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", referenceNumber=" + this.referenceNumber + ", seqNumber=" + this.seqNumber + ", transactionDate=" + this.transactionDate + ", encryptedReceipt=" + this.encryptedReceipt + ')';
    }

    /**
     * Gives Gson a no-arg constructor. It goes through the byte overload to the full constructor
     * with all nulls.
     */
    public CardToIbanConfirmResponseApiEntity() {
        this((byte) 0);
    }

    private CardToIbanConfirmResponseApiEntity(byte b) {
        this(null, null, null, null, null, null);
    }

    /**
     * The only place the fields are assigned. Its parameter order matches the field declaration
     * order.
     */
    private CardToIbanConfirmResponseApiEntity(Long timestamp, String clientRequestId, Long referenceNumber, Long seqNumber, String transactionDate, String encryptedReceipt) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.seqNumber = seqNumber;
        this.transactionDate = transactionDate;
        this.encryptedReceipt = encryptedReceipt;
    }
}

/*
 * Holds a seven-field API response that Gson maps from JSON, with each field bound to its
 * serialized name. Every field is final and nullable: the public constructor sets them all to
 * null, and Gson writes the parsed values into them reflectively. equals, hashCode and toString
 * cover all seven fields, so two responses holding the same values are equal and hash alike.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToIbanInquiryResponseApiEntity {
    @SerializedName("clientRequestId")
    public final String clientRequestId;
    @SerializedName("referenceNumber")
    public final Long referenceNumber;
    @SerializedName("seqNumber")
    public final Long seqNumber;
    @SerializedName("timestamp")
    public final Long timestamp;
    @SerializedName("transactionDate")
    public final String transactionDate;
    @SerializedName("transferId")
    public final String transferId;
    @SerializedName("receiverName")
    public final String receiverName;

    /**
     * No-arg entry point for Gson. It goes through the byte overload to the full constructor with
     * all nulls.
     */
    public CardToIbanInquiryResponseApiEntity() {
        this((byte) 0);
    }

    private CardToIbanInquiryResponseApiEntity(byte b) {
        this(null, null, null, null, null, null, null);
    }

    /**
     * Takes timestamp first, unlike the field declaration order above. Any caller of this
     * constructor has to follow this parameter order, not the declaration order.
     */
    private CardToIbanInquiryResponseApiEntity(Long timestamp, String clientRequestId, Long referenceNumber, Long seqNumber, String transactionDate, String transferId, String receiverName) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.seqNumber = seqNumber;
        this.transactionDate = transactionDate;
        this.transferId = transferId;
        this.receiverName = receiverName;
    }

    /**
     * Does a null-safe, field-by-field comparison through Intrinsics.areEqual, where two nulls
     * match and Longs compare by value. It overrides Object.equals even without the annotation.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardToIbanInquiryResponseApiEntity)) {
            return false;
        }
        CardToIbanInquiryResponseApiEntity cardToIbanInquiryResponseApiEntity = (CardToIbanInquiryResponseApiEntity) obj;
        if (!Intrinsics.areEqual(this.timestamp, cardToIbanInquiryResponseApiEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) cardToIbanInquiryResponseApiEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, cardToIbanInquiryResponseApiEntity.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seqNumber, cardToIbanInquiryResponseApiEntity.seqNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transactionDate, (Object) cardToIbanInquiryResponseApiEntity.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transferId, (Object) cardToIbanInquiryResponseApiEntity.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.receiverName, (Object) cardToIbanInquiryResponseApiEntity.receiverName)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, with a multiplier of 31 and 0 for null. With
     * only transferId set to "a", the result is 97 * 31 = 3007, and the null receiverName adds 0.
     * A field added to equals must be added here as well.
     */
    public final int hashCode() {
        Long timestamp = this.timestamp;
        int receiverHash = 0;
        int result = (timestamp == null ? 0 : timestamp.hashCode()) * 31;
        String clientRequestId = this.clientRequestId;
        result = (result + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 31;
        Long referenceNumber = this.referenceNumber;
        result = (result + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31;
        Long seqNumber = this.seqNumber;
        result = (result + (seqNumber == null ? 0 : seqNumber.hashCode())) * 31;
        String transactionDate = this.transactionDate;
        result = (result + (transactionDate == null ? 0 : transactionDate.hashCode())) * 31;
        String transferId = this.transferId;
        result = (result + (transferId == null ? 0 : transferId.hashCode())) * 31;
        String receiverName = this.receiverName;
        if (receiverName != null) {
            receiverHash = receiverName.hashCode();
        }
        return result + receiverHash;
    }

    /**
     * Lists all seven fields and prints null for any that is unset.
     */
    public final String toString() {
        return "CardToIbanInquiryResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", referenceNumber=" + this.referenceNumber + ", seqNumber=" + this.seqNumber + ", transactionDate=" + this.transactionDate + ", transferId=" + this.transferId + ", receiverName=" + this.receiverName + ')';
    }
}

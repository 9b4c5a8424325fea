/*
 * Holds eight nullable values read from a JSON response, each mapped to a key by Gson's
 * SerializedName. The fields are public and mutable and the all-argument constructor is private,
 * so instances start empty from the public no-arg constructor. They are then filled by direct
 * assignment or by Gson. equals and hashCode cover all eight fields null-safely, so changing a
 * field after the object is placed in a hash set or map changes its hash and can hide it from
 * lookups.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SatchelDepositToDepositConfirmResponseApiEntity {
    @SerializedName("addToSatchelMessage")
    public String addToSatchelMessage;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    /**
     * A boxed Boolean keeps three states: true, false, and null when nothing was assigned.
     */
    @SerializedName("isAddToSatchelSuccess")
    public Boolean isAddToSatchelSuccess;
    @SerializedName("isSignDocumentSuccess")
    public Boolean isSignDocumentSuccess;
    /**
     * Kept as a raw String, with no parsing or format check in this class.
     */
    @SerializedName("lastOperationDoneTime")
    public String lastOperationDoneTime;
    @SerializedName("referenceNumber")
    public String referenceNumber;
    @SerializedName("signDocumentMessage")
    public String signDocumentMessage;
    /**
     * A Long rather than a long, so an unset value stays null instead of becoming 0.
     */
    @SerializedName("timestamp")
    public Long timestamp;

    /**
     * Starts every field at null through the private byte constructor.
     */
    public SatchelDepositToDepositConfirmResponseApiEntity() {
        this((byte) 0);
    }

    /**
     * Because this constructor is private, outside code cannot pass all values in one call and
     * must assign the public fields one by one.
     */
    private SatchelDepositToDepositConfirmResponseApiEntity(Long timestamp, String clientRequestId, String referenceNumber, String lastOperationDoneTime, Boolean isAddToSatchelSuccess, String addToSatchelMessage, Boolean isSignDocumentSuccess, String signDocumentMessage) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.lastOperationDoneTime = lastOperationDoneTime;
        this.isAddToSatchelSuccess = isAddToSatchelSuccess;
        this.addToSatchelMessage = addToSatchelMessage;
        this.isSignDocumentSuccess = isSignDocumentSuccess;
        this.signDocumentMessage = signDocumentMessage;
    }

    @Override
    public final boolean equals(Object other) {
        // A matching reference short-circuits before the eight field comparisons.
        if (this == other) {
            return true;
        }
        if (other instanceof SatchelDepositToDepositConfirmResponseApiEntity) {
            SatchelDepositToDepositConfirmResponseApiEntity satchelDepositToDepositConfirmResponseApiEntity = (SatchelDepositToDepositConfirmResponseApiEntity) other;
            // Compares the fields in constructor order and stops at the first mismatch; a null
            // Boolean equals only another null, never false.
            return Intrinsics.areEqual(this.timestamp, satchelDepositToDepositConfirmResponseApiEntity.timestamp) && Intrinsics.areEqual((Object) this.clientRequestId, (Object) satchelDepositToDepositConfirmResponseApiEntity.clientRequestId) && Intrinsics.areEqual((Object) this.referenceNumber, (Object) satchelDepositToDepositConfirmResponseApiEntity.referenceNumber) && Intrinsics.areEqual((Object) this.lastOperationDoneTime, (Object) satchelDepositToDepositConfirmResponseApiEntity.lastOperationDoneTime) && Intrinsics.areEqual(this.isAddToSatchelSuccess, satchelDepositToDepositConfirmResponseApiEntity.isAddToSatchelSuccess) && Intrinsics.areEqual((Object) this.addToSatchelMessage, (Object) satchelDepositToDepositConfirmResponseApiEntity.addToSatchelMessage) && Intrinsics.areEqual(this.isSignDocumentSuccess, satchelDepositToDepositConfirmResponseApiEntity.isSignDocumentSuccess) && Intrinsics.areEqual((Object) this.signDocumentMessage, (Object) satchelDepositToDepositConfirmResponseApiEntity.signDocumentMessage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Long timestamp = this.timestamp;
        // A null field contributes 0, so a null flag (0) and false (Boolean hash 1237) hash
        // differently.
        int hashCode = timestamp != null ? timestamp.hashCode() : 0;
        String clientRequestId = this.clientRequestId;
        int hashCode2 = clientRequestId != null ? clientRequestId.hashCode() : 0;
        String referenceNumber = this.referenceNumber;
        int hashCode3 = referenceNumber != null ? referenceNumber.hashCode() : 0;
        String lastOperationDoneTime = this.lastOperationDoneTime;
        int hashCode4 = lastOperationDoneTime != null ? lastOperationDoneTime.hashCode() : 0;
        Boolean isAddToSatchelSuccess = this.isAddToSatchelSuccess;
        int hashCode5 = isAddToSatchelSuccess != null ? isAddToSatchelSuccess.hashCode() : 0;
        String addToSatchelMessage = this.addToSatchelMessage;
        int hashCode6 = addToSatchelMessage != null ? addToSatchelMessage.hashCode() : 0;
        Boolean isSignDocumentSuccess = this.isSignDocumentSuccess;
        int hashCode7 = isSignDocumentSuccess != null ? isSignDocumentSuccess.hashCode() : 0;
        String signDocumentMessage = this.signDocumentMessage;
        // Multiplies the running total by 31 before adding each next field's hash, wrapping on
        // overflow. For example, timestamp 1L (hash 1) with everything else null gives 1*31^7 =
        // 27512614111, which wraps in int arithmetic to 1742810335.
        return (((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + (signDocumentMessage != null ? signDocumentMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order; StringBuilder writes null fields as the text
        // null.
        StringBuilder sb = new StringBuilder("SatchelDepositToDepositConfirmResponseApiEntity(timestamp=");
        sb.append(this.timestamp);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(", referenceNumber=");
        sb.append(this.referenceNumber);
        sb.append(", lastOperationDoneTime=");
        sb.append(this.lastOperationDoneTime);
        sb.append(", isAddToSatchelSuccess=");
        sb.append(this.isAddToSatchelSuccess);
        sb.append(", addToSatchelMessage=");
        sb.append(this.addToSatchelMessage);
        sb.append(", isSignDocumentSuccess=");
        sb.append(this.isSignDocumentSuccess);
        sb.append(", signDocumentMessage=");
        sb.append(this.signDocumentMessage);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The byte parameter only gives the no-arg path a distinct signature.
     */
    private SatchelDepositToDepositConfirmResponseApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null);
    }
}

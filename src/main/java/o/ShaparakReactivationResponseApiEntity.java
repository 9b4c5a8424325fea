/*
 * Holds a reactivation response read from JSON: six nullable fields keyed by SerializedName, with
 * value-based equals, hashCode and toString. The public no-argument constructor chains through the
 * byte constructor to the all-field one, giving an instance with every field null that a
 * reflective reader such as Gson can then fill.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShaparakReactivationResponseApiEntity {
    /**
     * Each annotation fixes the JSON key, so renaming a Java field does not change the key it
     * reads.
     */
    @SerializedName("clientRequestId")
    public final String clientRequestId;
    @SerializedName("reactivationAddress")
    public final String reactivationAddress;
    @SerializedName("registrationDate")
    public final String registrationDate;
    /**
     * A boxed Long, so a missing timestamp stays null rather than 0.
     */
    @SerializedName("timestamp")
    public final Long timestamp;
    @SerializedName("trackingNumber")
    public final String trackingNumber;
    @SerializedName("transactionId")
    public final String transactionId;

    /**
     * The byte argument only separates this signature from the public one; its value is ignored.
     */
    private ShaparakReactivationResponseApiEntity(byte b) {
        this(null, null, null, null, null, null);
    }

    private ShaparakReactivationResponseApiEntity(Long timestamp, String clientRequestId, String trackingNumber, String transactionId, String registrationDate, String reactivationAddress) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.trackingNumber = trackingNumber;
        this.transactionId = transactionId;
        this.registrationDate = registrationDate;
        this.reactivationAddress = reactivationAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShaparakReactivationResponseApiEntity)) {
            return false;
        }
        ShaparakReactivationResponseApiEntity shaparakReactivationResponseApiEntity = (ShaparakReactivationResponseApiEntity) other;
        // Compares fields in constructor order and stops at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null instances are equal.
        return !Intrinsics.areEqual(this.timestamp, shaparakReactivationResponseApiEntity.timestamp) ? false : !Intrinsics.areEqual((Object) this.clientRequestId, (Object) shaparakReactivationResponseApiEntity.clientRequestId) ? false : !Intrinsics.areEqual((Object) this.trackingNumber, (Object) shaparakReactivationResponseApiEntity.trackingNumber) ? false : !Intrinsics.areEqual((Object) this.transactionId, (Object) shaparakReactivationResponseApiEntity.transactionId) ? false : !Intrinsics.areEqual((Object) this.registrationDate, (Object) shaparakReactivationResponseApiEntity.registrationDate) ? false : Intrinsics.areEqual((Object) this.reactivationAddress, (Object) shaparakReactivationResponseApiEntity.reactivationAddress);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over the six fields, each null counting as 0.
        // Example: timestamp 1 with everything else null gives 1 * 31^5 = 28629151, and all fields
        // null gives 0, consistent with equals.
        int i = 0;
        Long l = this.timestamp;
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        String str = this.clientRequestId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.trackingNumber;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.transactionId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.registrationDate;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.reactivationAddress;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Produces text such as ShaparakReactivationResponseApiEntity(timestamp=null,
        // clientRequestId=null, ...), with null fields printed as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShaparakReactivationResponseApiEntity(timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", clientRequestId=");
        stringBuilder.append(this.clientRequestId);
        stringBuilder.append(", trackingNumber=");
        stringBuilder.append(this.trackingNumber);
        stringBuilder.append(", transactionId=");
        stringBuilder.append(this.transactionId);
        stringBuilder.append(", registrationDate=");
        stringBuilder.append(this.registrationDate);
        stringBuilder.append(", reactivationAddress=");
        stringBuilder.append(this.reactivationAddress);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Every field is null after this constructor.
     */
    public ShaparakReactivationResponseApiEntity() {
        this((byte) 0);
    }
}

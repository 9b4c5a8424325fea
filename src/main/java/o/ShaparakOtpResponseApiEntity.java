/*
 * Holds the five fields of a response read from JSON by the keys in the SerializedName
 * annotations. The fields are final, so Java code sets them only through the private constructors,
 * and the public no-argument constructor leaves all five null. equals, hashCode and toString give
 * value semantics over the five fields in constructor order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShaparakOtpResponseApiEntity {
    @SerializedName("clientRequestId")
    public final String clientRequestId;
    @SerializedName("registrationDate")
    public final String registrationDate;
    @SerializedName("requestId")
    public final String requestId;
    @SerializedName("timestamp")
    public final Long timestamp;
    @SerializedName("trackingNumber")
    public final String trackingNumber;

    /**
     * The byte argument is never read; it only keeps this constructor's signature apart from the
     * public one.
     */
    private ShaparakOtpResponseApiEntity(byte b) {
        this(null, null, null, null, null);
    }

    private ShaparakOtpResponseApiEntity(Long timestamp, String clientRequestId, String trackingNumber, String requestId, String registrationDate) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.trackingNumber = trackingNumber;
        this.requestId = requestId;
        this.registrationDate = registrationDate;
    }

    public ShaparakOtpResponseApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShaparakOtpResponseApiEntity)) {
            return false;
        }
        // Casting once up front lets each comparison below read the other object's fields
        // directly; the checks follow the constructor parameter order.
        ShaparakOtpResponseApiEntity other = (ShaparakOtpResponseApiEntity) obj;
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) other.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.trackingNumber, (Object) other.trackingNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.requestId, (Object) other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.registrationDate, (Object) other.registrationDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long timestamp = this.timestamp;
        int registrationDateHash = 0;
        int timestampHash = timestamp == null ? 0 : timestamp.hashCode();
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = clientRequestId == null ? 0 : clientRequestId.hashCode();
        String trackingNumber = this.trackingNumber;
        int trackingNumberHash = trackingNumber == null ? 0 : trackingNumber.hashCode();
        String requestId = this.requestId;
        int requestIdHash = requestId == null ? 0 : requestId.hashCode();
        String registrationDate = this.registrationDate;
        if (registrationDate != null) {
            registrationDateHash = registrationDate.hashCode();
        }
        // Base-31 polynomial of the five hashes, with null as 0. If only registrationDate is set,
        // with hash r, the result is r; if only requestId is set, with hash q, it is q * 31.
        return (((((((timestampHash * 31) + clientRequestIdHash) * 31) + trackingNumberHash) * 31) + requestIdHash) * 31) + registrationDateHash;
    }

    @Override
    public final String toString() {
        // Null fields appear as the text null.
        return "ShaparakOtpResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", trackingNumber=" + this.trackingNumber + ", requestId=" + this.requestId + ", registrationDate=" + this.registrationDate + ')';
    }
}

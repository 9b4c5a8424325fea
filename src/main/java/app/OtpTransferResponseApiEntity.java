/*
 * Gson-mapped response holding a mobile number, a timestamp and a client request id. The public
 * no-arg constructor chains through the private byte constructor to the three-argument one, so
 * every field starts null. equals, hashCode and toString all use the same three fields, in the
 * order mobileNumber, timestamp, clientRequestId.
 */
package app;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OtpTransferResponseApiEntity {
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("timestamp")
    public Long timestamp;

    /**
     * Private, so instances come only from the no-arg constructor or from Gson filling the fields
     * by reflection.
     */
    private OtpTransferResponseApiEntity(String mobileNumber, Long timestamp, String clientRequestId) {
        this.mobileNumber = mobileNumber;
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }

    /**
     * The byte parameter is ignored; it only gives this constructor a distinct signature to reach
     * the all-null call.
     */
    private OtpTransferResponseApiEntity(byte b) {
        this(null, null, null);
    }

    /**
     * Fields are compared with Intrinsics.areEqual, which is null-safe, so two fields that are
     * both null count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpTransferResponseApiEntity)) {
            return false;
        }
        OtpTransferResponseApiEntity otpTransferResponseApiEntity = (OtpTransferResponseApiEntity) obj;
        if (!Intrinsics.areEqual(this.mobileNumber, otpTransferResponseApiEntity.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, otpTransferResponseApiEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRequestId, otpTransferResponseApiEntity.clientRequestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(mobileNumber)*31 + h(timestamp))*31 + h(clientRequestId), with null hashing
        // to 0. For mobileNumber "a" (97) and the others null, this gives (97*31)*31 = 93217.
        int i = 0;
        int hashCode = (this.mobileNumber == null ? 0 : this.mobileNumber.hashCode()) * 31;
        if (this.timestamp != null) {
            i = this.timestamp.hashCode();
        }
        return ((hashCode + i) * 31) + (this.clientRequestId != null ? this.clientRequestId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OTPTransferResponseApiEntity(mobileNumber=" + this.mobileNumber + ", timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ')';
    }

    public OtpTransferResponseApiEntity() {
        this((byte) 0);
    }
}

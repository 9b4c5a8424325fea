/*
 * Holds three values that a JSON response maps onto: a mobile number, a timestamp and a client
 * request id, under the keys in the annotations. The fields are public, and the no-arg constructor
 * leaves all three null. equals and hashCode use all three fields in the same order, so equal
 * objects hash alike.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ScheduledPayaOtpTransferResponse {
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    private ScheduledPayaOtpTransferResponse(byte b) {
        this(null, null, null);
    }
    private ScheduledPayaOtpTransferResponse(String mobileNumber, Long timestamp, String clientRequestId) {
        this.mobileNumber = mobileNumber;
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }
    public ScheduledPayaOtpTransferResponse() {
        this((byte) 0);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduledPayaOtpTransferResponse)) return false;
        ScheduledPayaOtpTransferResponse response = (ScheduledPayaOtpTransferResponse) other;
        // Null-safe comparison: two nulls match, and a null never matches a value.
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) response.mobileNumber)) return false;
        if (!Intrinsics.areEqual(this.timestamp, response.timestamp)) return false;
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) response.clientRequestId)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        String str = this.mobileNumber;
        int iHashCode = str == null ? 0 : str.hashCode();
        Long l = this.timestamp;
        int iHashCode2 = l == null ? 0 : l.hashCode();
        String str2 = this.clientRequestId;
        // Null counts as 0. For example, with only timestamp = 2 the result is (0 * 31 + 2) * 31 +
        // 0 = 62.
        return (iHashCode * 31 + iHashCode2) * 31 + (str2 != null ? str2.hashCode() : 0);
    }
    @Override
    public final String toString() {
        // Printed under the label ScheduledPayaOTPTransferResponseApiEntity, not the class name.
        StringBuilder sb = new StringBuilder("ScheduledPayaOTPTransferResponseApiEntity(mobileNumber=");
        sb.append(this.mobileNumber);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(')');
        return sb.toString();
    }
}

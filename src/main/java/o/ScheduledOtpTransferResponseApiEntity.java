/*
 * Response entity mapped by Gson, with three nullable fields bound to their serialized names. The
 * public no-argument constructor leaves all fields null so Gson can fill them. equals and hashCode
 * both use mobileNumber, timestamp and clientRequestId with null-safe comparison, which keeps the
 * two consistent.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ScheduledOtpTransferResponseApiEntity {
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("timestamp")
    public Long timestamp;

    public ScheduledOtpTransferResponseApiEntity() {
        this((byte) 0);
    }

    /**
     * The byte parameter only tells this overload apart; it chains to the all-null constructor.
     */
    private ScheduledOtpTransferResponseApiEntity(byte b) {
        this(null, null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledOtpTransferResponseApiEntity)) {
            return false;
        }
        ScheduledOtpTransferResponseApiEntity scheduledOtpTransferResponseApiEntity = (ScheduledOtpTransferResponseApiEntity) obj;
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) scheduledOtpTransferResponseApiEntity.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, scheduledOtpTransferResponseApiEntity.timestamp)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.clientRequestId, (Object) scheduledOtpTransferResponseApiEntity.clientRequestId);
    }

    /**
     * Combines the fields in order mobileNumber, timestamp, clientRequestId, multiplying by 31
     * each step, with null counted as 0; all-null fields give 0. Both branches use the same
     * formula, and the null-timestamp branch adds 0 for it.
     */
    public final int hashCode() {
        int i;
        String str = this.mobileNumber;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        Long l = this.timestamp;
        if (l == null) {
            i = (i * 31) + i2;
            str = this.clientRequestId;
            if (str != null) {
                i2 = str.hashCode();
            }
            return (i * 31) + i2;
        }
        i = (i * 31) + l.hashCode();
        str = this.clientRequestId;
        if (str != null) {
            i2 = str.hashCode();
        }
        return (i * 31) + i2;
    }

    /**
     * Null fields print as "null".
     */
    public final String toString() {
        return "ScheduledOTPTransferResponseApiEntity(mobileNumber=" + this.mobileNumber + ", timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ')';
    }

    private ScheduledOtpTransferResponseApiEntity(String str, Long l, String str2) {
        this.mobileNumber = str;
        this.timestamp = l;
        this.clientRequestId = str2;
    }
}

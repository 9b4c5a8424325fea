/*
 * Immutable value holder for an OTP response with a timestamp, client request id, timeout and
 * mobile number, each mapped by Gson's SerializedName to the JSON key of the same name. Every
 * field may be null. equals, hashCode and toString all treat nulls as ordinary values, so two
 * responses match only when all four fields match.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OtpResponseEntity {
    @SerializedName(value = "timestamp")
    public final Long timestamp;
    @SerializedName(value = "clientRequestId")
    public final String clientRequestId;
    @SerializedName(value = "otpTimeout")
    public final String otpTimeout;
    @SerializedName(value = "mobileNumber")
    public final String mobileNumber;

    private OtpResponseEntity(Long timestamp, String clientRequestId, String otpTimeout, String mobileNumber) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.otpTimeout = otpTimeout;
        this.mobileNumber = mobileNumber;
    }

    private OtpResponseEntity(byte b) {
        this((Long) null, (String) null, (String) null, (String) null);
    }

    /**
     * The only public constructor; it chains through the byte overload and leaves all four fields
     * null, so any content comes from Gson filling the fields after construction.
     */
    public OtpResponseEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpResponseEntity)) {
            return false;
        }
        OtpResponseEntity otpResponseEntity = (OtpResponseEntity) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, while a null and a value do
        // not.
        if (!Intrinsics.areEqual((Object) this.timestamp, (Object) otpResponseEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) otpResponseEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.otpTimeout, (Object) otpResponseEntity.otpTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) otpResponseEntity.mobileNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.timestamp;
        int i = 0;
        // Folds the fields in order with multiplier 31, using 0 for null: an instance with every
        // field null hashes to 0, and one with only mobileNumber set hashes to that string's own
        // hash.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.clientRequestId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.otpTimeout;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mobileNumber;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "HarimOtpV2ResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", otpTimeout=" + this.otpTimeout + ", mobileNumber=" + this.mobileNumber + ')';
    }
}

/*
 * Holds an inquiry response mapped by Gson from the keys trackId, sayadId, chequeInquiryStatus,
 * timestamp and clientRequestId. chequeInquiryStatus nests a ChequeInquiryByCreditApiEntity, so
 * equality, hashing and printing go one level deeper through that entity's own methods. The public
 * constructor leaves every field null.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DibaResponseApiEntity {

    @SerializedName("trackId")
    public final String trackId;
    @SerializedName("sayadId")
    public final String sayadId;
    @SerializedName("chequeInquiryStatus")
    public final ChequeInquiryByCreditApiEntity chequeInquiryStatus;
    /**
     * Boxed Long, so it can hold null where a primitive long would read as 0.
     */
    @SerializedName("timestamp")
    public final Long timestamp;
    @SerializedName("clientRequestId")
    public final String clientRequestId;

    /**
     * The byte overload only routes the no-arg constructor to the all-field constructor with
     * nulls.
     */
    private DibaResponseApiEntity(byte ignored) {
        this(null, null, null, null, null);
    }

    private DibaResponseApiEntity(String trackId, String sayadId, ChequeInquiryByCreditApiEntity chequeInquiryStatus, Long timestamp, String clientRequestId) {
        this.trackId = trackId;
        this.sayadId = sayadId;
        this.chequeInquiryStatus = chequeInquiryStatus;
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }

    public DibaResponseApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DibaResponseApiEntity)) {
            return false;
        }
        DibaResponseApiEntity entity = (DibaResponseApiEntity) other;
        if (!Intrinsics.areEqual((Object) this.trackId, (Object) entity.trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sayadId, (Object) entity.sayadId)) {
            return false;
        }
        // Compares the nested entity with its own equals, which includes its account owner status
        // list.
        if (!Intrinsics.areEqual(this.chequeInquiryStatus, entity.chequeInquiryStatus)) {
            return false;
        }
        // Long.equals compares numeric values, so two separately boxed equal timestamps match.
        if (!Intrinsics.areEqual(this.timestamp, entity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) entity.clientRequestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier polynomial with nulls as 0. If only timestamp is 5L (hash 5), the
        // running value stays 0 until timestamp makes it 5, and the last step returns 5 × 31 =
        // 155.
        int result = this.trackId == null ? 0 : this.trackId.hashCode();
        result = result * 31 + (this.sayadId == null ? 0 : this.sayadId.hashCode());
        result = result * 31 + (this.chequeInquiryStatus == null ? 0 : this.chequeInquiryStatus.hashCode());
        result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        return result * 31 + (this.clientRequestId != null ? this.clientRequestId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DibaResponseApiEntity(trackId=" + this.trackId + ", sayadId=" + this.sayadId + ", chequeInquiryStatus=" + this.chequeInquiryStatus + ", timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ')';
    }
}

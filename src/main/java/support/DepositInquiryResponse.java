/*
 * Gson-mapped holder for a deposit inquiry reply, with the JSON keys timestamp, clientRequestId
 * and inquiryResult, any of which may be null. Equality, hashing and the text form all use these
 * same three fields, so instances with equal fields compare equal and hash alike.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DepositInquiryResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("inquiryResult")
    public DepositInquiryResult inquiryResult;

    /**
     * Only reached from the public no-argument constructor, and leaves all three fields null so
     * Gson or a caller can fill them afterwards.
     */
    private DepositInquiryResponse(byte b) {
        this(null, null, null);
    }

    private DepositInquiryResponse(Long l, String str, DepositInquiryResult inquiryResult) {
        this.timestamp = l;
        this.clientRequestId = str;
        this.inquiryResult = inquiryResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositInquiryResponse)) {
            return false;
        }
        DepositInquiryResponse depositInquiryResponse = (DepositInquiryResponse) obj;
        // Intrinsics.areEqual counts two nulls as equal, so null fields compare without a
        // NullPointerException.
        if (!Intrinsics.areEqual(this.timestamp, depositInquiryResponse.timestamp) || !Intrinsics.areEqual(this.clientRequestId, depositInquiryResponse.clientRequestId) || !Intrinsics.areEqual(this.inquiryResult, depositInquiryResponse.inquiryResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.timestamp;
        int i = 0;
        // Uses the usual multiply-by-31 combination, with each null field counting as 0. For
        // example, when all fields are null the result is (0*31+0)*31+0 = 0.
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        String str = this.clientRequestId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        DepositInquiryResult inquiryResult = this.inquiryResult;
        if (inquiryResult != null) {
            i = inquiryResult.hashCode();
        }
        return hashCode2 + i;
    }

    public DepositInquiryResponse() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        // For a fresh instance this gives DepositToDepositInquiryResponseApiEntity(timestamp=null,
        // clientRequestId=null, inquiryResult=null).
        StringBuilder append = new StringBuilder("DepositToDepositInquiryResponseApiEntity(timestamp=").append(this.timestamp);
        append.append(", clientRequestId=").append(this.clientRequestId);
        append.append(", inquiryResult=").append(this.inquiryResult);
        append.append(')');
        return append.toString();
    }
}

/*
 * Models the deposit-to-deposit inquiry reply that Gson fills from the JSON keys timestamp,
 * clientRequestId and inquiryResult, with value equality over those three fields. The public
 * no-argument constructor starts timestamp and clientRequestId as null and inquiryResult as a new
 * InquiryResult. A reply without the inquiryResult key therefore keeps that default object instead
 * of null.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SatchelDepositToDepositInquiryResponseApiEntity
{
    /**
     * A boxed Long, so a missing timestamp stays null rather than 0.
     */
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("inquiryResult")
    public InquiryResult inquiryResult;
    
    private SatchelDepositToDepositInquiryResponseApiEntity(final Long timestamp, final String clientRequestId, final InquiryResult inquiryResult) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.inquiryResult = inquiryResult;
    }
    
    public SatchelDepositToDepositInquiryResponseApiEntity() {
        this(null, null, new InquiryResult((byte)0));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SatchelDepositToDepositInquiryResponseApiEntity)) {
            return false;
        }
        final SatchelDepositToDepositInquiryResponseApiEntity other = (SatchelDepositToDepositInquiryResponseApiEntity)o;
        // Intrinsics.areEqual treats two nulls as equal, so two entities with null timestamps
        // match on that field.
        return Intrinsics.areEqual((Object)this.timestamp, (Object)other.timestamp) && Intrinsics.areEqual((Object)this.clientRequestId, (Object)other.clientRequestId) && Intrinsics.areEqual(this.inquiryResult, other.inquiryResult);
    }
    
    @Override
    public final int hashCode() {
        final Long timestamp = this.timestamp;
        int inquiryResultHash = 0;
        int timestampHash;
        if (timestamp != null) {
            timestampHash = timestamp.hashCode();
        }
        else {
            timestampHash = 0;
        }
        final String clientRequestId = this.clientRequestId;
        int clientRequestIdHash;
        if (clientRequestId != null) {
            clientRequestIdHash = clientRequestId.hashCode();
        }
        else {
            clientRequestIdHash = 0;
        }
        // Combines the fields by 31 with null hashing to 0. For example, hashes 1, 2 and 3 give (1
        // * 31 + 2) * 31 + 3 = 1026.
        final int result = (timestampHash * 31 + clientRequestIdHash) * 31;
        final InquiryResult inquiryResult = this.inquiryResult;
        if (inquiryResult != null) {
            inquiryResultHash = inquiryResult.hashCode();
        }
        return result + inquiryResultHash;
    }
    
    @Override
    public final String toString() {
        // Names each field, giving for example
        // "SatchelDepositToDepositInquiryResponseApiEntity(timestamp=null, clientRequestId=null,
        // inquiryResult=...)".
        final StringBuilder sb = new StringBuilder("SatchelDepositToDepositInquiryResponseApiEntity(timestamp=");
        sb.append(this.timestamp);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(", inquiryResult=");
        sb.append(this.inquiryResult);
        sb.append(')');
        return sb.toString();
    }
}

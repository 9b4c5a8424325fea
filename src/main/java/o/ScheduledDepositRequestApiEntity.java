/*
 * Bundles thirteen nullable values sent as a JSON request, each mapped to a key by Gson's
 * SerializedName. Values enter through the thirteen-argument constructor, whose parameter order
 * differs from the field declaration order: transferId comes first and count last. equals,
 * hashCode and toString all follow the constructor order. The fields are private and have no
 * setters, so apart from reflection such as Gson's an instance keeps its values after
 * construction.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ScheduledDepositRequestApiEntity {
    /**
     * Boxed types let each field be null, and Gson leaves null fields out of the JSON unless it is
     * configured to write nulls.
     */
    @SerializedName("amount")
    private Long amount;
    @SerializedName("count")
    private Integer count;
    @SerializedName("destinationComment")
    private String destinationComment;
    @SerializedName("destinationDepositNumber")
    private String destinationDepositNumber;
    /**
     * An Integer, so null stays distinct from 0; no range is checked in this class.
     */
    @SerializedName("maxRetryIfFailed")
    private Integer maxRetryIfFailed;
    @SerializedName("otp")
    private String otp;
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("period")
    private Integer period;
    /**
     * periodType and the other String fields are stored as given, with no format or value check
     * here.
     */
    @SerializedName("periodType")
    private String periodType;
    @SerializedName("sourceComment")
    private String sourceComment;
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;
    @SerializedName("transferId")
    private String transferId;
    /**
     * startDate is declared last but sits tenth among the constructor parameters, between otp and
     * period.
     */
    @SerializedName("startDate")
    private String startDate;

    /**
     * Yields an instance with every field null by way of the private byte constructor.
     */
    public ScheduledDepositRequestApiEntity() {
        this((byte) 0);
    }

    /**
     * Several positional arguments share a type and can be swapped without a compile error.
     * sourceDepositNumber and destinationDepositNumber are both Strings, as are sourceComment and
     * destinationComment. maxRetryIfFailed, period and count are all Integers.
     */
    public ScheduledDepositRequestApiEntity(String transferId, String sourceDepositNumber, String destinationDepositNumber, Long amount, String sourceComment, String destinationComment, String paymentId, Integer maxRetryIfFailed, String otp, String startDate, Integer period, String periodType, Integer count) {
        this.transferId = transferId;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.sourceComment = sourceComment;
        this.destinationComment = destinationComment;
        this.paymentId = paymentId;
        this.maxRetryIfFailed = maxRetryIfFailed;
        this.otp = otp;
        this.startDate = startDate;
        this.period = period;
        this.periodType = periodType;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check skips the thirteen field comparisons.
        if (this == other) {
            return true;
        }
        if (other instanceof ScheduledDepositRequestApiEntity) {
            ScheduledDepositRequestApiEntity scheduledDepositRequestApiEntity = (ScheduledDepositRequestApiEntity) other;
            // Compares all thirteen fields null-safely in constructor order, stopping at the first
            // difference; two nulls count as equal.
            return Intrinsics.areEqual((Object) this.transferId, (Object) scheduledDepositRequestApiEntity.transferId) && Intrinsics.areEqual((Object) this.sourceDepositNumber, (Object) scheduledDepositRequestApiEntity.sourceDepositNumber) && Intrinsics.areEqual((Object) this.destinationDepositNumber, (Object) scheduledDepositRequestApiEntity.destinationDepositNumber) && Intrinsics.areEqual(this.amount, scheduledDepositRequestApiEntity.amount) && Intrinsics.areEqual((Object) this.sourceComment, (Object) scheduledDepositRequestApiEntity.sourceComment) && Intrinsics.areEqual((Object) this.destinationComment, (Object) scheduledDepositRequestApiEntity.destinationComment) && Intrinsics.areEqual((Object) this.paymentId, (Object) scheduledDepositRequestApiEntity.paymentId) && Intrinsics.areEqual(this.maxRetryIfFailed, scheduledDepositRequestApiEntity.maxRetryIfFailed) && Intrinsics.areEqual((Object) this.otp, (Object) scheduledDepositRequestApiEntity.otp) && Intrinsics.areEqual((Object) this.startDate, (Object) scheduledDepositRequestApiEntity.startDate) && Intrinsics.areEqual(this.period, scheduledDepositRequestApiEntity.period) && Intrinsics.areEqual((Object) this.periodType, (Object) scheduledDepositRequestApiEntity.periodType) && Intrinsics.areEqual(this.count, scheduledDepositRequestApiEntity.count);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String transferId = this.transferId;
        // Each null field contributes 0, so an all-null instance hashes to 0.
        int hashCode = transferId != null ? transferId.hashCode() : 0;
        String sourceDepositNumber = this.sourceDepositNumber;
        int hashCode2 = sourceDepositNumber != null ? sourceDepositNumber.hashCode() : 0;
        String destinationDepositNumber = this.destinationDepositNumber;
        int hashCode3 = destinationDepositNumber != null ? destinationDepositNumber.hashCode() : 0;
        Long amount = this.amount;
        int hashCode4 = amount != null ? amount.hashCode() : 0;
        String sourceComment = this.sourceComment;
        int hashCode5 = sourceComment != null ? sourceComment.hashCode() : 0;
        String destinationComment = this.destinationComment;
        int hashCode6 = destinationComment != null ? destinationComment.hashCode() : 0;
        String paymentId = this.paymentId;
        int hashCode7 = paymentId != null ? paymentId.hashCode() : 0;
        Integer maxRetryIfFailed = this.maxRetryIfFailed;
        int hashCode8 = maxRetryIfFailed != null ? maxRetryIfFailed.hashCode() : 0;
        String otp = this.otp;
        int hashCode9 = otp != null ? otp.hashCode() : 0;
        String startDate = this.startDate;
        int hashCode10 = startDate != null ? startDate.hashCode() : 0;
        Integer period = this.period;
        int hashCode11 = period != null ? period.hashCode() : 0;
        String periodType = this.periodType;
        int hashCode12 = periodType != null ? periodType.hashCode() : 0;
        Integer count = this.count;
        // Folds the thirteen hashes with multiplier 31 and int wraparound. The first field,
        // transferId, is weighted by 31^12, and the last, count, by 1. With only count = 5 set the
        // result is 5; with only period = 1 set it is 31^2 = 961.
        return (((((((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + (count != null ? count.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Writes all thirteen fields in constructor order, and null fields appear as the text
        // null.
        StringBuilder sb = new StringBuilder("ScheduledDepositRequestApiEntity(transferId=");
        sb.append(this.transferId);
        sb.append(", sourceDepositNumber=");
        sb.append(this.sourceDepositNumber);
        sb.append(", destinationDepositNumber=");
        sb.append(this.destinationDepositNumber);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", sourceComment=");
        sb.append(this.sourceComment);
        sb.append(", destinationComment=");
        sb.append(this.destinationComment);
        sb.append(", paymentId=");
        sb.append(this.paymentId);
        sb.append(", maxRetryIfFailed=");
        sb.append(this.maxRetryIfFailed);
        sb.append(", otp=");
        sb.append(this.otp);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", periodType=");
        sb.append(this.periodType);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The byte parameter only separates this signature from the public constructors.
     */
    private ScheduledDepositRequestApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}

/*
 * Gson request body for an advanced search that maps eight fields to the JSON keys named in
 * SerializedName. The public constructor leaves every field null. No method here assigns a field
 * after construction, so values reach the fields only through reflection such as Gson's. equals,
 * hashCode and toString all cover the same eight fields in the same order, so requests with equal
 * values compare equal and hash alike.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PayaAdvancedSearchRequestApiEntity {
    @SerializedName("depositNumber")
    private String depositNumber;
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @SerializedName("status")
    private String status;
    @SerializedName("minAmount")
    private Integer minAmount;
    @SerializedName("maxAmount")
    private Integer maxAmount;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("recordCount")
    private Integer recordCount;

    private PayaAdvancedSearchRequestApiEntity(String depositNumber2, String referenceNumber2, String status2, Integer minAmount2, Integer maxAmount2, String startDate2, String endDate2, Integer recordCount2) {
        this.depositNumber = depositNumber2;
        this.referenceNumber = referenceNumber2;
        this.status = status2;
        this.minAmount = minAmount2;
        this.maxAmount = maxAmount2;
        this.startDate = startDate2;
        this.endDate = endDate2;
        this.recordCount = recordCount2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayaAdvancedSearchRequestApiEntity)) {
            return false;
        }
        PayaAdvancedSearchRequestApiEntity payaAdvancedSearchRequestApiEntity = (PayaAdvancedSearchRequestApiEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so
        // unset fields compare without exceptions.
        if (!Intrinsics.areEqual((Object) this.depositNumber, (Object) payaAdvancedSearchRequestApiEntity.depositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.referenceNumber, (Object) payaAdvancedSearchRequestApiEntity.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.status, (Object) payaAdvancedSearchRequestApiEntity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minAmount, payaAdvancedSearchRequestApiEntity.minAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAmount, payaAdvancedSearchRequestApiEntity.maxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.startDate, (Object) payaAdvancedSearchRequestApiEntity.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.endDate, (Object) payaAdvancedSearchRequestApiEntity.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordCount, payaAdvancedSearchRequestApiEntity.recordCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.depositNumber;
        int i = 0;
        // Folds the fields with multiplier 31 in declaration order, and a null field adds 0; int
        // overflow wraps silently. Example: with only recordCount = 5 set the result is 5, because
        // every earlier term is 0. With only minAmount = 1 set it is 1·31^4 = 923521.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.referenceNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.status;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.minAmount;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.maxAmount;
        int hashCode5 = (hashCode4 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str4 = this.startDate;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.endDate;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Integer num3 = this.recordCount;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode7 + i;
    }

    /**
     * The byte parameter is ignored; it only gives this all-null overload its own signature.
     */
    private PayaAdvancedSearchRequestApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * The only public way to create an instance; every field starts null.
     */
    public PayaAdvancedSearchRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, so a fresh request shows all eight as null.
        StringBuilder sb = new StringBuilder();
        sb.append("PayaAdvancedSearchRequestApiEntity(depositNumber=");
        sb.append(this.depositNumber);
        sb.append(", referenceNumber=");
        sb.append(this.referenceNumber);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", minAmount=");
        sb.append(this.minAmount);
        sb.append(", maxAmount=");
        sb.append(this.maxAmount);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", recordCount=");
        sb.append(this.recordCount);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Response entity for an inquiry, mapped from JSON by Gson through the SerializedName keys. All
 * six fields are public and nullable, and the public constructor leaves every one null. equals,
 * hashCode and toString each cover all six fields in declaration order, so two entities with equal
 * fields are equal and hash alike.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PayaInquiryResponseApiEntity {
    /**
     * The JSON keys match the field names. The annotations keep the mapping tied to these keys
     * even if a field is renamed.
     */
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("needSecondFactor")
    public Boolean needSecondFactor;
    @SerializedName("destinationNames")
    public ArrayList<DestinationNameEntity> destinationNames;
    @SerializedName("transferId")
    public String transferId;
    @SerializedName("accountStatusName")
    public String accountStatusName;

    /**
     * The all-fields constructor is private and is only reached through the byte constructor,
     * which passes nulls.
     */
    private PayaInquiryResponseApiEntity(Long timestamp, String clientRequestId, Boolean needSecondFactor,
                                        ArrayList<DestinationNameEntity> destinationNames, String transferId,
                                        String accountStatusName) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.destinationNames = destinationNames;
        this.transferId = transferId;
        this.accountStatusName = accountStatusName;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The check stops at
     * the first field that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayaInquiryResponseApiEntity)) {
            return false;
        }
        Long l = this.timestamp;
        PayaInquiryResponseApiEntity other = (PayaInquiryResponseApiEntity) obj;
        if (!Intrinsics.areEqual(l, other.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) other.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needSecondFactor, other.needSecondFactor)) {
            return false;
        }
        // The lists are compared with ArrayList.equals, so the order of destination names matters.
        if (!Intrinsics.areEqual(this.destinationNames, other.destinationNames)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transferId, (Object) other.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountStatusName, (Object) other.accountStatusName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long l = this.timestamp;
        int i = 0;
        // Each step adds a field's hash, or 0 for null, and multiplies by 31. With only timestamp
        // = 1 set, the result is 1·31·31·31·31·31 = 28629151; with all fields null, it is 0.
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        String str = this.clientRequestId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.needSecondFactor;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        ArrayList<DestinationNameEntity> list = this.destinationNames;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.transferId;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.accountStatusName;
        // The last field is added without the multiply, which ends the 31-based chain.
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * The byte argument is ignored. It only gives this null-filling constructor a separate
     * signature.
     */
    private PayaInquiryResponseApiEntity(byte b) {
        this((Long) null, (String) null, (Boolean) null, (ArrayList<DestinationNameEntity>) null, (String) null, (String) null);
    }

    /**
     * Leaves every field null; Gson or a caller fills them afterwards.
     */
    public PayaInquiryResponseApiEntity() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        Long l = this.timestamp;
        String str = this.clientRequestId;
        Boolean bool = this.needSecondFactor;
        ArrayList<DestinationNameEntity> list = this.destinationNames;
        String str2 = this.transferId;
        String str3 = this.accountStatusName;
        // Null fields print as "null".
        return "PayaInquiryResponseApiEntity(timestamp=" + l + ", clientRequestId=" + str + ", needSecondFactor=" + bool + ", destinationNames=" + list + ", transferId=" + str2 + ", accountStatusName=" + str3 + ')';
    }
}

/*
 * Gson model for an inquiry response whose six JSON keys map one-to-one to nullable public fields.
 * Objects start with every field null and are filled by assignment. equals, hashCode and toString
 * treat all six fields as the value, so two responses with the same contents compare equal.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PolInquiryResponseApiEntity {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("needSecondFactor")
    public Boolean needSecondFactor;
    @SerializedName("destinationNames")
    public ArrayList<DestinationName> destinationNames;
    @SerializedName("transferId")
    public String transferId;
    @SerializedName("accountStatusName")
    public String accountStatusName;

    /**
     * Delegates with every field null; the byte parameter is not read and only separates this from
     * the public no-arg constructor.
     */
    private PolInquiryResponseApiEntity(byte b) {
        this((Long) null, (String) null, (Boolean) null, (ArrayList) null, (String) null, (String) null);
    }

    private PolInquiryResponseApiEntity(Long l, String str, Boolean bool, ArrayList<DestinationName> arrayList, String str2, String str3) {
        this.timestamp = l;
        this.clientRequestId = str;
        this.needSecondFactor = bool;
        this.destinationNames = arrayList;
        this.transferId = str2;
        this.accountStatusName = str3;
    }

    /**
     * Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals. destinationNames therefore matches only with equal DestinationName elements in
     * the same order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolInquiryResponseApiEntity)) {
            return false;
        }
        PolInquiryResponseApiEntity other = (PolInquiryResponseApiEntity) obj;
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) other.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needSecondFactor, other.needSecondFactor)) {
            return false;
        }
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

    @Override
    public final String toString() {
        return "PolInquiryResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", needSecondFactor=" + this.needSecondFactor + ", destinationNames=" + this.destinationNames + ", transferId=" + this.transferId + ", accountStatusName=" + this.accountStatusName + ')';
    }

    /**
     * Folds the fields in declaration order as h * 31 + next, with 0 for null, wrapping on
     * overflow. With only accountStatusName set to "a" the result is 97; with only timestamp set,
     * its hash is multiplied by 31 five times.
     */
    @Override
    public final int hashCode() {
        Long l = this.timestamp;
        int i = 0;
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        String str = this.clientRequestId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.needSecondFactor;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        ArrayList<DestinationName> arrayList = this.destinationNames;
        int hashCode4 = (hashCode3 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        String str2 = this.transferId;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.accountStatusName;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Gson can call this no-arg constructor when reading, so keys missing from the JSON leave
     * their fields null.
     */
    public PolInquiryResponseApiEntity() {
        this((byte) 0);
    }
}

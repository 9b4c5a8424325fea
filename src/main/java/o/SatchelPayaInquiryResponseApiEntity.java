/*
 * Holds one inquiry response as a mutable value object whose public fields are matched to JSON
 * keys by SerializedName. Its only public constructor leaves every field null except
 * destinationNames, which starts as an empty list. equals compares all six fields, and hashCode
 * combines the same six fields. Both treat null fields as equal to each other, so a partly filled
 * response can still be compared and used as a hash key. toString lists the fields in the order
 * they are declared in the constructor.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class SatchelPayaInquiryResponseApiEntity {
    /**
     * The annotation gives each field's JSON key. The fields are public and may be null, so
     * callers must check them before use.
     */
    @SerializedName("accountStatusName")
    public String accountStatusName;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("destinationNames")
    public ArrayList<DestinationName> destinationNames;
    @SerializedName("needSecondFactor")
    public Boolean needSecondFactor;
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("transferId")
    public String transferId;

    private SatchelPayaInquiryResponseApiEntity(byte b) {
        // Only destinationNames gets a non-null default. Code that iterates it on a freshly built
        // instance sees an empty list, while the other five fields read as null.
        this(null, null, null, new ArrayList(), null, null);
    }

    public SatchelPayaInquiryResponseApiEntity() {
        this((byte) 0);
    }

    /**
     * Parameters are taken in the same order that equals, hashCode and toString use.
     */
    private SatchelPayaInquiryResponseApiEntity(Long timestamp, String clientRequestId, Boolean needSecondFactor, ArrayList<DestinationName> destinationNames, String transferId, String accountStatusName) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.destinationNames = destinationNames;
        this.transferId = transferId;
        this.accountStatusName = accountStatusName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatchelPayaInquiryResponseApiEntity)) {
            return false;
        }
        SatchelPayaInquiryResponseApiEntity satchelPayaInquiryResponseApiEntity = (SatchelPayaInquiryResponseApiEntity) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so fields are
        // compared by value without any null checks here.
        if (!Intrinsics.areEqual(this.timestamp, satchelPayaInquiryResponseApiEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRequestId, satchelPayaInquiryResponseApiEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needSecondFactor, satchelPayaInquiryResponseApiEntity.needSecondFactor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationNames, satchelPayaInquiryResponseApiEntity.destinationNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferId, satchelPayaInquiryResponseApiEntity.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountStatusName, satchelPayaInquiryResponseApiEntity.accountStatusName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long timestamp = this.timestamp;
        int i = 0;
        // Each running total is multiplied by 31 before the next field's hash is added, and a null
        // field adds 0. For the default instance only the empty list adds anything, 1, so the
        // result is (1 × 31) × 31 = 961.
        int hashCode = (timestamp != null ? timestamp.hashCode() : 0) * 31;
        String str = this.clientRequestId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean needSecondFactor = this.needSecondFactor;
        hashCode = (hashCode + (needSecondFactor != null ? needSecondFactor.hashCode() : 0)) * 31;
        ArrayList arrayList = this.destinationNames;
        hashCode = (hashCode + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        str = this.transferId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.accountStatusName;
        if (str != null) {
            i = str.hashCode();
        }
        // The last field is added without a final multiply, which keeps the result consistent with
        // the fields that equals compares.
        return hashCode + i;
    }

    public final String toString() {
        // The output takes the form SatchelPayaInquiryResponseApiEntity(timestamp=…, …), and null
        // fields print as null.
        StringBuilder stringBuilder = new StringBuilder("SatchelPayaInquiryResponseApiEntity(timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", clientRequestId=");
        stringBuilder.append(this.clientRequestId);
        stringBuilder.append(", needSecondFactor=");
        stringBuilder.append(this.needSecondFactor);
        stringBuilder.append(", destinationNames=");
        stringBuilder.append(this.destinationNames);
        stringBuilder.append(", transferId=");
        stringBuilder.append(this.transferId);
        stringBuilder.append(", accountStatusName=");
        stringBuilder.append(this.accountStatusName);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

/*
 * Holds the three Gson-mapped fields of an inquiry response: deposit name, second-factor flag and
 * transfer id. All of them may be null. equals and hashCode compare all three fields by value.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class InquiryResult {
    @SerializedName("depositName")
    public String depositName;
    @SerializedName("needSecondFactor")
    public Boolean needSecondFactor;
    @SerializedName("transferId")
    public String transferId;

    /**
     * The byte argument is ignored; every public constructor ends here with all three fields null.
     */
    public InquiryResult(byte b) {
        this(null, null, null);
    }

    private InquiryResult(String str, Boolean bool, String str2) {
        this.depositName = str;
        this.needSecondFactor = bool;
        this.transferId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // areEqual treats two nulls as equal, so two freshly built instances compare equal.
            if ((obj instanceof InquiryResult) && Intrinsics.areEqual((Object) this.depositName, (Object) ((InquiryResult) obj).depositName) && Intrinsics.areEqual(this.needSecondFactor, ((InquiryResult) obj).needSecondFactor)) {
                return Intrinsics.areEqual((Object) this.transferId, (Object) ((InquiryResult) obj).transferId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.depositName == null ? 0 : this.depositName.hashCode();
        int hashCode2 = this.needSecondFactor == null ? 0 : this.needSecondFactor.hashCode();
        // Null fields count as 0. For example, with only needSecondFactor set to true (Boolean
        // hash 1231), the result is (0*31+1231)*31+0 = 38161.
        return (((hashCode * 31) + hashCode2) * 31) + (this.transferId != null ? this.transferId.hashCode() : 0);
    }

    /**
     * The no-argument form lets Gson and callers create an empty instance.
     */
    public InquiryResult() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        return "InquiryResult(depositName=" + this.depositName + ", needSecondFactor=" + this.needSecondFactor + ", transferId=" + this.transferId + ')';
    }
}

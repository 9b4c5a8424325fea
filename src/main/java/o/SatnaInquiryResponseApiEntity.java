/*
 * Holds the fields of an inquiry response that Gson fills from JSON by the keys in the
 * SerializedName annotations, with every field null until parsed. equals, hashCode and toString
 * compare, hash and print all six fields in constructor order, with null treated as an ordinary
 * value.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class SatnaInquiryResponseApiEntity {
    @SerializedName("accountStatusName")
    public String accountStatusName;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    /**
     * The list is compared with ArrayList.equals, so two responses match only when the lists have
     * the same size and pairwise equal elements in the same order; that in turn depends on how
     * DestinationName defines equals.
     */
    @SerializedName("destinationNames")
    public ArrayList<DestinationName> destinationNames;
    /**
     * A Boolean, so null, false and true are three distinct values for equals. In hashCode, null
     * gives 0 while false and true give 1237 and 1231.
     */
    @SerializedName("needSecondFactor")
    public Boolean needSecondFactor;
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("transferId")
    public String transferId;

    /**
     * The byte argument is unused and only separates this private constructor from the public
     * no-argument one.
     */
    private SatnaInquiryResponseApiEntity(byte b) {
        this(null, null, null, null, null, null);
    }

    private SatnaInquiryResponseApiEntity(Long timestamp, String clientRequestId, Boolean needSecondFactor, ArrayList<DestinationName> destinationNames, String transferId, String accountStatusName) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.destinationNames = destinationNames;
        this.transferId = transferId;
        this.accountStatusName = accountStatusName;
    }

    public SatnaInquiryResponseApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatnaInquiryResponseApiEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, ((SatnaInquiryResponseApiEntity) obj).timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) ((SatnaInquiryResponseApiEntity) obj).clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needSecondFactor, ((SatnaInquiryResponseApiEntity) obj).needSecondFactor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationNames, ((SatnaInquiryResponseApiEntity) obj).destinationNames)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transferId, (Object) ((SatnaInquiryResponseApiEntity) obj).transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountStatusName, (Object) ((SatnaInquiryResponseApiEntity) obj).accountStatusName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long timestamp = this.timestamp;
        int accountStatusNameHash = 0;
        int timestampHash = timestamp != null ? timestamp.hashCode() : 0;
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = clientRequestId != null ? clientRequestId.hashCode() : 0;
        Boolean needSecondFactor = this.needSecondFactor;
        int needSecondFactorHash = needSecondFactor != null ? needSecondFactor.hashCode() : 0;
        ArrayList<DestinationName> destinationNames = this.destinationNames;
        int destinationNamesHash = destinationNames != null ? destinationNames.hashCode() : 0;
        String transferId = this.transferId;
        int transferIdHash = transferId != null ? transferId.hashCode() : 0;
        String accountStatusName = this.accountStatusName;
        if (accountStatusName != null) {
            accountStatusNameHash = accountStatusName.hashCode();
        }
        // Base-31 polynomial of the six field hashes, with null as 0. For example, with only
        // needSecondFactor = true set, the result is 1231 * 31^3 = 1231 * 29791 = 36672721.
        return (((((((((timestampHash * 31) + clientRequestIdHash) * 31) + needSecondFactorHash) * 31) + destinationNamesHash) * 31) + transferIdHash) * 31) + accountStatusNameHash;
    }

    @Override
    public final String toString() {
        // destinationNames prints through the list's own toString, so each element appears as
        // DestinationName renders itself.
        return "SatnaInquiryResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", needSecondFactor=" + this.needSecondFactor + ", destinationNames=" + this.destinationNames + ", transferId=" + this.transferId + ", accountStatusName=" + this.accountStatusName + ')';
    }
}

/*
 * Mutable holder of nine public nullable fields describing one receiver entry, with equals,
 * hashCode and toString over all nine. acceptTransfer and acceptTransferStr are stored
 * independently; the constructor does not derive one from the other.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SayadReceiverModelReport {
    public String name;

    /**
     * The field name is used as given in toString output and in comparisons.
     */
    public String shahabId;

    public String idCode;

    public String idType;

    public String acceptTransferStr;

    public Integer acceptTransfer;

    public String lastActionDate;

    public String idTypeName;

    public String idTitle;

    /**
     * Stores each argument as given; nulls are accepted for every field.
     */
    public SayadReceiverModelReport(String name, String shahabId, String idCode, String idType, String acceptTransferStr, Integer acceptTransfer, String lastActionDate, String idTypeName, String idTitle) {
        this.name = name;
        this.shahabId = shahabId;
        this.idCode = idCode;
        this.idType = idType;
        this.acceptTransferStr = acceptTransferStr;
        this.acceptTransfer = acceptTransfer;
        this.lastActionDate = lastActionDate;
        this.idTypeName = idTypeName;
        this.idTitle = idTitle;
    }

    /**
     * The fields are public and mutable. Changing one after the object is placed in a HashSet or
     * used as a map key changes its hash, so the entry can no longer be found.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SayadReceiverModelReport)) {
            return false;
        }
        SayadReceiverModelReport sayadReceiverModelReport = (SayadReceiverModelReport) obj;
        // Compares the fields in declaration order and stops at the first mismatch. Two nulls
        // count as equal.
        return Intrinsics.areEqual((Object) this.name, (Object) sayadReceiverModelReport.name) && Intrinsics.areEqual((Object) this.shahabId, (Object) sayadReceiverModelReport.shahabId) && Intrinsics.areEqual((Object) this.idCode, (Object) sayadReceiverModelReport.idCode) && Intrinsics.areEqual((Object) this.idType, (Object) sayadReceiverModelReport.idType) && Intrinsics.areEqual((Object) this.acceptTransferStr, (Object) sayadReceiverModelReport.acceptTransferStr) && Intrinsics.areEqual(this.acceptTransfer, sayadReceiverModelReport.acceptTransfer) && Intrinsics.areEqual((Object) this.lastActionDate, (Object) sayadReceiverModelReport.lastActionDate) && Intrinsics.areEqual((Object) this.idTypeName, (Object) sayadReceiverModelReport.idTypeName) && Intrinsics.areEqual((Object) this.idTitle, (Object) sayadReceiverModelReport.idTitle);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Each step adds a field hash and then multiplies by 31, which gives the same result as
        // the usual fold. If only idTypeName is set, with hash 1, the result is 31. If only
        // idTitle is set, with hash 3, the result is 3.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.shahabId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.idCode;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.idType;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.acceptTransferStr;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.acceptTransfer;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        String str6 = this.lastActionDate;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.idTypeName;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.idTitle;
        if (str8 != null) {
            i = str8.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order, printing null for unset ones.
        return "SayadReceiverModelReport(name=" + this.name + ", shahabId=" + this.shahabId + ", idCode=" + this.idCode + ", idType=" + this.idType + ", acceptTransferStr=" + this.acceptTransferStr + ", acceptTransfer=" + this.acceptTransfer + ", lastActionDate=" + this.lastActionDate + ", idTypeName=" + this.idTypeName + ", idTitle=" + this.idTitle + ')';
    }
}

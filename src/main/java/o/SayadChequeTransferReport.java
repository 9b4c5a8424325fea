/*
 * Holds one cheque transfer report as a value object, with fifteen fields and equals, hashCode and
 * toString over all of them. ChequeTransferDao uses the long constructor when rebuilding rows. The
 * short one fixes id at 0L for a report not yet stored, which the DAO's insert turns into a key
 * the table assigns. Two reports are equal only when every field matches, with lists compared
 * element by element.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SayadChequeTransferReport {

    /**
     * 0 marks a report that has no stored key yet; see the short constructor.
     */
    public long id;
    public String customerNumber;

    public String sayadId;
    public String bankCode;
    public String description;
    public String shebaNumber;
    public ArrayList<SignerInfo> signerList;
    public ArrayList<ReceiverInfo>receivers;
    /**
     * Stored in the signers column and labelled signers by toString, with the same element type as
     * receivers.
     */
    public ArrayList<ReceiverInfo> hourlyChartData;
    public String reason;
    public String bankName;
    /**
     * Boxed so that a missing logo stays null rather than 0.
     */
    public Integer bankLogo;

    /**
     * The only final field. All the others are public and can be reassigned, which changes equals
     * and hashCode, so a report must not be changed while it is a key in a hash-based set or map.
     */
    public final String reasonName;
    public String date;
    public String time;

    public SayadChequeTransferReport(
            long id,
            String customerNumber,
            String sayadId,
            String bankCode,
            String description,
            String shebaNumber,
            ArrayList<SignerInfo> signerList,
            ArrayList<ReceiverInfo> receivers,
            ArrayList<ReceiverInfo> hourlyChartData,
            String reason,
            String bankName,
            Integer bankLogo,
            String reasonName,
            String date,
            String time
    ) {
        this.id = id;
        this.customerNumber = customerNumber;
        this.sayadId = sayadId;
        this.bankCode = bankCode;
        this.description = description;
        this.shebaNumber = shebaNumber;
        this.signerList = signerList;
        this.receivers = receivers;
        this.hourlyChartData = hourlyChartData;
        this.reason = reason;
        this.bankName = bankName;
        this.bankLogo = bankLogo;
        this.reasonName = reasonName;
        this.date = date;
        this.time = time;
    }

    /**
     * Delegates with id 0L; its raw ArrayList parameters mean element types are not checked here.
     */
    public SayadChequeTransferReport(
            String customerNumber,
            String sayadId,
            String bankCode,
            String description,
            String shebaNumber,
            ArrayList signerList,
            ArrayList receivers,
            ArrayList hourlyChartData,
            String reason,
            String bankName,
            Integer bankLogo,
            String reasonName,
            String date,
            String time
    ) {
        this(
                0L,
                customerNumber,
                sayadId,
                bankCode,
                description,
                shebaNumber,
                signerList,
                receivers,
                hourlyChartData,
                reason,
                bankName,
                bankLogo,
                reasonName,
                date,
                time
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any field is
        // compared.
        if (!(o instanceof SayadChequeTransferReport)) {
            return false;
        }
        SayadChequeTransferReport report = (SayadChequeTransferReport) o;
        // A fresh report with id 0 never equals the copy read back from the table once that copy
        // carries its assigned key, even with identical content.
        if (id != report.id) {
            return false;
        }
        if (!Intrinsics.areEqual(customerNumber, report.customerNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(sayadId, report.sayadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankCode, report.bankCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, report.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(shebaNumber, report.shebaNumber)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists match
        // when they hold equal elements in the same order.
        if (!Intrinsics.areEqual(signerList, report.signerList)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivers, report.receivers)) {
            return false;
        }
        if (!Intrinsics.areEqual(hourlyChartData, report.hourlyChartData)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, report.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankName, report.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankLogo, report.bankLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(reasonName, report.reasonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, report.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, report.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in equals order as previous * 31 + field hash, using 0 for a null field
        // and letting int overflow wrap. For example, id 0 with every other field null stays 0 at
        // every step and hashes to 0.
        int hashCode = Long.hashCode(id);
        String str = this.customerNumber;
        // i stays 0 when time is null, so a null time adds nothing in the last step.
        int i = 0;
        int hashCode2 = (hashCode * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.sayadId;
        int hashCode3 = (hashCode2 * 31) + (str2 == null ? 0 : str2.hashCode());
        String str3 = this.bankCode;
        int hashCode4 = (hashCode3 * 31) + (str3 == null ? 0 : str3.hashCode());
        String str4 = this.description;
        int hashCode5 = (hashCode4 * 31) + (str4 == null ? 0 : str4.hashCode());
        String str5 = this.shebaNumber;
        int hashCode6 = (hashCode5 * 31) + (str5 == null ? 0 : str5.hashCode());
        ArrayList<SignerInfo> arrayList = this.signerList;
        int hashCode7 = (hashCode6 * 31) + (arrayList == null ? 0 : arrayList.hashCode());
        ArrayList<ReceiverInfo> arrayList2 = this.receivers;
        int hashCode8 = (hashCode7 * 31) + (arrayList2 == null ? 0 : arrayList2.hashCode());
        ArrayList<ReceiverInfo> arrayList3 = this.hourlyChartData;
        int hashCode9 = (hashCode8 * 31) + (arrayList3 == null ? 0 : arrayList3.hashCode());
        String str6 = this.reason;
        int hashCode10 = (hashCode9 * 31) + (str6 == null ? 0 : str6.hashCode());
        String str7 = this.bankName;
        int hashCode11 = (hashCode10 * 31) + (str7 == null ? 0 : str7.hashCode());
        Integer num = this.bankLogo;
        int hashCode12 = (hashCode11 * 31) + (num == null ? 0 : num.hashCode());
        String str8 = this.reasonName;
        int hashCode13 = (hashCode12 * 31) + (str8 == null ? 0 : str8.hashCode());
        String str9 = this.date;
        int hashCode14 = (hashCode13 * 31) + (str9 == null ? 0 : str9.hashCode());
        String str10 = this.time;
        if (str10 != null) {
            i = str10.hashCode();
        }
        return (hashCode14 * 31) + i;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, for example "SayadChequeTransferReport(id=0,
        // customerNumber=null, ...", and null fields show as the word null.
        StringBuilder sb = new StringBuilder("SayadChequeTransferReport(id=").append(id);
        sb.append(", customerNumber=").append(customerNumber);
        sb.append(", sayadId=").append(sayadId);
        sb.append(", bankCode=").append(bankCode);
        sb.append(", description=").append(description);
        sb.append(", shebaNumber=").append(shebaNumber);
        sb.append(", signerList=").append(signerList);
        sb.append(", receivers=").append(receivers);
        sb.append(", signers=").append(hourlyChartData);
        sb.append(", reason=").append(reason);
        sb.append(", bankName=").append(bankName);
        sb.append(", bankLogo=").append(bankLogo);
        sb.append(", reasonName=").append(reasonName);
        sb.append(", date=").append(date);
        sb.append(", time=").append(time);
        sb.append(')');
        return sb.toString();
    }
}

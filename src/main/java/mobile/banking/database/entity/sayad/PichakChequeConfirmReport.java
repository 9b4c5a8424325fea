/*
 * Holds thirteen fields as a mutable value object that can be sent through an Android Parcel: a
 * long, eleven nullable strings and an optional nested ChequeConfirmBeneficiariesReport.
 * writeToParcel and Creator.createFromParcel share one fixed layout: the long first, then seven
 * strings, then a presence flag, then the nested object written inline by its own writer only when
 * it is set, then four more strings. equals and hashCode cover all thirteen fields and compare the
 * nested object by its own field-wise equals, so a parcelled copy equals the original.
 */
package mobile.banking.database.entity.sayad;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PichakChequeConfirmReport implements Parcelable {
    public long id;
    public String sayadId;
    public String bankCode;
    public String chequeStatusStr;
    public String serialNo;
    public String seriesNo;
    public String amount;
    public String dueDate;
    /**
     * May be null. In the parcel it is preceded by an int flag, 0 for absent and 1 for present.
     */
    public ChequeConfirmBeneficiariesReport agent;
    public String description;
    public String customerNumber;
    public String date;
    public String hourlyChartData;

    public PichakChequeConfirmReport(long id, String sayadId, String bankCode, String chequeStatusStr, String serialNo, String seriesNo, String amount, String dueDate, ChequeConfirmBeneficiariesReport agent, String description, String customerNumber, String date, String hourlyChartData) {
        this.id = id;
        this.sayadId = sayadId;
        this.bankCode = bankCode;
        this.chequeStatusStr = chequeStatusStr;
        this.serialNo = serialNo;
        this.seriesNo = seriesNo;
        this.amount = amount;
        this.dueDate = dueDate;
        this.agent = agent;
        this.description = description;
        this.customerNumber = customerNumber;
        this.date = date;
        this.hourlyChartData = hourlyChartData;
    }

    /**
     * Delegates to the full constructor with id 0 and no agent, so callers without those values
     * still get a complete object.
     */
    public PichakChequeConfirmReport(String sayadId, String bankCode, String chequeStatusStr, String serialNo, String seriesNo, String amount, String dueDate, String description, String customerNumber, String date, String hourlyChartData) {
        this(0L, sayadId, bankCode, chequeStatusStr, serialNo, seriesNo, amount, dueDate, null, description, customerNumber, date, hourlyChartData);
    }

    public static final Parcelable.Creator<PichakChequeConfirmReport> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PichakChequeConfirmReport> {
        @Override
        public PichakChequeConfirmReport createFromParcel(Parcel parcel) {
            String header = "";
            Intrinsics.checkNotNullParameter(parcel, header);
            // Reads the long first because writeToParcel writes it first. Every later read depends
            // on this offset being right.
            long id = parcel.readLong();
            String sayadId = parcel.readString();
            String bankCode = parcel.readString();
            String chequeStatusStr = parcel.readString();
            String serialNo = parcel.readString();
            String seriesNo = parcel.readString();
            String amount = parcel.readString();
            String dueDate = parcel.readString();
            // A 0 flag means no agent. Any other value makes the nested Creator consume the
            // agent's four strings from the same parcel before the description is read.
            ChequeConfirmBeneficiariesReport agent = parcel.readInt() == 0 ? null : ChequeConfirmBeneficiariesReport.CREATOR.createFromParcel(parcel);
            String description = parcel.readString();
            String customerNumber = parcel.readString();
            String date = parcel.readString();
            String hourlyChartData = parcel.readString();
            return new PichakChequeConfirmReport(id, sayadId, bankCode, chequeStatusStr, serialNo, seriesNo, amount, dueDate, agent, description, customerNumber, date, hourlyChartData);
        }

        @Override
        public PichakChequeConfirmReport[] newArray(int size) {
            return new PichakChequeConfirmReport[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PichakChequeConfirmReport)) return false;
        PichakChequeConfirmReport that = (PichakChequeConfirmReport) other;
        // id is a primitive, so it is compared directly. Two objects built by the secondary
        // constructor both carry 0 here and can differ only in their other fields.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.sayadId, that.sayadId)) return false;
        if (!Intrinsics.areEqual(this.bankCode, that.bankCode)) return false;
        if (!Intrinsics.areEqual(this.chequeStatusStr, that.chequeStatusStr)) return false;
        if (!Intrinsics.areEqual(this.serialNo, that.serialNo)) return false;
        if (!Intrinsics.areEqual(this.seriesNo, that.seriesNo)) return false;
        if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
        if (!Intrinsics.areEqual(this.dueDate, that.dueDate)) return false;
        if (!Intrinsics.areEqual(this.agent, that.agent)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.customerNumber, that.customerNumber)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        return Intrinsics.areEqual(this.hourlyChartData, that.hourlyChartData);
    }

    @Override
    public int hashCode() {
        // Long.hashCode combines the high and low 32 bits with XOR. So id 0 starts the chain at 0,
        // and id 4294967297, where both halves are 1, also gives 0.
        int result = Long.hashCode(id);
        result = 31 * result + (sayadId == null ? 0 : sayadId.hashCode());
        result = 31 * result + (bankCode == null ? 0 : bankCode.hashCode());
        result = 31 * result + (chequeStatusStr == null ? 0 : chequeStatusStr.hashCode());
        result = 31 * result + (serialNo == null ? 0 : serialNo.hashCode());
        result = 31 * result + (seriesNo == null ? 0 : seriesNo.hashCode());
        result = 31 * result + (amount == null ? 0 : amount.hashCode());
        result = 31 * result + (dueDate == null ? 0 : dueDate.hashCode());
        // Uses the agent's own field-based hash, matching how equals compares agents, so equal
        // reports always hash alike.
        result = 31 * result + (agent == null ? 0 : agent.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (customerNumber == null ? 0 : customerNumber.hashCode());
        result = 31 * result + (date == null ? 0 : date.hashCode());
        result = 31 * result + (hourlyChartData == null ? 0 : hourlyChartData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PichakChequeConfirmReport(" +
                "id=" + id + ", " +
                "sayadId=" + sayadId + ", " +
                "bankCode=" + bankCode + ", " +
                "chequeStatusStr=" + chequeStatusStr + ", " +
                "serialNo=" + serialNo + ", " +
                "seriesNo=" + seriesNo + ", " +
                "amount=" + amount + ", " +
                "dueDate=" + dueDate + ", " +
                "agent=" + agent + ", " +
                "description=" + description + ", " +
                "customerNumber=" + customerNumber + ", " +
                "date=" + date + ", " +
                "time=" + hourlyChartData + ')';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeLong(this.id);
        out.writeString(this.sayadId);
        out.writeString(this.bankCode);
        out.writeString(this.chequeStatusStr);
        out.writeString(this.serialNo);
        out.writeString(this.seriesNo);
        out.writeString(this.amount);
        out.writeString(this.dueDate);
        ChequeConfirmBeneficiariesReport agent = this.agent;
        // The flag must come before the agent and must be written even when the agent is null.
        // Otherwise the reader would take the start of description as the flag.
        if (agent == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Passes the same flags down and appends the agent's four strings directly to this
            // parcel, with no length or marker of its own.
            agent.writeToParcel(out, flags);
        }
        // These four strings follow the agent block, so where they are read from depends on
        // whether an agent was written.
        out.writeString(this.description);
        out.writeString(this.customerNumber);
        out.writeString(this.date);
        out.writeString(this.hourlyChartData);
    }
}

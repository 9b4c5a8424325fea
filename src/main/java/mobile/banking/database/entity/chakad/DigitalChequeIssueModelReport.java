/*
 * Holds one issued digital cheque report, covering the customer and deposit, the sayad id, serial
 * and series numbers, the amount, due date, destination IBAN and reason, plus nested lists of
 * receivers and signers. It implements Parcelable by writing scalar fields in declaration order
 * and embedding each receiver and signer through that model's own writeToParcel.
 * Creator.createFromParcel reads the same sequence back, so any field added, removed or reordered
 * must change both methods together. equals and hashCode compare every field including id, so two
 * reports with equal content but different ids are not equal.
 */
package mobile.banking.database.entity.chakad;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalChequeIssueModelReport implements Parcelable {
    /**
     * Numeric record id, written first in the parcel as a long and compared directly in equals.
     */
    public long id;
    public String customerNumber;
    public String date;
    public String time;
    public String depositNumber;
    public String sayadId;
    public String chequeSerialNumber;
    public String chequeSeriesNumber;
    /**
     * Kept as BigDecimal so the amount keeps its exact scale; it travels through the parcel as a
     * Serializable object rather than as a number.
     */
    public BigDecimal amount;
    public String dueDate;
    public String toIban;
    public String reason;
    public ArrayList<DigitalChequeReceiversModel> receivers;
    public ArrayList<DigitalChequeSignersModel> signers;
    public String description;

    public DigitalChequeIssueModelReport(long id, String customerNumber, String date, String time, String depositNumber, String sayadId, String chequeSerialNumber, String chequeSeriesNumber, BigDecimal amount, String dueDate, String toIban, String reason, ArrayList<DigitalChequeReceiversModel> receivers, ArrayList<DigitalChequeSignersModel> signers, String description) {
        this.id = id;
        this.customerNumber = customerNumber;
        this.date = date;
        this.time = time;
        this.depositNumber = depositNumber;
        this.sayadId = sayadId;
        this.chequeSerialNumber = chequeSerialNumber;
        this.chequeSeriesNumber = chequeSeriesNumber;
        this.amount = amount;
        this.dueDate = dueDate;
        this.toIban = toIban;
        this.reason = reason;
        this.receivers = receivers;
        this.signers = signers;
        this.description = description;
    }

    /**
     * Passes 0 as the id so the caller does not have to choose one; the lists are untyped here and
     * are handed on to the main constructor as they are.
     */
    public DigitalChequeIssueModelReport(String customerNumber, String date, String time, String depositNumber, String sayadId, String chequeSerialNumber, String chequeSeriesNumber, BigDecimal amount, String dueDate, String toIban, String reason, ArrayList receivers, ArrayList signers, String description) {
        this(0, customerNumber, date, time, depositNumber, sayadId, chequeSerialNumber, chequeSeriesNumber, amount, dueDate, toIban, reason, receivers, signers, description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DigitalChequeIssueModelReport)) return false;
        DigitalChequeIssueModelReport that = (DigitalChequeIssueModelReport) other;
        // The id is a primitive long and so is compared with != before the null-tolerant
        // Intrinsics.areEqual checks on the object fields.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.customerNumber, that.customerNumber)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.time, that.time)) return false;
        if (!Intrinsics.areEqual(this.depositNumber, that.depositNumber)) return false;
        if (!Intrinsics.areEqual(this.sayadId, that.sayadId)) return false;
        if (!Intrinsics.areEqual(this.chequeSerialNumber, that.chequeSerialNumber)) return false;
        if (!Intrinsics.areEqual(this.chequeSeriesNumber, that.chequeSeriesNumber)) return false;
        if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
        if (!Intrinsics.areEqual(this.dueDate, that.dueDate)) return false;
        if (!Intrinsics.areEqual(this.toIban, that.toIban)) return false;
        if (!Intrinsics.areEqual(this.reason, that.reason)) return false;
        if (!Intrinsics.areEqual(this.receivers, that.receivers)) return false;
        if (!Intrinsics.areEqual(this.signers, that.signers)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash and then folds each later field with multiplier 31 in
        // declaration order, so the result depends on field order.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.customerNumber.hashCode();
        result = result * 31 + (this.date != null ? this.date.hashCode() : 0);
        result = result * 31 + (this.time != null ? this.time.hashCode() : 0);
        result = result * 31 + (this.depositNumber != null ? this.depositNumber.hashCode() : 0);
        result = result * 31 + (this.sayadId != null ? this.sayadId.hashCode() : 0);
        result = result * 31 + (this.chequeSerialNumber != null ? this.chequeSerialNumber.hashCode() : 0);
        result = result * 31 + (this.chequeSeriesNumber != null ? this.chequeSeriesNumber.hashCode() : 0);
        result = result * 31 + (this.amount != null ? this.amount.hashCode() : 0);
        result = result * 31 + (this.dueDate != null ? this.dueDate.hashCode() : 0);
        result = result * 31 + (this.toIban != null ? this.toIban.hashCode() : 0);
        result = result * 31 + (this.reason != null ? this.reason.hashCode() : 0);
        result = result * 31 + (this.receivers != null ? this.receivers.hashCode() : 0);
        result = result * 31 + (this.signers != null ? this.signers.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DigitalChequeIssueModelReport(" +
                "id=" + this.id + ", " +
                "customerNumber=" + this.customerNumber + ", " +
                "date=" + this.date + ", " +
                "time=" + this.time + ", " +
                "depositNumber=" + this.depositNumber + ", " +
                "sayadId=" + this.sayadId + ", " +
                "chequeSerialNumber=" + this.chequeSerialNumber + ", " +
                "chequeSeriesNumber=" + this.chequeSeriesNumber + ", " +
                "amount=" + this.amount + ", " +
                "dueDate=" + this.dueDate + ", " +
                "toIban=" + this.toIban + ", " +
                "reason=" + this.reason + ", " +
                "receivers=" + this.receivers + ", " +
                "signers=" + this.signers + ", " +
                "description=" + this.description +
                ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is fixed: id, nine strings and the amount, then two more strings, the
        // receivers block, the signers block and description last; createFromParcel reads the same
        // order.
        out.writeLong(this.id);
        out.writeString(this.customerNumber);
        out.writeString(this.date);
        out.writeString(this.time);
        out.writeString(this.depositNumber);
        out.writeString(this.sayadId);
        out.writeString(this.chequeSerialNumber);
        out.writeString(this.chequeSeriesNumber);
        // writeSerializable also accepts null, so a missing amount round-trips as null through the
        // cast in createFromParcel.
        out.writeSerializable(this.amount);
        out.writeString(this.dueDate);
        out.writeString(this.toIban);
        out.writeString(this.reason);
        ArrayList<DigitalChequeReceiversModel> array = this.receivers;
        // Same layout as the signers block below: 0 for a null list, otherwise 1, the size, then
        // each receiver inline; for example, one receiver gives 1, 1 and then that receiver's
        // fields.
        if (array == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(array.size());
            for (DigitalChequeReceiversModel entity : array) {
                entity.writeToParcel(out, flags);
            }
        }
        ArrayList<DigitalChequeSignersModel> array2 = this.signers;
        // The signers block follows right after the last receiver, so the reader must have
        // consumed every receiver before it reaches this flag.
        if (array2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(array2.size());
            for (DigitalChequeSignersModel entity : array2) {
                entity.writeToParcel(out, flags);
            }
        }
        // Written after both list blocks, so it can only be read once both lists have been fully
        // read.
        out.writeString(this.description);
    }

    public static final Parcelable.Creator<DigitalChequeIssueModelReport> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DigitalChequeIssueModelReport> {
        @Override
        public DigitalChequeIssueModelReport createFromParcel(Parcel in) {
            long id = in.readLong();
            String customerNumber = in.readString();
            String date = in.readString();
            String time = in.readString();
            String depositNumber = in.readString();
            String sayadId = in.readString();
            String chequeSerialNumber = in.readString();
            String chequeSeriesNumber = in.readString();
            // Reads the value written by writeSerializable and casts it back to BigDecimal; the
            // cast only holds because writeToParcel wrote this slot as a BigDecimal.
            BigDecimal amount = (BigDecimal) in.readSerializable();
            String dueDate = in.readString();
            String toIban = in.readString();
            String reason = in.readString();
            ArrayList<DigitalChequeReceiversModel> receivers;
            // A 0 flag rebuilds receivers as null rather than as an empty list, which keeps equals
            // true between an original and its parcelled copy.
            if (in.readInt() == 0) {
                receivers = null;
            } else {
                int size = in.readInt();
                receivers = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    receivers.add(DigitalChequeReceiversModel.CREATOR.createFromParcel(in));
                }
            }
            ArrayList<DigitalChequeSignersModel> signers;
            // The signers flag is read at this point in the stream, right after the last receiver
            // record.
            if (in.readInt() == 0) {
                signers = null;
            } else {
                int size2 = in.readInt();
                signers = new ArrayList<>(size2);
                for (int i = 0; i != size2; ++i) {
                    signers.add(DigitalChequeSignersModel.CREATOR.createFromParcel(in));
                }
            }
            String description = in.readString();
            // Uses the full constructor so the id read from the parcel is kept and not reset to 0
            // by the secondary constructor.
            return new DigitalChequeIssueModelReport(id, customerNumber, date, time, depositNumber, sayadId, chequeSerialNumber, chequeSeriesNumber, amount, dueDate, toIban, reason, receivers, signers, description);
        }

        @Override
        public DigitalChequeIssueModelReport[] newArray(int size) {
            return new DigitalChequeIssueModelReport[size];
        }
    }
}

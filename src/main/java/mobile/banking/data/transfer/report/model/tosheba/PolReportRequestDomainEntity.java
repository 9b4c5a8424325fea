/*
 * Holds the filter values of a report request and passes them through an Android Parcel: reference
 * and transaction identifiers, a deposit number, iban and destIban strings, two date strings, two
 * Long amounts, a transaction count and a terminal type. writeToParcel and the nested Creator must
 * agree field by field: seven strings come first, then four nullable numbers, each preceded by an
 * int presence flag. equals and hashCode both cover all eleven fields with null-safe checks, so
 * two instances built from the same values are equal. Every field may be null, and the no-argument
 * constructor builds an instance with all of them null.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PolReportRequestDomainEntity implements Parcelable {

    /**
     * Any field may be null. Null strings pass through Parcel.writeString and come back as null,
     * and null numbers are marked by a 0 flag in the parcel.
     */
    private String referenceNumber;
    private String transactionIdentification;
    private String depositNumber;
    private String iban;
    private String destIban;
    private String dateFrom;
    private String dateTo;
    private Long amountFrom;
    private Long amountTo;
    private Integer numberOfTransactions;
    private Integer terminalType;

    /**
     * Stores each argument as given, with no validation, so any or all of them may be null.
     */
    public PolReportRequestDomainEntity(
        String referenceNumber,
        String transactionIdentification,
        String depositNumber,
        String iban,
        String destIban,
        String dateFrom,
        String dateTo,
        Long amountFrom,
        Long amountTo,
        Integer numberOfTransactions,
        Integer terminalType
    ) {
        this.referenceNumber = referenceNumber;
        this.transactionIdentification = transactionIdentification;
        this.depositNumber = depositNumber;
        this.iban = iban;
        this.destIban = destIban;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.amountFrom = amountFrom;
        this.amountTo = amountTo;
        this.numberOfTransactions = numberOfTransactions;
        this.terminalType = terminalType;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag applies.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that Creator.createFromParcel reads back exactly. If a
     * write is added, removed or reordered here without the same change there, every later read is
     * shifted.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        // Throws NullPointerException when parcel is null, before anything is written.
        Intrinsics.checkNotNull(parcel, "");
        parcel.writeString(this.referenceNumber);
        parcel.writeString(this.transactionIdentification);
        parcel.writeString(this.depositNumber);
        parcel.writeString(this.iban);
        parcel.writeString(this.destIban);
        parcel.writeString(this.dateFrom);
        parcel.writeString(this.dateTo);
        // Nullable numbers are written as a presence flag followed by the value
        if (this.amountFrom == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.amountFrom.longValue());
        }

        // Example: an amountTo of 500 writes int 1 and then long 500. A null amountTo writes only
        // int 0, so the reader sees 0 and reads no value.
        if (this.amountTo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.amountTo.longValue());
        }

        if (this.numberOfTransactions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The Integer is unboxed here, which is why this write sits inside the non-null
            // branch.
            parcel.writeInt(this.numberOfTransactions);
        }

        if (this.terminalType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.terminalType);
        }

    }

    /**
     * Compares fields in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals. Boxed numbers therefore match by value, not identity, and
     * the first field that differs ends the check.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PolReportRequestDomainEntity)) {
            return false;
        } else {
            PolReportRequestDomainEntity entity = (PolReportRequestDomainEntity) other;
            if (!Intrinsics.areEqual(this.referenceNumber, entity.referenceNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionIdentification, entity.transactionIdentification)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depositNumber, entity.depositNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iban, entity.iban)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destIban, entity.destIban)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateFrom, entity.dateFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateTo, entity.dateTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amountFrom, entity.amountFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amountTo, entity.amountTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberOfTransactions, entity.numberOfTransactions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.terminalType, entity.terminalType)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Multiplies the running result by 31 and adds each field's hash, using 0 for a null field, so
     * the all-null instance hashes to 0. It reads the same eleven fields as equals, which keeps
     * equal instances at equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = this.referenceNumber != null ? this.referenceNumber.hashCode() : 0;
        result = result * 31 + (this.transactionIdentification != null ? this.transactionIdentification.hashCode() : 0);
        result = result * 31 + (this.depositNumber != null ? this.depositNumber.hashCode() : 0);
        result = result * 31 + (this.iban != null ? this.iban.hashCode() : 0);
        result = result * 31 + (this.destIban != null ? this.destIban.hashCode() : 0);
        result = result * 31 + (this.dateFrom != null ? this.dateFrom.hashCode() : 0);
        result = result * 31 + (this.dateTo != null ? this.dateTo.hashCode() : 0);
        result = result * 31 + (this.amountFrom != null ? this.amountFrom.hashCode() : 0);
        result = result * 31 + (this.amountTo != null ? this.amountTo.hashCode() : 0);
        result = result * 31 + (this.numberOfTransactions != null ? this.numberOfTransactions.hashCode() : 0);
        return result * 31 + (this.terminalType != null ? this.terminalType.hashCode() : 0);
    }

    public PolReportRequestDomainEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The output labels the destIban field as destIBAN, and null fields print as null.
     */
    @Override
    public final String toString() {
        return "PolReportRequestDomainEntity(referenceNumber=" + this.referenceNumber + ", transactionIdentification=" + this.transactionIdentification + ", depositNumber=" + this.depositNumber + ", iban=" + this.iban + ", destIBAN=" + this.destIban + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", amountFrom=" + this.amountFrom + ", amountTo=" + this.amountTo + ", numberOfTransactions=" + this.numberOfTransactions + ", terminalType=" + this.terminalType + ')';
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final
    Parcelable.Creator<PolReportRequestDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PolReportRequestDomainEntity> {
        @Override
        public PolReportRequestDomainEntity createFromParcel(Parcel source) {
            Intrinsics.checkNotNull(source, "");

            // Java evaluates arguments left to right, so each readInt flag is read just before its
            // value. A nonzero flag reads and boxes the number; a zero flag yields null and reads
            // nothing more for that field.
            return new PolReportRequestDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0 ? (Long) source.readLong() : null,
                source.readInt() != 0 ? (Long) source.readLong() : null,
                source.readInt() != 0 ? (Integer) source.readInt() : null,
                source.readInt() != 0 ? (Integer) source.readInt() : null
            );
        }

        /**
         * Returns an array of the given size with every slot null, for the Parcelable framework to
         * fill.
         */
        @Override
        public PolReportRequestDomainEntity[] newArray(int size) {
            return new PolReportRequestDomainEntity[size];
        }
    }
}

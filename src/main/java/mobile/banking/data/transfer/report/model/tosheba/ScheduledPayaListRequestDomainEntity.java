/*
 * Collects list-query filters and passes them through an Android Parcel: a deposit number, four
 * date strings and two Long amounts. The five strings are written first, then maxAmount and
 * minAmount, each as an int presence flag with the value following only when the flag is 1.
 * Creator reads that exact sequence, so the writer and reader must change together. equals and
 * hashCode cover all seven fields and treat null as a value of its own.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledPayaListRequestDomainEntity implements Parcelable {

    private String depositNumber;
    private String dateFrom;
    private String dateTo;
    private String dateSendFrom;
    private String dateSendTo;
    private Long maxAmount;
    private Long minAmount;

    /**
     * Stores the arguments as given, without comparing the amounts or checking the date strings.
     * Creator passes the parcel values back in this parameter order.
     */
    public ScheduledPayaListRequestDomainEntity(
            String depositNumber,
            String dateFrom,
            String dateTo,
            String dateSendFrom,
            String dateSendTo,
            Long maxAmount,
            Long minAmount) {
        this.depositNumber = depositNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.dateSendFrom = dateSendFrom;
        this.dateSendTo = dateSendTo;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Throws NullPointerException for a null parcel. The long writes below unbox the amounts,
     * which is why each one sits inside its non-null branch.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        Intrinsics.checkNotNull(parcel, "");
        parcel.writeString(this.depositNumber);
        parcel.writeString(this.dateFrom);
        parcel.writeString(this.dateTo);
        parcel.writeString(this.dateSendFrom);
        parcel.writeString(this.dateSendTo);
        // Nullable amounts are written as a presence flag followed by the value
        if (this.maxAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.maxAmount);
        }

        if (this.minAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.minAmount);
        }

    }

    /**
     * Compares the seven fields in declaration order with Intrinsics.areEqual, which is null-safe
     * and compares Long amounts by value. The first field that differs returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduledPayaListRequestDomainEntity)) {
            return false;
        } else {
            ScheduledPayaListRequestDomainEntity entity = (ScheduledPayaListRequestDomainEntity) other;
            if (!Intrinsics.areEqual(this.depositNumber, entity.depositNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateFrom, entity.dateFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateTo, entity.dateTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateSendFrom, entity.dateSendFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateSendTo, entity.dateSendTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxAmount, entity.maxAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minAmount, entity.minAmount)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Multiplies the running result by 31 for each field and adds that field's hash, using 0 for
     * null. Example: with only minAmount set to 5, every earlier step stays 0 and the result is
     * Long.hashCode(5) = 5.
     */
    @Override
    public final int hashCode() {
        int result = this.depositNumber != null ? this.depositNumber.hashCode() : 0;
        result = result * 31 + (this.dateFrom != null ? this.dateFrom.hashCode() : 0);
        result = result * 31 + (this.dateTo != null ? this.dateTo.hashCode() : 0);
        result = result * 31 + (this.dateSendFrom != null ? this.dateSendFrom.hashCode() : 0);
        result = result * 31 + (this.dateSendTo != null ? this.dateSendTo.hashCode() : 0);
        result = result * 31 + (this.maxAmount != null ? this.maxAmount.hashCode() : 0);
        return result * 31 + (this.minAmount != null ? this.minAmount.hashCode() : 0);
    }


    /**
     * Delegates with all seven fields null, which hashes to 0 and parcels as five null strings and
     * two 0 flags.
     */
    public ScheduledPayaListRequestDomainEntity() {
        this(null, null, null, null, null, null, null);
    }

    @Override
    public final String toString() {
        return "ScheduledPayaListRequestDomainEntity(depositNumber=" + this.depositNumber + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", dateSendFrom=" + this.dateSendFrom + ", dateSendTo=" + this.dateSendTo + ", maxAmount=" + this.maxAmount + ", minAmount=" + this.minAmount + ')';
    }

    public static final
    Parcelable.Creator<ScheduledPayaListRequestDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ScheduledPayaListRequestDomainEntity> {
        @Override
        public ScheduledPayaListRequestDomainEntity createFromParcel(Parcel source) {
            Intrinsics.checkNotNull(source, "");

            // Arguments are evaluated left to right, so the five strings are read first. Each
            // amount's flag is read just before its value, and a zero flag yields null without
            // reading a long.
            return new
            ScheduledPayaListRequestDomainEntity(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0 ? (Long) source.readLong() : null,
                    source.readInt() != 0 ? (Long) source.readLong() : null
            );

        }

        /**
         * Returns an array of the given size with every slot null, for the Parcelable framework to
         * fill.
         */
        @Override
        public ScheduledPayaListRequestDomainEntity[] newArray(int size) {
            return new ScheduledPayaListRequestDomainEntity[size];
        }
    }

}

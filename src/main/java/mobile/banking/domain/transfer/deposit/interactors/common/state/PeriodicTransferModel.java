/*
 * Holds the settings of a periodic transfer, a day, a PeriodType, a counter, a start date and an
 * hour, with all but the PeriodType kept as strings, and carries them across Android Parcels.
 * equals compares all five fields and treats two nulls in the same field as equal. hashCode
 * instead calls hashCode on each field directly, so hashing needs all five fields non-null.
 * writeToParcel and Creator.createFromParcel must keep the same five-field order.
 */
package mobile.banking.domain.transfer.deposit.interactors.common.state;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.transfer.deposit.enums.PeriodType;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodicTransferModel implements Parcelable {
    public static final Parcelable.Creator<PeriodicTransferModel> CREATOR = new Creator();
    public String day;
    public PeriodType dayType;
    public String counter;
    public String startDate;
    public String hour;


    /**
     * No null checks are made here; a null value is accepted and only fails later, in
     * writeToParcel for dayType or in hashCode for any field.
     */
    public PeriodicTransferModel(String day, PeriodType dayType, String counter, String startDate, String hour) {
        this.day = day;
        this.dayType = dayType;
        this.counter = counter;
        this.startDate = startDate;
        this.hour = hour;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the five values in field order, each as a string; Creator reads them back in that
     * same order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.day);
        // The enum travels as its constant name. A null dayType throws here, and createFromParcel
        // maps the name back with PeriodType.valueOf, which throws on a name that matches no
        // constant.
        parcel.writeString(this.dayType.name());
        parcel.writeString(this.counter);
        parcel.writeString(this.startDate);
        parcel.writeString(this.hour);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodicTransferModel)) {
            return false;
        }
        PeriodicTransferModel periodicTransferModel = (PeriodicTransferModel) obj;
        if (!Intrinsics.areEqual(this.day, periodicTransferModel.day)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough for dayType.
        if (this.dayType != periodicTransferModel.dayType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counter, periodicTransferModel.counter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, periodicTransferModel.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hour, periodicTransferModel.hour)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31, as h = (((day * 31 + dayType) * 31 + counter) * 31
        // + startDate) * 31 + hour, using each field's hashCode; a null field throws
        // NullPointerException.
        return (((((((this.day.hashCode() * 31) + this.dayType.hashCode()) * 31) + this.counter.hashCode()) * 31) + this.startDate.hashCode()) * 31) + this.hour.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PeriodicTransferModel(day=");
        sb.append(this.day);
        sb.append(", dayType=");
        sb.append(this.dayType);
        sb.append(", counter=");
        sb.append(this.counter);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(')');
        return sb.toString();
    }

    public static final class Creator implements Parcelable.Creator<PeriodicTransferModel> {
        @Override
        public final PeriodicTransferModel createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the five readString calls line up with the
            // five writes: day, dayType's name, counter, startDate, hour.
            return new PeriodicTransferModel(parcel.readString(), PeriodType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PeriodicTransferModel[] newArray(int i) {
            return new PeriodicTransferModel[i];
        }
    }
}

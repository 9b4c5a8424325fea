/*
 * Holds the sixteen inputs of a scheduled deposit transfer as nullable fields and carries them
 * across Android Parcels; besides the transfer parties and amount, the inputs include a retry
 * limit, start date, hour, PeriodType and count. writeToParcel and the nested Creator share one
 * wire layout: strings are written as they are, and each boxed Long, Integer, Boolean or
 * PeriodType is preceded by a 0/1 presence flag, with the enum sent by its constant name. Reading
 * must consume values in exactly the written order. equals and hashCode both cover all sixteen
 * fields, and the no-argument constructor yields an entity whose fields are all null.
 */
package mobile.banking.data.transfer.deposit.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.transfer.deposit.enums.PeriodType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and mutable, so a parceled copy holds the values as they were at the
 * moment writeToParcel ran.
 */
public final class ScheduledDepositRequestDomainEntity implements Parcelable{
    public String transferId;
    public String sourceDepositNumber;
    public String destinationDepositNumber;
    public Long amount;
    public String sourceComment;
    public String destinationComment;
    public String paymentId;
    public Integer maxRetryIfFailed;
    public String otp;
    public String startDate;
    public String hour;
    public Integer hourlyChartData;
    public PeriodType periodType;
    public Integer count;
    public Boolean needSecondFactor;
    public String destinationDepositOwner;

    /**
     * Stores each argument unchanged with no checks; null is valid for every field, including
     * count and maxRetryIfFailed.
     */
    public ScheduledDepositRequestDomainEntity(String transferId, String sourceDepositNumber, String destinationDepositNumber, Long amount, String sourceComment, String destinationComment, String paymentId, Integer maxRetryIfFailed, String otp, String startDate, String hour, Integer hourlyChartData, PeriodType periodType, Integer count, Boolean needSecondFactor, String destinationDepositOwner) {
        this.transferId = transferId;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.sourceComment = sourceComment;
        this.destinationComment = destinationComment;
        this.paymentId = paymentId;
        this.maxRetryIfFailed = maxRetryIfFailed;
        this.otp = otp;
        this.startDate = startDate;
        this.hour = hour;
        this.hourlyChartData = hourlyChartData;
        this.periodType = periodType;
        this.count = count;
        this.needSecondFactor = needSecondFactor;
        this.destinationDepositOwner = destinationDepositOwner;
    }

    // Each set bit in defaultsMask replaces the matching argument (bit 0 = first) with null.
    public ScheduledDepositRequestDomainEntity(String transferId, String sourceDepositNumber, String destinationDepositNumber, Long amount, String sourceComment, String destinationComment, String paymentId, Integer maxRetryIfFailed, String otp, String startDate, String hour, Integer hourlyChartData, PeriodType periodType, Integer count, Boolean needSecondFactor, String destinationDepositOwner, int defaultsMask) {
        // Example: a mask of 0x1000 nulls only periodType, and 0x3000 nulls periodType and count.
        // Arguments whose bit is clear pass through unchanged.
        this((defaultsMask & 1) != 0 ? null : transferId, (defaultsMask & 2) != 0 ? null : sourceDepositNumber,
                (defaultsMask & 4) != 0 ? null : destinationDepositNumber, (defaultsMask & 8) != 0 ? null : amount,
                (defaultsMask & 0x10) != 0 ? null : sourceComment, (defaultsMask & 0x20) != 0 ? null : destinationComment,
                (defaultsMask & 0x40) != 0 ? null : paymentId, (defaultsMask & 0x80) != 0 ? null : maxRetryIfFailed,
                (defaultsMask & 0x100) != 0 ? null : otp, (defaultsMask & 0x200) != 0 ? null : startDate,
                (defaultsMask & 0x400) != 0 ? null : hour, (defaultsMask & 0x800) != 0 ? null : hourlyChartData,
                (defaultsMask & 0x1000) != 0 ? null : periodType, (defaultsMask & 0x2000) != 0 ? null : count,
                (defaultsMask & 0x4000) != 0 ? null : needSecondFactor,
                (defaultsMask & 0x8000) != 0 ? null : destinationDepositOwner);
    }

    /**
     * The field order here is the wire format, and Creator.createFromParcel reads in the same
     * sequence. Adding or moving a field therefore means changing both methods together. flags is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.transferId);
        out.writeString(this.sourceDepositNumber);
        out.writeString(this.destinationDepositNumber);
        if (this.amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.amount);
        }
        out.writeString(this.sourceComment);
        out.writeString(this.destinationComment);
        out.writeString(this.paymentId);
        // The Integer fields maxRetryIfFailed, hourlyChartData and count use the same
        // flag-then-value pattern: a maxRetryIfFailed of 3 writes 1 and then 3, and null writes
        // just 0.
        if (this.maxRetryIfFailed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.maxRetryIfFailed);
        }
        out.writeString(this.otp);
        out.writeString(this.startDate);
        out.writeString(this.hour);
        if (this.hourlyChartData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.hourlyChartData);
        }
        // The enum is written by name(), so a parcel can be read back only while PeriodType still
        // has a constant of that name; renaming a constant breaks reading of parcels written under
        // the old name.
        if (this.periodType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.periodType.name());
        }
        if (this.count == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.count);
        }
        if (this.needSecondFactor == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.needSecondFactor ? 1 : 0);
        }
        // Last value written; the Creator reads it last, inline as the final constructor argument.
        out.writeString(this.destinationDepositOwner);
    }

    public static final Parcelable.Creator<ScheduledDepositRequestDomainEntity> CREATOR = (Parcelable.Creator) new ScheduledDepositRequestDomainEntity.Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            String transferId = in.readString();
            String sourceDepositNumber = in.readString();
            String destinationDepositNumber = in.readString();
            Long amount = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            String sourceComment = in.readString();
            String destinationComment = in.readString();
            String paymentId = in.readString();
            Integer maxRetryIfFailed = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            String otp = in.readString();
            String startDate = in.readString();
            String hour = in.readString();
            Integer hourlyChartData = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            // PeriodType.valueOf throws IllegalArgumentException when the name matches no
            // constant.
            PeriodType periodType = in.readInt() == 0 ? null : PeriodType.valueOf(in.readString());
            Integer count = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            // The condition is flipped compared with the lines above but means the same thing: a
            // nonzero flag reads the value, and a zero flag gives null.
            Boolean needSecondFactor = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
            // destinationDepositOwner is read inside the argument list. Java evaluates arguments
            // left to right and the fifteen earlier values are already in locals, so this is still
            // the sixteenth read, matching writeToParcel.
            return new ScheduledDepositRequestDomainEntity(transferId, sourceDepositNumber, destinationDepositNumber,
                    amount, sourceComment, destinationComment, paymentId, maxRetryIfFailed, otp, startDate, hour,
                    hourlyChartData, periodType, count, needSecondFactor, in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a null-filled array of the requested length, for unparceling typed arrays.
            return new ScheduledDepositRequestDomainEntity[size];
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and because the class is final, only this exact class
        // passes.
        if (!(o instanceof ScheduledDepositRequestDomainEntity)) return false;

        ScheduledDepositRequestDomainEntity that = (ScheduledDepositRequestDomainEntity) o;
        // Equality covers every field. hashCode uses
        // the same field set, so keep the two in step.
        if (!Intrinsics.areEqual(transferId, that.transferId)) return false;
        if (!Intrinsics.areEqual(sourceDepositNumber, that.sourceDepositNumber)) return false;
        if (!Intrinsics.areEqual(destinationDepositNumber, that.destinationDepositNumber)) return false;
        if (!Intrinsics.areEqual(amount, that.amount)) return false;
        if (!Intrinsics.areEqual(sourceComment, that.sourceComment)) return false;
        if (!Intrinsics.areEqual(destinationComment, that.destinationComment)) return false;
        if (!Intrinsics.areEqual(paymentId, that.paymentId)) return false;
        if (!Intrinsics.areEqual(maxRetryIfFailed, that.maxRetryIfFailed)) return false;
        if (!Intrinsics.areEqual(otp, that.otp)) return false;
        if (!Intrinsics.areEqual(startDate, that.startDate)) return false;
        if (!Intrinsics.areEqual(hour, that.hour)) return false;
        if (!Intrinsics.areEqual(hourlyChartData, that.hourlyChartData)) return false;
        // periodType is compared by identity, which works for enum constants because each has a
        // single instance; two nulls also match.
        if (periodType != that.periodType) return false;
        if (!Intrinsics.areEqual(count, that.count)) return false;
        if (!Intrinsics.areEqual(needSecondFactor, that.needSecondFactor)) return false;
        if (!Intrinsics.areEqual(destinationDepositOwner, that.destinationDepositOwner)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the field's hash, or 0 for null. Example: if only
        // transferId is set, with hash h, the result is h times 31 to the fifteenth power,
        // wrapping on int overflow.
        int result = transferId != null ? transferId.hashCode() : 0;
        result = 31 * result + (sourceDepositNumber != null ? sourceDepositNumber.hashCode() : 0);
        result = 31 * result + (destinationDepositNumber != null ? destinationDepositNumber.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (sourceComment != null ? sourceComment.hashCode() : 0);
        result = 31 * result + (destinationComment != null ? destinationComment.hashCode() : 0);
        result = 31 * result + (paymentId != null ? paymentId.hashCode() : 0);
        result = 31 * result + (maxRetryIfFailed != null ? maxRetryIfFailed.hashCode() : 0);
        result = 31 * result + (otp != null ? otp.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (hour != null ? hour.hashCode() : 0);
        result = 31 * result + (hourlyChartData != null ? hourlyChartData.hashCode() : 0);
        // Enum hashCode is identity-based, so this hash can differ between process runs even
        // though equality between the same values does not change.
        result = 31 * result + (periodType != null ? periodType.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (needSecondFactor != null ? needSecondFactor.hashCode() : 0);
        result = 31 * result + (destinationDepositOwner != null ? destinationDepositOwner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The hourlyChartData value is printed under the label period.
        return "ScheduledDepositRequestDomainEntity(" +
                "transferId=" + transferId +
                ", sourceDepositNumber=" + sourceDepositNumber +
                ", destinationDepositNumber=" + destinationDepositNumber +
                ", amount=" + amount +
                ", sourceComment=" + sourceComment +
                ", destinationComment=" + destinationComment +
                ", paymentId=" + paymentId +
                ", maxRetryIfFailed=" + maxRetryIfFailed +
                ", otp=" + otp +
                ", startDate=" + startDate +
                ", hour=" + hour +
                ", period=" + hourlyChartData +
                ", periodType=" + periodType +
                ", count=" + count +
                ", needSecondFactor=" + needSecondFactor +
                ", destinationDepositOwner=" + destinationDepositOwner +
                ')';
    }

    /**
     * 65535 sets all sixteen mask bits, so every field ends up null whatever is passed in the
     * positional arguments.
     */
    public ScheduledDepositRequestDomainEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

}

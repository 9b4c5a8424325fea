/*
 * Holds all the inputs of a scheduled transfer request to a Sheba number as mutable, nullable
 * fields, and carries them between Android components as a Parcelable. writeToParcel flattens the
 * fields in constructor parameter order, not declaration order. Each boxed number, boolean, the
 * enum and the nested list is preceded by an int presence flag. Creator.createFromParcel reads
 * them back in exactly that order and hands them to the full constructor. equals, hashCode and
 * toString cover the same fields in the same order, so two requests are equal only when every
 * field matches.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import mobile.banking.data.transfer.deposit.enums.PeriodType;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields except two are public and mutable, so values can change after construction; because
 * hashCode reads every field, an instance should not be changed while it is stored as a key in a
 * hash-based collection.
 */
public final class ScheduledPayaRequestDomainEntity implements Parcelable {
    @Nullable
    public String destinationShebaNumber;
    @Nullable
    public Long amount;
    @Nullable
    public String sourceComment;
    @Nullable
    public String destinationComment;
    @Nullable
    public String paymentId;
    @Nullable
    public Integer maxRetryIfFailed;
    @Nullable
    public String otp;
    @Nullable
    public String startDate;
    @Nullable
    public String destBank;
    /**
     * Private, with no accessor in this class; within this class it is read only by equals,
     * hashCode, toString and writeToParcel.
     */
    @Nullable
    private String accountStatusName;
    /**
     * Boxed, so it can hold null as well as true or false; writeToParcel, createFromParcel and
     * hashCode all handle null, and a parcel round trip keeps null distinct from false.
     */
    private Boolean needSecondFactor;
    @Nullable
    public Boolean scheduledTransferAllAmount;
    @Nullable
    public String sourceDeposit;
    @Nullable
    public String hour;
    @Nullable
    public String destinationLastName;
    /**
     * Each element is parceled through its own writeToParcel and rebuilt through
     * DestinationNamesDomainEntity.CREATOR, so its parcel layout must stay in step with this
     * class.
     */
    @Nullable
    public ArrayList<DestinationNamesDomainEntity> destinationNames;
    /**
     * Parceled by constant name, so renaming a constant makes parcels written with the old name
     * fail to read back.
     */
    @Nullable
    public PeriodType periodType;
    @Nullable
    public String destinationFirstName;
    @Nullable
    public ArrayList<String> signedCustomers;
    @Nullable
    public String commissionDepositNumber;
    @Nullable
    public String comment;
    @Nullable
    public Integer period;
    @Nullable
    public Integer count;
    @Nullable
    public String centralBankTransferDetailType;
    @Nullable
    public String transferId;

    /**
     * Stores each argument as given; the two lists are kept by reference, so later changes the
     * caller makes to signedCustomers or destinationNames show up in this object and in its equals
     * and hashCode. This parameter order is the order Creator reads fields back in.
     */
    public ScheduledPayaRequestDomainEntity(@Nullable final String transferId, @Nullable final String sourceDeposit, @Nullable final String destinationShebaNumber, @Nullable final Long amount, @Nullable final String centralBankTransferDetailType, @Nullable final String sourceComment,
                                            @Nullable final String destinationComment, @Nullable final String comment, @Nullable final String paymentId, @Nullable final Integer maxRetryIfFailed, @Nullable final String otp, @Nullable final String startDate, @Nullable final String hour, @Nullable final Integer period,
                                            @Nullable final PeriodType periodType, @Nullable final Integer count, @Nullable final String destinationFirstName, @Nullable final String destinationLastName, @Nullable final ArrayList<String> signedCustomers, @Nullable final String destBank, @Nullable final String commissionDepositNumber,
                                            @Nullable final Boolean scheduledTransferAllAmount, @Nullable final ArrayList<DestinationNamesDomainEntity> destinationNames, @Nullable final String accountStatusName, @Nullable final Boolean needSecondFactor) {
        this.transferId = transferId;
        this.sourceDeposit = sourceDeposit;
        this.destinationShebaNumber = destinationShebaNumber;
        this.amount = amount;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.sourceComment = sourceComment;
        this.destinationComment = destinationComment;
        this.comment = comment;
        this.paymentId = paymentId;
        this.maxRetryIfFailed = maxRetryIfFailed;
        this.otp = otp;
        this.startDate = startDate;
        this.hour = hour;
        this.period = period;
        this.periodType = periodType;
        this.count = count;
        this.destinationFirstName = destinationFirstName;
        this.destinationLastName = destinationLastName;
        this.signedCustomers = signedCustomers;
        this.destBank = destBank;
        this.commissionDepositNumber = commissionDepositNumber;
        this.scheduledTransferAllAmount = scheduledTransferAllAmount;
        this.destinationNames = destinationNames;
        this.accountStatusName = accountStatusName;
        this.needSecondFactor = needSecondFactor;
    }

    /**
     * Shorter form for callers that lack comment, maxRetryIfFailed, signedCustomers, destBank and
     * scheduledTransferAllAmount.
     */
    public ScheduledPayaRequestDomainEntity(@Nullable final String transferId,
                                            @Nullable final String sourceDeposit,
                                            @Nullable final String destinationShebaNumber,
                                            @Nullable final Long amount,
                                            @Nullable final String centralBankTransferDetailType,
                                            @Nullable final String sourceComment,
                                            @Nullable final String destinationComment,
                                            @Nullable final String paymentId,
                                            @Nullable final String otp,
                                            @Nullable final String startDate,
                                            @Nullable final String hour,
                                            @Nullable final Integer period,
                                            @Nullable final PeriodType periodType,
                                            @Nullable final Integer count,
                                            @Nullable final String destinationFirstName,
                                            @Nullable final String destinationLastName,
                                            @Nullable final String commissionDepositNumber,
                                            @Nullable final ArrayList<DestinationNamesDomainEntity> destinationNames,
                                            @Nullable final String accountStatusName,
                                            @Nullable final Boolean needSecondFactor) {
        // Fills those five fields with null; in a parcel they are then written as null strings, a
        // null list or a 0 presence flag.
        this(transferId, sourceDeposit, destinationShebaNumber, amount, centralBankTransferDetailType, sourceComment, destinationComment, null, paymentId, null, otp, startDate, hour, period, periodType, count, destinationFirstName, destinationLastName, null, null, commissionDepositNumber, null, destinationNames, accountStatusName, needSecondFactor);
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class, so the
     * name must not change.
     */
    public static final Parcelable.Creator<ScheduledPayaRequestDomainEntity> CREATOR = new Creator();

    /**
     * Rebuilds a request from a parcel written by writeToParcel, and creates typed arrays for the
     * parcel framework.
     */
    public static final class Creator implements Parcelable.Creator<ScheduledPayaRequestDomainEntity> {
        @Override
        @NonNull
        public final ScheduledPayaRequestDomainEntity createFromParcel(@NonNull final Parcel parcel) {
            // Throws at once if the parcel is null, before any read is attempted.
            Intrinsics.checkNotNullParameter(parcel, "");
            // Each read must match the corresponding write in writeToParcel in type and position;
            // a read out of order shifts every later field and corrupts the object or throws.
            String transferId = parcel.readString();
            String sourceDeposit = parcel.readString();
            String destinationShebaNumber = parcel.readString();
            // Reads a presence flag first. For example, amount 5000 was written as int 1 then long
            // 5000 and comes back as 5000; a null amount was written as int 0 alone, so the
            // readLong is skipped.
            Long amount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String centralBankTransferDetailType = parcel.readString();
            String sourceComment = parcel.readString();
            String destinationComment = parcel.readString();
            String comment = parcel.readString();
            String paymentId = parcel.readString();
            Integer maxRetryIfFailed = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String otp = parcel.readString();
            String startDate = parcel.readString();
            String hour = parcel.readString();
            Integer period = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // valueOf throws IllegalArgumentException if the stored name matches no PeriodType
            // constant.
            PeriodType periodType = parcel.readInt() == 0 ? null : PeriodType.valueOf(parcel.readString());
            Integer count = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String destinationFirstName = parcel.readString();
            String destinationLastName = parcel.readString();
            // createStringArrayList returns null when writeStringList was given a null list, so a
            // null signedCustomers survives the round trip.
            ArrayList<String> signedCustomers = parcel.createStringArrayList();
            String destBank = parcel.readString();
            String commissionDepositNumber = parcel.readString();
            // Two ints: a presence flag and then the value, where any nonzero value becomes true.
            Boolean scheduledTransferAllAmount = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            ArrayList<DestinationNamesDomainEntity> destinationNames;
            // A 0 flag gives a null list, which stays distinct from an empty list, written as flag
            // 1 and size 0.
            if (parcel.readInt() == 0) {
                destinationNames = null;
            } else {
                // The size written before the items sets how many elements the loop reads.
                int size = parcel.readInt();
                destinationNames = new ArrayList<>(size);
                // Ends when index reaches size; the size is taken from the writer's own list size,
                // so it is never negative.
                for (int index = 0; index != size; index++) {
                    destinationNames.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(parcel));
                }
            }
            String accountStatusName = parcel.readString();
            Boolean needSecondFactor = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Passes the values in constructor parameter order, which matches the read order
            // above.
            return new ScheduledPayaRequestDomainEntity(transferId, sourceDeposit, destinationShebaNumber, amount, centralBankTransferDetailType, sourceComment, destinationComment, comment, paymentId, maxRetryIfFailed, otp, startDate, hour, period, periodType, count, destinationFirstName, destinationLastName, signedCustomers, destBank, commissionDepositNumber, scheduledTransferAllAmount, destinationNames, accountStatusName, needSecondFactor);
        }

        @Override
        @NonNull
        public final ScheduledPayaRequestDomainEntity[] newArray(int n) {
            // Returns an array of the requested length with every slot null.
            return new ScheduledPayaRequestDomainEntity[n];
        }
    }

    /**
     * Two requests are equal only when they are the same object, or another instance of this final
     * class whose every field matches.
     */
    @Override
    public final boolean equals(@Nullable final Object other) {
        // The same reference skips all comparisons and returns true.
        if (this != other) {
            // instanceof is false for null, so comparing with null returns false.
            if (!(other instanceof ScheduledPayaRequestDomainEntity)) return false;
            final ScheduledPayaRequestDomainEntity scheduledPayaRequestDomainEntity = (ScheduledPayaRequestDomainEntity) other;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, and null against a value
            // does not.
            if (!Intrinsics.areEqual((Object) this.transferId, (Object) scheduledPayaRequestDomainEntity.transferId)) return false;
            if (!Intrinsics.areEqual((Object) this.sourceDeposit, (Object) scheduledPayaRequestDomainEntity.sourceDeposit)) return false;
            if (!Intrinsics.areEqual((Object) this.destinationShebaNumber, (Object) scheduledPayaRequestDomainEntity.destinationShebaNumber)) return false;
            if (!Intrinsics.areEqual(this.amount, scheduledPayaRequestDomainEntity.amount)) return false;
            if (!Intrinsics.areEqual((Object) this.centralBankTransferDetailType, (Object) scheduledPayaRequestDomainEntity.centralBankTransferDetailType)) return false;
            if (!Intrinsics.areEqual((Object) this.sourceComment, (Object) scheduledPayaRequestDomainEntity.sourceComment)) return false;
            if (!Intrinsics.areEqual((Object) this.destinationComment, (Object) scheduledPayaRequestDomainEntity.destinationComment)) return false;
            if (!Intrinsics.areEqual((Object) this.comment, (Object) scheduledPayaRequestDomainEntity.comment)) return false;
            if (!Intrinsics.areEqual((Object) this.paymentId, (Object) scheduledPayaRequestDomainEntity.paymentId)) return false;
            if (!Intrinsics.areEqual(this.maxRetryIfFailed, scheduledPayaRequestDomainEntity.maxRetryIfFailed)) return false;
            if (!Intrinsics.areEqual((Object) this.otp, (Object) scheduledPayaRequestDomainEntity.otp)) return false;
            if (!Intrinsics.areEqual((Object) this.startDate, (Object) scheduledPayaRequestDomainEntity.startDate)) return false;
            if (!Intrinsics.areEqual((Object) this.hour, (Object) scheduledPayaRequestDomainEntity.hour)) return false;
            if (!Intrinsics.areEqual(this.period, scheduledPayaRequestDomainEntity.period)) return false;
            // Enum constants are single instances, so comparing by reference is enough here, and
            // it also treats two nulls as equal.
            if (this.periodType != scheduledPayaRequestDomainEntity.periodType) return false;
            if (!Intrinsics.areEqual(this.count, scheduledPayaRequestDomainEntity.count)) return false;
            if (!Intrinsics.areEqual((Object) this.destinationFirstName, (Object) scheduledPayaRequestDomainEntity.destinationFirstName)) return false;
            if (!Intrinsics.areEqual((Object) this.destinationLastName, (Object) scheduledPayaRequestDomainEntity.destinationLastName)) return false;
            // ArrayList equality compares element by element in order, so the same names in a
            // different order are not equal.
            if (!Intrinsics.areEqual(this.signedCustomers, scheduledPayaRequestDomainEntity.signedCustomers)) return false;
            if (!Intrinsics.areEqual((Object) this.destBank, (Object) scheduledPayaRequestDomainEntity.destBank)) return false;
            if (!Intrinsics.areEqual((Object) this.commissionDepositNumber, (Object) scheduledPayaRequestDomainEntity.commissionDepositNumber)) return false;
            if (!Intrinsics.areEqual(this.scheduledTransferAllAmount, scheduledPayaRequestDomainEntity.scheduledTransferAllAmount)) return false;
            // Relies on DestinationNamesDomainEntity.equals for each element.
            if (!Intrinsics.areEqual(this.destinationNames, scheduledPayaRequestDomainEntity.destinationNames)) return false;
            if (!Intrinsics.areEqual((Object) this.accountStatusName, (Object) scheduledPayaRequestDomainEntity.accountStatusName)) return false;
            if (!Intrinsics.areEqual(this.needSecondFactor, scheduledPayaRequestDomainEntity.needSecondFactor)) return false;
        }
        return true;
    }

    /**
     * Combines the same fields that equals compares, so equal requests always get equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        // Each later step multiplies the running value by 31 and adds the next field's hash, with
        // 0 for null. For example, transferId "a" and sourceDeposit "b" give 97, then 97 * 31 + 98
        // = 3105. Overflow wraps silently in int arithmetic.
        int hashCode = this.transferId == null ? 0 : this.transferId.hashCode();
        hashCode = hashCode * 31 + (this.sourceDeposit == null ? 0 : this.sourceDeposit.hashCode());
        hashCode = hashCode * 31 + (this.destinationShebaNumber == null ? 0 : this.destinationShebaNumber.hashCode());
        hashCode = hashCode * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        hashCode = hashCode * 31 + (this.centralBankTransferDetailType == null ? 0 : this.centralBankTransferDetailType.hashCode());
        hashCode = hashCode * 31 + (this.sourceComment == null ? 0 : this.sourceComment.hashCode());
        hashCode = hashCode * 31 + (this.destinationComment == null ? 0 : this.destinationComment.hashCode());
        hashCode = hashCode * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        hashCode = hashCode * 31 + (this.paymentId == null ? 0 : this.paymentId.hashCode());
        hashCode = hashCode * 31 + (this.maxRetryIfFailed == null ? 0 : this.maxRetryIfFailed.hashCode());
        hashCode = hashCode * 31 + (this.otp == null ? 0 : this.otp.hashCode());
        hashCode = hashCode * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        hashCode = hashCode * 31 + (this.hour == null ? 0 : this.hour.hashCode());
        hashCode = hashCode * 31 + (this.period == null ? 0 : this.period.hashCode());
        hashCode = hashCode * 31 + (this.periodType == null ? 0 : this.periodType.hashCode());
        hashCode = hashCode * 31 + (this.count == null ? 0 : this.count.hashCode());
        hashCode = hashCode * 31 + (this.destinationFirstName == null ? 0 : this.destinationFirstName.hashCode());
        hashCode = hashCode * 31 + (this.destinationLastName == null ? 0 : this.destinationLastName.hashCode());
        hashCode = hashCode * 31 + (this.signedCustomers == null ? 0 : this.signedCustomers.hashCode());
        hashCode = hashCode * 31 + (this.destBank == null ? 0 : this.destBank.hashCode());
        hashCode = hashCode * 31 + (this.commissionDepositNumber == null ? 0 : this.commissionDepositNumber.hashCode());
        hashCode = hashCode * 31 + (this.scheduledTransferAllAmount == null ? 0 : this.scheduledTransferAllAmount.hashCode());
        hashCode = hashCode * 31 + (this.destinationNames == null ? 0 : this.destinationNames.hashCode());
        hashCode = hashCode * 31 + (this.accountStatusName == null ? 0 : this.accountStatusName.hashCode());
        return hashCode * 31 + (this.needSecondFactor == null ? 0 : this.needSecondFactor.hashCode());
    }

    @Override
    @NonNull
    public final String toString() {
        // Lists every field by name in constructor order; the two lists print through their own
        // toString.
        return "ScheduledPayaRequestDomainEntity(transferId=" + this.transferId + ", sourceDeposit=" + this.sourceDeposit + ", destinationShebaNumber=" + this.destinationShebaNumber + ", amount=" + this.amount + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ", sourceComment=" + this.sourceComment + ", destinationComment=" + this.destinationComment + ", comment=" + this.comment + ", paymentId=" + this.paymentId + ", maxRetryIfFailed=" + this.maxRetryIfFailed + ", otp=" + this.otp + ", startDate=" + this.startDate + ", hour=" + this.hour + ", period=" + this.period + ", periodType=" + this.periodType + ", count=" + this.count + ", destinationFirstName=" + this.destinationFirstName + ", destinationLastName=" + this.destinationLastName + ", signedCustomers=" + this.signedCustomers + ", destBank=" + this.destBank + ", commissionDepositNumber=" + this.commissionDepositNumber + ", scheduledTransferAllAmount=" + this.scheduledTransferAllAmount + ", destinationNames=" + this.destinationNames + ", accountStatusName=" + this.accountStatusName + ", needSecondFactor=" + this.needSecondFactor + ')';
    }

    @Override
    public final int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Writes fields in constructor parameter order; any change here needs the same change in
     * createFromParcel, or stored and passed parcels will read back shifted.
     */
    @Override
    public final void writeToParcel(@NonNull final Parcel parcel, int i) {
        // Throws if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        // Strings need no presence flag, because writeString records null itself and readString
        // returns it.
        parcel.writeString(this.transferId);
        parcel.writeString(this.sourceDeposit);
        parcel.writeString(this.destinationShebaNumber);
        // Nullable values are preceded by a 0/1 presence flag
        if (this.amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.amount);
        }
        parcel.writeString(this.centralBankTransferDetailType);
        parcel.writeString(this.sourceComment);
        parcel.writeString(this.destinationComment);
        parcel.writeString(this.comment);
        parcel.writeString(this.paymentId);
        if (this.maxRetryIfFailed == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.maxRetryIfFailed);
        }
        parcel.writeString(this.otp);
        parcel.writeString(this.startDate);
        parcel.writeString(this.hour);
        if (this.period == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.period);
        }
        if (this.periodType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Writes the constant's name rather than its ordinal, so reordering PeriodType
            // constants does not break reading.
            parcel.writeString(this.periodType.name());
        }
        if (this.count == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.count);
        }
        parcel.writeString(this.destinationFirstName);
        parcel.writeString(this.destinationLastName);
        // writeStringList records a null list itself, so no separate presence flag is written
        // here.
        parcel.writeStringList(this.signedCustomers);
        parcel.writeString(this.destBank);
        parcel.writeString(this.commissionDepositNumber);
        if (this.scheduledTransferAllAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The boolean follows its presence flag as 1 for true and 0 for false.
            parcel.writeInt(this.scheduledTransferAllAmount ? 1 : 0);
        }
        if (this.destinationNames == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size goes before the items so the reader knows how many elements to rebuild.
            parcel.writeInt(this.destinationNames.size());
            for (final DestinationNamesDomainEntity destinationNamesDomainEntity : this.destinationNames) {
                // Each element writes itself inline and gets the same flags this call received.
                destinationNamesDomainEntity.writeToParcel(parcel, i);
            }
        }
        parcel.writeString(this.accountStatusName);
        // needSecondFactor is written last, matching the last read in createFromParcel.
        if (this.needSecondFactor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.needSecondFactor ? 1 : 0);
        }
    }
}

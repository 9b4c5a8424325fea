/*
 * Holds the sixteen inputs of a deposit-to-deposit transfer request as nullable fields and carries
 * them across Android Parcels. writeToParcel and the nested Creator form a matched pair: strings
 * are written as they are, and each boxed Long or Boolean is preceded by a 0/1 presence flag, so
 * the reader must consume values in exactly the written order. equals and hashCode look at the
 * same fifteen fields, while toString prints all sixteen. The no-argument constructor goes through
 * the mask constructor with every bit set, which leaves every field null.
 */
package mobile.banking.data.transfer.deposit.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SatchelDepositToDepositRequestDomainEntity implements Parcelable{
    public String expiredDate;
    public String sourceDepositNumber;
    public String destinationDepositNumber;
    public Long amount;
    public String currencyIsoCode;
    public String otp;
    public String transferId;
    public String sourceComment;
    public String destinationComment;
    public String paymentId;
    public String transactionId;
    public String hourlyChartData;
    public String description;
    public Boolean signSatchel;
    public String destinationDepositOwnerName;
    /**
     * Private, unlike the other fields; in this class it is set only by the main constructor and
     * read by writeToParcel, equals, hashCode and toString.
     */
    private Boolean needSecondFactor;


    /**
     * Stores each argument unchanged with no checks, and null is accepted for every field; the
     * mask constructor and the Creator both end up here.
     */
    public SatchelDepositToDepositRequestDomainEntity(String expiredDate, String sourceDepositNumber, String destinationDepositNumber, Long amount, String currencyIsoCode, String otp, String transferId, String sourceComment, String destinationComment, String paymentId, String transactionId, String hourlyChartData, String description, Boolean signSatchel, String destinationDepositOwnerName, Boolean needSecondFactor) {
        this.expiredDate = expiredDate;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.otp = otp;
        this.transferId = transferId;
        this.sourceComment = sourceComment;
        this.destinationComment = destinationComment;
        this.paymentId = paymentId;
        this.transactionId = transactionId;
        this.hourlyChartData = hourlyChartData;
        this.description = description;
        this.signSatchel = signSatchel;
        this.destinationDepositOwnerName = destinationDepositOwnerName;
        this.needSecondFactor = needSecondFactor;
    }

    // Each set bit in defaultsMask replaces the matching argument (bit 0 = first) with null.
    public SatchelDepositToDepositRequestDomainEntity(String expiredDate, String sourceDepositNumber, String destinationDepositNumber, Long amount, String currencyIsoCode, String otp, String transferId, String sourceComment, String destinationComment, String paymentId, String transactionId, String hourlyChartData, String description, Boolean signSatchel, String destinationDepositOwnerName, Boolean needSecondFactor, int defaultsMask) {
        // Example: a mask of 0x9 (bits 0 and 3) nulls expiredDate and amount, and the other
        // fourteen arguments pass through; 65535 sets all sixteen bits and nulls everything. Bits
        // above 0x8000 have no effect.
        this((defaultsMask & 1) != 0 ? null : expiredDate, (defaultsMask & 2) != 0 ? null : sourceDepositNumber,
                (defaultsMask & 4) != 0 ? null : destinationDepositNumber, (defaultsMask & 8) != 0 ? null : amount,
                (defaultsMask & 0x10) != 0 ? null : currencyIsoCode, (defaultsMask & 0x20) != 0 ? null : otp,
                (defaultsMask & 0x40) != 0 ? null : transferId, (defaultsMask & 0x80) != 0 ? null : sourceComment,
                (defaultsMask & 0x100) != 0 ? null : destinationComment, (defaultsMask & 0x200) != 0 ? null : paymentId,
                (defaultsMask & 0x400) != 0 ? null : transactionId, (defaultsMask & 0x800) != 0 ? null : hourlyChartData,
                (defaultsMask & 0x1000) != 0 ? null : description, (defaultsMask & 0x2000) != 0 ? null : signSatchel,
                (defaultsMask & 0x4000) != 0 ? null : destinationDepositOwnerName,
                (defaultsMask & 0x8000) != 0 ? null : needSecondFactor);
    }

    /**
     * Writes the fields in declaration order. Creator.createFromParcel must read them in the
     * identical order, because a Parcel carries no field names and one shifted value misreads
     * every value after it. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.expiredDate);
        out.writeString(this.sourceDepositNumber);
        out.writeString(this.destinationDepositNumber);
        // Presence flag for the nullable amount: null writes only 0, and 500 writes 1 and then the
        // long 500. Writing the long alone would make null indistinguishable from a number.
        if (this.amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.amount);
        }
        out.writeString(this.currencyIsoCode);
        out.writeString(this.otp);
        out.writeString(this.transferId);
        out.writeString(this.sourceComment);
        out.writeString(this.destinationComment);
        out.writeString(this.paymentId);
        out.writeString(this.transactionId);
        out.writeString(this.hourlyChartData);
        out.writeString(this.description);
        // A set signSatchel takes two ints (1, then 1 for true or 0 for false), and null takes one
        // int (0). This keeps the three states null, false and true distinct across the round
        // trip.
        if (this.signSatchel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.signSatchel ? 1 : 0);
        }
        out.writeString(this.destinationDepositOwnerName);
        if (this.needSecondFactor == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.needSecondFactor ? 1 : 0);
        }
    }

    /**
     * Android finds the unparceling factory through this public static field named CREATOR. The
     * raw-type cast lets the raw nested Creator be stored under the typed field.
     */
    public static final Parcelable.Creator<SatchelDepositToDepositRequestDomainEntity> CREATOR = (Parcelable.Creator) new SatchelDepositToDepositRequestDomainEntity.Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            String expiredDate = in.readString();
            String sourceDepositNumber = in.readString();
            String destinationDepositNumber = in.readString();
            // Reads the presence flag first and consumes the following long only when the flag is
            // nonzero, mirroring writeToParcel.
            Long amount = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            String currencyIsoCode = in.readString();
            String otp = in.readString();
            String transferId = in.readString();
            String sourceComment = in.readString();
            String destinationComment = in.readString();
            String paymentId = in.readString();
            String transactionId = in.readString();
            String hourlyChartData = in.readString();
            String description = in.readString();
            // The outer readInt is the presence flag and the inner readInt is the value; any
            // nonzero value reads as true.
            Boolean signSatchel = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            String destinationDepositOwnerName = in.readString();
            Boolean needSecondFactor = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            return new SatchelDepositToDepositRequestDomainEntity(expiredDate, sourceDepositNumber,
                    destinationDepositNumber, amount, currencyIsoCode, otp, transferId, sourceComment,
                    destinationComment, paymentId, transactionId, hourlyChartData, description, signSatchel,
                    destinationDepositOwnerName, needSecondFactor);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, for when a typed array of these
            // entities is unparceled.
            return new SatchelDepositToDepositRequestDomainEntity[size];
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
        // instanceof also rejects null, and because the class is final, only an instance of this
        // exact class can pass.
        if (!(o instanceof SatchelDepositToDepositRequestDomainEntity)) return false;
        SatchelDepositToDepositRequestDomainEntity that = (SatchelDepositToDepositRequestDomainEntity) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        // destinationDepositOwnerName is not compared, so two requests that differ only in that
        // field are equal.
        if (!Intrinsics.areEqual(expiredDate, that.expiredDate)) return false;
        if (!Intrinsics.areEqual(sourceDepositNumber, that.sourceDepositNumber)) return false;
        if (!Intrinsics.areEqual(destinationDepositNumber, that.destinationDepositNumber)) return false;
        if (!Intrinsics.areEqual(amount, that.amount)) return false;
        if (!Intrinsics.areEqual(currencyIsoCode, that.currencyIsoCode)) return false;
        if (!Intrinsics.areEqual(otp, that.otp)) return false;
        if (!Intrinsics.areEqual(transferId, that.transferId)) return false;
        if (!Intrinsics.areEqual(sourceComment, that.sourceComment)) return false;
        if (!Intrinsics.areEqual(destinationComment, that.destinationComment)) return false;
        if (!Intrinsics.areEqual(paymentId, that.paymentId)) return false;
        if (!Intrinsics.areEqual(transactionId, that.transactionId)) return false;
        if (!Intrinsics.areEqual(hourlyChartData, that.hourlyChartData)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(signSatchel, that.signSatchel)) return false;
        if (!Intrinsics.areEqual(needSecondFactor, that.needSecondFactor)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fifteen fields as equals, multiplying by 31 before each addition and
        // counting null as 0, so an entity with every field null hashes to 0.
        // destinationDepositOwnerName is left out here as well, which keeps equal objects at equal
        // hashes.
        int result = expiredDate != null ? expiredDate.hashCode() : 0;
        result = 31 * result + (sourceDepositNumber != null ? sourceDepositNumber.hashCode() : 0);
        result = 31 * result + (destinationDepositNumber != null ? destinationDepositNumber.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (currencyIsoCode != null ? currencyIsoCode.hashCode() : 0);
        result = 31 * result + (otp != null ? otp.hashCode() : 0);
        result = 31 * result + (transferId != null ? transferId.hashCode() : 0);
        result = 31 * result + (sourceComment != null ? sourceComment.hashCode() : 0);
        result = 31 * result + (destinationComment != null ? destinationComment.hashCode() : 0);
        result = 31 * result + (paymentId != null ? paymentId.hashCode() : 0);
        result = 31 * result + (transactionId != null ? transactionId.hashCode() : 0);
        result = 31 * result + (hourlyChartData != null ? hourlyChartData.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (signSatchel != null ? signSatchel.hashCode() : 0);
        result = 31 * result + (needSecondFactor != null ? needSecondFactor.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields, including destinationDepositOwnerName; the hourlyChartData
        // value appears under the label title.
        return "SatchelDepositToDepositRequestDomainEntity(" +
                "expiredDate=" + expiredDate +
                ", sourceDepositNumber=" + sourceDepositNumber +
                ", destinationDepositNumber=" + destinationDepositNumber +
                ", amount=" + amount +
                ", currencyIsoCode=" + currencyIsoCode +
                ", otp=" + otp +
                ", transferId=" + transferId +
                ", sourceComment=" + sourceComment +
                ", destinationComment=" + destinationComment +
                ", paymentId=" + paymentId +
                ", transactionId=" + transactionId +
                ", title=" + hourlyChartData +
                ", description=" + description +
                ", signSatchel=" + signSatchel +
                ", destinationDepositOwnerName=" + destinationDepositOwnerName +
                ", needSecondFactor=" + needSecondFactor +
                ')';
    }

    /**
     * 65535 is 0xFFFF, which covers all sixteen mask bits, so every argument is replaced by null
     * and the nulls passed here are never read.
     */
    public SatchelDepositToDepositRequestDomainEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

}

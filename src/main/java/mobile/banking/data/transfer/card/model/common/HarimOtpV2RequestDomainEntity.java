/*
 * Describes a version-two one-time-password request, which adds a destination number and a
 * transfer kind to the card number and amount, and ships it through Android Parcels. The amount
 * and transferType fields cannot be written as nullable values directly. writeToParcel therefore
 * puts an int flag before each, and the nested Creator reads the flag before deciding whether to
 * read the value. The write and read sequences must stay identical field by field.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import support.TransferType;

/**
 * Request payload for HarimOtp V2.
 * Fields: cardNumber, amount, destinationNumber, transferType
 */
public final class HarimOtpV2RequestDomainEntity implements Parcelable {
    public final String cardNumber;
    public final Long amount;
    public final String destinationNumber;
    public final TransferType transferType;

    public HarimOtpV2RequestDomainEntity(String cardNumber, Long amount, String destinationNumber, TransferType transferType) {
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.destinationNumber = destinationNumber;
        this.transferType = transferType;
    }

    private HarimOtpV2RequestDomainEntity(byte unused) {
        this((String)null, (Long)null, (String)null, (TransferType)null);
    }

    public HarimOtpV2RequestDomainEntity() {
        // Produces an instance with every field null.
        this((byte) 0);
    }

    @Override
    public String toString() {
        return "HarimOtpV2RequestDomainEntity(cardNumber=" + this.cardNumber + ", amount=" + this.amount + ", destinationNumber=" + this.destinationNumber + ", transferType=" + this.transferType + ")";
    }

    @Override
    public int hashCode() {
        // Applies the same 31-multiplier fold over four fields. The enum contributes its identity
        // hash, which can differ between runs, so this value is not stable across processes.
        return ((((this.cardNumber == null ? 0 : this.cardNumber.hashCode()) * 31 + (this.amount == null ? 0 : this.amount.hashCode())) * 31 + (this.destinationNumber == null ? 0 : this.destinationNumber.hashCode())) * 31 + (this.transferType == null ? 0 : this.transferType.hashCode()));
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HarimOtpV2RequestDomainEntity)) {
            return false;
        }
        final HarimOtpV2RequestDomainEntity that = (HarimOtpV2RequestDomainEntity)other;
        // The enum field is compared with == because each constant is a single instance; null
        // equals only null.
        return Intrinsics.areEqual((Object)this.cardNumber, (Object)that.cardNumber) && Intrinsics.areEqual((Object)this.amount, (Object)that.amount) && Intrinsics.areEqual((Object)this.destinationNumber, (Object)that.destinationNumber) && this.transferType == that.transferType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter((Object)dest, "");
        dest.writeString(this.cardNumber);
        if (this.amount == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeLong(this.amount);
        }
        dest.writeString(this.destinationNumber);
        // The enum travels by its constant name behind the same 0/1 flag as amount: a null type
        // writes just 0, and any other value writes 1 followed by the name.
        if (this.transferType == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeString(this.transferType.name());
        }
    }

    public static final Parcelable.Creator<HarimOtpV2RequestDomainEntity> CREATOR;

    static {
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator<HarimOtpV2RequestDomainEntity> {
        public HarimOtpV2RequestDomainEntity createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter((Object)in, "");
            final String cardNumber = in.readString();
            final Long amount = (in.readInt() == 0) ? null : Long.valueOf(in.readLong());
            final String destinationNumber = in.readString();
            // TransferType.valueOf throws IllegalArgumentException when the written name matches
            // no constant, so renaming a constant breaks parcels written under the old name.
            final TransferType transferType = (in.readInt() == 0) ? null : TransferType.valueOf(in.readString());
            return new HarimOtpV2RequestDomainEntity(cardNumber, amount, destinationNumber, transferType);
        }

        public HarimOtpV2RequestDomainEntity[] newArray(final int size) {
            // Allocates an array of the requested size with all slots null.
            return new HarimOtpV2RequestDomainEntity[size];
        }
    }
}

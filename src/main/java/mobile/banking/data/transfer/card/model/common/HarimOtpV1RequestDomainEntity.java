/*
 * Holds an immutable card number and optional amount for a one-time-password request, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the nested Creator must
 * agree on field order and on the presence flag that guards the nullable amount. equals, hashCode
 * and toString cover both fields and treat null as an ordinary value.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request payload for HarimOtp V1.
 * Contains only cardNumber and amount.
 */
public final class HarimOtpV1RequestDomainEntity implements Parcelable {
    public final String cardNumber;
    public final Long amount;

    public HarimOtpV1RequestDomainEntity(String cardNumber, Long amount) {
        this.cardNumber = cardNumber;
        this.amount = amount;
    }

    private HarimOtpV1RequestDomainEntity(byte unused) {
        this((String)null, (Long)null);
    }

    /**
     * Yields an instance whose two fields are both null, by way of the private byte constructor.
     */
    public HarimOtpV1RequestDomainEntity() {
        this((byte) 0);
    }

    @Override
    public String toString() {
        return "HarimOtpV1RequestDomainEntity(cardNumber=" + this.cardNumber + ", amount=" + this.amount + ")";
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, so an all-null instance gives 0; otherwise the result is 31
        // times the card number hash plus the amount hash, and int overflow wraps silently.
        return ((this.cardNumber == null ? 0 : this.cardNumber.hashCode()) * 31 + (this.amount == null ? 0 : this.amount.hashCode()));
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HarimOtpV1RequestDomainEntity)) {
            return false;
        }
        final HarimOtpV1RequestDomainEntity that = (HarimOtpV1RequestDomainEntity)other;
        return Intrinsics.areEqual((Object)this.cardNumber, (Object)that.cardNumber) && Intrinsics.areEqual((Object)this.amount, (Object)that.amount);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter((Object)dest, "");
        dest.writeString(this.cardNumber);
        // A Parcel has no nullable long, so an int flag comes first: amount 5000 is written as 1
        // then 5000, while null is written as 0 with no long after it.
        if (this.amount == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeLong(this.amount);
        }
    }

    public static final Parcelable.Creator<HarimOtpV1RequestDomainEntity> CREATOR;

    static {
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator<HarimOtpV1RequestDomainEntity> {
        public HarimOtpV1RequestDomainEntity createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter((Object)in, "");
            final String cardNumber = in.readString();
            // Reads the flag before the long, mirroring writeToParcel; a flag of 0 means nothing
            // more was written for amount.
            final Long amount = (in.readInt() == 0) ? null : Long.valueOf(in.readLong());
            return new HarimOtpV1RequestDomainEntity(cardNumber, amount);
        }

        public HarimOtpV1RequestDomainEntity[] newArray(final int size) {
            return new HarimOtpV1RequestDomainEntity[size];
        }
    }
}

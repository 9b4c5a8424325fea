/*
 * Gathers the inputs of a one-time-password request: source and destination card numbers, a card
 * index, an amount, a transaction kind and an approval code, all made Parcelable. Construction can
 * go through a mask-taking constructor that forces any subset of arguments to null, and the
 * no-argument form passes a full mask. Parceling writes the Strings directly and puts a 0/1 flag
 * before the nullable amount and the enum. The nested Creator reads everything back in the same
 * order.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import support.TransactionType;

/**
 * Every field is final and set only in the six-argument constructor, which the other two
 * constructors delegate to.
 */
public final class ShaparakOtpRequestDomainEntity implements Parcelable {
    public final String sourcePAN;
    public final String cardIndex;
    public final Long amount;
    public final String destinationPAN;
    public final TransactionType transactionType;
    public final String approvalCode;

    public ShaparakOtpRequestDomainEntity(String sourcePAN, String cardIndex, Long amount, String destinationPAN, TransactionType transactionType, String approvalCode) {
        this.sourcePAN = sourcePAN;
        this.cardIndex = cardIndex;
        this.amount = amount;
        this.destinationPAN = destinationPAN;
        this.transactionType = transactionType;
        this.approvalCode = approvalCode;
    }

    // Each set bit of defaultsMask replaces the matching argument with null.
    public ShaparakOtpRequestDomainEntity(String sourcePAN, String cardIndex, Long amount, String destinationPAN, TransactionType transactionType, String approvalCode, int defaultsMask) {
        // Example: mask 5 (bits 1 and 4) nulls sourcePAN and amount and keeps the other four
        // arguments; bits above 0x20 are ignored.
        this((defaultsMask & 1) != 0 ? null : sourcePAN, (defaultsMask & 2) != 0 ? null : cardIndex, (defaultsMask & 4) != 0 ? null : amount, (defaultsMask & 8) != 0 ? null : destinationPAN, (defaultsMask & 0x10) != 0 ? null : transactionType, (defaultsMask & 0x20) != 0 ? null : approvalCode);
    }

    public ShaparakOtpRequestDomainEntity() {
        // 63 is 0x3F, which sets all six low bits, so every argument is replaced with null and the
        // null arguments passed here have no effect.
        this((String)null, (String)null, (Long)null, (String)null, (TransactionType)null, (String)null, 63);
    }

    @Override
    public String toString() {
        return "ShaparakOtpRequestDomainEntity(sourcePAN=" + this.sourcePAN + ", cardIndex=" + this.cardIndex + ", amount=" + this.amount + ", destinationPAN=" + this.destinationPAN + ", transactionType=" + this.transactionType + ", approvalCode=" + this.approvalCode + ")";
    }

    @Override
    public int hashCode() {
        // Applies a 31-multiplier fold over six fields. Null fields add 0 and overflow wraps.
        // transactionType contributes the enum's identity hash.
        return ((((((this.sourcePAN == null ? 0 : this.sourcePAN.hashCode()) * 31 + (this.cardIndex == null ? 0 : this.cardIndex.hashCode())) * 31 + (this.amount == null ? 0 : this.amount.hashCode())) * 31 + (this.destinationPAN == null ? 0 : this.destinationPAN.hashCode())) * 31 + (this.transactionType == null ? 0 : this.transactionType.hashCode())) * 31 + (this.approvalCode == null ? 0 : this.approvalCode.hashCode()));
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShaparakOtpRequestDomainEntity)) {
            return false;
        }
        final ShaparakOtpRequestDomainEntity that = (ShaparakOtpRequestDomainEntity)other;
        // transactionType is compared by reference, which is exact for enum constants; the other
        // fields use null-safe equals.
        return Intrinsics.areEqual((Object)this.sourcePAN, (Object)that.sourcePAN) && Intrinsics.areEqual((Object)this.cardIndex, (Object)that.cardIndex) && Intrinsics.areEqual((Object)this.amount, (Object)that.amount) && Intrinsics.areEqual((Object)this.destinationPAN, (Object)that.destinationPAN) && this.transactionType == that.transactionType && Intrinsics.areEqual((Object)this.approvalCode, (Object)that.approvalCode);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter((Object)dest, "");
        dest.writeString(this.sourcePAN);
        dest.writeString(this.cardIndex);
        // A present amount is written as flag 1 then the long, and null as flag 0 alone; for
        // example, 250000 becomes 1, 250000.
        if (this.amount == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeLong(this.amount);
        }
        dest.writeString(this.destinationPAN);
        // Uses the same flag scheme for the enum, which is stored by its constant name.
        if (this.transactionType == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeString(this.transactionType.name());
        }
        // approvalCode is written last, after the enum block, so the reader must consume the enum
        // flag, and the name when the flag is 1, before reading it.
        dest.writeString(this.approvalCode);
    }

    public static final Parcelable.Creator<ShaparakOtpRequestDomainEntity> CREATOR;

    static {
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator<ShaparakOtpRequestDomainEntity> {
        public ShaparakOtpRequestDomainEntity createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter((Object)in, "");
            final String sourcePAN = in.readString();
            final String cardIndex = in.readString();
            final Long amount = (in.readInt() == 0) ? null : Long.valueOf(in.readLong());
            final String destinationPAN = in.readString();
            // valueOf throws IllegalArgumentException for a name that matches no TransactionType
            // constant.
            final TransactionType transactionType = (in.readInt() == 0) ? null : TransactionType.valueOf(in.readString());
            final String approvalCode = in.readString();
            // Calls the six-argument constructor directly, so no mask is applied to the values
            // read.
            return new ShaparakOtpRequestDomainEntity(sourcePAN, cardIndex, amount, destinationPAN, transactionType, approvalCode);
        }

        public ShaparakOtpRequestDomainEntity[] newArray(final int size) {
            return new ShaparakOtpRequestDomainEntity[size];
        }
    }
}

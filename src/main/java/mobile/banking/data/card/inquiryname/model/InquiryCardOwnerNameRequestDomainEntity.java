/*
 * Parcelable value holding the main and helper card numbers of an owner-name inquiry. The fields
 * are written to a Parcel in a fixed order and read back by the nested creator in that same order.
 * equals and hashCode compare both fields null-safely.
 */
package mobile.banking.data.card.inquiryname.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryCardOwnerNameRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<InquiryCardOwnerNameRequestDomainEntity> CREATOR = (Parcelable.Creator) new EntityCreator();
    /**
     * Public and non-final, like mainCardNumber, so callers may reassign either field after
     * construction, which also changes the hashCode.
     */
    public String helperCardNumber;
    public String mainCardNumber;

    public InquiryCardOwnerNameRequestDomainEntity(String mainCardNumber, String helperCardNumber) {
        this.mainCardNumber = mainCardNumber;
        this.helperCardNumber = helperCardNumber;
    }

    // Bit 1 of mask drops the main card number; the helper card number is always null.
    public InquiryCardOwnerNameRequestDomainEntity(String mainCardNumber, int mask) {
        this((mask & 1) != 0 ? null : mainCardNumber, null);
    }

    /**
     * Mask 3 has bit 1 set, so mainCardNumber is dropped as well and both fields start as null.
     */
    public InquiryCardOwnerNameRequestDomainEntity() {
        this(null, 3);
    }

    public static final class EntityCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The two reads must follow the order used in writeToParcel (main first, then helper);
            // swapping them would exchange the two numbers on restore.
            return new InquiryCardOwnerNameRequestDomainEntity(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new InquiryCardOwnerNameRequestDomainEntity[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws when parcel is null; nothing is written in that case.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.mainCardNumber);
        parcel.writeString(this.helperCardNumber);
    }

    public final String toString() {
        return new StringBuilder("InquiryCardOwnerNameRequestDomainEntity(mainCardNumber=").append(this.mainCardNumber).append(", helperCardNumber=").append(this.helperCardNumber).append(')').toString();
    }

    /**
     * A null field contributes 0, so an all-null entity hashes to 0; with only mainCardNumber set
     * the result is 31 times its String hash.
     */
    public final int hashCode() {
        String mainCardNumber = this.mainCardNumber;
        int hashCode = mainCardNumber == null ? 0 : mainCardNumber.hashCode();
        String helperCardNumber = this.helperCardNumber;
        return (hashCode * 31) + (helperCardNumber != null ? helperCardNumber.hashCode() : 0);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two entities built with the no-argument
     * constructor compare equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InquiryCardOwnerNameRequestDomainEntity)) {
            return false;
        }
        InquiryCardOwnerNameRequestDomainEntity inquiryCardOwnerNameRequestDomainEntity = (InquiryCardOwnerNameRequestDomainEntity) other;
        return Intrinsics.areEqual((Object) this.mainCardNumber, (Object) inquiryCardOwnerNameRequestDomainEntity.mainCardNumber) && Intrinsics.areEqual((Object) this.helperCardNumber, (Object) inquiryCardOwnerNameRequestDomainEntity.helperCardNumber);
    }
}

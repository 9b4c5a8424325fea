/*
 * Parcelable value pairing an activation's pin1 with a card number. Both fields are final, so
 * withCardNumber produces a changed copy instead of mutating the original. writeToParcel and the
 * creator share the order pin1, then cardNumber, and equals and hashCode compare both fields
 * null-safely.
 */
package mobile.banking.data.card.issue.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IssueCardActivationResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<IssueCardActivationResponseDomainEntity> CREATOR = (Parcelable.Creator) new EntityCreator();
    public final String cardNumber;
    public final String pin1;

    public IssueCardActivationResponseDomainEntity(String pin1, String cardNumber) {
        this.pin1 = pin1;
        this.cardNumber = cardNumber;
    }

    // Bit 1 of mask drops pin1; the card number is always null.
    public IssueCardActivationResponseDomainEntity(String pin1, int mask) {
        this((mask & 1) != 0 ? null : pin1, null);
    }

    /**
     * Builds a new entity that keeps the given entity's pin1 and takes the new cardNumber; the
     * source is left unchanged. For example, an entity with pin1 "a" and cardNumber null yields
     * pin1 "a" with the supplied number.
     */
    public static IssueCardActivationResponseDomainEntity withCardNumber(IssueCardActivationResponseDomainEntity issueCardActivationResponseDomainEntity, String cardNumber) {
        // Throws a NullPointerException when the source entity is null, because its pin1 is read.
        return new IssueCardActivationResponseDomainEntity(issueCardActivationResponseDomainEntity.pin1, cardNumber);
    }

    /**
     * Mask 3 has bit 1 set, so pin1 is dropped too and both fields are null.
     */
    public IssueCardActivationResponseDomainEntity() {
        this(null, 3);
    }

    public static final class EntityCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads pin1 first and cardNumber second, mirroring writeToParcel; reversing them
            // would swap the PIN and the number on restore.
            return new IssueCardActivationResponseDomainEntity(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new IssueCardActivationResponseDomainEntity[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.pin1);
        parcel.writeString(this.cardNumber);
    }

    public final String toString() {
        return new StringBuilder("IssueCardActivationResponseDomainEntity(pin1=").append(this.pin1).append(", cardNumber=").append(this.cardNumber).append(')').toString();
    }

    /**
     * With pin1 null and cardNumber set, the result is just the card number's hash, because the
     * first term is 0 times 31.
     */
    public final int hashCode() {
        String pin1 = this.pin1;
        int hashCode = pin1 == null ? 0 : pin1.hashCode();
        String cardNumber = this.cardNumber;
        return (hashCode * 31) + (cardNumber != null ? cardNumber.hashCode() : 0);
    }

    /**
     * Both fields must be equal, with null equal to null, so two entities built by the no-argument
     * constructor compare equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssueCardActivationResponseDomainEntity)) {
            return false;
        }
        IssueCardActivationResponseDomainEntity issueCardActivationResponseDomainEntity = (IssueCardActivationResponseDomainEntity) other;
        return Intrinsics.areEqual((Object) this.pin1, (Object) issueCardActivationResponseDomainEntity.pin1) && Intrinsics.areEqual((Object) this.cardNumber, (Object) issueCardActivationResponseDomainEntity.cardNumber);
    }
}

/*
 * Holds the four card values sent to confirm a source card (card number, second PIN, CVV2 and
 * expiry date) as a value object that can be passed between Android components through a Parcel.
 * Any of the four may be null. equals, hashCode and toString each walk the fields in constructor
 * order. writeToParcel and the Creator must keep that same order, so that a round trip rebuilds an
 * equal object.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SourceCardConfirmRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<SourceCardConfirmRequestDomainEntity> CREATOR = new Creator();
    /**
     * Only cardNumber is final, so the other three can be reassigned after construction.
     * Reassigning one changes hashCode, so an instance must not be changed while it is a key in a
     * hash-based collection.
     */
    public String expireDate;
    public final String cardNumber;
    public String cvv2;
    public String secondPin;

    public SourceCardConfirmRequestDomainEntity(String cardNumber, String secondPin, String cvv2, String expireDate) {
        this.cardNumber = cardNumber;
        this.secondPin = secondPin;
        this.cvv2 = cvv2;
        this.expireDate = expireDate;
    }

    // Each bit set in mask replaces the matching argument with null
    public SourceCardConfirmRequestDomainEntity(String cardNumber, String secondPin, String cvv2, String expireDate, int mask) {
        // Example: mask 5 sets bits 1 and 4, so cardNumber and cvv2 become null while secondPin
        // and expireDate keep the values passed.
        this((mask & 1) != 0 ? null : cardNumber,
                (mask & 2) != 0 ? null : secondPin,
                (mask & 4) != 0 ? null : cvv2,
                (mask & 8) != 0 ? null : expireDate);
    }

    public SourceCardConfirmRequestDomainEntity() {
        // 15 sets all four bits, so every field ends up null and the resulting instance hashes to
        // 0.
        this(null, null, null, null, 15);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SourceCardConfirmRequestDomainEntity)) {
            return false;
        } else {
            SourceCardConfirmRequestDomainEntity entity = (SourceCardConfirmRequestDomainEntity)obj;
            if (!Intrinsics.areEqual(this.cardNumber, entity.cardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondPin, entity.secondPin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cvv2, entity.cvv2)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.expireDate, entity.expireDate);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.cardNumber;
        int hash = 0;
        int cardNumberHash;
        if (value == null) {
            cardNumberHash = 0;
        } else {
            cardNumberHash = value.hashCode();
        }

        String field = this.secondPin;
        int secondPinHash;
        if (field == null) {
            secondPinHash = 0;
        } else {
            secondPinHash = field.hashCode();
        }

        field = this.cvv2;
        int cvv2Hash;
        if (field == null) {
            cvv2Hash = 0;
        } else {
            cvv2Hash = field.hashCode();
        }

        field = this.expireDate;
        if (field != null) {
            hash = field.hashCode();
        }

        // Folds the fields with a multiplier of 31 in constructor order, and a null field adds 0.
        // Int overflow wraps silently, so large intermediate products are expected.
        return (((cardNumberHash * 31 + secondPinHash) * 31 + cvv2Hash) * 31) + hash;
    }

    @Override
    public String toString() {
        return "SourceCardConfirmRequestDomainEntity(cardNumber=" + this.cardNumber +
                ", secondPin=" + this.secondPin +
                ", cvv2=" + this.cvv2 +
                ", expireDate=" + this.expireDate +
                ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Throws before anything is written if out is null.
        Intrinsics.checkNotNullParameter(out, "");
        // This order is the wire format. createFromParcel reads the four strings back in exactly
        // this sequence, so reordering only one side swaps field values, for example cvv2 into
        // secondPin.
        out.writeString(this.cardNumber);
        out.writeString(this.secondPin);
        out.writeString(this.cvv2);
        out.writeString(this.expireDate);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            // Java evaluates arguments left to right, so the four reads fill cardNumber,
            // secondPin, cvv2 and expireDate in the order they were written.
            return new SourceCardConfirmRequestDomainEntity(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SourceCardConfirmRequestDomainEntity[size];
        }
    }
}

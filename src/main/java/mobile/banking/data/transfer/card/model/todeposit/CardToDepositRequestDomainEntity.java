/*
 * Describes a card-to-deposit transfer request and passes it between components as a Parcelable.
 * It holds the card number and nested source card details, the destination deposit, the amount,
 * descriptions and an authorization reference. Besides the full constructor, a mask-driven
 * constructor lets callers supply only some values and default the rest; the no-argument
 * constructor uses it with every bit set. The nested source card is parcelled inline behind a
 * presence flag and rebuilt through its own CREATOR, so its data sits in the middle of this
 * object's stream. Reading and writing must follow the same nine-field order for the stream to
 * decode.
 */
package mobile.banking.data.transfer.card.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CardToDepositRequestDomainEntity implements Parcelable {
    public final String transferId;
    public final String cardNumber;
    /**
     * Compared through its equals, hashed through its hashCode and printed through its toString.
     */
    public final SourceCardConfirmRequestDomainEntity sourceCard;
    public final String destinationDepositNumber;
    /**
     * Boxed so that a missing amount is null rather than 0; it is parcelled behind a presence
     * flag.
     */
    public final Long amount;
    public final String transferFromDesc;
    public final String transferToDesc;
    public final String destinationDepositName;
    public final Long authorizeReferenceNumber;

    public CardToDepositRequestDomainEntity(String transferId, String cardNumber, SourceCardConfirmRequestDomainEntity sourceCard,
                                            String destinationDepositNumber, Long amount, String transferFromDesc,
                                            String transferToDesc, String destinationDepositName, Long authorizeReferenceNumber) {
        this.transferId = transferId;
        this.cardNumber = cardNumber;
        this.sourceCard = sourceCard;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.transferFromDesc = transferFromDesc;
        this.transferToDesc = transferToDesc;
        this.destinationDepositName = destinationDepositName;
        this.authorizeReferenceNumber = authorizeReferenceNumber;
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public CardToDepositRequestDomainEntity(String transferId, String cardNumber, SourceCardConfirmRequestDomainEntity sourceCard,
                                            String destinationDepositNumber, Long amount, String transferFromDesc,
                                            String transferToDesc, String destinationDepositName, Long authorizeReferenceNumber,
                                            int mask) {
        // Bits follow parameter order, from 1 for transferId to 0x100 for
        // authorizeReferenceNumber. Example: mask 0x110 nulls amount and authorizeReferenceNumber
        // and keeps the other seven arguments. A set bit 4 yields a new source card object rather
        // than null, unlike every other field. The last test is written with == 0 but has the same
        // effect as the others.
        this((mask & 1) != 0 ? null : transferId, (mask & 2) != 0 ? null : cardNumber,
                (mask & 4) != 0 ? new SourceCardConfirmRequestDomainEntity(null, null, null, null, 15) : sourceCard,
                (mask & 8) != 0 ? null : destinationDepositNumber, (mask & 0x10) != 0 ? null : amount,
                (mask & 0x20) != 0 ? null : transferFromDesc, (mask & 0x40) != 0 ? null : transferToDesc,
                (mask & 0x80) != 0 ? null : destinationDepositName, (mask & 0x100) == 0 ? authorizeReferenceNumber : null);
    }

    public CardToDepositRequestDomainEntity() {
        // 511 is 0x1FF, with all nine bits set, so the nulls passed here are ignored. Every field
        // ends up null except sourceCard, which is a freshly built card object.
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    /**
     * Framework entry point for unparcelling, found by its name CREATOR.
     */
    public static final Parcelable.Creator<CardToDepositRequestDomainEntity> CREATOR = (Parcelable.Creator) new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String transferId = parcel.readString();
            String cardNumber = parcel.readString();
            // Flag 0 means no card was written. Otherwise the card's own creator reads its data
            // from the current position, and destinationDepositNumber is read next. A null
            // sourceCard stays null here, whereas the no-argument constructor supplies a card
            // object, so the two kinds of instance are not equal.
            SourceCardConfirmRequestDomainEntity sourceCard = parcel.readInt() == 0 ? null :
                    SourceCardConfirmRequestDomainEntity.CREATOR.createFromParcel(parcel);
            String destinationDepositNumber = parcel.readString();
            // Uses the same flag-then-long scheme that writeToParcel uses for amount.
            Long amount = (parcel.readInt() == 0) ? null: parcel.readLong();
            String transferFromDesc = parcel.readString();
            String transferToDesc = parcel.readString();
            String destinationDepositName = parcel.readString();
            // Read last, matching the final write in writeToParcel.
            Long authorizeReferenceNumber = (parcel.readInt() == 0) ? null : parcel.readLong();

            return new CardToDepositRequestDomainEntity(transferId, cardNumber, sourceCard,
                    destinationDepositNumber, amount, transferFromDesc, transferToDesc,
                    destinationDepositName, authorizeReferenceNumber);
        }

        @Override
        public Object[] newArray(int i) {
            // Returns a typed array for the framework to fill.
            return new CardToDepositRequestDomainEntity[i];
        }
    }

    @Override
    public int describeContents() {
        // Reports that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Rejects a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.transferId);
        parcel.writeString(this.cardNumber);

        SourceCardConfirmRequestDomainEntity sourceCard = this.sourceCard;
        if (sourceCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The card writes itself into the same parcel right after the presence flag, which is
            // where createFromParcel expects it.
            sourceCard.writeToParcel(parcel, i);
        }

        parcel.writeString(this.destinationDepositNumber);

        // Example: amount 5000 writes int 1 then long 5000, while null writes only int 0 and
        // createFromParcel then reads no long.
        Number number = this.amount;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(number.longValue());
        }

        parcel.writeString(this.transferFromDesc);
        parcel.writeString(this.transferToDesc);
        parcel.writeString(this.destinationDepositName);

        // Same scheme as amount, and it must remain the last value written.
        number = this.authorizeReferenceNumber;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(number.longValue());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CardToDepositRequestDomainEntity)) return false;
        CardToDepositRequestDomainEntity that = (CardToDepositRequestDomainEntity) other;

        if (!Intrinsics.areEqual(this.transferId, that.transferId)) return false;
        if (!Intrinsics.areEqual(this.cardNumber, that.cardNumber)) return false;
        // Two null cards are equal; otherwise the comparison goes to the card's own equals.
        if (!Intrinsics.areEqual(this.sourceCard, that.sourceCard)) return false;
        if (!Intrinsics.areEqual(this.destinationDepositNumber, that.destinationDepositNumber)) return false;
        if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
        if (!Intrinsics.areEqual(this.transferFromDesc, that.transferFromDesc)) return false;
        if (!Intrinsics.areEqual(this.transferToDesc, that.transferToDesc)) return false;
        if (!Intrinsics.areEqual(this.destinationDepositName, that.destinationDepositName)) return false;
        return Intrinsics.areEqual(this.authorizeReferenceNumber, that.authorizeReferenceNumber);
    }

    @Override
    public int hashCode() {

        int transferId = this.transferId == null ? 0 : this.transferId.hashCode();
        int cardNumber = this.cardNumber == null ? 0 : this.cardNumber.hashCode();
        int sourceCard = this.sourceCard == null ? 0 : this.sourceCard.hashCode();
        int destinationDepositNumber = this.destinationDepositNumber == null ? 0 : this.destinationDepositNumber.hashCode();
        int amount = this.amount == null ? 0 : this.amount.hashCode();
        int transferFromDesc = this.transferFromDesc == null ? 0 : this.transferFromDesc.hashCode();
        int transferToDesc = this.transferToDesc == null ? 0 : this.transferToDesc.hashCode();
        int destinationDepositName = this.destinationDepositName == null ? 0: this.destinationDepositName.hashCode();
        int authorizeReferenceNumber = this.authorizeReferenceNumber == null ? 0 : this.authorizeReferenceNumber.hashCode();

        // Folds nine fields with multiplier 31, with nulls as 0 and overflow wrapping; transferId
        // ends up multiplied by 31^8.
        return (((((((transferId * 31 + cardNumber) * 31 + sourceCard) * 31 + destinationDepositNumber) * 31 + amount) * 31 + transferFromDesc) * 31 + transferToDesc) * 31 + destinationDepositName) * 31 + authorizeReferenceNumber;
    }

    @Override
    public String toString() {
        // Lists all nine fields, with the nested card rendered by its own toString.
        return "CardToDepositRequestDomainEntity(" +
                "transferId=" + this.transferId +
                ", cardNumber=" + this.cardNumber +
                ", sourceCard=" + this.sourceCard +
                ", destinationDepositNumber=" + this.destinationDepositNumber +
                ", amount=" + this.amount +
                ", transferFromDesc=" + this.transferFromDesc +
                ", transferToDesc=" + this.transferToDesc +
                ", destinationDepositName=" + this.destinationDepositName +
                ", authorizeReferenceNumber=" + this.authorizeReferenceNumber +
                ")";
    }
}

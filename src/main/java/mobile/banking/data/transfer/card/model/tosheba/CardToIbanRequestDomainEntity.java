/*
 * Carries the input of a card-to-IBAN transfer, namely the source card, card number, IBAN,
 * reference number, amount, transfer id, two descriptions and receiver name, as a Parcelable
 * value. A mask constructor lets callers clear chosen arguments, and the empty constructor sets
 * every mask bit at once. The source card is a nested Parcelable that is written and read inline
 * within the same Parcel, behind its own presence flag. iban is the one field that can be
 * reassigned after construction, and equality and hashing read it.
 */
package mobile.banking.data.transfer.card.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity;

public final class CardToIbanRequestDomainEntity implements Parcelable {
    @Nullable
    public final SourceCardConfirmRequestDomainEntity sourceCard;
    @Nullable
    public final String cardNumber;
    /**
     * Not final, unlike the other fields, so it can be reassigned; because equals and hashCode
     * read it, changing it while the instance sits in a hash-based collection makes that entry
     * unfindable.
     */
    @Nullable
    public String iban;
    @Nullable
    public final Long referenceNumber;
    @Nullable
    public final Long amount;
    @Nullable
    public final String transferId;
    @Nullable
    public final String transferFromDesc;
    @Nullable
    public final String transferToDesc;
    @Nullable
    public final String receiverName;

    public CardToIbanRequestDomainEntity(@Nullable SourceCardConfirmRequestDomainEntity sourceCard,
                                         @Nullable String cardNumber, @Nullable String iban, @Nullable Long referenceNumber,
                                         @Nullable Long amount, @Nullable String transferId,
                                         @Nullable String transferFromDesc, @Nullable String transferToDesc,
                                         @Nullable String receiverName) {
        this.sourceCard = sourceCard;
        this.cardNumber = cardNumber;
        this.iban = iban;
        this.referenceNumber = referenceNumber;
        this.amount = amount;
        this.transferId = transferId;
        this.transferFromDesc = transferFromDesc;
        this.transferToDesc = transferToDesc;
        this.receiverName = receiverName;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default value.
     */
    public CardToIbanRequestDomainEntity(@Nullable SourceCardConfirmRequestDomainEntity sourceCard,
                                         @Nullable String cardNumber, @Nullable String iban, @Nullable Long referenceNumber,
                                         @Nullable Long amount, @Nullable String transferId,
                                         @Nullable String transferFromDesc, @Nullable String transferToDesc,
                                         @Nullable String receiverName,
                                         int mask) {
        // Bit k, counting from 0, maps to the k-th parameter. Bit 0 swaps sourceCard for a new
        // SourceCardConfirmRequestDomainEntity built from four nulls and mask 0b1111 rather than
        // null, while bits 1 to 8 set their field to null. For example, mask 0b110 = 6 clears
        // cardNumber and iban and keeps the rest, and mask 0 keeps every argument. Bits above bit
        // 8 are not tested.
        this(
                (mask & 0b1) != 0 ? new SourceCardConfirmRequestDomainEntity(null, null, null,
                        null, 0b1111): sourceCard,
                (mask & 0b10) != 0 ? null : cardNumber,
                (mask & 0b100) != 0 ? null : iban,
                (mask & 0b1000) != 0 ? null : referenceNumber,
                (mask & 0b10000) != 0 ? null : amount,
                (mask & 0b100000) != 0 ? null : transferId,
                (mask & 0b1000000) != 0 ? null : transferFromDesc,
                (mask & 0b10000000) != 0 ? null : transferToDesc,
                (mask & 0b100000000) != 0 ? null : receiverName);
    }

    public CardToIbanRequestDomainEntity() {
        // 0b111111111 sets all nine bits, so the null arguments here are discarded: sourceCard
        // becomes a fresh SourceCardConfirmRequestDomainEntity, not null, and the other eight
        // fields become null.
        this(null, null, null, null, null,
                null, null, null, null,
                0b111111111);
    }

    protected CardToIbanRequestDomainEntity(Parcel in) {
        // An int flag of 0 means no source card; any other value means the nested entity follows.
        // Its CREATOR then reads from the same Parcel at the current position, so the nested write
        // and read must consume the same bytes for cardNumber and the later fields to line up.
        int sourceCardFlag = in.readInt();
        SourceCardConfirmRequestDomainEntity sourceCardConfirmRequestDomainEntity;
        if (sourceCardFlag == 0) {
            sourceCardConfirmRequestDomainEntity = null;
        } else {
            sourceCardConfirmRequestDomainEntity = SourceCardConfirmRequestDomainEntity.CREATOR.createFromParcel(in);
        }
        sourceCard = sourceCardConfirmRequestDomainEntity;
        cardNumber = in.readString();
        iban = in.readString();
        // Each Long is led by its own int flag, in the same order writeToParcel used:
        // referenceNumber first, then amount.
        if (in.readInt() == 0) {
            referenceNumber = null;
        } else {
            referenceNumber = in.readLong();
        }
        if (in.readInt() == 0) {
            amount = null;
        } else {
            amount = in.readLong();
        }
        transferId = in.readString();
        transferFromDesc = in.readString();
        transferToDesc = in.readString();
        receiverName = in.readString();
    }

    /**
     * Android locates this field by the name CREATOR when rebuilding instances, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<CardToIbanRequestDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CardToIbanRequestDomainEntity> {
        @Override
        public CardToIbanRequestDomainEntity createFromParcel(Parcel in) {
            return new CardToIbanRequestDomainEntity(in);
        }

        @Override
        public CardToIbanRequestDomainEntity[] newArray(int size) {
            return new CardToIbanRequestDomainEntity[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardToIbanRequestDomainEntity)) return false;
        CardToIbanRequestDomainEntity otherInstance = (CardToIbanRequestDomainEntity) other;
        // sourceCard is compared through its own equals via Objects.equals; the other eight fields
        // are compared by value, with null matching only null.
        return Objects.equals(this.sourceCard, otherInstance.sourceCard) &&
                Objects.equals(this.cardNumber, otherInstance.cardNumber) &&
                Objects.equals(this.iban, otherInstance.iban) &&
                Objects.equals(this.referenceNumber, otherInstance.referenceNumber) &&
                Objects.equals(this.amount, otherInstance.amount) &&
                Objects.equals(this.transferId, otherInstance.transferId) &&
                Objects.equals(this.transferFromDesc, otherInstance.transferFromDesc) &&
                Objects.equals(this.transferToDesc, otherInstance.transferToDesc) &&
                Objects.equals(this.receiverName, otherInstance.receiverName);
    }

    @Override
    public int hashCode() {
        // Starts from sourceCard's own hashCode, or 0 if null, then folds each later field with
        // multiplier 31. With only amount = 3L set: 0, 0, 0, 0, 3, then 93, 2883, 89373 and
        // 31*89373 = 2770563. An instance from the empty constructor does not hash to 0, since its
        // sourceCard is not null.
        int result = sourceCard == null ? 0 : sourceCard.hashCode();
        result = 31 * result + (cardNumber == null ? 0 : cardNumber.hashCode());
        result = 31 * result + (iban == null ? 0 : iban.hashCode());
        result = 31 * result + (referenceNumber == null ? 0 : referenceNumber.hashCode());
        result = 31 * result + (amount == null ? 0 : amount.hashCode());
        result = 31 * result + (transferId == null ? 0 : transferId.hashCode());
        result = 31 * result + (transferFromDesc == null ? 0 : transferFromDesc.hashCode());
        result = 31 * result + (transferToDesc == null ? 0 : transferToDesc.hashCode());
        return 31 * result + (receiverName == null ? 0 : receiverName.hashCode());
    }

    @Override
    public String toString() {
        // The nested sourceCard appears through its own toString.
        return "CardToIbanRequestDomainEntity(sourceCard=" + sourceCard + ", cardNumber=" + cardNumber + ", iban=" + iban + ", referenceNumber=" + referenceNumber + ", amount=" + amount + ", transferId=" + transferId + ", transferFromDesc=" + transferFromDesc + ", transferToDesc=" + transferToDesc + ", receiverName=" + receiverName + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 and then lets the nested entity write its own fields with the same flags, or
        // writes 0 alone when sourceCard is null, matching the flag test in the Parcel
        // constructor.
        @Nullable
        SourceCardConfirmRequestDomainEntity value = sourceCard;
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            value.writeToParcel(dest, flags);
        }
        dest.writeString(cardNumber);
        dest.writeString(iban);
        @Nullable
        Long value2 = referenceNumber;
        if (value2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(value2);
        }
        @Nullable
        Long value3 = amount;
        if (value3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(value3);
        }
        dest.writeString(transferId);
        dest.writeString(transferFromDesc);
        dest.writeString(transferToDesc);
        dest.writeString(receiverName);
    }
}

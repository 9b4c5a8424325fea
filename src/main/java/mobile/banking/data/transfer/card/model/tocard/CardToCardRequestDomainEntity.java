/*
 * Immutable Parcelable value holding the eleven fields of a card-to-card request, including a
 * nested SourceCardConfirmRequestDomainEntity and a three-state Boolean. The mask constructor
 * replaces each argument whose bit is set with a default and then delegates to the full
 * constructor. The no-argument constructor uses that path with every bit set. writeToParcel and
 * the Creator share one fixed field order, in which a presence flag precedes the Long, the nested
 * object and the Boolean.
 */
package mobile.banking.data.transfer.card.model.tocard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity;

public final class CardToCardRequestDomainEntity implements Parcelable {
    public final Long amount;
    public final String approvalCode;
    public final String desCardName;
    public final String transferId;
    public final String transferFromDesc;
    public final String transferToDesc;
    public final String cardIndex;
    public final String sourcePAN;

    public CardToCardRequestDomainEntity() {
        // 2047 is 0x7FF, so all eleven low bits are set and every argument is replaced. Ten fields
        // become null, but sourceCard becomes a newly built default
        // SourceCardConfirmRequestDomainEntity, so this instance is not entirely null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    /**
     * Both the Creator and the mask constructor end in this constructor, which stores the
     * arguments as given, with no checks.
     */
    public CardToCardRequestDomainEntity(Long amount, String destinationPAN, String approvalCode, String desCardName, String transferId, SourceCardConfirmRequestDomainEntity sourceCard, String transferFromDesc, String transferToDesc, String cardIndex, String sourcePAN, Boolean isAgentBank) {
        this.amount = amount;
        this.destinationPAN = destinationPAN;
        this.approvalCode = approvalCode;
        this.desCardName = desCardName;
        this.transferId = transferId;
        this.sourceCard = sourceCard;
        this.transferFromDesc = transferFromDesc;
        this.transferToDesc = transferToDesc;
        this.cardIndex = cardIndex;
        this.sourcePAN = sourcePAN;
        this.isAgentBank = isAgentBank;
    }

    public static final android.os.Parcelable.Creator<CardToCardRequestDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CardToCardRequestDomainEntity> {
        @Override
        public CardToCardRequestDomainEntity createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes. sourceCard is parsed by its own CREATOR
            // only after a nonzero flag, and that CREATOR must consume exactly what its
            // writeToParcel produced, or every later string is misread. isAgentBank takes two
            // ints: a presence flag, then 1 for true or 0 for false.
            return new CardToCardRequestDomainEntity(
                    in.readInt() == 0 ? null : Long.valueOf(in.readLong()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : SourceCardConfirmRequestDomainEntity.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null
            );
        }

        @Override
        public CardToCardRequestDomainEntity[] newArray(int size) {
            return new CardToCardRequestDomainEntity[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CardToCardRequestDomainEntity)) return false;
        CardToCardRequestDomainEntity other = (CardToCardRequestDomainEntity) obj;
        // sourceCard is compared through its own equals method, so this result depends on how that
        // class defines equality.
        if (!Objects.equals(amount, other.amount)) return false;
        if (!Objects.equals(destinationPAN, other.destinationPAN)) return false;
        if (!Objects.equals(approvalCode, other.approvalCode)) return false;
        if (!Objects.equals(desCardName, other.desCardName)) return false;
        if (!Objects.equals(transferId, other.transferId)) return false;
        if (!Objects.equals(sourceCard, other.sourceCard)) return false;
        if (!Objects.equals(transferFromDesc, other.transferFromDesc)) return false;
        if (!Objects.equals(transferToDesc, other.transferToDesc)) return false;
        if (!Objects.equals(cardIndex, other.cardIndex)) return false;
        if (!Objects.equals(sourcePAN, other.sourcePAN)) return false;
        if (!Objects.equals(isAgentBank, other.isAgentBank)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold in the equals field order, with null counting as 0.
        // Example: with only isAgentBank = true set, the result is Boolean.TRUE.hashCode(), which
        // is 1231.
        int _hash = 0;
        _hash = 31 * _hash + (amount != null ? amount.hashCode() : 0);
        _hash = 31 * _hash + (destinationPAN != null ? destinationPAN.hashCode() : 0);
        _hash = 31 * _hash + (approvalCode != null ? approvalCode.hashCode() : 0);
        _hash = 31 * _hash + (desCardName != null ? desCardName.hashCode() : 0);
        _hash = 31 * _hash + (transferId != null ? transferId.hashCode() : 0);
        _hash = 31 * _hash + (sourceCard != null ? sourceCard.hashCode() : 0);
        _hash = 31 * _hash + (transferFromDesc != null ? transferFromDesc.hashCode() : 0);
        _hash = 31 * _hash + (transferToDesc != null ? transferToDesc.hashCode() : 0);
        _hash = 31 * _hash + (cardIndex != null ? cardIndex.hashCode() : 0);
        _hash = 31 * _hash + (sourcePAN != null ? sourcePAN.hashCode() : 0);
        _hash = 31 * _hash + (isAgentBank != null ? isAgentBank.hashCode() : 0);
        return _hash;
    }

    @Override
    public String toString() {
        return "CardToCardRequestDomainEntity("
                + "amount=" + amount + ", "
                + "destinationPAN=" + destinationPAN + ", "
                + "approvalCode=" + approvalCode + ", "
                + "desCardName=" + desCardName + ", "
                + "transferId=" + transferId + ", "
                + "sourceCard=" + sourceCard + ", "
                + "transferFromDesc=" + transferFromDesc + ", "
                + "transferToDesc=" + transferToDesc + ", "
                + "cardIndex=" + cardIndex + ", "
                + "sourcePAN=" + sourcePAN + ", "
                + "isAgentBank=" + isAgentBank
                + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable values are preceded by a presence flag
        if (amount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(amount.longValue());
        }
        dest.writeString(destinationPAN);
        dest.writeString(approvalCode);
        dest.writeString(desCardName);
        dest.writeString(transferId);
        if (sourceCard == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // After the flag, the nested object writes its own fields, using the same flags value.
            sourceCard.writeToParcel(dest, flags);
        }
        dest.writeString(transferFromDesc);
        dest.writeString(transferToDesc);
        dest.writeString(cardIndex);
        dest.writeString(sourcePAN);
        if (isAgentBank == null) {
            dest.writeInt(0);
            // Returning here means a null isAgentBank takes one int and a non-null one takes two;
            // false writes 1 then 0.
            return;
        }
        dest.writeInt(1);
        dest.writeInt(isAgentBank.booleanValue() ? 1 : 0);
    }

    // Each set bit in defaultMask replaces the matching parameter with its default value
    public CardToCardRequestDomainEntity(Long amount, String destinationPAN, String approvalCode, String desCardName, String transferId, SourceCardConfirmRequestDomainEntity sourceCard, String transferFromDesc, String transferToDesc, String cardIndex, String sourcePAN, Boolean isAgentBank, int defaultMask) {
        // Bits map to parameters in order, from 1 for amount up to 0x400 for isAgentBank, and
        // higher bits are ignored. Example: mask 0x21 nulls amount, swaps sourceCard for a fresh
        // default object and passes the other nine arguments through unchanged. The isAgentBank
        // test is written with == 0 but follows the same rule: it gives null when bit 0x400 is
        // set.
        this((defaultMask & 1) != 0 ? null : amount, (defaultMask & 2) != 0 ? null : destinationPAN,
                (defaultMask & 4) != 0 ? null : approvalCode, (defaultMask & 8) != 0 ? null : desCardName,
                (defaultMask & 0x10) != 0 ? null : transferId,
                (defaultMask & 0x20) != 0 ? new SourceCardConfirmRequestDomainEntity(null, null, null, null, 15) : sourceCard,
                (defaultMask & 0x40) != 0 ? null : transferFromDesc, (defaultMask & 0x80) != 0 ? null : transferToDesc,
                (defaultMask & 0x100) != 0 ? null : cardIndex, (defaultMask & 0x200) != 0 ? null : sourcePAN,
                (defaultMask & 0x400) == 0 ? isAgentBank : null);
    }

    /**
     * Declared after the constructors but assigned in the full constructor like the other final
     * fields. isAgentBank has three states, and null survives a parcel round trip through its
     * presence flag.
     */
    public final Boolean isAgentBank;
    public final String destinationPAN;
    public final SourceCardConfirmRequestDomainEntity sourceCard;
}

/*
 * Holds an immutable snapshot of a card transfer's inquiry step. It stores the source card,
 * whether that card can be selected, several kinds of destination, the amount, two descriptions
 * and the three possible inquiry responses. Changes are made by building new instances, usually
 * through copy, whose bit mask chooses for each field whether it comes from an existing state or
 * from an argument. The thirteen constructor fields all take part in equals, hashCode, toString
 * and parcelling, in the same order each time. The four mutable public fields declared after them
 * take part in none of these. Parcelling writes a presence flag before each nullable part that has
 * no null-aware writer, and Creator reads everything back in exactly the written order.
 */
package mobile.banking.domain.transfer.card.interactors.common.state.inquiry;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import mobile.banking.data.transfer.card.model.tocard.CardToCardInquiryResponseDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanInquiryResponseDomainEntity;
import mobile.banking.entity.Deposit;

import shared.StateMarker;
import core.CardDestinationState;
import core.DestinationAccount;
import core.DestinationCard;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, so the instanceof test in equals cannot be broken by a subclass, and equality stays
 * symmetric.
 */
public final class CardTransferViewState implements StateMarker, Parcelable {

    /**
     * The source card, returned by getSourceCard and labelled sourceCard in toString.
     */
    @Nullable
    public final SourceCardResponseDomainModel hourlyChartData;
    /**
     * Has three values: null means unset, and isSelected reports null the same as false.
     */
    @Nullable
    public final Boolean isSourceCardSelectable;
    @Nullable
    public final DestinationCard destinationCard;
    @Nullable
    public final Deposit selfDestinationDeposit;
    @Nullable
    public final DestinationAccount otherDestinationDeposit;
    @Nullable
    public final DestinationAccount destinationSheba;
    /**
     * Kept as text exactly as given; nothing here parses or checks it.
     */
    @Nullable
    public final String transferAmount;
    /**
     * Selects which destination kind applies; getTransferType and getDestinationType both return
     * this same field.
     */
    @Nullable
    public final CardDestinationState currentCardDestinationState;
    @Nullable
    public final String sourceDescription;
    @Nullable
    public final String destinationDescription;


    /* responses */
    @Nullable
    public final CardToCardInquiryResponseDomainEntity cardToCardInquiryResponseDomainEntity;
    @Nullable
    public final CardToDepositInquiryResponseDomainEntity cardToDepositInquiryResponseDomainEntity;
    @Nullable
    public final CardToIbanInquiryResponseDomainEntity cardToIbanInquiryResponseDomainEntity;

    /** The inquiry's typed fields that the state keeps beside its destinations (they are not parcelled). */
    public String cardNumber;
    public boolean isIconVisible;
    public String iban;
    public String destinationCardNumber;

    /** The fields under the names that the inquiry and confirmation screens read them by. */
    public SourceCardResponseDomainModel getSourceCard() { return hourlyChartData; }
    /**
     * Boolean.TRUE.equals is null-safe, so an unset flag returns false instead of throwing on
     * unboxing.
     */
    public boolean isSelected() { return Boolean.TRUE.equals(isSourceCardSelectable); }
    public CardDestinationState getTransferType() { return currentCardDestinationState; }
    public CardDestinationState getDestinationType() { return currentCardDestinationState; }
    public String getAmount() { return transferAmount; }
    public Deposit getDeposit() { return selfDestinationDeposit; }
    /**
     * Maps to otherDestinationDeposit, while getDestinationInfo below maps to destinationSheba.
     */
    public DestinationAccount getSourceInfo() { return otherDestinationDeposit; }
    public DestinationAccount getDestinationInfo() { return destinationSheba; }
    public CardToCardInquiryResponseDomainEntity getCardToCardInquiry() { return cardToCardInquiryResponseDomainEntity; }
    public CardToDepositInquiryResponseDomainEntity getCardToDepositInquiry() { return cardToDepositInquiryResponseDomainEntity; }
    public CardToIbanInquiryResponseDomainEntity getCardToIbanInquiry() { return cardToIbanInquiryResponseDomainEntity; }

    /**
     * Stores every argument as given, with no checks, and any of them may be null. The mask
     * constructor, the no-argument constructor, copy and Creator all end up here.
     */
    public CardTransferViewState(
            @Nullable SourceCardResponseDomainModel hourlyChartData,
            @Nullable Boolean isSourceCardSelectable,
            @Nullable DestinationCard destinationCard,
            @Nullable Deposit selfDestinationDeposit,
            @Nullable DestinationAccount otherDestinationDeposit,
            @Nullable DestinationAccount destinationSheba,
            @Nullable String transferAmount,
            @Nullable CardDestinationState currentCardDestinationState,
            @Nullable String sourceDescription,
            @Nullable String destinationDescription,
            @Nullable CardToCardInquiryResponseDomainEntity cardToCardInquiryResponse,
            @Nullable CardToDepositInquiryResponseDomainEntity cardToDepositInquiryResponse,
            @Nullable CardToIbanInquiryResponseDomainEntity cardToIbanInquiryResponse
    ) {
        this.hourlyChartData = hourlyChartData;
        this.isSourceCardSelectable = isSourceCardSelectable;
        this.destinationCard = destinationCard;
        this.selfDestinationDeposit = selfDestinationDeposit;
        this.otherDestinationDeposit = otherDestinationDeposit;
        this.destinationSheba = destinationSheba;
        this.transferAmount = transferAmount;
        this.currentCardDestinationState = currentCardDestinationState;
        this.sourceDescription = sourceDescription;
        this.destinationDescription = destinationDescription;
        this.cardToCardInquiryResponseDomainEntity = cardToCardInquiryResponse;
        this.cardToDepositInquiryResponseDomainEntity = cardToDepositInquiryResponse;
        this.cardToIbanInquiryResponseDomainEntity = cardToIbanInquiryResponse;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut skips the field checks when a state is compared with itself.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(other instanceof CardTransferViewState)) {
            return false;
        }
        CardTransferViewState state = (CardTransferViewState) other;
        // Intrinsics.areEqual treats two nulls as equal and one null as unequal, and otherwise
        // calls equals. Every nullable field below is compared this way.
        if (!Intrinsics.areEqual(hourlyChartData, state.hourlyChartData)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSourceCardSelectable, state.isSourceCardSelectable)) {
            return false;
        }
        if (!Intrinsics.areEqual(destinationCard, state.destinationCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(selfDestinationDeposit, state.selfDestinationDeposit)) {
            return false;
        }
        if (!Intrinsics.areEqual(otherDestinationDeposit, state.otherDestinationDeposit)) {
            return false;
        }
        if (!Intrinsics.areEqual(destinationSheba, state.destinationSheba)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) transferAmount, (Object) state.transferAmount)) {
            return false;
        }
        // Compared by reference rather than with equals. This matches equality only because each
        // value is a single shared constant, which the name and valueOf calls in the parcel code
        // rely on too.
        if (currentCardDestinationState != state.currentCardDestinationState) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) sourceDescription, (Object) state.sourceDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) destinationDescription, (Object) state.destinationDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardToCardInquiryResponseDomainEntity, state.cardToCardInquiryResponseDomainEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardToDepositInquiryResponseDomainEntity, state.cardToDepositInquiryResponseDomainEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardToIbanInquiryResponseDomainEntity, state.cardToIbanInquiryResponseDomainEntity)) {
            return false;
        }
        // Reached only when all thirteen fields match; the four mutable fields are ignored.
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the factor 31, in the same order equals checks them, and a
        // null adds 0. An all-null state hashes to 0. If only transferAmount is set, with hash h,
        // the six fields after it each multiply by 31, giving h times 31 to the sixth power,
        // wrapping on int overflow.
        int result = hourlyChartData == null ? 0 : hourlyChartData.hashCode();
        result = result * 31 + (isSourceCardSelectable == null ? 0 : isSourceCardSelectable.hashCode());
        result = result * 31 + (destinationCard == null ? 0 : destinationCard.hashCode());
        result = result * 31 + (selfDestinationDeposit == null ? 0 : selfDestinationDeposit.hashCode());
        result = result * 31 + (otherDestinationDeposit == null ? 0 : otherDestinationDeposit.hashCode());
        result = result * 31 + (destinationSheba == null ? 0 : destinationSheba.hashCode());
        result = result * 31 + (transferAmount == null ? 0 : transferAmount.hashCode());
        result = result * 31 + (currentCardDestinationState == null ? 0 : currentCardDestinationState.hashCode());
        result = result * 31 + (sourceDescription == null ? 0 : sourceDescription.hashCode());
        result = result * 31 + (destinationDescription == null ? 0 : destinationDescription.hashCode());
        result = result * 31 + (cardToCardInquiryResponseDomainEntity == null ? 0
                : cardToCardInquiryResponseDomainEntity.hashCode());
        result = result * 31 + (cardToDepositInquiryResponseDomainEntity == null ? 0
                : cardToDepositInquiryResponseDomainEntity.hashCode());
        // The last field is added without a further multiplication, so the whole hash is returned
        // from here.
        return result * 31 + (cardToIbanInquiryResponseDomainEntity == null ? 0
                : cardToIbanInquiryResponseDomainEntity.hashCode());
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null field as "null". The label for hourlyChartData is
        // sourceCard, matching its getter rather than the field name.
        return new StringBuilder("CardTransferViewState(sourceCard=").append(hourlyChartData)
                .append(", isSourceCardSelectable=").append(isSourceCardSelectable).append(", destinationCard=")
                .append(destinationCard).append(", selfDestinationDeposit=").append(selfDestinationDeposit)
                .append(", otherDestinationDeposit=").append(otherDestinationDeposit).append(", destinationSheba=")
                .append(destinationSheba).append(", transferAmount=").append(transferAmount)
                .append(", currentCardDestinationState=").append(currentCardDestinationState)
                .append(", sourceDescription=").append(sourceDescription)
                .append(", destinationDescription=").append(destinationDescription)
                .append(", cardToCardInquiryResponseDomainEntity=").append(cardToCardInquiryResponseDomainEntity)
                .append(", cardToDepositInquiryResponseDomainEntity=").append(cardToDepositInquiryResponseDomainEntity)
                .append(", cardToIbanInquiryResponseDomainEntity=").append(cardToIbanInquiryResponseDomainEntity)
                .append(')')
                .toString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // A leading 1 or 0 marks whether a nested parcelable follows, because writeToParcel cannot
        // be called on null. Creator reads the same flag to decide whether to call the matching
        // CREATOR.
        if (hourlyChartData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            hourlyChartData.writeToParcel(dest, flags);
        }

        if (isSourceCardSelectable == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Written as two ints: the value true gives 1,1, false gives 1,0, and null gives only
            // 0.
            dest.writeInt(isSourceCardSelectable ? 1 : 0);
        }

        // A non-null value that does not implement Serializable makes this cast throw
        // ClassCastException. A null value passes the cast and is recorded as null by
        // writeSerializable.
        dest.writeSerializable((Serializable) destinationCard);
        dest.writeSerializable((Serializable) selfDestinationDeposit);
        dest.writeSerializable((Serializable) otherDestinationDeposit);
        dest.writeSerializable((Serializable) destinationSheba);
        // writeString already encodes null, so the strings need no presence flag.
        dest.writeString(transferAmount);

        if (currentCardDestinationState == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Written by constant name, so the reader needs a constant of the same name to exist
            // for valueOf.
            dest.writeString(currentCardDestinationState.name());
        }
        dest.writeString(sourceDescription);
        dest.writeString(destinationDescription);

        // The three responses use the same flag-then-body pattern, in declaration order, and
        // Creator reads them in that order too.
        if (cardToCardInquiryResponseDomainEntity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            cardToCardInquiryResponseDomainEntity.writeToParcel(dest, flags);
        }

        if (cardToDepositInquiryResponseDomainEntity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            cardToDepositInquiryResponseDomainEntity.writeToParcel(dest, flags);
        }

        if (cardToIbanInquiryResponseDomainEntity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            cardToIbanInquiryResponseDomainEntity.writeToParcel(dest, flags);
        }
    }

    /**
     * Android finds a Parcelable's factory through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<CardTransferViewState> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CardTransferViewState> {
        @Override
        public CardTransferViewState createFromParcel(Parcel in) {
            SourceCardResponseDomainModel hourlyChartData = null;
            // Each read must match the write order in writeToParcel. Changing the order or count
            // on one side alone shifts every later value.
            if (in.readInt() != 0) {
                hourlyChartData = SourceCardResponseDomainModel.CREATOR.createFromParcel(in);
            }

            Boolean isSourceCardSelectable = null;
            if (in.readInt() != 0) {
                // The second int holds the value itself; any non-zero number reads as true.
                isSourceCardSelectable = in.readInt() != 0;
            }

            // readSerializable returns a plain Serializable, so each cast throws
            // ClassCastException if the stored object has another type. A stored null stays null.
            DestinationCard destinationCard = (DestinationCard) in.readSerializable();
            Deposit selfDestinationDeposit = (Deposit) in.readSerializable();
            DestinationAccount otherDestinationDeposit = (DestinationAccount) in.readSerializable();
            DestinationAccount destinationSheba = (DestinationAccount) in.readSerializable();
            String transferAmount = in.readString();

            CardDestinationState currentCardDestinationState = null;
            if (in.readInt() != 0) {
                // valueOf throws IllegalArgumentException if the written name matches no constant.
                currentCardDestinationState = CardDestinationState.valueOf(in.readString());
            }
            String sourceDescription = in.readString();
            String destinationDescription = in.readString();

            CardToCardInquiryResponseDomainEntity cardToCardInquiryResponseDomainEntity = null;
            if (in.readInt() != 0) {
                cardToCardInquiryResponseDomainEntity =
                        CardToCardInquiryResponseDomainEntity.CREATOR.createFromParcel(in);
            }

            CardToDepositInquiryResponseDomainEntity cardToDepositInquiryResponseDomainEntity = null;
            if (in.readInt() != 0) {
                cardToDepositInquiryResponseDomainEntity =
                        CardToDepositInquiryResponseDomainEntity.CREATOR.createFromParcel(in);
            }

            CardToIbanInquiryResponseDomainEntity cardToIbanInquiryResponseDomainEntity = null;
            if (in.readInt() != 0) {
                cardToIbanInquiryResponseDomainEntity =
                        CardToIbanInquiryResponseDomainEntity.CREATOR.createFromParcel(in);
            }

            // Rebuilds through the main constructor, so the four mutable fields come back with
            // their defaults.
            return new CardTransferViewState(
                    hourlyChartData,
                    isSourceCardSelectable,
                    destinationCard,
                    selfDestinationDeposit,
                    otherDestinationDeposit,
                    destinationSheba,
                    transferAmount,
                    currentCardDestinationState,
                    sourceDescription,
                    destinationDescription,
                    cardToCardInquiryResponseDomainEntity,
                    cardToDepositInquiryResponseDomainEntity,
                    cardToIbanInquiryResponseDomainEntity
            );
        }

        @Override
        public CardTransferViewState[] newArray(int size) {
            // The new array is filled with nulls, as Parcelable.Creator expects.
            return new CardTransferViewState[size];
        }
    }

    /**
     * Each set bit of {@code mask} (bit 0 for the first argument, bit 12 for the last)
     * replaces the matching argument with null.
     */
    public CardTransferViewState(
            @Nullable SourceCardResponseDomainModel hourlyChartData,
            @Nullable Boolean isSourceCardSelectable,
            @Nullable DestinationCard destinationCard,
            @Nullable Deposit selfDestinationDeposit,
            @Nullable DestinationAccount otherDestinationDeposit,
            @Nullable DestinationAccount destinationSheba,
            @Nullable String transferAmount,
            @Nullable CardDestinationState currentCardDestinationState,
            @Nullable String sourceDescription,
            @Nullable String destinationDescription,
            @Nullable CardToCardInquiryResponseDomainEntity cardToCardInquiryResponse,
            @Nullable CardToDepositInquiryResponseDomainEntity cardToDepositInquiryResponse,
            @Nullable CardToIbanInquiryResponseDomainEntity cardToIbanInquiryResponse,
            int mask
    ) {
        // Bits above bit 12 are ignored. For example, a mask of 0x40 makes transferAmount null and
        // keeps every other argument. The last test is written with == 0 and its branches swapped,
        // which gives the same result as the others.
        this(
                (mask & 1) != 0 ? null : hourlyChartData,
                (mask & 2) != 0 ? null : isSourceCardSelectable,
                (mask & 4) != 0 ? null : destinationCard,
                (mask & 8) != 0 ? null : selfDestinationDeposit,
                (mask & 0x10) != 0 ? null : otherDestinationDeposit,
                (mask & 0x20) != 0 ? null : destinationSheba,
                (mask & 0x40) != 0 ? null : transferAmount,
                (mask & 0x80) != 0 ? null : currentCardDestinationState,
                (mask & 0x100) != 0 ? null : sourceDescription,
                (mask & 0x200) != 0 ? null : destinationDescription,
                (mask & 0x400) != 0 ? null : cardToCardInquiryResponse,
                (mask & 0x800) != 0 ? null : cardToDepositInquiryResponse,
                (mask & 0x1000) == 0 ? cardToIbanInquiryResponse : null
        );
    }

    public CardTransferViewState() {
        // 8191 is 0x1FFF, bits 0 to 12 all set, so every field is forced to null. Since every
        // argument is null already, the result is the same either way.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    /**
     * Each set bit of {@code mask} (bit 0 for the first value, bit 12 for the last)
     * keeps the value of {@code state} instead of the matching argument.
     */
    @NonNull
    public static CardTransferViewState copy(
            @NonNull CardTransferViewState state,
            @Nullable SourceCardResponseDomainModel sourceCard,
            @Nullable Boolean isSourceCardSelectable,
            @Nullable DestinationCard destinationCard,
            @Nullable Deposit selfDestinationDeposit,
            @Nullable DestinationAccount otherDestinationDeposit,
            @Nullable DestinationAccount destinationSheba,
            @Nullable String transferAmount,
            @Nullable CardDestinationState currentCardDestinationState,
            @Nullable String sourceDescription,
            @Nullable String destinationDescription,
            @Nullable CardToCardInquiryResponseDomainEntity cardToCardInquiryResponseDomainEntity,
            @Nullable CardToDepositInquiryResponseDomainEntity cardToDepositInquiryResponseDomainEntity,
            @Nullable CardToIbanInquiryResponseDomainEntity cardToIbanInquiryResponseDomainEntity,
            int mask
    ) {
        // A set bit keeps the field from state, and a clear bit takes the argument, even when that
        // argument is null. Setting only a new amount therefore uses mask 0x1FFF minus 0x40, which
        // is 0x1FBF. Clearing a field needs its bit clear and null passed. The four mutable fields
        // are not carried over.
        return new CardTransferViewState(
                (mask & 1) != 0 ? state.hourlyChartData : sourceCard,
                (mask & 2) != 0 ? state.isSourceCardSelectable : isSourceCardSelectable,
                (mask & 4) != 0 ? state.destinationCard : destinationCard,
                (mask & 8) != 0 ? state.selfDestinationDeposit : selfDestinationDeposit,
                (mask & 0x10) != 0 ? state.otherDestinationDeposit : otherDestinationDeposit,
                (mask & 0x20) != 0 ? state.destinationSheba : destinationSheba,
                (mask & 0x40) != 0 ? state.transferAmount : transferAmount,
                (mask & 0x80) != 0 ? state.currentCardDestinationState : currentCardDestinationState,
                (mask & 0x100) != 0 ? state.sourceDescription : sourceDescription,
                (mask & 0x200) != 0 ? state.destinationDescription : destinationDescription,
                (mask & 0x400) != 0 ? state.cardToCardInquiryResponseDomainEntity : cardToCardInquiryResponseDomainEntity,
                (mask & 0x800) != 0 ? state.cardToDepositInquiryResponseDomainEntity : cardToDepositInquiryResponseDomainEntity,
                (mask & 0x1000) != 0 ? state.cardToIbanInquiryResponseDomainEntity : cardToIbanInquiryResponseDomainEntity
        );

    }
}

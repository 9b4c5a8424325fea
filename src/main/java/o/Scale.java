/*
 * Defines three inquiry events, for card-to-card, card-to-deposit and card-to-sheba requests, that
 * share the Scale base and the InquiryStateEvent contract. Each event holds one non-null request
 * entity, answers true from isInquiry and reports a fixed name. Each also compares, hashes and
 * prints itself by that entity alone, so two events of one kind with equal entities can stand in
 * for each other as map keys or in state comparisons.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity;

public abstract class Scale implements InquiryStateEvent {
    /**
     * Being private, this is reached from outside only through Scale(byte), which every nested
     * event calls with 0; the byte value is unused.
     */
    private Scale() {
    }

    public Scale(byte b) {
        this();
    }

    public static final class CardToCardInquiryStateEvent extends Scale {
        public final CardToCardRequestDomainEntity cardToCardInquiryRequestDomainEntity;

        public CardToCardInquiryStateEvent(CardToCardRequestDomainEntity cardToCardRequestDomainEntity) {
            super((byte) 0);
            // Kotlin's checkNotNull throws a NullPointerException on a null entity, which is what
            // lets hashCode call the entity without a guard.
            Intrinsics.checkNotNull(cardToCardRequestDomainEntity, "");
            this.cardToCardInquiryRequestDomainEntity = cardToCardRequestDomainEntity;
        }

        @Override
        public final boolean isInquiry() {
            // All three events return true here, so isInquiry cannot tell them apart; use
            // instanceof or getEventName for that.
            return true;
        }

        @Override
        public final String getEventName() {
            // The name is a literal, not taken from the class, so renaming the class leaves it
            // unchanged.
            return "CardToCardInquiryStateEvent";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because the class is final, instanceof matches only this exact type, which keeps
            // equals symmetric.
            if (!(obj instanceof CardToCardInquiryStateEvent)) {
                return false;
            }
            CardToCardInquiryStateEvent cardToCardInquiryStateEvent = (CardToCardInquiryStateEvent) obj;
            // Equality rests entirely on the entity's own equals.
            return Intrinsics.areEqual(this.cardToCardInquiryRequestDomainEntity, cardToCardInquiryStateEvent.cardToCardInquiryRequestDomainEntity);
        }

        @Override
        public final int hashCode() {
            // Agrees with equals as long as the entity's hashCode agrees with its equals.
            return this.cardToCardInquiryRequestDomainEntity.hashCode();
        }

        @Override
        public final String toString() {
            return "CardToCardInquiryStateEvent(cardToCardInquiryRequestDomainEntity=" + this.cardToCardInquiryRequestDomainEntity + ')';
        }
    }

    public static final class CardToDepositInquiryStateEvent extends Scale {
        public final CardToDepositRequestDomainEntity cardToDepositInquiryRequestDomainEntity;

        public CardToDepositInquiryStateEvent(CardToDepositRequestDomainEntity cardToDepositRequestDomainEntity) {
            super((byte) 0);
            // Same null check as the card-to-card event, with the same effect on hashCode.
            Intrinsics.checkNotNull(cardToDepositRequestDomainEntity, "");
            this.cardToDepositInquiryRequestDomainEntity = cardToDepositRequestDomainEntity;
        }

        @Override
        public final boolean isInquiry() {
            return true;
        }

        @Override
        public final String getEventName() {
            return "CardToDepositInquiryStateEvent";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardToDepositInquiryStateEvent)) {
                return false;
            }
            CardToDepositInquiryStateEvent cardToDepositInquiryStateEvent = (CardToDepositInquiryStateEvent) obj;
            // An event of another kind is never equal to this one, whatever entity it holds.
            return Intrinsics.areEqual(this.cardToDepositInquiryRequestDomainEntity, cardToDepositInquiryStateEvent.cardToDepositInquiryRequestDomainEntity);
        }

        @Override
        public final int hashCode() {
            return this.cardToDepositInquiryRequestDomainEntity.hashCode();
        }

        @Override
        public final String toString() {
            return "CardToDepositInquiryStateEvent(cardToDepositInquiryRequestDomainEntity=" + this.cardToDepositInquiryRequestDomainEntity + ')';
        }
    }

    public static final class CardToShebaInquiryStateEvent extends Scale {
        public final CardToIbanRequestDomainEntity cardToShebaInquiryRequestDomainEntity;

        public CardToShebaInquiryStateEvent(CardToIbanRequestDomainEntity cardToIbanRequestDomainEntity) {
            super((byte) 0);
            // Rejects null the same way, so hashCode below cannot fail on the entity.
            Intrinsics.checkNotNull(cardToIbanRequestDomainEntity, "");
            this.cardToShebaInquiryRequestDomainEntity = cardToIbanRequestDomainEntity;
        }

        @Override
        public final boolean isInquiry() {
            return true;
        }

        @Override
        public final String getEventName() {
            // The name keeps the sheba wording, while the entity type is
            // CardToIbanRequestDomainEntity.
            return "CardToShebaInquiryStateEvent";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardToShebaInquiryStateEvent)) {
                return false;
            }
            CardToShebaInquiryStateEvent cardToShebaInquiryStateEvent = (CardToShebaInquiryStateEvent) obj;
            return Intrinsics.areEqual(this.cardToShebaInquiryRequestDomainEntity, cardToShebaInquiryStateEvent.cardToShebaInquiryRequestDomainEntity);
        }

        @Override
        public final int hashCode() {
            return this.cardToShebaInquiryRequestDomainEntity.hashCode();
        }

        @Override
        public final String toString() {
            // The label names the field, so logs show the entity under
            // cardToShebaInquiryRequestDomainEntity.
            return "CardToShebaInquiryStateEvent(cardToShebaInquiryRequestDomainEntity=" + this.cardToShebaInquiryRequestDomainEntity + ')';
        }
    }
}

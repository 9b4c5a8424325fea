/*
 * Closed family of tracked events, each wrapping exactly one transfer request object for
 * card-to-card, card-to-IBAN or card-to-deposit flows. Every subclass takes its request in the
 * constructor, rejects null there, and bases equals and hashCode on that single request, so two
 * events of the same class compare equal exactly when their requests do. The three second-pin
 * events return false from isEnabled while the four confirm events return true. Each subclass
 * reports a fixed string from getEventName, which callers can use to tell the events apart without
 * instanceof checks.
 */
package o;
import kotlin.jvm.internal.Intrinsics;
import support.TrackedEvent;

import mobile.banking.data.transfer.card.model.common.HarimOtpV1RequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.HarimOtpV2RequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.ShaparakOtpRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity;

public abstract class StateEvent implements TrackedEvent {

    /**
     * Carries a HarimOtpV2RequestDomainEntity; the first of the three second-pin events.
     */
    public static final class OperationCardToCardConfirmSecondPin extends StateEvent {
        public final HarimOtpV2RequestDomainEntity operationCardToCardSecondPinRequest;

        /**
         * False for all three second-pin events, in contrast to the four confirm events below,
         * which return true.
         */
        @Override
        public boolean isEnabled() {
            return false;
        }

        /**
         * Intrinsics.checkNotNull throws NullPointerException on a null request, which is what
         * lets hashCode call the field's hashCode without a null check.
         */
        public OperationCardToCardConfirmSecondPin(HarimOtpV2RequestDomainEntity harimOtpV2RequestDomainEntity) {
            Intrinsics.checkNotNull(harimOtpV2RequestDomainEntity, "");
            operationCardToCardSecondPinRequest = harimOtpV2RequestDomainEntity;
        }

        @Override
        public final String getEventName() {
            return "OperationCardToCardConfirmSecondPinStateEvent";
        }

        @Override
        public String toString() {
            // This label omits "Confirm", so it is not the same text as getEventName; match events
            // on getEventName, not on toString output.
            return "OperationCardToCardSecondPinStateEvent(operationCardToCardSecondPinRequest=" + operationCardToCardSecondPinRequest + ')';
        }

        @Override
        public int hashCode() {
            // Equal to the wrapped request's hash, keeping it consistent with equals, which
            // compares only that request.
            return this.operationCardToCardSecondPinRequest.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            // Identity shortcut first; since the class is final, the instanceof test admits no
            // subclass that could make equals asymmetric.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OperationCardToCardConfirmSecondPin)) {
                return false;
            }
            OperationCardToCardConfirmSecondPin operationcardtocardconfirmsecondpin = (OperationCardToCardConfirmSecondPin) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to the
            // request's equals; with the constructor check the field is never null here.
            return Intrinsics.areEqual(operationCardToCardSecondPinRequest, operationcardtocardconfirmsecondpin.operationCardToCardSecondPinRequest);
        }
    }

    /**
     * Same shape as the operation second-pin event, but wraps a HarimOtpV1RequestDomainEntity
     * instead of the V2 type.
     */
    public static final class CustomerCardToCardConfirmSecondPin extends StateEvent {
        public final HarimOtpV1RequestDomainEntity customerCardToCardSecondPinRequest;

        @Override
        public boolean isEnabled() {
            return false;
        }

        public CustomerCardToCardConfirmSecondPin(HarimOtpV1RequestDomainEntity harimOtpV1RequestDomainEntity) {
            // Same null rejection as every other constructor here, so hashCode can always
            // dereference the field.
            Intrinsics.checkNotNull(harimOtpV1RequestDomainEntity, "");
            customerCardToCardSecondPinRequest = harimOtpV1RequestDomainEntity;
        }

        @Override
        public final String getEventName() {
            return "CustomerCardToCardConfirmSecondPinStateEvent";
        }

        @Override
        public String toString() {
            // As with its sibling, the toString label drops "Confirm" and differs from
            // getEventName.
            return "CustomerCardToCardSecondPinStateEvent(customerCardToCardSecondPinRequest=" + customerCardToCardSecondPinRequest + ')';
        }

        @Override
        public int hashCode() {
            // Hash comes solely from the request, matching the single-field comparison in equals.
            return this.customerCardToCardSecondPinRequest.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomerCardToCardConfirmSecondPin)) {
                return false;
            }
            CustomerCardToCardConfirmSecondPin customercardtocardconfirmsecondpin = (CustomerCardToCardConfirmSecondPin) obj;
            return Intrinsics.areEqual(customerCardToCardSecondPinRequest, customercardtocardconfirmsecondpin.customerCardToCardSecondPinRequest);
        }
    }

    /**
     * Third second-pin event, wrapping a ShaparakOtpRequestDomainEntity.
     */
    public static final class HubCardToCardConfirmSecondPin extends StateEvent {
        public final ShaparakOtpRequestDomainEntity hubCardToCardSecondPinConfirmRequest;

        @Override
        public boolean isEnabled() {
            return false;
        }

        public HubCardToCardConfirmSecondPin(ShaparakOtpRequestDomainEntity shaparakOtpRequestDomainEntity) {
            Intrinsics.checkNotNull(shaparakOtpRequestDomainEntity, "");
            hubCardToCardSecondPinConfirmRequest = shaparakOtpRequestDomainEntity;
        }

        @Override
        public final String getEventName() {
            return "HubCardToCardConfirmSecondPinStateEvent";
        }

        @Override
        public String toString() {
            // Here "Confirm" sits after "SecondPin", so this label again differs from the event
            // name.
            return "HubCardToCardSecondPinConfirmStateEvent(hubCardToCardSecondPinConfirmRequest=" + hubCardToCardSecondPinConfirmRequest + ')';
        }

        @Override
        public int hashCode() {
            return this.hubCardToCardSecondPinConfirmRequest.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HubCardToCardConfirmSecondPin)) {
                return false;
            }
            HubCardToCardConfirmSecondPin hubcardtocardconfirmsecondpin = (HubCardToCardConfirmSecondPin) obj;
            return Intrinsics.areEqual(hubCardToCardSecondPinConfirmRequest, hubcardtocardconfirmsecondpin.hubCardToCardSecondPinConfirmRequest);
        }
    }

    /**
     * First of the four confirm events, wrapping a CardToIbanRequestDomainEntity.
     */
    public static final class CardToIbanConfirm extends StateEvent {
        public final CardToIbanRequestDomainEntity cardToIbanConfirmRequest;

        @Override
        public boolean isEnabled() {
            // True for all four confirm events.
            return true;
        }

        public CardToIbanConfirm(CardToIbanRequestDomainEntity cardToIbanRequestDomainEntity) {
            Intrinsics.checkNotNull(cardToIbanRequestDomainEntity, "");
            cardToIbanConfirmRequest = cardToIbanRequestDomainEntity;
        }

        @Override
        public final String getEventName() {
            return "CardToIbanConfirmStateEvent";
        }

        @Override
        public String toString() {
            // Unlike the second-pin events, this label starts with the same text as getEventName.
            return "CardToIbanConfirmStateEvent(cardToIbanConfirmRequest=" + cardToIbanConfirmRequest + ')';
        }

        @Override
        public int hashCode() {
            // Delegates to the request, so two events with equal requests land in the same hash
            // bucket.
            return this.cardToIbanConfirmRequest.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardToIbanConfirm)) {
                return false;
            }
            CardToIbanConfirm cardtoibanconfirm = (CardToIbanConfirm) obj;
            return Intrinsics.areEqual(cardToIbanConfirmRequest, cardtoibanconfirm.cardToIbanConfirmRequest);
        }
    }

    /**
     * Wraps a CardToCardRequestDomainEntity under the field name customerCardToCardConfirmRequest;
     * equals and hashCode use only that field.
     */
    public static final class OperationCardToCardConfirm extends StateEvent {
        public final CardToCardRequestDomainEntity customerCardToCardConfirmRequest;

        @Override
        public boolean isEnabled() {
            return true;
        }

        public OperationCardToCardConfirm(CardToCardRequestDomainEntity cardToCardRequestDomainEntity) {
            Intrinsics.checkNotNull(cardToCardRequestDomainEntity, "");
            // Stored as given; the event holds the same request object the caller passed in.
            customerCardToCardConfirmRequest = cardToCardRequestDomainEntity;
        }

        @Override
        public final String getEventName() {
            return "OperationCardToCardConfirmStateEvent";
        }

        @Override
        public String toString() {
            return "OperationCardToCardConfirmStateEvent(customerCardToCardConfirmRequest=" + customerCardToCardConfirmRequest + ')';
        }

        @Override
        public int hashCode() {
            // Consistent with equals because both read only the single request field.
            return this.customerCardToCardConfirmRequest.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OperationCardToCardConfirm)) {
                return false;
            }
            OperationCardToCardConfirm operationcardtocardconfirm = (OperationCardToCardConfirm) obj;
            return Intrinsics.areEqual(customerCardToCardConfirmRequest, operationcardtocardconfirm.customerCardToCardConfirmRequest);
        }
    }

    /**
     * Confirm event wrapping a CardToDepositRequestDomainEntity.
     */
    public static final class CardToDepositConfirm extends StateEvent {
        public final CardToDepositRequestDomainEntity cardToDepositConfirmRequest;

        @Override
        public boolean isEnabled() {
            return true;
        }

        public CardToDepositConfirm(CardToDepositRequestDomainEntity cardToDepositRequestDomainEntity) {
            Intrinsics.checkNotNull(cardToDepositRequestDomainEntity, "");
            cardToDepositConfirmRequest = cardToDepositRequestDomainEntity;
        }

        @Override
        public final String getEventName() {
            return "CardToDepositConfirmStateEvent";
        }

        @Override
        public String toString() {
            // The label names the field cardToDepositConfirmRequestDomainEntity rather than its
            // Java name cardToDepositConfirmRequest.
            return "CardToDepositConfirmStateEvent(cardToDepositConfirmRequestDomainEntity=" + cardToDepositConfirmRequest + ')';
        }

        @Override
        public int hashCode() {
            return this.cardToDepositConfirmRequest.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardToDepositConfirm)) {
                return false;
            }
            CardToDepositConfirm cardtodepositconfirm = (CardToDepositConfirm) obj;
            return Intrinsics.areEqual(cardToDepositConfirmRequest, cardtodepositconfirm.cardToDepositConfirmRequest);
        }
    }

    /**
     * Confirm event wrapping a CardToCardByShaparakHubRequestDomainEntity.
     */
    public static final class HubCardToCardConfirm extends StateEvent {
        public final CardToCardByShaparakHubRequestDomainEntity hubCardToCardConfirmRequest;

        @Override
        public boolean isEnabled() {
            return true;
        }

        public HubCardToCardConfirm(CardToCardByShaparakHubRequestDomainEntity cardToCardByShaparakHubRequestDomainEntity) {
            Intrinsics.checkNotNull(cardToCardByShaparakHubRequestDomainEntity, "");
            // Null was rejected just above, so the field is always set once construction returns.
            hubCardToCardConfirmRequest = cardToCardByShaparakHubRequestDomainEntity;
        }

        @Override
        public final String getEventName() {
            return "HubCardToCardConfirmStateEvent";
        }

        @Override
        public String toString() {
            return "HubCardToCardConfirmStateEvent(hubCardToCardConfirmRequest=" + hubCardToCardConfirmRequest + ')';
        }

        @Override
        public int hashCode() {
            // Same single-field hashing as the other six subclasses.
            return this.hubCardToCardConfirmRequest.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HubCardToCardConfirm)) {
                return false;
            }
            HubCardToCardConfirm hubcardtocardconfirm = (HubCardToCardConfirm) obj;
            // Equality holds only between two HubCardToCardConfirm instances whose requests are
            // equal.
            return Intrinsics.areEqual(hubCardToCardConfirmRequest, hubcardtocardconfirm.hubCardToCardConfirmRequest);
        }
    }

    /**
     * Private, so only classes nested inside StateEvent can extend it; the seven nested subclasses
     * are the whole set, and each is final.
     */
    private StateEvent() {
    }
}

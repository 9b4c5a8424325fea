/*
 * Defines the user actions the card screens emit, each also usable as a TrackedEvent through
 * isEnabled and getEventName. Only FetchSourceCardsStateEvent returns true from isEnabled. The
 * card-specific events build their name from a fixed prefix followed by the card number.
 */
package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import support.TrackedEvent

sealed class CardStateEvent : TrackedEvent, UiEvent {

    data class CardRegisterEnrollmentStateEvent(
        val card: SourceCardResponseDomainModel,
        val appURLPattern: String
    ) :
        CardStateEvent() {
        override fun isEnabled(): Boolean {
            return false
        }

        override fun getEventName(): String {
            // Joins with no separator: card number 1234 gives
            // CardRegisterEnrollmentStateEvent1234.
            return "CardRegisterEnrollmentStateEvent" + card.cardNumber
        }
    }

    data class CardReactivationEnrollmentStateEvent(
        val card: SourceCardResponseDomainModel,
        val appURLPattern: String
    ) :
        CardStateEvent() {
        override fun isEnabled(): Boolean {
            return false
        }

        override fun getEventName(): String {
            return "CardReactivationEnrollmentStateEvent" + card.cardNumber
        }
    }

    /**
     * A single instance with no data, so every fetch request is the same value and its name is
     * fixed.
     */
    data object FetchSourceCardsStateEvent : CardStateEvent() {
        override fun isEnabled(): Boolean {
            return true
        }

        override fun getEventName(): String {
            return "FetchSourceCardsStateEvent"
        }

    }

    /**
     * The card is optional; keyId is public while the card stays private.
     */
    data class RegisterSourceCardInHubStateEvent(private val card: SourceCardResponseDomainModel?, val keyId: String?) :
        CardStateEvent() {
        override fun isEnabled(): Boolean {
            return false
        }

        override fun getEventName(): String {
            // With a null card the safe call yields null, and string concatenation appends the
            // literal text null, giving RegisterSourceCardInHubStateEventnull.
            return "RegisterSourceCardInHubStateEvent" + card?.cardNumber
        }
    }


    data class ReactivationSourceCardInHubStateEvent(
        private val card: SourceCardResponseDomainModel?,
        private val keyId: String?
    ) : CardStateEvent() {
        override fun isEnabled(): Boolean {
            return false
        }

        override fun getEventName(): String {
            return "ReactivationSourceCardInHubStateEvent" + card?.cardNumber
        }
    }

    class ChangeOrderCardsStateEvent protected constructor() : CardStateEvent() {
        /**
         * Must be assigned before equals, hashCode or toString is called, since each reads it and
         * an unset lateinit property throws UninitializedPropertyAccessException.
         */
        lateinit var cardNumber: List<SourceCardResponseDomainModel>
        override fun isEnabled(): Boolean {
            return false
        }

        override fun getEventName(): String {
            return "ChangeOrderCardsStateEvent"
        }

        // Equality is based on the card list only
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ChangeOrderCardsStateEvent) {
                return false
            }
            // List equality checks elements in order, so the same cards in a different order make
            // the events unequal.
            return cardNumber == other.cardNumber
        }

        override fun hashCode(): Int {
            return cardNumber.hashCode()
        }

        override fun toString(): String {
            return "ChangeOrderCardsStateEvent(cardNumber=$cardNumber)"
        }
    }
}

/*
 * Lists the UI states of a source-card screen: fetching the source card, deleting a card, and
 * registering or reactivating a card with Shaparak. Outcomes come as success and error pairs.
 * Objects are used where no data is needed, and data classes carry the domain response or the
 * affected card. Several payloads are private, so observers can tell those states apart only by
 * type and equality, not read their contents.
 */
package o

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity

/**
 * States of loading, deleting and Shaparak enrollment of source cards.
 */
sealed class CardEnrollmentState : UiState {
    data object LoadingSourceCard : CardEnrollmentState()

    data object EmptySourceCards : CardEnrollmentState()

    /**
     * Defaults to null, so a success may carry no card; this is distinct from the EmptySourceCards
     * state.
     */
    data class FetchSourceCardSuccess(val sourceCard: SourceCardResponse? = null) : CardEnrollmentState()

    data class FetchSourceCardError(private val errorMessage: String? = null) : CardEnrollmentState()

    data object CardShaparakReactivationError : CardEnrollmentState()

    /**
     * Holds a provisioning response, while the reactivation response belongs to
     * CardReactivationEnrollmentSuccess together with the card.
     */
    data class CardShaparakReactivationSuccess(
        private val shaparakProvisioningResponseDomainEntity: ShaparakProvisioningResponseDomainEntity
    ) : CardEnrollmentState()

    data class CardReactivationEnrollmentSuccess(
        val shaparakReactivationResponseDomainEntity: ShaparakReactivationResponseDomainEntity,
        val card: CardModel
    ) : CardEnrollmentState()

    data class CardReactivationEnrollmentError(private val cardNumber: String) : CardEnrollmentState()

    data object CardShaparakRegistrationError : CardEnrollmentState()

    /**
     * Holds the inquiry response privately, so only equality between instances exposes it.
     */
    data class CardShaparakRegistrationSuccess(
        private val registerInShaparak: ShaparakInquiryCardResponseDomainEntity
    ) : CardEnrollmentState()

    data object CardRegisterEnrollmentError : CardEnrollmentState()

    data class CardRegisterEnrollmentSuccess(
        val shaparakCardEnrollmentResponseDomainEntity: ShaparakCardEnrollmentResponseDomainEntity,
        val card: CardModel
    ) : CardEnrollmentState()

    data object CardEnrollmentLoading : CardEnrollmentState()

    /**
     * The card number is private but still part of equals, so deleting different cards yields
     * unequal states.
     */
    data class LoadingDeleteCard(private val cardNumber: String) : CardEnrollmentState()

    /**
     * May report which card number was deleted last; it is null when none is given.
     */
    data class DeleteSourceCardSuccess(val lastDeletedCardNumber: String? = null) : CardEnrollmentState()

    data class DeleteSourceCardError(private val errorMessage: String? = null) : CardEnrollmentState()
}

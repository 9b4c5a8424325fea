/*
 * Models every screen state for card enrollment and source-card handling as one sealed type, so a
 * `when` over it must cover each subtype. It implements ViewState and both UiState interfaces, so
 * one value can go to consumers of any of them. Data objects carry no payload and are single
 * instances. Data classes compare by their constructor values, including private ones.
 */
package o

import common.ViewState
import shared.UiState
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity

sealed class CardEnrollmentState : ViewState, UiState, o.UiState {


    /**
     * The private response cannot be read from outside, but it still takes part in equals,
     * hashCode and toString.
     */
    data class CardShaparakReactivationSuccess(private val shaparakProvisioningResponseDomainEntity: ShaparakProvisioningResponseDomainEntity) :
        CardEnrollmentState()

    data class CardShaparakRegistrationSuccess(private val registerInShaparak: ShaparakInquiryCardResponseDomainEntity) :
        CardEnrollmentState()

    /**
     * Holds the reactivation response together with the card it was made for, so the consumer
     * needs no separate lookup.
     */
    data class CardReactivationEnrollmentSuccess(
        val shaparakReactivationResponseDomainEntity: ShaparakReactivationResponseDomainEntity,
        val card: SourceCardResponseDomainModel
    ) : CardEnrollmentState()

    data class CardRegisterEnrollmentSuccess(
        val shaparakCardEnrollmentResponseDomainEntity: ShaparakCardEnrollmentResponseDomainEntity,
        val card: SourceCardResponseDomainModel
    ) : CardEnrollmentState()

    /**
     * The card number is private, so it only makes two errors for different cards unequal and
     * shows in toString.
     */
    data class CardRegisterEnrollmentError(private val cardNumber: String) : CardEnrollmentState()
    data class CardReactivationEnrollmentError(private val cardNumber: String) : CardEnrollmentState()

    data object CardShaparakReactivationError : CardEnrollmentState()

    data object CardShaparakRegistrationError : CardEnrollmentState()

    data object CardEnrollmentLoading : CardEnrollmentState()

    data object SourceCardLoading : CardEnrollmentState()
    /**
     * With the default null, every SourceCardSuccess() equals every other one built without a
     * card.
     */
    data class SourceCardSuccess(val sourceCard: SourceCardResponse? = null) : CardEnrollmentState()
    data object SourceCardEmpty : CardEnrollmentState()
    data class SourceCardError(private val message: String?) : CardEnrollmentState()

    // The members of the other piece of this name (CardEnrollmentState.2.kt) that this one lacks:
    data object LoadingSourceCard : CardEnrollmentState()

    data object EmptySourceCards : CardEnrollmentState()

    data class FetchSourceCardSuccess(val sourceCard: SourceCardResponse? = null) : CardEnrollmentState()

    data class FetchSourceCardError(private val errorMessage: String? = null) : CardEnrollmentState()

    /**
     * Holding the card number makes a loading state for card A unequal to one for card B.
     */
    data class LoadingDeleteCard(private val cardNumber: String) : CardEnrollmentState()

    data class DeleteSourceCardSuccess(val lastDeletedCardNumber: String? = null) : CardEnrollmentState()

    data class DeleteSourceCardError(private val errorMessage: String? = null) : CardEnrollmentState()
}

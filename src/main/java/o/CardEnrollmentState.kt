package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity

/**
 * Each enrollment step has its own success and error variant. The data objects are singletons, so
 * those states carry no detail.
 */
sealed class CardEnrollmentState : ViewState {


    data class CardShaparakReactivationSuccess(private val shaparakProvisioningResponseDomainEntity: ShaparakProvisioningResponseDomainEntity) :
        CardEnrollmentState()

    data class CardShaparakRegistrationSuccess(private val registerInShaparak: ShaparakInquiryCardResponseDomainEntity) :
        CardEnrollmentState()

    data class CardReactivationEnrollmentSuccess(
        val shaparakReactivationResponseDomainEntity: ShaparakReactivationResponseDomainEntity,
        val card: SourceCardResponseDomainModel
    ) : CardEnrollmentState()

    data class CardRegisterEnrollmentSuccess(
        val shaparakCardEnrollmentResponseDomainEntity: ShaparakCardEnrollmentResponseDomainEntity,
        val card: SourceCardResponseDomainModel
    ) : CardEnrollmentState()

    /**
     * The card number is private but still part of equals and hashCode, so errors for two
     * different cards compare unequal.
     */
    data class CardRegisterEnrollmentError(private val cardNumber: String) : CardEnrollmentState()
    data class CardReactivationEnrollmentError(private val cardNumber: String) : CardEnrollmentState()

    data object CardShaparakReactivationError : CardEnrollmentState()

    data object CardShaparakRegistrationError : CardEnrollmentState()

    data object CardEnrollmentLoading : CardEnrollmentState()

    data object SourceCardLoading : CardEnrollmentState()
    /**
     * sourceCard defaults to null, so a success can be built without a card.
     */
    data class SourceCardSuccess(val sourceCard: SourceCardResponse? = null) : CardEnrollmentState()
    data object SourceCardEmpty : CardEnrollmentState()
    data class SourceCardError(private val message: String?) : CardEnrollmentState()
}

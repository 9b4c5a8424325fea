package o

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity
import shared.SourceCardCache

/**
 * The cards of the Shaparak hub (CardRepositoryImpl, which
 * implements the hub calls on its web service) and CardChecker, which asks whether a card number is
 * already among the customer's source cards.
 */
interface CardRepository {

    suspend fun enrollCard(cardPan: Map<String, String>, mobile: String?): ShaparakCardEnrollmentResponseDomainEntity

    suspend fun inquiryCard(
        cardPan: Map<String, String>,
        inquiryRequest: ShaparakInquiryCardRequestDomainEntity?,
    ): ShaparakInquiryCardResponseDomainEntity

    suspend fun provisionCard(
        data: String?,
        provisioningRequest: ShaparakProvisioningRequestDomainEntity?,
    ): ShaparakProvisioningResponseDomainEntity

    suspend fun editSourceCard(
        cardPan: Map<String, String>,
        editCardRequestDomainEntity: ShaparakEditSourceCardRequestDomainEntity?,
    ): ShaparakEditSourceCardResponseDomainEntity

    suspend fun reactivateCard(cardPan: Map<String, String>, transactionId: String): ShaparakReactivationResponseDomainEntity

    /** Whether the number is one of the customer's source cards (the source-card map is keyed by number). */
    suspend fun isDuplicate(cardNumber: String): Boolean = SourceCardCache.getCards()?.containsKey(cardNumber) == true
}

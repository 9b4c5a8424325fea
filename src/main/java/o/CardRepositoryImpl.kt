/*
 * Translates card operations such as enrollment, inquiry, provisioning, source-card editing and
 * reactivation into calls on an injected web service, and turns the replies into domain entities.
 * Each method builds an optional API request entity from its domain arguments and makes one
 * suspending service call. It then copies the response fields into a domain entity in constructor
 * order. Four of the five methods pass a non-null timestamp through DateUtils2.formatDate, while
 * provisioning returns no timestamp.
 */
package o

import mobile.banking.data.card.shaparak.api.abstraction.ShaparakWebService
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity
import javax.inject.Inject as InjectConstructor
import support.InquiryCardRequest
import support.ReactivationRequestApiEntity
import common.ShaparakEditSourceCardRequestApiEntity

/**
 * The injected service is the only dependency and the only stored value, so the methods share no
 * state and can be called in any order.
 */
class CardRepositoryImpl @InjectConstructor constructor(
    private val service: ShaparakWebService,
) : CardRepository {

    /**
     * The card PAN map is handed to the service untouched; only the optional mobile is reshaped.
     */
    override suspend fun enrollCard(
        cardPan: Map<String, String>,
        mobile: String?,
    ): ShaparakCardEnrollmentResponseDomainEntity {
        // A null mobile sends a null request entity, and a present one is wrapped as the entity's
        // single argument.
        val response =
            service.shaparakCardEnrollment(cardPan, mobile?.let { ShaparakCardEnrollmentRequestApiEntity(it) })
        // Timestamps become a Persian date only when the server sent one, so a missing time
        // stays null downstream.
        return ShaparakCardEnrollmentResponseDomainEntity(
            response.timestamp?.let { DateUtils2.formatDate(it) },
            response.clientRequestId,
            response.trackingNumber,
            response.transactionId,
            response.registrationDate,
            response.registrationAddress,
        )
    }

    /**
     * Returns the card details the service reports, including the masked PAN, card index and its
     * expiry date.
     */
    override suspend fun inquiryCard(
        cardPan: Map<String, String>,
        inquiryRequest: ShaparakInquiryCardRequestDomainEntity?,
    ): ShaparakInquiryCardResponseDomainEntity {
        // A null inquiry request is forwarded as null; otherwise its transaction id, card number, card
        // name and notebook id are sent.
        val response = service.shaparakInquiryCard(
            cardPan,
            inquiryRequest?.let {
                InquiryCardRequest(
                    it.transactionId,
                    it.cardNumber,
                    it.cardName,
                    it.notebookId,
                )
            },
        )
        // Only the timestamp is transformed; every other response field is copied as-is, so nulls
        // from the service stay null.
        return ShaparakInquiryCardResponseDomainEntity(
            response.timestamp?.let { DateUtils2.formatDate(it) },
            response.clientRequestId,
            response.noteBookId,
            response.transactionId,
            response.maskedPan,
            response.cardNumber,
            response.cardIndex,
            response.mobileNumber,
            response.shaparakCardIndexExpireDate,
        )
    }

    /**
     * Unlike the other methods, this one takes a raw data string rather than the card PAN map.
     */
    override suspend fun provisionCard(
        data: String?,
        provisioningRequest: ShaparakProvisioningRequestDomainEntity?,
    ): ShaparakProvisioningResponseDomainEntity {
        // The data string goes through unchanged; of the request, its key id and transaction id
        // are sent.
        val response = service.shaparakProvisioning(
            data,
            provisioningRequest?.let {
                // Fields of the domain request other than key id and transaction id are not
                // forwarded.
                ShaparakProvisioningRequestApiEntity(it.keyId, it.transactionId)
            },
        )
        // The key data, key spec and status are copied straight from the response with no
        // formatting.
        return ShaparakProvisioningResponseDomainEntity(
            response.transactionId,
            response.keyData,
            response.keySpec,
            response.status,
        )
    }

    override suspend fun editSourceCard(
        cardPan: Map<String, String>,
        editCardRequestDomainEntity: ShaparakEditSourceCardRequestDomainEntity?,
    ): ShaparakEditSourceCardResponseDomainEntity {
        // Only the id and card name of the domain request are sent, and a null request is sent as
        // null.
        val response = service.shaparakEditSourceCard(
            cardPan,
            editCardRequestDomainEntity?.let {
                ShaparakEditSourceCardRequestApiEntity(
                    it.id,
                    it.cardName,
                )
            },
        )
        // The response is read as nullable here, so a null response gives an entity whose time and
        // request id are both null instead of throwing.
        val timestamp = response?.timestamp?.let { DateUtils2.formatDate(it) }
        val clientRequestId = response?.clientRequestId
        return ShaparakEditSourceCardResponseDomainEntity(
            timestamp,
            clientRequestId,
        )
    }

    /**
     * The transaction id is non-null, so a request entity is always built and sent.
     */
    override suspend fun reactivateCard(
        cardPan: Map<String, String>,
        transactionId: String,
    ): ShaparakReactivationResponseDomainEntity {
        val response =
            service.shaparakReactivation(cardPan, ReactivationRequestApiEntity(transactionId))
        // The response's reactivation address fills the last constructor slot, the same position
        // the enrollment entity uses for its registration address.
        return ShaparakReactivationResponseDomainEntity(
            response.timestamp?.let { DateUtils2.formatDate(it) },
            response.clientRequestId,
            response.trackingNumber,
            response.transactionId,
            response.registrationDate,
            response.reactivationAddress,
        )
    }

}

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

/**
 * Each method maps a domain request to the web service request and maps the reply back field by
 * field.
 */
class CardRepositoryImpl @InjectConstructor constructor(
    private val service: ShaparakWebService,
    private val cardBackground: CardBackgroundProvider,
    private val stateProvider: CardStateProvider,
    private val identity: CardIdentityHolder,
    private val shadowProvider: CardShadowProvider,
    private val minSizeProvider: CardMinSizeProvider,
    private val provisioningMapper: ProvisioningResponseMapper,
    private val paddingProvider: CardPaddingProvider,
    private val impl: EditSourceCardResponseMapper,
    private val backgroundHolder: CardBackgroundHolder,
    private val height: CardHeightProvider,
) : CardRepository {

    override suspend fun enrollCard(
        cardPan: Map<String, String>,
        mobile: String?,
    ): ShaparakCardEnrollmentResponseDomainEntity {
        // A null mobile passes null to the service instead of a request wrapping an empty value.
        val response =
            service.shaparakCardEnrollment(cardPan, mobile?.let { CardElevationRequest(it) })
        // Timestamps become epoch milliseconds only when the server sent one, so a missing time
        // stays null downstream.
        return ShaparakCardEnrollmentResponseDomainEntity(
            response.enrollmentTime?.let { TimestampParser.toMillis(it) },
            response.offHoldMobile,
            response.offHoldPan,
            response.offHoldPassword,
            response.offHoldStatus,
            response.isActive,
        )
    }

    override suspend fun inquiryCard(
        cardPan: Map<String, String>,
        inquiryRequest: ShaparakInquiryCardRequestDomainEntity?,
    ): ShaparakInquiryCardResponseDomainEntity {
        // A null inquiry request is forwarded as null; otherwise only its number, expiry, cvv2 and
        // request time are sent.
        val response = service.shaparakInquiryCard(
            cardPan,
            inquiryRequest?.let {
                CardInquiryRequest(
                    it.cardNumber,
                    it.expiryDate,
                    it.cvv2,
                    it.requestTime,
                )
            },
        )
        return ShaparakInquiryCardResponseDomainEntity(
            response.inquiryTime?.let { TimestampParser.toMillis(it) },
            response.cardHolderName,
            response.cardStatus,
            response.conversationId,
            response.bankName,
            response.cardNumber,
            response.mobileNumber,
            response.errorMessage,
            response.expiryDate?.let { TimestampParser.toSafePersianDate(it, false) },
        )
    }

    override suspend fun provisionCard(
        data: String?,
        provisioningRequest: ShaparakProvisioningRequestDomainEntity?,
    ): ShaparakProvisioningResponseDomainEntity {
        // The data string goes through unchanged; of the request, only the card token and device
        // id are sent.
        val response = service.shaparakProvisioning(
            data,
            provisioningRequest?.let {
                CardProvisioningRequest(it.cardToken, it.deviceId)
            },
        )
        return ShaparakProvisioningResponseDomainEntity(
            response.data,
            response.status,
            response.resultCode,
            response.errorCode,
        )
    }

    override suspend fun editSourceCard(
        cardPan: Map<String, String>,
        editCardRequestDomainEntity: ShaparakEditSourceCardRequestDomainEntity?,
    ): ShaparakEditSourceCardResponseDomainEntity {
        val response = service.shaparakEditSourceCard(
            cardPan,
            editCardRequestDomainEntity?.let {
                CardEditRequest(
                    it.cardId,
                    it.cardNumber,
                )
            },
        )
        // The response is read as nullable here, so a null response gives an entity whose time and
        // token are both null instead of throwing.
        val timestamp = response?.editingTime?.let { TimestampParser.toMillis(it) }
        val authToken = response?.authToken
        return ShaparakEditSourceCardResponseDomainEntity(
            timestamp,
            authToken,
        )
    }

    override suspend fun reactivateCard(
        cardPan: Map<String, String>,
        transactionId: String,
    ): ShaparakReactivationResponseDomainEntity {
        // Unlike the other calls, the request body is always built, because the transaction id is
        // non-null.
        val response =
            service.shaparakReactivation(cardPan, CardReactivationRequest(transactionId))
        return ShaparakReactivationResponseDomainEntity(
            response.reactivationTime?.let { TimestampParser.toMillis(it) },
            response.cardNumber,
            response.shaparakMobile,
            response.token,
            response.shaparakCardNumber,
            response.isActive,
        )
    }

}

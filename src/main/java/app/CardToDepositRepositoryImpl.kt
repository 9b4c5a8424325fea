/*
 * Sends card-to-deposit inquiry and confirm requests to the transfer web service and maps the
 * replies into domain entities. Each method builds a request from the domain entity and passes the
 * session map through unchanged. It then copies reply fields into the result, formatting the
 * reply's time with DateFormatter when present.
 */
package app

import o.CardToDepositInquiryRequest
import o.CardToDepositRepository

import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToDepositTransferWebService
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity

/**
 * Implementation of [CardToDepositRepository].
 * Uses [CardToDepositTransferWebService] for remote calls and maps its responses to domain entities.
 *
 * @param service The remote web service.
 * @param inquiryMapper Mapper for inquiry data.
 * @param cacheStore Mapper for inquiry responses.
 * @param confirmMapper Mapper for source card requests.
 * @param responseMapper Mapper for final confirmation responses.
 */
class CardToDepositRepositoryImpl @Injectable constructor(
    private val service: CardToDepositTransferWebService,
    private val inquiryMapper: CardToDepositInquiryMapper,
    private val cacheStore: CardToDepositInquiryResponseMapper,
    private val confirmMapper: SourceCardRequestMapper,
    private val responseMapper: CardToDepositConfirmResponseMapper
) : CardToDepositRepository {

    override suspend fun inquiry(
        sessionId: Map<String, String>,
        entity: CardToDepositRequestDomainEntity
    ): CardToDepositInquiryResponseDomainEntity {
        // Only the destination number is normalized here; the amount and source number are sent
        // exactly as the entity holds them, in constructor position order.
        val request = CardToDepositInquiryRequest(
            InputNormalizer.normalize(entity.destinationNumber),
            entity.amount,
            entity.sourceNumber
        )

        val response = service.transferCardToDepositInquiryService(
            sessionId,
            request
        )

        // A null time in the reply gives a null cacheId instead of failing; otherwise the
        // formatted time fills the first slot of the inquiry result.
        val cacheId = response.time?.let { DateFormatter.formatDate(it) }

        return CardToDepositInquiryResponseDomainEntity(
            cacheId,
            response.ownerName,
            response.destinationNumber,
            response.amount,
            response.inquiryId
        )
    }

    override suspend fun confirm(
        sessionId: Map<String, String>,
        entity: CardToDepositRequestDomainEntity
    ): CardToDepositConfirmResponseDomainEntity {
        val cacheId = entity.cacheId
        // A missing source card stays null in the request; a present one is converted through
        // SourceCardRequestMapper.Converter before sending.
        val sourceCard = entity.sourceCard?.let {
            SourceCardRequestMapper.Converter.map(it)
        }

        // Unlike inquiry, this step normalizes the source number, and the cacheId is taken from
        // the caller's entity rather than from a service reply.
        val data = CardToDepositConfirmRequest(
            cacheId,
            sourceCard,
            InputNormalizer.normalize(entity.sourceNumber),
            entity.amount,
            entity.description,
            entity.payId,
            entity.trackingCode,
            entity.transactionTime
        )

        val response = service.transferCardToDepositConfirmService(
            sessionId,
            data
        )

        val cacheIdOut = response.time?.let { DateFormatter.formatDate(it) }

        // The time and the settlement date are formatted by different DateFormatter methods, and
        // either one is left null when the reply omits it.
        return CardToDepositConfirmResponseDomainEntity(
            cacheIdOut,
            response.referenceNumber,
            response.amount,
            response.balance,
            response.settlementDate?.let { DateFormatter.formatDateString(it) },
            response.trackingCode
        )
    }
}

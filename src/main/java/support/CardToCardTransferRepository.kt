/*
 * Turns card-to-card domain requests into service requests, calls the matching web service method
 * and maps each response back into a domain entity. Headers pass through unchanged, and amounts
 * are sent after normalizeNumber and then toPlainAmount. Two methods read saved cards from
 * SourceCardStore to fill fields the entity lacks: a card id for inquiry and expiry parts for the
 * Shaparak hub confirm. Response times and dates go through DateUtil only when present and
 * otherwise stay null.
 */
package support

import javax.inject.Inject
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity

/**
 * Keeps no state beyond its injected dependencies, so each call works only from its arguments and
 * the saved card store.
 */
class CardToCardTransferRepository @Inject constructor(
    private val webService: CardToCardTransferWebService,
    private val shaparakHubRequestMapper: CardToCardByShaparakHubRequestMapper,
    private val shaparakHubConfirmResponseMapper: CardToCardByShaparakHubConfirmResponseMapper,
    private val sourceCardConfirmRequestMapper: SourceCardConfirmRequestMapper,
    private val confirmResponseMapper: CardToCardConfirmResponseMapper,
    private val inquiryRequestMapper: CardToCardInquiryRequestMapper,
    private val inquiryResponseMapper: CardToCardInquiryResponseMapper
) : CardToCardTransferDataSource {

    /**
     * Nothing here catches errors, so a failing service call reaches the caller and no domain
     * entity is built.
     */
    override suspend fun cardToCardConfirm(
        headers: Map<String, String>,
        entity: CardToCardRequestDomainEntity
    ): CardToCardConfirmResponseDomainEntity {

        // A missing source card stays null and the request is sent without it.
        val sourceCard = entity.sourceCard?.let { SourceCardConfirmRequestMapper.toRequest(it) }

        val request = RetryDomainModel(
            entity.trackingId,
            toPlainAmount(normalizeNumber(entity.amount)),
            entity.cvv2,
            entity.pin2,
            entity.expireDate,
            sourceCard,
            entity.destinationCardNumber,
            entity.description
        )
        val response =
            webService.cardToCardConfirmService(
                headers,
                request
            )

        return CardToCardConfirmResponseDomainEntity(
            response.transactionTime?.let { DateUtil.formatTimestamp(it) },
            response.destinationCardNumber,
            response.destinationOwnerName,
            response.referenceNumber,
            response.traceNumber,
            response.transactionDate?.let { DateUtil.formatDate(it) },
            response.sourceCardNumber,
            response.balance,
            response.fee,
            response.description
        )
    }

    override suspend fun cardToCardInquiry(
        headers: Map<String, String>,
        entity: CardToCardRequestDomainEntity
    ): CardToCardInquiryResponseDomainEntity {
        // The token is sent only when hasCardNumber is exactly false, so a true or null flag
        // leaves it null. The card id comes from the first saved card that matches. It is null
        // when the store returns null or nothing matches.
        val response =
            webService.cardToCardInquiryService(
                headers,
                TransferToCardDestinationRequestDto(
                    entity.trackingId,
                    entity.sourceCardNumber,
                    if (entity.hasCardNumber == false) normalizeNumber(entity.sourceCardToken) else null,
                    toPlainAmount(normalizeNumber(entity.amount)),
                    // Saved source card matched by card number, or by token when it has no card number
                    SourceCardStore.getSourceCards()?.values?.firstOrNull {
                        // A saved card with a number is compared only by number, and only cards
                        // without one fall back to the token. A saved card with a different number
                        // is skipped even if its token matches.
                        if (it?.cardNumber != null) {
                            it.cardNumber == entity.sourceCardNumber
                        } else {
                            it?.cardToken == normalizeNumber(entity.sourceCardToken)
                        }
                    }?.cardId
                )
            )

        return CardToCardInquiryResponseDomainEntity(
            response.transactionTime?.let { DateUtil.formatTimestamp(it) },
            response.destinationCardNumber,
            response.sourceCardNumber,
            response.destinationOwnerName,
            response.amount,
            response.referenceNumber,
            response.transactionDate?.let { DateUtil.formatDate(it) },
            response.fee,
            response.bankName,
            response.bankCode,
            response.message,
            response.balance,
            response.description,
            response.traceNumber
        )
    }

    /**
     * Expiry fields are set on the request after it is built, and before the call, since that same
     * object is what the service receives.
     */
    override suspend fun cardToCardByShaparakHubConfirm(
        headers: Map<String, String>,
        entity: CardToCardByShaparakHubRequestDomainEntity
    ): CardToCardByShaparakHubConfirmResponseDomainEntity {

        // The payload from TransferPayloadBuilder gets its own normalised amount, with reference
        // and tracking ids passed as strings.
        val request = CardToCardByShaparakHubRequestDto(
            entity.trackingId,
            toPlainAmount(normalizeNumber(entity.amount)),
            entity.cvv2,
            entity.pin2,
            entity.destinationCardNumber,
            entity.sourceCardNumber,
            TransferPayloadBuilder.build(
                entity.hubToken,
                entity.referenceId.toString(),
                entity.trackingId.toString(),
                toPlainAmount(normalizeNumber(entity.amount))
            ),
            description = entity.description
        )

        // Expiry parts of the saved source card with the same card number, split on '/'
        val sourceCardExpireDate = SourceCardStore.getSourceCards()?.values?.firstOrNull {
            it?.cardNumber != null && it.cardNumber == entity.sourceCardNumber
        }?.expireDate?.split('/')
        // Part 1 is the month and part 0 the year, cut to its last two characters, so "1234/56"
        // gives month "56" and year "34". With no matching card or expiry both stay null, and a
        // value without '/' gives a null month.
        request.sourceExpireMonth = sourceCardExpireDate?.getOrNull(1)
        request.sourceExpireYear = sourceCardExpireDate?.let { parts ->
            parts.getOrNull(0)?.takeLast(2)
        }

        // The entity's own expiry is split the same way, but its year is sent whole, so "1234/56"
        // gives year "1234".
        val expireDate = entity.expireDate?.split('/')
        request.expireMonth = expireDate?.getOrNull(1)
        request.expireYear = expireDate?.getOrNull(0)

        val response =
            webService.cardToCardByShaparakHubConfirmService(
                headers,
                request
            )

        // Maps the hub response field by field into the domain entity.
        return CardToCardByShaparakHubConfirmResponseDomainEntity(
            response.transactionTime?.let { DateUtil.formatTimestamp(it) },
            response.destinationCardNumber,
            response.destinationOwnerName,
            response.referenceNumber,
            response.traceNumber,
            response.sourceCardNumber,
            response.transactionDate?.let { DateUtil.formatDate(it) },
            response.amount,
            response.message,
            response.balance,
            response.fee,
            response.description
        )
    }
}

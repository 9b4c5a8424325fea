/*
 * Implements the card-to-IBAN transfer repository in two steps, inquiry and confirm. Each turns a
 * domain request into a request DTO, calls the web service with the caller's headers unchanged,
 * and maps the response back to a domain entity. Date and IBAN fields of each response pass
 * through TimestampParser.
 */
package o

import mobile.banking.data.transfer.card.api.abstraction.tosheba.CardToIbanTransferWebService
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity

class CardToIbanRepositoryImpl @onTouchEvent constructor(
    private val webService: CardToIbanTransferWebService,
    private val transferTypeDataMapper: TransferTypeDataMapper,
    private val transferCardConfirmDataMapper: TransferCardConfirmDataMapper,
    private val sourceCardInfoRequestEntityDataMapper: SourceCardInfoRequestEntityDataMapper,
    private val sourceCardOtpRequestEntityDataMapper: SourceCardOtpRequestEntityDataMapper
) : CardToIbanTransferRepository {
    override suspend fun transferCardToIbanInquiry(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): CardToIbanInquiryResponseDomainEntity {
        // Only the IBAN is reshaped, through formatIban, before sending. The card number and
        // amount go out exactly as given in the request.
        val dto = CardToIbanRequestDto(
            formatIban(request.iban),
            request.cardNumber,
            request.amount
        )
        val response = webService.transferCardToIbanInquiryService(headers, dto)
        return CardToIbanInquiryResponseDomainEntity(
            response.transactionDate?.let { TimestampParser.formatDate(it.toLong()) },
            response.ownerName,
            response.amount,
            response.fee,
            response.iban?.let { TimestampParser.formatText(it) },
            response.bankName,
            response.trackingNumber
        )
    }

    override suspend fun transferCardToIbanConfirm(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): CardToIbanConfirmResponseDomainEntity {
        // Unlike the inquiry, the confirm request carries no IBAN. It sends the source card,
        // reference id, transfer reason, description and payment id instead.
        val dto = CardToIbanConfirmRequestDto(
            request.sourceCard?.let { SourceCardInfoRequestEntityDataMapper.SourceCardMapper.toRequestEntity(it) },
            request.cardNumber,
            request.referenceId,
            request.amount,
            request.transferReason,
            request.description,
            request.paymentId
        )
        val response = webService.transferCardToIbanConfirmService(headers, dto)
        // The confirm response is mapped like the inquiry response, but it has a reference number
        // in place of the owner and bank names.
        return CardToIbanConfirmResponseDomainEntity(
            response.transactionDate?.let { TimestampParser.formatDate(it.toLong()) },
            response.referenceNumber,
            response.amount,
            response.fee,
            response.iban?.let { TimestampParser.formatText(it) },
            response.trackingNumber
        )
    }
}

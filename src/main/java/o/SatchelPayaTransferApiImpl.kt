/*
 * Carries out the two calls of a sheba (Paya) transfer, inquiry and confirm, each built from the
 * same SatchelPayaRequestDomainEntity. Each method turns the entity into a request DTO, passes it
 * with the caller's key map to SatchelPayaTransferWebService, and maps the reply into a domain
 * entity. Outgoing deposit, sheba and national-code strings go through
 * StringConversions.toRequestFormat first. Incoming timestamps and dates are formatted only when
 * present. The only state the methods use is the injected service.
 */
package o

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferWebService
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity

class SatchelPayaTransferApiImpl @Inject constructor(
    private val service: SatchelPayaTransferWebService,
    private val inquiryRequestMapper: SatchelPayaInquiryRequestMapper,
    private val inquiryResponseMapper: SatchelPayaInquiryResponseMapper,
    private val confirmRequestMapper: SatchelPayaConfirmRequestMapper,
    private val confirmResponseMapper: SatchelPayaConfirmResponseMapper,
) : SatchelPayaTransferApi {

    override suspend fun inquiry(
        key: Map<String, String>,
        entity: SatchelPayaRequestDomainEntity
    ): SatchelPayaInquiryResponseDomainEntity {
        // The source deposit is converted first and then used as the first DTO argument, next to
        // the converted destination sheba; amount, description and trackingId are sent unchanged.
        val request = StringConversions.toRequestFormat(
            entity.sourceDeposit
        ).let {
            SatchelPayaInquiryRequestDto(
                it,
                StringConversions.toRequestFormat(entity.destinationSheba),
                entity.amount,
                entity.description,
                entity.trackingId
            )
        }

        // The key map is forwarded as it is, so any headers or credentials it carries come from
        // the caller.
        val response = service.satchelPayaInquiryService(key, request)
        // A null serverTime stays null rather than being formatted, and error fields are copied so
        // the caller can check isSuccess and errorCode together.
        return SatchelPayaInquiryResponseDomainEntity(
            response.serverTime?.let {
                (DateFormatter.formatTimestamp(it))
            },
            response.amount,
            response.isSuccess,
            response.destinationNames.let {
                DestinationNamesMapper.toDomain(it)
            },
            response.errorCode,
            response.errorMessage
        )
    }


    override suspend fun confirm(
        key: Map<String, String>,
        entity: SatchelPayaRequestDomainEntity
    ): SatchelPayaConfirmResponseDomainEntity {
        // Confirm sends far more of the entity than inquiry, including receiver details, ticket
        // and urgency.
        val request = entity.depositNumber.let {
            SatchelPayaConfirmRequestDto(
                it,
                entity.amount,
                StringConversions.toRequestFormat(entity.sourceSheba),
                StringConversions.toRequestFormat(entity.receiverSheba),
                entity.reasonCode,
                entity.transferDate?.let { it1 ->
                    DateUtils2.convertDate(
                        it1,
                        DateUtils2.currentCalendar(),
                        false
                    )
                },
                entity.authCode,
                entity.receiverName,
                StringConversions.toRequestFormat(entity.receiverNationalCode),
                entity.receiverFamily,
                entity.billId,
                entity.sourceTitle,
                entity.trackingId,
                entity.factorNumber,
                entity.ticket,
                entity.description,
                entity.paymentId,
                entity.isUrgent
            )
        }

        // On the reply, amount and balance are passed through toDisplayFormat, and a null
        // transactionDate is left null.
        val pps = service.satchelPayaConfirmService(key, request)
        return SatchelPayaConfirmResponseDomainEntity(
            pps.serverTime?.let {
                DateFormatter.formatTimestamp(it)
            },
            pps.transactionId,
            pps.transactionDate?.let {
                DateFormatter.formatDateText(it)
            },
            pps.isSuccess,
            pps.isConfirmed,
            StringConversions.toDisplayFormat(pps.transactionAmount),
            StringConversions.toDisplayFormat(pps.availableBalance),
            pps.errorCode
        )
    }
}

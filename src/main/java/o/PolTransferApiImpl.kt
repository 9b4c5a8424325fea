/*
 * Adapts the transfer web service to the domain layer for an inquiry call and a confirm call. Each
 * method builds a request object from the domain entity, sends it with the caller's header map
 * through the service, and maps the reply into a domain entity. Nullable reply fields are
 * formatted or mapped only when present and otherwise stay null. The two methods share no state,
 * so either can be called on its own.
 */
package o

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferWebService
import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity

class PolTransferApiImpl @Injectable constructor(
    private val service: PolTransferWebService,
    private val widthProbe: WidthProbeInput,
    private val widthHolder: InquiryResponseMapper,
    private val heightProbe: ProbeInput,
    private val responseMapper: ResponseMapper
) : PolTransferApi {

    override suspend fun transferPolInquiry(
        header: Map<String, String>,
        polRequestDomainEntity: PolRequestDomainEntity
    ): PolInquiryResponseDomainEntity {

        // Source and destination pass through RequestFieldFormatter.format, while amount,
        // inquiryId and totalAmount are sent unchanged.
        val request = InquiryRequest(
            RequestFieldFormatter.format(polRequestDomainEntity.source),
            RequestFieldFormatter.format(polRequestDomainEntity.destination),
            polRequestDomainEntity.amount,
            polRequestDomainEntity.inquiryId,
            polRequestDomainEntity.totalAmount
        )

        // Suspends until the service answers, and any exception it throws reaches the caller
        // unchanged.
        val response = service.transferPolInquiryService(header, request)

        // A null timestamp or destination list stays null instead of being formatted or mapped.
        val dateTimeTransacted = response.dateTimeTransacted?.let { TransferFormatter.formatDateTime(it) }
        val destinations: ArrayList<DestinationNamesDomainEntity>? =
            response.destinations?.let { DestinationNamesMapper.toDomainList(it) }
        return PolInquiryResponseDomainEntity(
            dateTimeTransacted,
            response.sourceCardPan,
            response.isValid,
            destinations,
            response.senderName,
            response.traceNumber
        )
    }

    override suspend fun transferPolConfirm(
        header: Map<String, String>,
        polRequestDomainEntity: PolRequestDomainEntity
    ): PolConfirmResponseDomainEntity {

        // Arguments are positional and must follow ConfirmRequest's constructor order.
        // destinationOwner goes through formatValue instead of format, and the token is formatted
        // the same way as the account fields.
        val request = ConfirmRequest(
            RequestFieldFormatter.format(polRequestDomainEntity.source),
            RequestFieldFormatter.format(polRequestDomainEntity.destination),
            polRequestDomainEntity.amount,
            polRequestDomainEntity.referenceId,
            RequestFieldFormatter.formatValue(polRequestDomainEntity.destinationOwner),
            polRequestDomainEntity.description,
            polRequestDomainEntity.confirmed,
            polRequestDomainEntity.vbsTrackingId,
            polRequestDomainEntity.totalAmount,
            RequestFieldFormatter.format(polRequestDomainEntity.token)
        )

        val response = service.transferPolConfirmService(header, request)

        val dateTimeTransacted = response.dateTimeTransacted?.let { TransferFormatter.formatDateTime(it) }
        // Only the confirm reply runs senderName through formatText; the inquiry reply copies it
        // as received.
        val senderName = response.senderName?.let { TransferFormatter.formatText(it) }
        return PolConfirmResponseDomainEntity(
            dateTimeTransacted,
            response.retrievalReferenceNumber,
            response.traceNumber,
            senderName
        )
    }
}

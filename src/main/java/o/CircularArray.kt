/*
 * Implements the transfer-status repository. It builds a web request from the domain request and
 * sends it with the caller's headers through the injected web service. It then maps the reply into
 * a domain response, formatting any time fields and copying the rest unchanged.
 */
package o

import mobile.banking.data.transfer.card.api.abstraction.common.TransferStatusWebService
import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity
import mobile.banking.data.transfer.card.model.common.TransferStatusResponseDomainEntity

class CircularArray @Injected constructor(
    private val service: TransferStatusWebService,
    private val mapper: TransferStatusMapper,
    private val logger: TransferLogger
) : TransferStatusRepository {

    override suspend fun getTransferStatus(
        headers: Map<String, String>,
        request: TransferStatusRequestDomainEntity
    ): TransferStatusResponseDomainEntity {

        val receiver = request.trackingNumber
        // Only the card number is reformatted; the tracking and reference numbers are sent as
        // given.
        val taskItem = CardNumberFormatter.format(request.cardNumber)
        val logs = request.referenceNumber
        val webRequest = TransferStatusWebRequest(receiver, taskItem, logs)
        
        // Suspends until the service replies; nothing here catches its exceptions, so they reach
        // the caller.
        val tokenResponse = service.transferStatusService(headers, webRequest)
        
        // A missing timestamp stays null instead of being formatted.
        val timestamp = if (tokenResponse.timestamp != null) {
            DateFormatter.formatTimestamp(tokenResponse.timestamp!!)
        } else {
            null
        }
        val description = tokenResponse.description
        val account = tokenResponse.referenceNumber
        val date = tokenResponse.sourceCard
        val status = tokenResponse.destinationCard
        val rawCreatedAt = tokenResponse.createdAt
        // createdAt and updatedAt follow the same rule: they are formatted only when non-null.
        val createdAt = rawCreatedAt?.let { DateFormatter.formatDate(it) }

        val rawUpdatedAt = tokenResponse.updatedAt
        val updatedAt = rawUpdatedAt?.let { DateFormatter.formatDate(it) }
        
        // Amount, fee, currency and status are copied from the reply without conversion.
        return TransferStatusResponseDomainEntity(
            timestamp = timestamp,
            description = description,
            referenceNumber = account,
            sourceCard = date,
            destinationCard = status,
            createdAt = createdAt,
            updatedAt = updatedAt,
            amount = tokenResponse.amount,
            fee = tokenResponse.fee,
            currency = tokenResponse.currency,
            status = tokenResponse.status
        )
    }
}

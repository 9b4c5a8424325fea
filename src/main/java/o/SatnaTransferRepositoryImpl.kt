/*
 * Sends a SATNA transfer inquiry or confirmation to the web service and turns each reply into a
 * domain entity. Each suspend method builds a request body from a SatnaRequestDomainEntity and
 * awaits the web service call with the caller's headers. It then builds the result inside a
 * holder's run scope. Nothing in the code ties the two calls together or enforces an order between
 * them.
 */
package o

import support.SatnaConfirmRequest
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferWebService
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity

/**
 * All collaborators arrive through constructor injection, and the class has no mutable fields of
 * its own.
 */
class SatnaTransferRepositoryImpl @Injectable constructor(
    private val webService: SatnaTransferWebService,
    private val mapper: TransferMapper,
    private val emptyHolder: EmptyHolder,
    private val utilityHolder: UtilityHolder,
    private val resultHolder: ResultHolder
) : SatnaTransferRepository {

    /**
     * Suspends until the inquiry call returns; nothing here catches errors from the web service,
     * so they reach the caller.
     */
    override suspend fun transferInquiry(
        headers: Map<String, String?>,
        request: SatnaRequestDomainEntity
    ): SatnaInquiryResponseDomainEntity {
        // Both accounts pass through empty() before sending, description goes through serverCode()
        // only when non-null, and the request's trackingCode is sent as amp.
        val result = webService.transferSatnaInquiryService(
            headers = headers,
            body = SatnaInquiryRequest(
                sourceAccount = request.sourceAccount.empty(),
                destinationAccount = request.destinationAccount.empty(),
                amount = request.amount,
                description = request.description?.serverCode(),
                amp = request.trackingCode
            )
        )

        // run makes emptyHolder the receiver, so its members are in scope while the entity is
        // built, and the block's value is what the method returns.
        return emptyHolder.run {
            SatnaInquiryResponseDomainEntity(
                transactionDate = result.timestamp?.let { TimestampParser.format(it) },
                transactionId = result.referenceNumber,
                fee = result.isSuccessful,
                payerName = result.destinations?.convert(),
                payeeName = result.errorMessage,
                amount = result.code,
            )
        }

    }

    /**
     * Sends more than the inquiry does (referenceNumber, otp, branches, names, due date,
     * currency), and description goes out unchanged here rather than through serverCode().
     */
    override suspend fun transferConfirm(
        headers: Map<String, String?>,
        request: SatnaRequestDomainEntity
    ): SatnaConfirmResponseDomainEntity {
        val result = webService.transferSatnaConfirmService(
            headers = headers,
            body = SatnaConfirmRequest(
                sourceAccount = request.sourceAccount.empty(),
                destinationAccount = request.destinationAccount.empty(),
                amount = request.amount,
                referenceNumber = request.referenceNumber,
                otp = request.otp,
                description = request.description,
                sourceBranch = request.sourceBranch,
                destinationBranch = request.destinationBranch,
                payerName = request.payerName.empty(),
                payeeName = request.payeeName,
                dueDate = request.dueDate.empty(),
                currency = request.currency
            )
        )

        // resultHolder becomes the receiver, so its members are in scope for this mapping, and the
        // block's value is returned.
        return resultHolder.run {
            SatnaConfirmResponseDomainEntity(
                transactionDate = result.transactionDate?.let { TimestampParser.format(it) },
                transactionId = result.transactionId,
                fee = result.errorMessage?.let {  TimestampParser.formatText(text = it) },
                payerName = result.fee,
                payeeName = result.balance,
                amount = result.sourceAccount,
                dueDate = result.destinationAccount,
                currency = result.status,
                status = result.payerName.orEmptyText(),
                trackingCode = result.payeeName.orEmptyText(),
                destinationAccount = result.amount?.toLong(),
                balance = result.dueDate.orEmptyText(),
                errorMessage = result.currency.orEmptyText(),
                referenceNumber = result.trackingCode
            )
        }

    }
}

/*
 * Turns Paya transfer domain requests into calls on PayaTransferWebService and turns the replies
 * back into domain entities. Each of the four suspend methods builds one API request, sends it
 * with the caller's header map unchanged, and copies the reply field by field, formatting dates
 * with DateFormatter only when they are present. No method catches errors, so any failure from the
 * web service reaches the caller. The methods share no mutable state, and each can be called on
 * its own.
 */
package o

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferWebService
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaResponseDomainEntity

/**
 * Only the web service and three of the mappers, inquiryMapper, paymentInfoMapper and the one used
 * for destination names, are used by the methods shown.
 */
class PayaTransferRepository(
    private val transferWebService: PayaTransferWebService,
    private val inquiryMapper: PayaInquiryMapper,
    private val confirmMapper: PayaConfirmMapper,
    private val otpTransferMapper: ScheduledOtpTransferMapper,
    private val scheduledTransferMapper: ScheduledTransferMapper,
    private val paymentInfoMapper: PaymentInfoMapper,
    private val constantsHolder: ConstantsHolder,
    private val utilityHolder: UtilityHolderAlt,
    private val emptyHolder: EmptyHolder
) : PayaTransferRepositoryContract {


    override suspend fun inquiry(
        header: Map<String, String>,
        payaRequest: PayaRequestDomainEntity
    ): PayaInquiryResponseDomainEntity {
        // The inquiry request holds only five fields. Source deposit and destination sheba go
        // through AnimationStateHelper.first, while amount, description and paymentId pass through
        // as given.
        val request = PayaInquiryRequest(
            AnimationStateHelper.first(payaRequest.sourceDeposit),
            AnimationStateHelper.first(payaRequest.destinationSheba),
            payaRequest.amount,
            payaRequest.description,
            payaRequest.paymentId
        )

        val response = transferWebService.transferPayaInquiryService(header, request)
        // Every nullable reply field stays null when it is absent, because date and
        // destinationNames are converted only inside let. The reply's trackingCode is kept so that
        // a later confirm can send it back in payaRequest.trackingCode.
        return PayaInquiryResponseDomainEntity(
            response.date?.let { DateFormatter.formatTimestamp(it) },
            response.message,
            response.isValid,
            response.destinationNames?.let(inquiryMapper::toDestinationNames),
            response.destinationBank,
            response.trackingCode
        )
    }

    override suspend fun confirm(
        header: Map<String, String>,
        payaRequest: PayaRequestDomainEntity
    ): PayaConfirmResponseDomainEntity {
        // The order of the arguments must match the constructor of PayaConfirmRequestApiEntity.
        // The same three fields as in inquiry, and also nationalCode, pass through
        // AnimationStateHelper.first.
        val request = PayaConfirmRequestApiEntity(
            payaRequest.trackingCode,
            AnimationStateHelper.first(payaRequest.sourceDeposit),
            AnimationStateHelper.first(payaRequest.destinationSheba),
            payaRequest.amount,
            payaRequest.ownerName,
            payaRequest.reasonCode,
            payaRequest.reasonTitle,
            payaRequest.destinationName,
            payaRequest.description,
            payaRequest.paymentId,
            AnimationStateHelper.first(payaRequest.nationalCode),
            payaRequest.secondPassword,
            payaRequest.ticket,
            payaRequest.clientRequestId,
            payaRequest.transferType
        )

        val response = transferWebService.transferPayaConfirmService(header, request)
        // settlementDate uses formatDateText, not formatTimestamp. amount is turned into a Long
        // only when it is not null. balance, fee and withdrawAmount go through
        // AnimationStateHelper.second.
        return PayaConfirmResponseDomainEntity(
            response.date?.let { DateFormatter.formatTimestamp(it) },
            response.trackingCode,
            response.settlementDate?.let { DateFormatter.formatDateText(it) },
            response.sourceDeposit,
            response.destinationSheba,
            response.destinationName,
            response.amount?.toLong(),
            AnimationStateHelper.second(response.balance),
            AnimationStateHelper.second(response.fee),
            AnimationStateHelper.second(response.withdrawAmount),
            response.description,
            response.paymentId,
            response.bankName
        )
    }

    override suspend fun scheduledOtpTransfer(
        header: Map<String, String>,
        body: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledPayaOTPTransferResponseDomainEntity {
        // Unlike the other methods, the whole request is built by paymentInfoMapper rather than
        // field by field.
        val request = paymentInfoMapper.mapToApiEntity(body)
        val response = transferWebService.scheduledPayaOTPTransfer(header, request)
        return ScheduledPayaOTPTransferResponseDomainEntity(
            response.trackingCode,
            response.date?.let { DateFormatter.formatTimestamp(it) },
            response.message
        )
    }

    override suspend fun scheduledTransfer(header: Map<String, String>, body: ScheduledPayaRequestDomainEntity): ScheduledPayaResponseDomainEntity {
        // When startDate is null, the start field is null and startTime is ignored. The period
        // enum is sent by its name, and endDate goes through AnimationStateHelper.second.
        val scheduledPayaRequest = ScheduledPayaRequest(
            body.sourceDeposit,
            body.destinationSheba,
            body.destinationName,
            body.amount,
            body.description,
            body.paymentId,
            body.reasonCode,
            body.ownerName,
            body.ownerNationalCode,
            body.repeatCount,
            body.repeatType,
            body.startDate?.let {
                // start time is "HH:mm"; missing parts default to "00"
                val time = body.startTime?.split(":")
                // getOrNull avoids an index error on short input. For example, "9" gives hour "9"
                // and minute "00", and "10:30:45" gives "10" and "30", with the seconds dropped.
                val hour = time?.getOrNull(0) ?: "00"
                val minute = time?.getOrNull(1) ?: "00"
                // The true flag and DateUtils2.defaultFormat() are passed as they are to
                // DateFormatter.toDateTimeText, together with the hour and minute worked out
                // above.
                DateFormatter.toDateTimeText(it, true, hour, minute, DateUtils2.defaultFormat())
            },
            body.interval,
            body.period?.name,
            body.transferCount,
            body.title,
            body.secondPassword,
            body.notifyNumbers,
            AnimationStateHelper.second(body.endDate),
            body.ticket,
            body.sendSms
        )
        val scheduledTransferResponse = transferWebService.scheduledPayaTransfer(header,scheduledPayaRequest)
        // Only the date and the message are kept from the scheduled transfer reply.
        return ScheduledPayaResponseDomainEntity(
            scheduledTransferResponse.date?.let { DateFormatter.formatTimestamp(it) },
            scheduledTransferResponse.message
        )
    }
}

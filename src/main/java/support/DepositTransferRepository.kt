package support

import common.SatnaInquiryRequest
import mobile.banking.data.transfer.deposit.api.abstraction.common.DepositTransferOTPWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToDepositTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferWebService
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.InquiryResultDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.AccountInfoDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import o.DepositToDepositConfirmRequestApiEntity
import o.DepositToDepositInquiryRequestApiEntity
import o.DepositToDigitalConfirmRequestApiEntity
import o.DepositToDigitalInquiryRequestApiEntity
import o.DestinationName
import o.OTPTransferRequestApiEntity
import o.PayaConfirmRequestApiEntity
import o.PayaInquiryRequestApiEntity
import o.PolConfirmRequestApiEntity
import o.PolInquiryRequestApiEntity
import o.SatchelDepositToDepositConfirmRequestApiEntity
import o.SatchelDepositToDepositInquiryRequestApiEntity
import o.SatchelPayaConfirmRequestApiEntity
import o.SatchelPayaInquiryRequestApiEntity
import o.SatchelSatnaConfirmRequestApiEntity
import o.SatchelSatnaInquiryRequestApiEntity
import o.ScheduledDepositRequestApiEntity
import o.ScheduledPayaRequest
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaResponseDomainEntity

/**
 * The deposit transfers at the bank, one service per kind: the inquiry (which answers the destination's owner and
 * the transfer id that the transfer then names) and the transfer itself, each answer as the view state that holds
 * it; and the second-factor code that a transfer asks for. headers gives the headers of each call.
 */
class DepositTransferRepository(
    private val depositService: DepositToDepositTransferWebService,
    digitalService: DepositToDigitalTransferWebService,
    private val payaService: PayaTransferWebService,
    satnaService: SatnaTransferWebService,
    polService: PolTransferWebService,
    satchelDepositService: SatchelDepositToDepositWebService,
    satchelPayaService: SatchelPayaTransferWebService,
    satchelSatnaService: SatchelSatnaTransferWebService,
    private val otpService: DepositTransferOTPWebService,
    private val headers: () -> Map<String, String>,
) {
    /** Sends one kind of transfer. */
    fun interface TransferSender<R> {
        suspend fun send(request: R): DepositTransferViewState
    }

    /** One kind of transfer: its inquiry and its transfer. */
    class TransferService<R>(
        private val inquiry: suspend (R) -> DepositTransferViewState,
        private val transfer: suspend (R) -> DepositTransferViewState,
    ) : TransferSender<R> {
        suspend fun inquire(request: R): DepositTransferViewState = inquiry(request)
        override suspend fun send(request: R): DepositTransferViewState = transfer(request)
    }

    @JvmField
    val depositToDeposit = TransferService<DepositToDepositRequestDomainEntity>({ r ->
        val answer = depositService.transferDepositToDepositInquiryService(headers(),
            DepositToDepositInquiryRequestApiEntity(r.sourceDepositNumber, r.destinationDepositNumber, r.amount, r.currencyIsoCode?.toIntOrNull()))
        val result = answer.inquiryResult
        DepositTransferViewState(depositToDepositInquiry = DepositToDepositInquiryResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            result?.let { InquiryResultDomainEntity(it.depositName, it.needSecondFactor, it.transferId) }))
    }, { r ->
        val answer = depositService.transferDepositToDepositConfirmService(headers(), DepositToDepositConfirmRequestApiEntity(r.transferId,
            r.sourceDepositNumber, r.destinationDepositNumber, r.amount, r.currencyIsoCode, r.sourceComment, r.destinationComment, r.otp,
            r.paymentId, r.maxRetryIfFailed, r.transactionId))
        DepositTransferViewState(depositToDepositConfirm = DepositToDepositConfirmResponseDomainEntity(answer.timestamp?.toString(),
            answer.clientRequestId, answer.id, answer.sourceDepositNumber, answer.destinationDepositNumber, answer.destinationDepositOwnerName,
            answer.transactionDate, answer.amount?.toLong(), answer.uiReferenceNumber))
    })

    @JvmField
    val depositToDigital = TransferService<DepositToDigitalRequestDomainEntity>({ r ->
        val answer = digitalService.transferDepositToDigitalInquiryService(headers(), DepositToDigitalInquiryRequestApiEntity(r.sourceDepositNumber,
            r.destinationMobileNumber, r.amount, r.currencyIsoCode?.toIntOrNull(), r.paymentId))
        val account = answer.accountInfo
        DepositTransferViewState(depositToDigitalInquiry = DepositToDigitalInquiryResponseDomainEntity(answer.timestamp?.toString(),
            answer.clientRequestId, answer.needSecondFactor,
            account?.let { AccountInfoDomainEntity(it.cardNumber, it.sheba ?: it.depositNumber, it.firstName, it.lastName) }, answer.transferId))
    }, { r ->
        val answer = digitalService.transferDepositToDigitalConfirmService(headers(), DepositToDigitalConfirmRequestApiEntity(r.sourceDepositNumber,
            r.destinationIban, r.amount, r.destFirstName, r.destLastName, r.srcComment, r.destComment, r.currencyIsoCode, r.paymentId, r.otp,
            r.centralBankTransferDetailType, r.commissionDepositNumber, r.comment, r.transferId))
        DepositTransferViewState(depositToDigitalConfirm = DepositToDigitalConfirmResponseDomainEntity(timestamp = answer.timestamp?.toString(),
            sourceNumber = answer.sourceDepositNumber, destinationNumber = answer.destinationIban, balance = answer.transferAmount?.toLong(),
            description = answer.purpose, receiptNumber = answer.uiReferenceNumber, destinationNameCon = answer.beneficiaryName,
            depositNumber = r.sourceDepositNumber))
    })

    @JvmField
    val paya = TransferService<PayaRequestDomainEntity>({ r ->
        val answer = payaService.transferPayaInquiryService(headers(), PayaInquiryRequestApiEntity(r.sourceDepositNumber, r.destinationIban,
            r.amount, r.currencyIsoCode, r.paymentId))
        DepositTransferViewState(payaInquiry = PayaInquiryResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            answer.needSecondFactor, names(answer.destinationNames?.map { it.firstName to it.lastName }), answer.transferId, answer.accountStatusName))
    }, { r ->
        val answer = payaService.transferPayaConfirmService(headers(), PayaConfirmRequestApiEntity(r.comment, r.sourceDepositNumber,
            r.destinationIban, r.amount, r.destFirstName, r.destLastName, r.srcComment, r.destComment, r.currencyIsoCode, r.paymentId, r.otp,
            r.centralBankTransferDetailType, r.commissionDepositNumber, r.transactionId, r.transferId))
        DepositTransferViewState(payaConfirm = PayaConfirmResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId, answer.date,
            answer.uiReferenceNumber, answer.sourceDepositNumber, answer.destinationIban, answer.transferAmount?.toLong(), answer.destinationBankName,
            answer.remitterName, answer.beneficiaryName, answer.purpose, answer.paymentId, answer.centralBankTransferDetailType))
    })

    @JvmField
    val satna = TransferService<SatnaRequestDomainEntity>({ r ->
        val answer = satnaService.transferSatnaInquiryService(headers(), SatnaInquiryRequest(r.sourceDepositNumber, r.destinationIban, r.amount,
            r.currencyIsoCode?.toIntOrNull(), r.paymentId))
        DepositTransferViewState(satnaInquiry = SatnaInquiryResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            answer.needSecondFactor, names(answer.destinationNames?.map { it.firstName to it.lastName }), answer.transferId, answer.accountStatusName))
    }, { r ->
        val answer = satnaService.transferSatnaConfirmService(headers(), SatnaConfirmRequest(r.sourceDepositNumber, r.destinationIban, r.amount,
            r.barLayout, r.otp, r.comment, null, null, null, listOfNotNull(r.destFirstName, r.destLastName).joinToString(" "), null, r.currencyIsoCode))
        DepositTransferViewState(satnaConfirm = SatnaConfirmResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId, answer.date,
            answer.itemNumber, answer.userAccessId, answer.uiReferenceNumber, answer.srcDeposit, answer.destinationIban, answer.beneficiaryName,
            answer.destinationBankName, answer.amount?.toLong(), answer.comment, answer.note, answer.centralBankTransferDetailType))
    })

    @JvmField
    val pol = TransferService<PolRequestDomainEntity>({ r ->
        val answer = polService.transferPolInquiryService(headers(), PolInquiryRequestApiEntity(r.sourceDepositNumber, r.destIBAN, r.amount,
            r.currencyIsoCode, r.paymentId))
        DepositTransferViewState(polInquiry = PolInquiryResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            answer.needSecondFactor, names(answer.destinationNames?.map { it.firstName to it.lastName }), answer.transferId, answer.accountStatusName))
    }, { r ->
        val answer = polService.transferPolConfirmService(headers(), PolConfirmRequestApiEntity(r.sourceDepositNumber, r.destIBAN, r.amount,
            r.description, r.creditorFullName, r.purposeCode, r.withOutInquiry, r.transferId, r.paymentId, r.otp))
        DepositTransferViewState(polConfirm = PolConfirmResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            answer.referenceNumber, answer.date))
    })

    @JvmField
    val satchelDeposit = TransferService<SatchelDepositToDepositRequestDomainEntity>({ r ->
        val answer = satchelDepositService.satchelDepositToDepositInquiryService(headers(), SatchelDepositToDepositInquiryRequestApiEntity(
            r.sourceDepositNumber, r.destinationDepositNumber, r.amount, r.currencyIsoCode?.toIntOrNull()))
        val result = answer.inquiryResult
        DepositTransferViewState(satchelDepositInquiry = SatchelDepositToDepositInquiryResponseDomainEntity(answer.timestamp?.toString(),
            answer.clientRequestId, result?.let { InquiryResultDomainEntity(it.depositName, it.needSecondFactor, it.transferId) }))
    }, { r ->
        val answer = satchelDepositService.satchelDepositToDepositConfirmService(headers(), SatchelDepositToDepositConfirmRequestApiEntity(
            r.expiredDate, r.sourceDepositNumber, r.destinationDepositNumber, r.amount, r.currencyIsoCode, r.otp, r.transferId, r.sourceComment,
            r.destinationComment, r.paymentId, r.transactionId, r.destinationDepositOwnerName, r.description, r.signSatchel))
        DepositTransferViewState(satchelDepositConfirm = SatchelDepositToDepositConfirmResponseDomainEntity(answer.timestamp?.toString(),
            answer.clientRequestId, answer.addToSatchelMessage, answer.lastOperationDoneTime, answer.isAddToSatchelSuccess, r.transferId,
            answer.isSignDocumentSuccess, answer.referenceNumber))
    })

    @JvmField
    val satchelPaya = TransferService<SatchelPayaRequestDomainEntity>({ r ->
        val answer = satchelPayaService.satchelPayaInquiryService(headers(), SatchelPayaInquiryRequestApiEntity(r.sourceDepositNumber,
            r.destinationIbanNumber, r.amount, r.currencyIsoCode, r.paymentId))
        DepositTransferViewState(satchelPayaInquiry = SatchelPayaInquiryResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            answer.needSecondFactor, names(answer.destinationNames?.map { it.firstName to it.lastName }), answer.transferId, answer.accountStatusName))
    }, { r ->
        val answer = satchelPayaService.satchelPayaConfirmService(headers(), SatchelPayaConfirmRequestApiEntity(r.transferId, r.amount,
            r.sourceDepositNumber, r.destinationIbanNumber, r.centralBankTransferDetailType, r.expiredDate, r.destComment, r.description, r.otp,
            r.title, r.transactionId, r.srcComment, r.paymentId, r.commissionDepositNumber, r.destLastName, r.currencyIsoCode, r.destFirstName,
            r.signSatchel))
        DepositTransferViewState(satchelPayaConfirm = SatchelPayaConfirmResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            answer.lastOperationDoneTime, answer.isAddToSatchelSuccess, answer.isSignDocumentSuccess, answer.addToSatchelMessage,
            answer.signDocumentMessage, answer.referenceNumber))
    })

    @JvmField
    val satchelSatna = TransferService<SatchelSatnaRequestDomainEntity>({ r ->
        val answer = satchelSatnaService.satchelSatnaInquiryService(headers(), SatchelSatnaInquiryRequestApiEntity(r.srcDeposit,
            r.destinationIbanNumber, r.amount, r.currencyIsoCode, r.paymentId))
        DepositTransferViewState(satchelSatnaInquiry = SatchelSatnaInquiryResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            answer.needSecondFactor, names(answer.destinationNames?.map { it.firstName to it.lastName }), answer.transferId, answer.accountStatusName))
    }, { r ->
        val answer = satchelSatnaService.satchelSatnaConfirmService(headers(), SatchelSatnaConfirmRequestApiEntity(r.transferId, r.amount,
            r.srcDeposit, r.destinationIbanNumber, r.centralBankTransferDetailType, r.expiredDate, r.description, r.otp, r.title, r.instructionId,
            r.destFirstName, r.destLastName, r.comment, r.commissionDepositNumber, r.currencyIsoCode, r.signSatchel, r.approveNow,
            r.isEdareMoamelateRyali))
        DepositTransferViewState(satchelSatnaConfirm = SatchelSatnaConfirmResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId,
            answer.lastOperationDoneTime, answer.isAddToSatchelSuccess, answer.isSignDocumentSuccess, answer.addToSatchelMessage,
            answer.signDocumentMessage, answer.referenceNumber))
    })

    /** A deposit-to-deposit transfer made at the bank on a schedule (the inquiry is the deposit-to-deposit one). */
    @JvmField
    val scheduledDeposit = TransferSender<ScheduledDepositRequestDomainEntity> { r ->
        val answer = depositService.transferDepositToDepositScheduledService(headers(), ScheduledDepositRequestApiEntity(r.transferId,
            r.sourceDepositNumber, r.destinationDepositNumber, r.amount, r.sourceComment, r.destinationComment, r.paymentId, r.maxRetryIfFailed,
            r.otp, r.startDate, r.hourlyChartData, r.periodType?.name, r.count))
        DepositTransferViewState(scheduledDepositResponse = ScheduledDepositResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId))
    }

    /** A Paya transfer made at the bank on a schedule (the inquiry is the Paya one). */
    @JvmField
    val scheduledPaya = TransferSender<ScheduledPayaRequestDomainEntity> { r ->
        val body = ScheduledPayaRequest(r.transferId, r.sourceDeposit, r.destinationShebaNumber, r.amount, r.centralBankTransferDetailType,
            r.sourceComment, r.destinationComment, r.comment, r.paymentId, r.maxRetryIfFailed, r.otp, r.startDate, r.period, r.periodType?.name,
            r.count, r.destinationFirstName, r.destinationLastName, r.signedCustomers, r.destBank, r.commissionDepositNumber,
            r.scheduledTransferAllAmount)
        val answer = payaService.scheduledPayaTransfer(headers(), body)
        DepositTransferViewState(scheduledPayaResponse = ScheduledPayaResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId))
    }

    /** Asks the bank to send the second-factor code of a transfer (to the customer's phone); answers the number it went to. */
    suspend fun requestSecondFactor(transferId: String?, source: String?, destination: String?, amount: Long?): String? =
        otpService.getTransferOTP(headers(), OTPTransferRequestApiEntity(transferId, source, destination, amount)).mobileNumber

    private fun names(names: List<Pair<String?, String?>>?): ArrayList<DestinationNamesDomainEntity>? =
        names?.mapTo(ArrayList()) { (first, last) -> DestinationNamesDomainEntity(first, last) }
}

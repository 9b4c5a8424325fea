package mobile.banking.domain.transfer.deposit.interactors.common.state

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaResponseDomainEntity
import mobile.banking.entity.Deposit
import support.AccountInfo

/**
 * State of the deposit transfer screens (for its callers: the confirm and inquiry view
 * models, which read and merge these fields, and the result handlers, which each build a state
 * holding only the one response they received). Every field is nullable and defaults to null, so
 * a handler fills just its own field and the view model folds non-null fields into the stored
 * state. The inquiry mapper passes the deposit-to-deposit inquiry response as the 24th argument.
 */
data class DepositTransferViewState(
    // What the user entered or picked on the form.
    @JvmField var sourceDeposit: Deposit? = null,
    @JvmField var selectedDeposit: Deposit? = null,
    @JvmField var amount: String? = null,
    @JvmField var note: String? = null,
    @JvmField var reference: String? = null,
    @JvmField var branchCode: String? = null,
    @JvmField var customerName: String? = null,
    @JvmField var extra1: String? = null,
    @JvmField var extra2: String? = null,
    @JvmField var extraNote: String? = null,
    @JvmField var destination: Babat? = null,
    @JvmField var destinationNumber: String? = null,
    @JvmField var periodicTransfer: PeriodicTransferModel? = null,
    @JvmField var accountInfo: AccountInfo? = null,
    @JvmField var transferDate: String? = null,
    // Inquiry results, one per transfer kind.
    @JvmField var payaInquiry: PayaInquiryResponseDomainEntity? = null,
    @JvmField var satnaInquiry: SatnaInquiryResponseDomainEntity? = null,
    @JvmField var polInquiry: PolInquiryResponseDomainEntity? = null,
    @JvmField var depositToDigitalInquiry: DepositToDigitalInquiryResponseDomainEntity? = null,
    @JvmField var satchelDepositInquiry: SatchelDepositToDepositInquiryResponseDomainEntity? = null,
    @JvmField var satchelPayaInquiry: SatchelPayaInquiryResponseDomainEntity? = null,
    @JvmField var satchelSatnaInquiry: SatchelSatnaInquiryResponseDomainEntity? = null,
    @JvmField var resultCode: Int? = null,
    @JvmField var depositToDepositInquiry: DepositToDepositInquiryResponseDomainEntity? = null,
    // Confirm results, one per transfer kind, and the id of the receipt/report they produced.
    @JvmField var receiptId: Int? = null,
    @JvmField var depositToDepositConfirm: DepositToDepositConfirmResponseDomainEntity? = null,
    @JvmField var payaConfirm: PayaConfirmResponseDomainEntity? = null,
    @JvmField var satnaConfirm: SatnaConfirmResponseDomainEntity? = null,
    @JvmField var polConfirm: PolConfirmResponseDomainEntity? = null,
    @JvmField var depositToDigitalConfirm: DepositToDigitalConfirmResponseDomainEntity? = null,
    @JvmField var satchelDepositConfirm: SatchelDepositToDepositConfirmResponseDomainEntity? = null,
    @JvmField var satchelPayaConfirm: SatchelPayaConfirmResponseDomainEntity? = null,
    @JvmField var satchelSatnaConfirm: SatchelSatnaConfirmResponseDomainEntity? = null,
    // Scheduled (periodic) transfers and their OTP steps.
    @JvmField var scheduledDepositResponse: ScheduledDepositResponseDomainEntity? = null,
    @JvmField var scheduledPayaResponse: ScheduledPayaResponseDomainEntity? = null,
    @JvmField var polOTPTransferResponse: PolOTPTransferResponseDomainEntity? = null,
    @JvmField var scheduledOTPTransferResponse: ScheduledOTPTransferResponseDomainEntity? = null,
    @JvmField var scheduledPayaOTPTransferResponse: ScheduledPayaOTPTransferResponseDomainEntity? = null
)

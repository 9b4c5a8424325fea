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
import common.TransferDestination
import entity.Deposit2
import o.UiState

/**
 * State of the deposit transfer screens: what the form holds (source, destination, amount, the notes and the
 * transfer's options) and the bank's answers, one field per transfer kind, for the inquiry and for the transfer.
 * Every field is nullable and defaults to null, so an answer's state fills just its own field and the view
 * models fold it into the state they keep. The properties after the constructor are the names under which the
 * screens and view models read some of these fields.
 */
data class DepositTransferViewState(
    // What the user entered or picked on the form.
    @JvmField var sourceDeposit: Deposit? = null,
    @JvmField var selectedDeposit: Deposit? = null,
    @JvmField var amount: String? = null,
    @JvmField var sourceComment: String? = null,
    @JvmField var destinationComment: String? = null,
    @JvmField var paymentId: String? = null,
    @JvmField var description: String? = null,
    @JvmField var receiverFirstName: String? = null,
    @JvmField var receiverLastName: String? = null,
    @JvmField var babat: Babat? = null,
    @JvmField var destination: TransferDestination? = null,
    @JvmField var destinationNumber: String? = null,
    @JvmField var destinationDeposit: Deposit? = null,
    @JvmField var destinationInfo: String? = null,
    @JvmField var destinationTitle: String? = null,
    @JvmField var isCharity: Boolean? = null,
    @JvmField var isPeriodic: Boolean? = null,
    @JvmField var periodicTransfer: PeriodicTransferModel? = null,
    @JvmField var transferDate: String? = null,
    @JvmField var isEnabled: Boolean? = null,
    // Inquiry results, one per transfer kind.
    @JvmField var depositToDepositInquiry: DepositToDepositInquiryResponseDomainEntity? = null,
    @JvmField var depositToDigitalInquiry: DepositToDigitalInquiryResponseDomainEntity? = null,
    @JvmField var payaInquiry: PayaInquiryResponseDomainEntity? = null,
    @JvmField var satnaInquiry: SatnaInquiryResponseDomainEntity? = null,
    @JvmField var polInquiry: PolInquiryResponseDomainEntity? = null,
    @JvmField var satchelDepositInquiry: SatchelDepositToDepositInquiryResponseDomainEntity? = null,
    @JvmField var satchelPayaInquiry: SatchelPayaInquiryResponseDomainEntity? = null,
    @JvmField var satchelSatnaInquiry: SatchelSatnaInquiryResponseDomainEntity? = null,
    @JvmField var resultCode: Int? = null,
    @JvmField var receiptId: Int? = null,
    // Transfer results, one per transfer kind.
    @JvmField var depositToDepositConfirm: DepositToDepositConfirmResponseDomainEntity? = null,
    @JvmField var payaConfirm: PayaConfirmResponseDomainEntity? = null,
    @JvmField var satnaConfirm: SatnaConfirmResponseDomainEntity? = null,
    @JvmField var polConfirm: PolConfirmResponseDomainEntity? = null,
    @JvmField var depositToDigitalConfirm: DepositToDigitalConfirmResponseDomainEntity? = null,
    @JvmField var satchelDepositConfirm: SatchelDepositToDepositConfirmResponseDomainEntity? = null,
    @JvmField var satchelPayaConfirm: SatchelPayaConfirmResponseDomainEntity? = null,
    @JvmField var satchelSatnaConfirm: SatchelSatnaConfirmResponseDomainEntity? = null,
    // Scheduled (periodic) transfers and their second-factor steps.
    @JvmField var scheduledDepositResponse: ScheduledDepositResponseDomainEntity? = null,
    @JvmField var scheduledPayaResponse: ScheduledPayaResponseDomainEntity? = null,
    @JvmField var polOTPTransferResponse: PolOTPTransferResponseDomainEntity? = null,
    @JvmField var scheduledOTPTransferResponse: ScheduledOTPTransferResponseDomainEntity? = null,
    @JvmField var scheduledPayaOTPTransferResponse: ScheduledPayaOTPTransferResponseDomainEntity? = null
) : UiState {
    // The form's notes under the request's names.
    var sourceNote by this::sourceComment
    var destinationNote by this::destinationComment
    var sourceDescription by this::sourceComment
    var destinationDescription by this::destinationComment
    var paymentCode by this::paymentId
    var transferDescription by this::paymentId
    var ownerFirstName by this::receiverFirstName
    var ownerLastName by this::receiverLastName
    var transferReason by this::babat
    var satchel by this::transferDate
    var allowTransferWithShabaNumber by this::periodicTransfer
    var buyCharge by this::isCharity
    var commissionDeposit by this::destinationDeposit
    var isConfirmed by this::isEnabled
    var deposit by this::sourceDeposit
    var digitalDestination by this::destinationNumber
    var amountText by this::amount
    var reason by this::babat

    // The satchel's fields: its title, its description and its expiry date.
    var satchelTitle by this::receiverLastName
    var title by this::receiverLastName
    var satchelDescription by this::receiverFirstName
    var expirationDate by this::transferDate
    var expDate by this::transferDate

    /** The Sheba destination: the one picked, else the number typed. */
    val destinationSheba: TransferDestination?
        get() = destination ?: destinationNumber?.let { number -> Deposit2().also { it.number = number } }
    val shebaInfo: TransferDestination? get() = destinationSheba

    // The inquiry results under the names of the inquiry view model and the confirmation previews.
    var depositInquiry by this::depositToDepositInquiry
    var depositInquiryResponse by this::depositToDepositInquiry
    var digital by this::depositToDigitalInquiry
    var digitalInquiryResponse by this::depositToDigitalInquiry
    var paya by this::payaInquiry
    var payaInquiryResponse by this::payaInquiry
    var satna by this::satnaInquiry
    var pol by this::polInquiry
    var polInquiryResponse by this::polInquiry
    var satchelDeposit by this::satchelDepositInquiry
    var satchelDepositToDepositInquiry by this::satchelDepositInquiry
    var satchelPaya by this::satchelPayaInquiry
    var satchelSatna by this::satchelSatnaInquiry
}

package mobile.banking.data.transfer.deposit.model.todeposit

/** The bank's answer to a deposit-to-deposit inquiry through the source's satchel: the destination's owner. */
data class SatchelDepositToDepositInquiryResponseDomainEntity(
    @JvmField val timestamp: String? = null,
    @JvmField val message: String? = null,
    @JvmField val inquiryResult: InquiryResultDomainEntity? = null
)

/** The bank's answer to a deposit-to-deposit transfer through the source's satchel. */
data class SatchelDepositToDepositConfirmResponseDomainEntity(
    @JvmField val timestamp: String? = null,
    @JvmField val message: String? = null,
    @JvmField val description: String? = null,
    @JvmField val transactionDate: String? = null,
    @JvmField val success: Boolean? = null,
    @JvmField val depositTransferId: String? = null,
    @JvmField val verified: Boolean? = null,
    @JvmField val receiptNumber: String? = null
)

/** The bank's answer to a scheduled deposit-to-deposit transfer. */
data class ScheduledDepositResponseDomainEntity(
    @JvmField val timestamp: String? = null,
    @JvmField val message: String? = null
)

/** The bank's answer to the second-factor request of a scheduled transfer: when the code expires. */
data class ScheduledOTPTransferResponseDomainEntity(
    @JvmField val message: String? = null,
    @JvmField val timestamp: String? = null,
    @JvmField val time: Long? = null
)

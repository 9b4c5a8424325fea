package mobile.banking.data.transfer.deposit.model.todigital

/**
 * For all its callers: the result of a confirmed deposit-to-digital transfer.
 * DepositToDigitalRepositoryImpl builds it by name from the confirm response (timestamp .. destinationNumberCon,
 * balance as a number); DepositTransferRunner reads trackingNumber, code and type for the transfer report;
 * DepositTransferConfirmViewModel (Java) reads depositNumber to refresh that deposit's balance. Every field
 * may be null.
 */
data class DepositToDigitalConfirmResponseDomainEntity(
    @JvmField var timestamp: String? = null,
    @JvmField var sourceNumber: String? = null,
    @JvmField var destinationNumber: String? = null,
    @JvmField var sourceBalance: String? = null,
    @JvmField var destinationBalance: String? = null,
    @JvmField var reqInfo: String? = null,
    @JvmField var balance: Long? = null,
    @JvmField var description: String? = null,
    @JvmField var receiptNumber: String? = null,
    @JvmField var nationalCode: String? = null,
    @JvmField var destinationNameCon: String? = null,
    @JvmField var sourceNumberCon: String? = null,
    @JvmField var destinationNumberCon: String? = null,
    @JvmField var trackingNumber: String? = null,
    @JvmField var code: String? = null,
    @JvmField var type: String? = null,
    @JvmField var depositNumber: String? = null,
)

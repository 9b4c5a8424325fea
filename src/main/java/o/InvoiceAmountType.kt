package o

/**
 * The type of DepositInvoiceListRequestDomainEntity's
 * invoiceAmountType; the callers name no constant of it.
 */
enum class InvoiceAmountType

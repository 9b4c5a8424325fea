package o

/**
 * Written for the build from its callers: the type of DepositInvoiceListRequestDomainEntity's
 * invoiceAmountType; the callers name no constant of it.
 */
enum class InvoiceAmountType

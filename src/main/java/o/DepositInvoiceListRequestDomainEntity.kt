/*
 * Holds the filters for a deposit invoice list search in one data class whose fields all default
 * to null, so a caller sets only the filters it needs.
 */
package o

import java.math.BigDecimal

/**
 * Dates, hours, minutes and recordCount are kept as strings, and amount bounds are BigDecimal.
 * isHourOptionEnabled is the only val, fixed once the object is built.
 */
data class DepositInvoiceListRequestDomainEntity(
    var depositNumber: String? = null,

    var currency: String? = null,

    var recordCount: String? = null,

    var startDate: String? = null,

    var endDate: String? = null,

    var startHour: String? = null,

    var endHour: String? = null,

    var startMinute: String? = null,

    var endMinute: String? = null,

    val isHourOptionEnabled: Boolean? = null,

    var invoiceAmountType: InvoiceAmountType? = null,

    var debtorAmountFromSelectedDateOrTime: BigDecimal? = null,

    var debtorAmountToSelectedDateOrTime: BigDecimal? = null,

    var creditorAmountFromSelectedDateOrTime: BigDecimal? = null,

    var creditorAmountToSelectedDateOrTime: BigDecimal? = null,

    var paymentId: String? = null,

    var description: String? = null,

    var comment: String? = null,

    var isSearchedByDate: Boolean? = null,

    var includeAdvancedSearch: Boolean? = null,
)

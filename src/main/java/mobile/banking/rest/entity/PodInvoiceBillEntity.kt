/*
 * Holds a bill amount, identifiers, date and info; every field is nullable.
 */
package mobile.banking.rest.entity

data class PodInvoiceBillEntity(
    var amount: Long?,
    var billId: String?,
    var payId: String?,
    var date: String?,
    var info: String?
)

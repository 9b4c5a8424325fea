/*
 * Response to a bill payment made with a card, extending BaseResponseMessage; every field,
 * including id and referenceNumber, is nullable.
 */
package mobile.banking.rest.entity

data class PayBillWithCardResponseEntity(
    var id: Long?,
    var billId: String?,
    var paymentId: String?,
    var transactionDate: String?,
    var seqNumber: String?,
    var referenceNumber: String?,
) : mobile.banking.rest.entity.BaseResponseMessage()

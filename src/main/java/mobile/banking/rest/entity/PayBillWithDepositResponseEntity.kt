/*
 * Holds nullable result fields of a bill payment as a subtype of BaseResponseMessage.
 */
package mobile.banking.rest.entity

data class PayBillWithDepositResponseEntity(
    var id: Long?,
    var billNumber: String?,
    var paymentNumber: String?,
    var date: String?,
    var seqNumber: String?,
    var referenceNumber: String?,
    var amount: String?,
    var depositOrCardNumber: String?,
    var organizationName: String?
) : BaseResponseMessage()

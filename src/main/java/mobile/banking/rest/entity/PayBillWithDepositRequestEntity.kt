/*
 * Carries the deposit, bill and payment identifiers for a bill payment, plus optional extras.
 */
package mobile.banking.rest.entity

import java.util.ArrayList

data class PayBillWithDepositRequestEntity(
    var depositNumber: String,
    var billNumber: String,
    var paymentId: String,

    var otp: String? = null,
    var signedCustomers: ArrayList<String>? = null
)

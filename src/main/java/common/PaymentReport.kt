package common

import entity.BillPaymentReport

/**
 * For its caller (BillViewModel, the report of a mobile bill paid from BillActivity's graph):
 * a bill payment report (entity.BillPaymentReport, the record the bill reports list and the payment screens keep in
 * the bill payment store), with the names the view model uses: payId is the report's paymentId, trackingCode its
 * trackingNumber; comment, memo and the server's clientRequestId are kept with it.
 */
open class PaymentReport : BillPaymentReport() {
    var payId: String?
        get() = paymentId
        set(value) {
            paymentId = value
        }
    var trackingCode: String?
        get() = trackingNumber
        set(value) {
            trackingNumber = value
        }
    var comment: String? = null
    var memo: String? = null
    var clientRequestId: String? = null
}

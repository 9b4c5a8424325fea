/*
 * Request pairing a card model with a bill ID and a payment ID, all non-null.
 */
package mobile.banking.rest.entity

import mobile.banking.rest.entity.card.CardModelRequestEntity

data class PayBillWithCardRequestEntity(
    var card: CardModelRequestEntity,
    var billId: String,
    var paymentId: String
)

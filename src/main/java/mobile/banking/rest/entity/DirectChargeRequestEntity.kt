/*
 * Holds the card, charge amount, mobile number and charge company for a direct charge request.
 */
package mobile.banking.rest.entity

import mobile.banking.rest.entity.card.CardModelRequestEntity

data class DirectChargeRequestEntity(
    var card: CardModelRequestEntity,
    var chargeAmount: Int,
    var mobile: String,
    var chargeCompany: String
) {

}

/*
 * Plain container for card number, PIN, CVV2 and expiry fields.
 */
package mobile.banking.rest.entity.card

data class CardModelRequestEntity(
    var cardNumber: String,
    var pin2: String,
    var cvv2: String,
    var expireMonth: String,
    var expireYear: String
)

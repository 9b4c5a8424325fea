/*
 * Builds a card-cancel message of type 63 with code "23$", whose body is "#" followed by the card
 * number.
 */
package o

class CardCancelMessage : BaseCounterState() {

    @JvmField
    var cardNumber: String? = null

    init {
        setMessageType(63)
    }

    override fun getMessageCode(): String {
        return "23$"
    }

    override fun buildBody(): String {
        return "#" + cardNumber
    }

    override fun toString(): String {
        return "CardCancelThirdPasswordMessage [cardNumber=" + cardNumber + "]"
    }

}

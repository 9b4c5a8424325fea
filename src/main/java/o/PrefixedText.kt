/*
 * This is a type-12 transaction request whose body is "#" followed by text. A null text gives
 * "#null".
 */
package o

class PrefixedText constructor() : message.TransactionRequest() {

    @JvmField
    var text: String? = null

    init {
        this.typeCode = 12
    }

    override fun getBody(): String {
        return "#$text"
    }
}

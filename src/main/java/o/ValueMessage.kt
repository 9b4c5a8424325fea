/*
 * Unsecured type-63 message whose body is "#" plus value, giving "#null" when unset.
 */
package o

class ValueMessage : BaseCounterState() {

    init {
        setMessageType(63)
    }

    override fun buildBody() = "#$value"
    override fun getMessageCode(): String="67$"
    override fun isSecured(): Boolean=false

    var value: String? = null
}

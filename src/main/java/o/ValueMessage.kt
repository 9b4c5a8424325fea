package o

class ValueMessage : RequestMessage() {

    init {
        setMessageType(63)
    }

    /**
     * Value prefixed with '#'; a null value yields "#null".
     */
    override fun buildBody() = "#$value"
    override fun messageCode(): String="67$"
    override fun isEncrypted(): Boolean=false

    var value: String? = null
}

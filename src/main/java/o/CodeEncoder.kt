package o

class CodeEncoder : EncodedPayloadBuilder() {
    @JvmField
    var value: String? = null

    /**
     * A null value renders as "#null" because of the string template.
     */
    override fun prefix(): String = "#${value}"
    override fun suffix(): String = "87\$"

    init {
        setLimit(63)
    }
}

/*
 * Its body is "#" followed by value (a null value gives "#null"), with a maximum length of 63.
 */
package o

class CodeEncoder : BaseCounterState() {
    @JvmField
    var value: String? = null

    override fun getBody(): String = "#${value}"
    override fun getCode(): String = "87\$"

    init {
        setMaxLength(63)
    }
}

/*
 * A BaseCounterState subclass that sets its type on construction and returns a fixed code.
 */
package o

class TokenElement : BaseCounterState() {
    init {
        setType(63)
    }

    override fun getCode(): String {
        return "54$"
    }
}

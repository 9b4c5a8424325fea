package o

class TokenElement : FocusableElement() {
    init {
        setType(63)
    }

    override fun getCode(): String {
        // Always returns the same fixed code, whatever the instance.
        return "54$"
    }
}

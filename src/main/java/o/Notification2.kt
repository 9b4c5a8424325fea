/*
 * Holds an immutable notification of kind OnNext, OnError or OnCompleted with an optional value
 * and error. Equality compares all three fields, while the text and the hash include the value
 * only for a non-null OnNext value and the error only for a non-null OnError error.
 */
package o

class Notification2<T> private constructor(private val kind: Kind, private val value: T?, val error: Throwable?) {
    private fun hasValue(): Boolean = kind == Kind.OnNext && value != null

    private fun hasError() = kind == Kind.OnError && error != null

    override fun toString(): String {
        val builder = StringBuilder(64)
        builder.append('[').append(super.toString()).append(' ').append(kind)
        if (hasValue()) {
            builder.append(' ').append(value)
        }
        if (hasError()) {
            builder.append(' ').append(error!!.message)
        }
        builder.append(']')
        return builder.toString()
    }

    override fun hashCode(): Int {
        var hash: Int = kind.hashCode()
        if (hasValue()) {
            // For example, an OnNext carrying v hashes to kind.hashCode() * 31 + v.hashCode().
            hash = hash * 31 + value.hashCode()
        }
        if (hasError()) {
            hash = hash * 31 + error.hashCode()
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        if (other.javaClass != javaClass) {
            return false
        }

        val v = other as Notification2<*>

        // Value and error are compared for every kind, which stays consistent with hashCode
        // because equal fields always give equal hashes.
        return v.kind == kind && v.value == value && v.error == error
    }

    enum class Kind {
        OnNext, OnError, OnCompleted
    }

    companion object {
        init {
            // Because the constructor is private, this discarded OnCompleted instance, built at
            // class load, is the only construction here.
            Notification2<Any?>(Kind.OnCompleted, null, null)
        }
    }
}

package support

/**
 * Result of a field validation: its type and the message shown for it.
 */
data class ValidationResult(val type: ResultType, val message: String)

/**
 * Types of a validation result, as the validators of the support classes name them, and of an inquiry's
 * message (support.DibaInformationRoute: an error, or a warning shown as a toast).
 */
enum class ResultType {
    Valid,
    Invalid,
    Failure,
    Error,
    Warning
}

/**
 * A validator of values of type T.
 */
interface Mapper<T> {
    fun apply(value: T): ValidationResult
}

package support

/**
 * For its caller (support.DibaInformationRoute): how an inquiry ended. Ok: the answer
 * carries a message to show (its ResultType says how); Cancelled: there is nothing to show, the screen moves on.
 */
enum class ResultCode {
    Ok,
    Cancelled
}

package o

/**
 * For its callers (o.CardChecker, o.SourceCardAddContinuation,
 * o.SourceCardAddUseCase and the flows that collect them): what one use-case step emits to its
 * view model: the message to show (or null), the new state (data) and the event that asked for
 * the step, so that the view model knows which request the answer belongs to. The result
 * handlers set the state of an error result after building it, hence the vars.
 */
data class UseCaseResult<T>(
    var message: MessageEvent?,
    var data: T?,
    val event: Any?,
) {
    /** The state under the name that some handlers use for data. */
    var state: T?
        get() = data
        set(value) {
            data = value
        }
}

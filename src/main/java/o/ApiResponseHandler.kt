package o

import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * For its callers (o.SourceCardFlow, o.SourceCardAddContinuation,
 * o.CardResponseMapper): turns the outcome of one server call into the UseCaseResult that a use
 * case emits for the event that asked for it. A success goes to onSuccess; the server's error,
 * an empty answer and a failed connection get a result that carries the message to show (of
 * messageType()) and no state, which the subclasses complete with their own error state.
 */
abstract class ApiResponseHandler<T, S>(
    private val response: NetworkResult<T>,
    private val event: Any?,
) {

    /** An ApiResult is read as the same outcome: no data counts as a failure, a lost connection as an exception. */
    constructor(result: ApiResult<T>, event: Any?) : this(
        when (result) {
            is ApiResult.Success -> result.data?.let { NetworkResult.Success(it) } ?: NetworkResult.SpecialError
            is ApiResult.Failure -> NetworkResult.Failure(result.error)
            ApiResult.Empty -> NetworkResult.SpecialError
            ApiResult.NetworkError, ApiResult.ConnectionError -> NetworkResult.IoError
        },
        event
    )

    suspend fun handle(): UseCaseResult<S>? =
        when (response) {
            is NetworkResult.Success -> onSuccess(response.data)
            is NetworkResult.Failure -> onError(response.error)
            NetworkResult.SpecialError -> onFailure()
            NetworkResult.IoError -> onException(null)
        }

    abstract suspend fun onSuccess(data: T): UseCaseResult<S>?

    open suspend fun onError(error: ErrorResponseDomainEntity?): UseCaseResult<S>? =
        result(error?.errorMessage)

    open suspend fun onFailure(): UseCaseResult<S>? = result(null)

    open suspend fun onException(message: String?): UseCaseResult<S>? = result(message)

    /** The type of the error messages; MessageType.Error unless a subclass says otherwise. */
    open fun messageType(): Any = MessageType.Error

    private fun result(text: String?): UseCaseResult<S> =
        UseCaseResult(
            MessageEvent(MessageContent(text, messageType() as? MessageType ?: MessageType.Error)),
            null,
            event
        )
}

package o

import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * For its callers (the card and deposit transfer services and their
 * result handlers, shared.ResultSource): the outcome of one server call. A call answers with data,
 * with the server's error, with nothing, or fails on the network or the connection.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?) : ApiResult<T>()

    data class Failure(val error: ErrorResponseDomainEntity) : ApiResult<Nothing>()

    data object NetworkError : ApiResult<Nothing>()

    data object ConnectionError : ApiResult<Nothing>()

    data object Empty : ApiResult<Nothing>()
}

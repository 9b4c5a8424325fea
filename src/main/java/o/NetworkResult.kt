package o

import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * For all its callers (o.NetworkCalls queryDatabase/requestServer, OtpRemoteDataSource,
 * SourceCardAddContinuation, SourceCardUseCase, app.CardSourceHelper): the outcome of a server or database call.
 * Success carries the value (read as data), Failure the error entity, IoError an IOException on the way, and
 * SpecialError the server's error code 12164.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()

    data class Failure(val error: ErrorResponseDomainEntity) : NetworkResult<Nothing>()

    data object IoError : NetworkResult<Nothing>()

    data object SpecialError : NetworkResult<Nothing>()
}

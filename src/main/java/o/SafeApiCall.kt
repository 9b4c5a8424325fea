package o

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * For its callers (o.CardRepositoryHolder, the OTP and deposit transfer
 * repositories): runs one server or database call on the given dispatcher and gives its outcome:
 * the value, an IoError when the connection fails on the way, or a Failure carrying the message of
 * any other error.
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, call: suspend () -> T): NetworkResult<T> =
    withContext(dispatcher) {
        try {
            NetworkResult.Success(call())
        } catch (e: IOException) {
            NetworkResult.IoError
        } catch (e: Exception) {
            NetworkResult.Failure(ErrorResponseDomainEntity(null, e.message, null, null, null))
        }
    }

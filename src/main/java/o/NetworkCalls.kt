package o

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Runs a local query with a 10 second limit. Any throwable but a cancellation of the caller is
 * caught and turned into Failure with a fixed message, so callers receive a result instead of an
 * exception.
 */
suspend fun <T> queryDatabase(states: suspend () -> T): NetworkResult<T> =
    try {
        withTimeout(10_000L) {
            NetworkResult.Success(states())
        }
    } catch (e: Throwable) {
        e.message
        ErrorLogger.onError()
        // A timeout is told apart from other errors only by its exception type.
        when (e) {
            is TimeoutCancellationException -> NetworkResult.Failure(
                ErrorResponseDomainEntity(
                    message = "خطا عدم پاسخ از پایگاه داده"
                )
            )

            is CancellationException -> throw e
            else -> NetworkResult.Failure(
                ErrorResponseDomainEntity(
                    message = "خطای ناشناخته"
                )
            )
        }
    }

/**
 * Server call limited to 120 seconds. A timeout maps to Failure with code 408, IOException to
 * IoError, and ResponseException to its own error entity.
 */
suspend fun <T> requestServer(states: suspend () -> T): NetworkResult<T> =
    try {
        withTimeout(120_000L) {
            NetworkResult.Success(states())
        }
    } catch (e: Throwable) {
        e.message
        ErrorLogger.onError()
        when (e) {
            is TimeoutCancellationException -> NetworkResult.Failure(
                ErrorResponseDomainEntity(
                    message = "عدم پاسخ سرور",
                    code = 408
                )
            )

            is CancellationException -> throw e
            is IOException -> NetworkResult.IoError
            is ResponseException -> {
                val errorEntity = e.toErrorEntity()
                // Server code 12164 is reported as its own result instead of a failure
                when (errorEntity.code) {
                    12164 -> NetworkResult.SpecialError
                    else -> NetworkResult.Failure(errorEntity)
                }
            }

            else -> NetworkResult.Failure(
                ErrorResponseDomainEntity(
                    message = "خطای ناشناخته شبکه"
                )
            )
        }
    }

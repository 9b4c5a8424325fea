package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Uses a 10-second limit, shorter than the 120 seconds in DepositRequestHelper. Every failure,
 * timeout included, becomes RequestResult.Error carrying only a message; a cancellation of the
 * caller is rethrown.
 */
suspend fun <T> timedRequest(
    block: suspend () -> T,
): RequestResult {
    return try {
        withTimeout(10_000) {
            val result = block()
            RequestResult.Success(result)
        }
    } catch (e: Throwable) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        e.message
        ErrorLogger.log()
        if (e is TimeoutCancellationException) {
            RequestResult.Error("خطا عدم پاسخ از پایگاه داده")
        } else {
            RequestResult.Error("خطای ناشناخته")
        }
    }
}

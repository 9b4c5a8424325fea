/*
 * Runs a read block under a ten-second limit, turning a timeout or any other thrown error into
 * ReadResult.Failure with a distinct message.
 */
package o

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun readWithTimeout(block: suspend () -> Any?): ReadResult {
    return try {
        withTimeout(10000) { readContinuation(block) }
    } catch (e: Throwable) {
        e.message
        logger()
        if (e is TimeoutCancellationException)
            ReadResult.Failure("عدم پاسخ در بررسی اطلاعات ورودی")
        else
            ReadResult.Failure("خطای ناشناخته در بررسی اطلاعات ورودی")
    }
}

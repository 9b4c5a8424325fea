package o

import kotlinx.coroutines.CoroutineScope

suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T) : T {
	// a non-positive timeout fails at once with TimeoutCancellationException("Timed out immediately")
	return kotlinx.coroutines.withTimeout(timeMillis, block)
}

/**
 * Unlike withTimeout above, a non-positive timeout returns null without running block.
 */
suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T) : T? {
    if (timeMillis <= 0L) return null
    return kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
}

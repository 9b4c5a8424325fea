/*
 * Coroutine exception handler registered under the given key. Every uncaught exception leads to a
 * NoOpLogger.log() call, which is passed no arguments.
 */
package o

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandlerElement(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = exception.message
        NoOpLogger.log()
    }
}

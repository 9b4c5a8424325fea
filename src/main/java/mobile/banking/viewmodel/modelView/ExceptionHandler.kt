/*
 * A coroutine exception handler whose context key is supplied by the caller. It reads the
 * exception message and calls NoOpLogger.log() with no arguments, and it posts nothing to any
 * model.
 */
package mobile.banking.viewmodel.modelView

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import o.NoOpLogger

class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {


    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        exception.message
        NoOpLogger.log()
    }
}

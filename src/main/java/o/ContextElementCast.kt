/*
 * Function object that returns a coroutine context element as an IoDispatcher, or null if it is
 * not one.
 */
package o

import kotlin.coroutines.CoroutineContext

internal object ContextElementCast : Function1<CoroutineContext.Element, IoDispatcher?> {
    override operator fun invoke(element: CoroutineContext.Element): IoDispatcher? {
        return element as? IoDispatcher
    }
}

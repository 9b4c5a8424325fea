/*
 * Base for flows whose subclasses emit through one abstract suspend method. collect passes the
 * caller's collector and the current coroutine context to setTextSize, and hands the result to
 * that method.
 */
package o

import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : measureContentWidth<T> {
    abstract suspend fun RemoteActionCompatParcelizer(collector: setMaxActivityCount<T>)

    final override suspend fun collect(collector: setMaxActivityCount<T>) {
        // The wrapped collector is always released, also when collecting fails.
        val safeCollector = setTextSize(collector, coroutineContext)
        try {
            RemoteActionCompatParcelizer(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}

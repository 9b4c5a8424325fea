/*
 * Wraps a SharedFlow and delegates all its members except collect, which hands each collector to
 * TransformingCollector with the given transform; collection never returns.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class TransformingFlow<T>(
    private val flow: SharedFlow<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit,
) : SharedFlow<T> by flow {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.collect(TransformingCollector(collector, transform))
    }
}

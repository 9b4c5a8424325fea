/*
 * Runs a suspending action on each value, then forwards that unchanged value downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

public class TransformingFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val transform: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        transform(value)
        collector.emit(value)
    }
}

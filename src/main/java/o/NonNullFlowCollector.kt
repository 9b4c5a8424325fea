/*
 * Forwards only non-null values to the wrapped collector and silently drops each null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

public class NonNullFlowCollector<T : Any>(
    private val collector: FlowCollector<T>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        value?.let { collector.emit(it) }
    }
}

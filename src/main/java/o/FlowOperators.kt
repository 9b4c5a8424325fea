/*
 * Lazy flow wrappers: each collect wraps the downstream collector in a fresh per-collection
 * collector and then collects upstream, so nothing runs until collection starts. Indexing pairs
 * each value with its position, the non-null variant drops nulls, and the transforming variant
 * runs an action before forwarding.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FlowOperators {

    public class IndexedFlow<T>(
        private val upstream: Flow<T>
    ) : Flow<IndexedValue<T>> {
        override suspend fun collect(collector: FlowCollector<IndexedValue<T>>) {
            // A new counter for every collect makes indices restart at zero on each collection.
            val counter = Ref.IntRef()
            upstream.collect(
                IndexedCollector(
                    collector = collector,
                    counter = counter
                )
            )
        }
    }

    public class NonNullFlow<T : Any>(
        private val upstream: Flow<T?>
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            // Upstream nulls are dropped by NonNullFlowCollector and never reach the collector.
            upstream.collect(NonNullFlowCollector(collector = collector))
        }
    }

    private class IndexedCollector<T>(
        private val collector: FlowCollector<IndexedValue<T>>,
        private val counter: Ref.IntRef
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Values a then b are emitted as IndexedValue(0, a) and IndexedValue(1, b).
            val index = counter.element
            counter.element = index + 1
            // A negative index means the counter wrapped past Int.MAX_VALUE
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened")
            }
            collector.emit(IndexedValue(index, value))
        }
    }

    public class TransformingFlow<T>(
        private val upstream: Flow<T>,
        private val transform: suspend (T) -> Unit
    ) : Flow<T> {
        /**
         * The transform runs on each value before the downstream collector sees it.
         */
        override suspend fun collect(collector: FlowCollector<T>) {
            upstream.collect(
                TransformingFlowCollector(
                    collector = collector,
                    transform = transform
                )
            )
        }
    }
}

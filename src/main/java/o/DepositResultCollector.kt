/*
 * Adapts a collector of any type to the outcome collector by casting each emitted value, without a
 * check.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class DepositResultCollector<T>(
    private val collector: FlowCollector<Outcome<DepositReceipt>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value as Outcome<DepositReceipt>)
    }
}

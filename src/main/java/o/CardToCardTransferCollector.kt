/*
 * Adapts a collector of ResultState<TransferStatus> to accept ResultState<*>, forwarding each
 * value through an unchecked cast.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CardToCardTransferCollector (private val collector: FlowCollector<ResultState<TransferStatus>>) :
    FlowCollector<ResultState<*>> {
    override suspend fun emit(value: ResultState<*>) {
        collector.emit(value as ResultState<TransferStatus>)
    }

}

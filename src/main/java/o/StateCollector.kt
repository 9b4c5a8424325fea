/*
 * Forwards every value unchanged to the wrapped collector, so inquiry states reach the outer
 * flow's collector as they are emitted.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState

internal class StateCollector(
    private val collector: FlowCollector<DataState<CardTransferViewState>>
) : FlowCollector<DataState<CardTransferViewState>> {

    override suspend fun emit(value: DataState<CardTransferViewState>) {
        collector.emit(value)
    }

}

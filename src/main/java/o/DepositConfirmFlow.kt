/*
 * Sends the confirm request with headers from the use case and the original request entity. It
 * then emits whatever DepositConfirmStep.execute builds from the reply.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity

internal class DepositConfirmFlow(
    private val flow: DepositFlow,
    private val entity: CardToDepositRequestDomainEntity,
    private val distance: DepositContext,
) {
    suspend operator fun invoke(collector: FlowCollector<Outcome<DepositReceipt>>) {
        val map = flow.headers()
        val response = flow.remoteSource.sendDeposit(map, entity)
        collector.emit(DepositConfirmStep(response, distance, flow, entity).execute())
    }
}

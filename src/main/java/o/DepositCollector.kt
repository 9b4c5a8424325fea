/*
 * Runs a card-to-deposit transfer in two steps. First it maps the request entity, sends it through
 * callRemote on the app dispatcher and turns the reply into an Outcome. If that outcome counts as
 * successful, the confirm step runs in its own flow on the IO dispatcher, and its results go to
 * the same collector. Otherwise the first outcome is emitted alone.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity

internal class DepositCollector(
    private val useCase: DepositFlow,
    private val distance: DepositContext,
    private val entity: CardToDepositRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<Outcome<DepositReceipt>>) {

        val states = suspend {
            useCase.requestMapper.map(entity)
        }

        val response = withContext(useCase.appDispatcher) {
            callRemote(states)
        }

        val outcome = handleResponse(response, distance) as Outcome<DepositReceipt>
        // A successful first step continues with the confirm request
        if (isTransferSuccessful(outcome)) {
            val owner = useCase
            val request = entity
            // On the success branch the first-step outcome is never emitted, so the caller
            // receives only the confirm result.
            flow<Outcome<DepositReceipt>> {
                DepositConfirmFlow(owner, request, distance)(this)
            }.flowOn(owner.ioDispatcher)
                .collect(DepositResultCollector(collector))
        } else {
            collector.emit(outcome)
        }
    }
}

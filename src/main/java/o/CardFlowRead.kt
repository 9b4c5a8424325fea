/*
 * Emits one result per collection. Without a source id it delegates to start. Otherwise it
 * prepares and updates the card, and on a successful update it clears the cached card and loads
 * the result again.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

internal class CardFlowRead(
    private val trigger: SourceCardResponseDomainModel?,
    private val launcher: CardFlowLauncher,
    private val request: CardEnrollmentState
) {
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<CardOperationResult>?>) {
        // Without a source id the full result is loaded directly.
        if (trigger?.sourceId == null) {
            val result = launcher.start(request, trigger)
            // A Removed result also evicts the card by its key from the repository cache; a null
            // cards map skips this.
            if (result?.data is CardOperationResult.Removed) {
                SourceCardRepository.cards?.remove(trigger?.cardKey)
            }
            collector.emit(result)
            return
        }
        // Preparation runs first and its return value is discarded; only the update call's
        // response goes through load.
        DispatcherCall.runOn(launcher.holder) { CardPreparationCall(launcher, trigger)() }
        val response = DispatcherCall.execute(launcher.holder) { CardUpdateContinuation(launcher, trigger)() }
        val result = SourceCardResultProvider(response, request, trigger).load()
        // A failed or null result is emitted as is and leaves the cache untouched.
        if (result?.meta?.info?.status != ResultStatus.Success) {
            collector.emit(result)
            return
        }
        // On success the cached card is dropped and the result is loaded again.
        SourceCardRepository.cards?.remove(trigger.cardKey)
        collector.emit(launcher.start(request, trigger))
    }
}

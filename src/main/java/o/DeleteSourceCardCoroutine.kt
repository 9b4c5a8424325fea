/*
 * Emits one SourceCardEvent that puts the screen in a silent loading state before a card is
 * deleted, with an effect naming the card being deleted.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

internal class DeleteSourceCardCoroutine(
    private val model: SourceCardResponseDomainModel?,
    private val event: CardHubEvent
) {
    suspend fun run(flowCollector: FlowCollector<Any?>) {
        val mainFlowState = FlowCollectorState(null, MessageDisplay.Silent, ResultStatus.Loading)
        val mainFlow = ScreenState(mainFlowState)
        // A null model or card number leaves the effect null, so the event carries only the
        // loading state.
        val stateEffect = model?.cardNumber?.let { CardEnrollmentState.DeletingCard(it) }
        val newEvent = SourceCardEvent(mainFlow, stateEffect, event)
        flowCollector.emit(newEvent)
    }
}

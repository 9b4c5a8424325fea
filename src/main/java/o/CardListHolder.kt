/*
 * Holds the selected source card as a mutable flow and derives a card list from it; an init block
 * starts collecting a second flow derived from that card in the given TaskScope.
 */
package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

class CardListHolder(item: TaskScope) {
    val sourceCard: MutableValueFlow<SourceCardResponseDomainModel?> = ValueFlows.create(null)
    val cardState: MutableValueFlow<MoneyCardState> = ValueFlows.create(MoneyCardState.defaults.initial)
    /**
     * Built by CardListHolderCardsFlow from sourceCard and this holder.
     */
    val cards: ValueFlow<List<MoneyCardDomainModel>> =
        CardListHolderCardsFlow(arrayOf<ValueFlow<*>>(sourceCard), this)
    private val collectJob: BackgroundJob

    init {
        // A second flow derived from the source card is collected in the given scope
        val stateFlow: ValueFlow<*> = CardListHolderStateFlow(arrayOf<ValueFlow<*>>(sourceCard), this)
        collectJob = JobLauncher.start(item, null, null, FlowCollectBlock(stateFlow, null), 3)
    }
}

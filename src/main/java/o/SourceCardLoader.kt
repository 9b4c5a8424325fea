package o

import javax.inject.Inject as onTouchEvent

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import shared.SourceCardCache

class SourceCardLoader @onTouchEvent constructor(
    private val repository: SourceCardRepository
) {
    /** Reads the stored source cards again into the card cache (after a card is added). */
    suspend fun load() {
        SourceCardCache.setCards(repository.loadCards().cardList)
    }

    /**
     * Passes the cached source cards that are in reactivation status to the repository with the active status.
     */
    suspend fun activateReactivationCards() {
        // A null cache gives null, which is still passed on; null entries are dropped because
        // their type is null.
        val loadedSourceCards: List<SourceCardResponseDomainModel?>? = SourceCardCache.getCards()?.values
            ?.filter { it?.shaparakActivationState == ActivationState.Reactivation }

        repository.updateCardsStatus(
            loadedSourceCards,
            ActivationState.Active
        )
    }
}

package shared

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

/**
 * Keeps the last loaded source cards in memory.
 */
object SourceCardCache {

    /**
     * Null means nothing is cached; both clear() and setCards(null) return the cache to that
     * state.
     */
    private var sourceCards: Map<String, SourceCardResponseDomainModel>? = null

    @JvmStatic
    fun getCards(): Map<String, SourceCardResponseDomainModel>? = sourceCards

    @JvmStatic
    fun setCards(cards: Map<String, SourceCardResponseDomainModel>?) {
        sourceCards = cards
    }

    @JvmStatic
    fun clear() {
        sourceCards = null
    }
}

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

    /**
     * The active source cards as the card records the lists show (o.SourceCardFlow and
     * o.CardDataSource fill it from the map above while it is null or empty).
     */
    @JvmStatic
    var cardList: List<model.CardInfo>? = null

    @JvmStatic
    fun clear() {
        sourceCards = null
    }
}

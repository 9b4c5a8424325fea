package o

import mobile.banking.data.card.common.model.DeleteSourceCardResponseDomainEntity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

class SourceCardRepositoryImpl @ConstructorInject constructor(
    private val service: CardApiService
) : ResultConverter {

    /**
     * A cached map is returned as is, even when it is empty. The service is called only when the
     * cache is null.
     */
    override suspend fun fetchCards(headers: Map<String, String>): SourceCardResult {
        val existingCards = SourceCardCache.cards

        // 1. Ask the service only when nothing is cached
        val models: Map<String, SourceCardResponseDomainModel>? =
            existingCards ?: service.fetchCards(headers).cards

        // 2. Cache a converted copy of a non-empty result
        if (!models.isNullOrEmpty()) {
            // The cache holds a converted copy, while the caller gets the unconverted models. A
            // null or empty result leaves the cache unset, so the next call asks the service
            // again.
            SourceCardCache.cards = MapConverter.convert(models)
        }

        // 3. Return the cards
        return SourceCardResult(cards = models)
    }

    override suspend fun updateCards(
        headers: Map<String, String>,
        wrapper: Map<String, SourceCardResponseDomainModel>
    ): UpdateSourceCardResponse {
        return service.updateCards(headers, wrapper)
    }

    override suspend fun deleteCard(
        headers: Map<String, String>,
        cardId: Long?
    ): DeleteSourceCardResponseDomainEntity {
        return service.deleteCard(headers, cardId)
    }

    override fun updateCachedCards(
        sourceCards: List<SourceCardResponseDomainModel?>?,
        balanceEntity: BalanceEntity
    ): Any {

        // The same balanceEntity is assigned to every cached card whose key appears in
        // sourceCards. Nothing happens when the cache is null.
        sourceCards?.forEach { source ->
            val langDetail = SourceCardCache.cards?.get(source?.cardKey)
            langDetail?.balance = balanceEntity
            SourceCardCache.cards?.put(source?.cardKey, langDetail)
        }

        return SourceCardResult(cards = SourceCardCache.cards)
    }
}

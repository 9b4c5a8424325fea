package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

/**
 * Card storage contract. Saves and updates take cards keyed by string, and members returning Any
 * leave the concrete type to the implementation.
 */
interface SourceCardRepository {

    fun observeCards(): Any

    suspend fun findCardPosition(card: SourceCardResponseDomainModel): Int

    fun searchCards(first: String, second: String, third: String): Any

    fun findCard(first: String, second: String): Any

    suspend fun updateCards(cards: Map<String, SourceCardResponseDomainModel>)

    suspend fun clearCards()

    fun observeCachedCards(): Any

    suspend fun saveCards(cards: Map<String, SourceCardResponseDomainModel>)

    suspend fun fetchCards(): CardListResult

    suspend fun findCardIndex(card: SourceCardResponseDomainModel): Int

    suspend fun loadCards(): CardListResult
}

package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

/**
 * Card storage contract. Saves and updates take cards keyed by string, and members returning Any
 * leave the concrete type to the implementation. The cards kept on the device (CardRepository) are
 * part of it.
 */
interface SourceCardRepository : CardRepository {

    fun observeCards(): Any

    suspend fun findCardPosition(card: SourceCardResponseDomainModel): Int

    fun searchCards(first: String, second: String, third: String): Any

    fun findCard(first: String, second: String): Any

    suspend fun updateCards(cards: Map<String, SourceCardResponseDomainModel>)

    suspend fun clearCards()

    fun observeCachedCards(): Any

    suspend fun saveCards(cards: Map<String, SourceCardResponseDomainModel>)

    suspend fun fetchCards(): SourceCardResponse

    suspend fun findCardIndex(card: SourceCardResponseDomainModel): Int

    suspend fun loadCards(): SourceCardResponse

    /**
     * Methods taking a Continuation are Kotlin suspend functions and must be called from a
     * coroutine. fetchCardDetail takes none, so it is a plain call.
     */
    suspend fun getCards(): Flow<ApiResult<SourceCardResponse>>

    suspend fun addCard(card: SourceCardResponseDomainModel)

    suspend fun saveCards(cards: List<SourceCardResponseDomainModel>, filter: CardFilterParams)

    fun fetchCardDetail(cardId: String): Any

    suspend fun updateCardLabel(cardId: String, label: String)

    suspend fun updateCard(cardId: String, key: String, value: String)

    suspend fun getCardStatus(card: SourceCardResponseDomainModel): ApiResult<ServiceStatus>

    /** Gives the cards (null entries skipped) the Shaparak activation state (SourceCardLoader). */
    suspend fun updateCardsStatus(cards: List<SourceCardResponseDomainModel?>?, state: ActivationState)

    /**
     * Each response from getCards becomes one result, and the work runs on the IO dispatcher.
     */
    fun loadSourceCards(distance: Any?): Flow<UseCaseResult<CardEnrollmentState>?> = flow {
        val source = getCards()
        source.collect(SourceCardCollector<Any?>(this, distance, this@SourceCardRepository))
    }.flowOn(Dispatchers.IO)
}

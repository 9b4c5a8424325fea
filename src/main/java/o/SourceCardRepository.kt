package o

import kotlinx.coroutines.flow.Flow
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

    /** The source cards as use-case results for the event (distance); SourceCardRepositoryImpl runs it on its IO dispatcher. */
    fun loadSourceCards(distance: Any?): Flow<UseCaseResult<CardEnrollmentState>?>

    // The cards kept on the device (the members of SourceCardRepository.3.kt):

    /** Copies the cards of the old database into the store, removing each one copied. */
    suspend fun importLegacyCards()

    /** Inserts the card; the new row id. */
    suspend fun countCards(model: SourceCardResponseDomainModel?): Long?

    /** Updates the card; the number of rows changed. */
    suspend fun countCardsInt(model: SourceCardResponseDomainModel?): Int?

    /** Sets a card's expiry date and holder name; the number of rows changed. */
    fun loadByKey(value: String?, suffix: String?, prefix: String?): Int?

    /** Sets a card's expiry date; the number of rows changed. */
    fun loadByKey(request: String?, key: String?): Int?

    /** The customer's cards not yet synced, keyed by card number. */
    suspend fun loadMap(): Map<String, SourceCardResponseDomainModel>?

    /** Updates every card of the map. */
    suspend fun loadMapFromModels(request: Map<String, SourceCardResponseDomainModel>?)

    /** Deletes the card; the number of rows removed. */
    suspend fun countFromMap(model: SourceCardResponseDomainModel?): Int?

    /** The customer's cards, keyed by card number. */
    suspend fun loadCardMap(): Map<String, SourceCardResponseDomainModel>?

    /** Marks the old cards as copied. */
    fun clearPreference()

    /** Whether the old cards were copied. */
    fun isPreferenceSet(): Boolean

    /** Deletes the customer's cards. */
    suspend fun clearAll()
}

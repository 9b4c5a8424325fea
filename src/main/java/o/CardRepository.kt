package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

/**
 * Written for the build from its callers (CardChecker, which asks whether a card number is already
 * stored, and the local store half of SourceCardRepository, whose members it declares): the source
 * cards kept on the device for the signed-in customer.
 */
interface CardRepository {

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

    /** Whether the customer already has a card of this number (CardChecker). */
    suspend fun isDuplicate(cardNumber: String): Boolean = loadCardMap()?.containsKey(cardNumber) == true
}

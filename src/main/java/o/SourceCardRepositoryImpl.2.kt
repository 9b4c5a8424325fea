package o

import mobile.banking.application.MobileApplication
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

class SourceCardRepositoryImpl @Injected constructor(
    private val cardDataSource: CardDataSource
) : SourceCardRepository {
    override suspend fun fetchCardMap(): SourceCardResponse {
        val cards = cardDataSource.fetchCards()
        return SourceCardResponse(
            cards = cards
        )
    }

    override suspend fun reload() {
        cardDataSource.reloadCards()
    }

    /**
     * The data source syncs before the read, so callers get the synced set.
     */
    override suspend fun loadCardMap(): SourceCardResponse {
        cardDataSource.syncCards()
        return SourceCardResponse(
            cards = cardDataSource.loadCards().also {
                LoggerProvider.log()
            }
        )
    }

    override suspend fun storeCards(cards: Map<String, SourceCardResponseDomainModel>?) {
        cardDataSource.saveCards(cards)
    }

    override suspend fun rowNumberOf(card: SourceCardResponseDomainModel?): Int? =
        cardDataSource.findRowNumber(card)

    override suspend fun cardNumberOf(card: SourceCardResponseDomainModel?): Int? =
        cardDataSource.updateCard(card)

    /**
     * Incoming cards are compared against the synced stored map. A null incoming map changes
     * nothing.
     */
    override suspend fun updateCards(incoming: Map<String, SourceCardResponseDomainModel>?) {
        val currentResponse = loadCardMap()
        // New cards are numbered after the stored ones. With 3 stored cards, two new cards get
        // rows 4 and 5.
        var assignedRowCounter = currentResponse.cards?.size ?: 0
        // Default names restart at 1 on each call, so the first unnamed new card becomes the
        // default title followed by 1.
        var assignedNameCounter = 1

        incoming?.forEach { (key, domainCard) ->
            val isNewCard = currentResponse.cards?.containsKey(key) == false

            if (isNewCard) {
                domainCard?.let {
                    assignedRowCounter++
                    it.rowNumber = assignedRowCounter
                }

                if (domainCard?.cardName.isNullOrEmpty() && domainCard != null) {
                    domainCard.cardName =
                        "${MobileApplication.Companion.defaultCardTitle()} $assignedNameCounter"
                    assignedNameCounter++
                }

                cardDataSource.insertCard(domainCard)
                LoggerProvider.log()
            } else {
                val existingCard = currentResponse.cards?.get(key)
                // A blank number or name falls back to the stored card's value. A stored card
                // without a row takes the next free row.
                existingCard?.let { existing ->
                    domainCard?.rowNumber = existing.rowNumber
                        ?: run {
                            assignedRowCounter++
                            assignedRowCounter
                        }

                    if (domainCard?.cardNumber.isNullOrEmpty()) {
                        domainCard?.cardNumber = existing.cardNumber
                    }

                    if (domainCard?.cardName.isNullOrEmpty()) {
                        domainCard?.cardName = existing.cardName
                    }
                }
                LoggerProvider.log()
                currentResponse.cards?.get(key)
                LoggerProvider.log()

                cardDataSource.updateCard(domainCard)
            }
        }
    }

    override fun clear(): Any {
        cardDataSource.clearCards()
        return Unit
    }

    override fun resolveWithDevice(
        currentTicket: String,
        currentIdentification: String,
        deviceInfo: String
    ): Any? =
        cardDataSource.readWithDevice(
            currentTicket,
            currentIdentification,
            deviceInfo
        )

    override fun resolveWithIdentification(
        currentTicket: String,
        currentIdentification: String
    ): Any? =
        cardDataSource.readWithIdentification(currentTicket,currentIdentification)

    override fun resolveCurrent(): Any? = cardDataSource.readCurrent()
}

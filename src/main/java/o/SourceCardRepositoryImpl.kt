package o

import androidx.compose.runtime.toMutableStateMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

@Singleton
class SourceCardRepositoryImpl @Inject constructor(
    private val localDataSource: LocalSourceCardDataSource,
    private val remoteDataSource: RemoteSourceCardDataSource,
    private val cardKeyStoreOperations: CardKeyStoreOperations,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseRepository(), SourceCardRepository {

    private val _sourceCardFlow: MutableStateFlow<SourceCardResult<SourceCardResponse>> =
        MutableStateFlow(SourceCardResult.Loading)

    init {
        // Runs on its own scope with a SupervisorJob, so a failure here is not passed to callers.
        // The local load finishes before the refresh starts, so the cache is filled first.
        CoroutineScope(ioDispatcher + SupervisorJob()).launch {
            async { loadLocalSourceCards() }.await()
            refreshSourceCards()
        }
    }

    override fun serviceType(): ServiceType = ServiceType.depositService

    override suspend fun refreshSourceCards() {
        _sourceCardFlow.emit(SourceCardResult.Loading)
        // With a non-empty cache and a synced store, only local data is served and no network call
        // is made.
        if (!SourceCardCache.cards.isNullOrEmpty() && localDataSource.isSynced()) {
            _sourceCardFlow.emit(loadLocalSourceCards())
            return
        }
        val remoteResult = fetchRemoteSourceCards()
        // A failed remote fetch is emitted as it is, and nothing is saved or inquired.
        if (remoteResult !is SourceCardResult.Success) {
            _sourceCardFlow.emit(remoteResult)
            return
        }
        saveSourceCards(remoteResult.data?.cards)
        // Inquiry runs only until the store is marked synced. An empty inquiry set marks it synced
        // at once, so this step is not repeated.
        if (!localDataSource.isSynced()) {
            val localResult = fetchCardsForInquiry()
            if (localResult !is SourceCardResult.Success) {
                _sourceCardFlow.emit(localResult)
                return
            }
            val cards = localResult.data?.cards
            if (cards.isNullOrEmpty()) {
                safeIoCall(ioDispatcher) { localDataSource.setSynced() }
            } else {
                inquireSourceCards(cards)
            }
        }
        _sourceCardFlow.emit(loadLocalSourceCards())
    }

    override suspend fun getSourceCards(): StateFlow<SourceCardResult<SourceCardResponse>> {
        val currentValue = _sourceCardFlow.value
        ErrorLogger.log()
        // While Loading is current, the flow is returned without starting another refresh.
        if (_sourceCardFlow.value == SourceCardResult.Loading) {
            return _sourceCardFlow
        }
        refreshSourceCards()
        return _sourceCardFlow
    }

    suspend fun fetchRemoteSourceCards(): SourceCardResult<SourceCardResponse> =
        safeApiCall(ioDispatcher) {
            remoteDataSource.getSourceCards(getHeaders())
        }

    private suspend fun saveSourceCards(cards: Map<String?, SourceCardResponseDomainModel?>?) {
        safeIoCall(ioDispatcher) {
            // Runs before anything is saved. If any card has a token, a different customer id and
            // a number that CardNumberUtil rejects, every local card is deleted.
            deleteCardsOfOtherUser(cards?.values?.toList())
            val key = cardKeyStoreOperations.getKey()
            cards?.values?.forEach { card ->
                if (card != null) {
                    card.encryptedValue = cardKeyStoreOperations.encrypt(card, key)
                }
                // Null cards are still put into the cache under their key. Nothing is cached while
                // the cache map is null.
                SourceCardCache.cards?.put(card?.cardNumber, card)
            }
            localDataSource.saveCards(cards)
        }
    }

    private suspend fun deleteCardsOfOtherUser(cards: List<SourceCardResponseDomainModel?>?) {
        val customerId = UserSession.getCustomerId()
        val staleCard = cards?.firstOrNull { card ->
            !card?.token.isNullOrEmpty() &&
                card?.customerId != customerId &&
                !CardNumberUtil.isValid(card?.cardNumber)
        }
        if (staleCard != null) {
            safeCall(ioDispatcher) { localDataSource.deleteAll() }
        }
    }

    suspend fun fetchCardsForInquiry(): SourceCardResult<SourceCardResponse> =
        safeIoCall(ioDispatcher) {
            localDataSource.getCardsForInquiry()
        }

    suspend fun inquireSourceCards(cards: Map<String?, SourceCardResponseDomainModel?>?) {
        // Passes a null key here, unlike saveSourceCards, which uses the key-store key.
        cards?.values?.filterNotNull()?.forEach { card ->
            card.encryptedValue = cardKeyStoreOperations.encrypt(card, null)
        }
        if (cards == null) return
        val size = cards.size
        // Cards are sent for inquiry in batches of 100.
        for (start in 0 until size step 100) {
            val result = safeApiCall(ioDispatcher) {
                // Clamps the last batch. For example, 250 cards give the ranges 0–100, 100–200 and
                // 200–250.
                val end = (start + 100).coerceAtMost(size)
                remoteDataSource.inquiryCards(
                    getHeaders(),
                    cards.toList().subList(start, end).toMutableStateMap()
                )
            }
            if (result is SourceCardResult.Success) {
                // A batch with no results is skipped without masking any titles.
                val results = result.data?.results ?: continue
                for (inquiryResult in results) {
                    if (inquiryResult.isSuccessful()) {
                        safeIoCall(ioDispatcher) {
                            // If the number is not in the map, updateCard receives null.
                            val card = cards[inquiryResult.cardNumber]?.apply {
                                isVerified = true
                                title = inquiryResult.ownerName
                            }
                            localDataSource.updateCard(card)
                        }
                        SourceCardCache.cards?.put(inquiryResult.cardNumber, cards[inquiryResult.cardNumber])
                    } else {
                        val card = cards[inquiryResult.cardNumber]
                        if (card != null) {
                            // Unverified cards get their masked number as the title.
                            card.title = maskCardNumber(card.cardNumber)
                        }
                        SourceCardCache.cards?.put(card?.cardNumber, card)
                    }
                }
            } else {
                // When a batch call fails, every card in the map, not only this batch, gets a
                // masked title and is cached.
                for ((cardNumber, card) in cards) {
                    if (card != null) {
                        card.title = maskCardNumber(card.cardNumber)
                    }
                    SourceCardCache.cards?.put(cardNumber, card)
                }
            }
        }
    }

    override suspend fun addSourceCard(card: SourceCardResponseDomainModel?): SourceCardResult<CardInquiryResponse> {
        val result = safeApiCall(ioDispatcher) {
            remoteDataSource.inquiryCards(getHeaders(), mutableMapOf(card?.cardNumber to card))
        }
        if (result !is SourceCardResult.Success) return result
        val results = result.data?.results ?: return result
        val inquiryResult = results.getOrNull(0) ?: return result
        // Succeeds only when the first result is verified and is for the same card number that was
        // sent.
        if (inquiryResult.isVerified != true || inquiryResult.cardNumber != card?.cardNumber) {
            val errorCode = results.getOrNull(0)?.errorCode
            val errorMessage = results.getOrNull(0)?.errorMessage
            return SourceCardResult.Error(
                ErrorResponseDomainEntity(errorMessage = errorMessage, errorCode = errorCode)
            )
        }
        if (card != null) {
            if (card.order == null) {
                // A new card is placed after the highest existing order.
                card.order = SourceCardCache.cards?.values?.maxOfOrNull { it?.order?.plus(1) ?: 0 } ?: 0
            }
            card.isEnabled = true
            card.title = inquiryResult.ownerName
            card.expiryDate = inquiryResult.expiryDate?.toLong()
        }
        saveSourceCards(mutableMapOf(card?.cardNumber to card))
        // StateFlow drops a value equal to the current one. Emitting Loading first makes sure the
        // reloaded result is delivered.
        _sourceCardFlow.emit(SourceCardResult.Loading)
        _sourceCardFlow.emit(loadLocalSourceCards())
        return result
    }

    suspend fun loadLocalSourceCards(): SourceCardResult<SourceCardResponse> {
        val cachedCards = SourceCardCache.cards
        val result = safeIoCall(ioDispatcher) {
            localDataSource.getAllCards()
        }
        if (result !is SourceCardResult.Success) return result
        val localCards = result.data?.cards
        // Returns the cache map, not the stored map. Stored cards only supply order, note and
        // nickname for numbers already cached, and stored-only cards are not added.
        if (localCards != null && cachedCards != null) {
            for ((cardNumber, card) in cachedCards) {
                if (localCards.containsKey(cardNumber)) {
                    cachedCards[cardNumber] = card?.apply {
                        order = localCards[cardNumber]?.order
                        note = localCards[cardNumber]?.note
                        nickname = localCards[cardNumber]?.nickname
                    }
                }
            }
        }
        SourceCardCache.cards = cachedCards
        return SourceCardResult.Success(SourceCardResponse(cards = cachedCards))
    }

    override suspend fun updateCardOrder(
        cards: List<SourceCardResponseDomainModel>?,
        encryptedValue: EncryptedValue?
    ) {
        _sourceCardFlow.emit(SourceCardResult.Loading)
        safeIoCall(ioDispatcher) {
            remoteDataSource.updateCardOrder(cards, encryptedValue)
        }
        // Emits the cache as it is. The order values in the cache are not changed here.
        _sourceCardFlow.emit(SourceCardResult.Success(SourceCardResponse(cards = SourceCardCache.cards)))
    }

    override suspend fun updateCardInfo(cardNumber: String?, nickname: String?, note: String?) {
        _sourceCardFlow.emit(SourceCardResult.Loading)
        safeIoCall(ioDispatcher) {
            localDataSource.updateCardInfo(cardNumber, nickname, note)
        }
        // The cache is updated whatever the outcome of the local write.
        val card = SourceCardCache.cards?.get(cardNumber)
        card?.nickname = nickname
        card?.note = note
        _sourceCardFlow.emit(SourceCardResult.Success(SourceCardResponse(cards = SourceCardCache.cards)))
    }

    override suspend fun updateNickname(cardNumber: String?, nickname: String?) {
        _sourceCardFlow.emit(SourceCardResult.Loading)
        safeIoCall(ioDispatcher) {
            localDataSource.updateNickname(cardNumber, nickname)
        }
        SourceCardCache.cards?.get(cardNumber)?.nickname = nickname
        _sourceCardFlow.emit(SourceCardResult.Success(SourceCardResponse(cards = SourceCardCache.cards)))
    }

    // Replaces the characters at the configured positions with '*'.
    private fun maskCardNumber(cardNumber: String?): String? {
        val maskedIndexes = CardNumberMask.maskedIndexes
        val builder = StringBuilder()
        cardNumber?.forEachIndexed { index, char ->
            if (maskedIndexes.contains(index)) {
                builder.append('*')
            } else {
                builder.append(char)
            }
        }
        // Null or empty input gives null. For example, with masked indexes {1, 2}, "1234" becomes
        // "1**4".
        return builder.toString().ifEmpty { null }
    }

    override suspend fun saveSourceCard(card: SourceCardResponseDomainModel) {
        _sourceCardFlow.emit(SourceCardResult.Loading)
        saveSourceCards(mutableMapOf(card.cardNumber to card))
        _sourceCardFlow.emit(loadLocalSourceCards())
    }

    override suspend fun containsCard(cardNumber: String?): Boolean =
        SourceCardCache.cards?.containsKey(cardNumber) == true
}

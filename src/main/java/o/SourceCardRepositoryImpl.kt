/*
 * A singleton repository for source cards that keeps the shared map in SourceCardCache.cards in
 * step with a local store and remote services, and publishes each outcome through one StateFlow.
 * On construction it loads the local cards and then refreshes. A refresh reuses the cache when the
 * local store reports synced. Otherwise it fetches remote cards, encrypts and saves them, inquires
 * unsynced cards in batches, and finally re-reads the local data merged into the cache. Most
 * state-changing methods emit Loading before their work and a Success or error after it, and the
 * remaining methods delegate to a card data source, a card service, a web service, a DAO and
 * shared preferences.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.toMutableStateMap
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mobile.banking.application.MobileApplication
import mobile.banking.data.card.common.api.abstraction.SourceCardWebService
import mobile.banking.data.card.common.model.DeleteSourceCardResponseDomainEntity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import support.SourceCardDao

@Singleton
class SourceCardRepositoryImpl @Inject constructor(
    private val localDataSource: LocalSourceCardDataSource,
    private val remoteDataSource: RemoteSourceCardDataSource,
    private val cardKeyStoreOperations: CardKeyStoreOperations,
    private val ioDispatcher: CoroutineDispatcher,
    private val cardDataSource: CardDataSource,
    private val service: CardApiService,
    private val sourceCardWebService: SourceCardWebService,
    private val sourceCardMapper: SourceCardMapper,
    private val sourceCardDao: SourceCardDao,
    private val sourceCardEntityMapper: SourceCardEntityMapper,
    private val sourceCardRequestMapper: SourceCardRequestMapper,
    private val request: RequestProvider,
) : BaseRepository(), SourceCardRepository, ResultConverter, CardApiService {

    /**
     * Shared by every refresh and update method. It starts as Loading, and getSourceCards treats
     * Loading as a refresh in progress, so the first caller during startup gets the flow back
     * without starting a second refresh.
     */
    private val _sourceCardFlow: MutableStateFlow<SourceCardResult<SourceCardResponse>> =
        MutableStateFlow(SourceCardResult.Loading)

    init {
        // The scope is created here and not stored in a field. SupervisorJob keeps a failure in
        // one child from cancelling the others.
        CoroutineScope(ioDispatcher + SupervisorJob()).launch {
            // Awaiting the load makes it finish before the refresh. The refresh's fast path then
            // sees a cache already filled from the local store.
            async { loadLocalSourceCards() }.await()
            refreshSourceCards()
        }
    }

    override fun serviceType(): ServiceType = ServiceType.depositService

    override suspend fun refreshSourceCards() {
        // Loading goes out first, so a getSourceCards call made during the refresh returns the
        // flow instead of starting its own refresh.
        _sourceCardFlow.emit(SourceCardResult.Loading)
        // Fast path with no network call: a non-empty cache plus a synced local store only
        // re-merges the local order, note and nickname into the cache.
        if (!SourceCardCache.cards.isNullOrEmpty() && localDataSource.isSynced()) {
            _sourceCardFlow.emit(loadLocalSourceCards())
            return
        }
        val remoteResult = fetchRemoteSourceCards()
        // Any non-Success remote result is published as it is, and the local store and cache are
        // left as they were.
        if (remoteResult !is SourceCardResult.Success) {
            _sourceCardFlow.emit(remoteResult)
            return
        }
        saveSourceCards(remoteResult.data?.cards)
        // Only the empty-inquiry branch marks the store synced here; a non-empty set of cards goes
        // through the batched inquiry instead.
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
        // The final state always comes from loadLocalSourceCards, which returns the cache after
        // local fields are merged into it.
        _sourceCardFlow.emit(loadLocalSourceCards())
    }

    /**
     * Returns at once while a refresh is in progress, that is, while the value equals Loading.
     * Otherwise it runs a full refresh, so the caller suspends until the new state has been
     * emitted.
     */
    override suspend fun getSourceCards(): StateFlow<SourceCardResult<SourceCardResponse>> {
        val currentValue = _sourceCardFlow.value
        ErrorLogger.log()
        if (_sourceCardFlow.value == SourceCardResult.Loading) {
            return _sourceCardFlow
        }
        refreshSourceCards()
        return _sourceCardFlow
    }

    /**
     * The request headers come from getHeaders, and the call runs on ioDispatcher inside
     * safeApiCall.
     */
    suspend fun fetchRemoteSourceCards(): SourceCardResult<SourceCardResponse> =
        safeApiCall(ioDispatcher) {
            remoteDataSource.getSourceCards(getHeaders())
        }

    /**
     * The stale-user check runs before any write, so cards of another customer are wiped before
     * the new map is stored. The key is read once and reused for every card. A null card is still
     * put into the cache under a null key. Cache puts do nothing while SourceCardCache.cards is
     * null.
     */
    private suspend fun saveSourceCards(cards: Map<String?, SourceCardResponseDomainModel?>?) {
        safeIoCall(ioDispatcher) {
            deleteCardsOfOtherUser(cards?.values?.toList())
            val key = cardKeyStoreOperations.getKey()
            cards?.values?.forEach { card ->
                if (card != null) {
                    card.encryptedValue = cardKeyStoreOperations.encrypt(card, key)
                }
                SourceCardCache.cards?.put(card?.cardNumber, card)
            }
            localDataSource.saveCards(cards)
        }
    }

    /**
     * A card counts as stale when it has a token, its customerId differs from the session's, and
     * CardNumberUtil rejects its number. A single such card deletes the whole local store. A null
     * or empty list deletes nothing.
     */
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

    /**
     * Unlike saveSourceCards, this encrypts with a null key. The encryption happens on the
     * caller's map before batching, so every later write and cache put sees the encrypted value.
     */
    suspend fun inquireSourceCards(cards: Map<String?, SourceCardResponseDomainModel?>?) {
        cards?.values?.filterNotNull()?.forEach { card ->
            card.encryptedValue = cardKeyStoreOperations.encrypt(card, null)
        }
        if (cards == null) return
        val size = cards.size
        // Cards are sent for inquiry in batches of 100.
        for (start in 0 until size step 100) {
            // Example: with 250 cards the batches cover 0 to 99, 100 to 199 and 200 to 249,
            // because the end index is capped at size. The map is turned into a list again on each
            // pass, and the batch's pairs become a snapshot state map for the request.
            val batch = cards.toList().subList(start, (start + 100).coerceAtMost(size))
            val result = safeApiCall(ioDispatcher) {
                remoteDataSource.inquiryCards(
                    getHeaders(),
                    batch.toMutableStateMap()
                )
            }
            if (result is SourceCardResult.Success) {
                // A Success with no results skips to the next batch, and those cards keep their
                // titles and are not cached.
                val results = result.data?.results ?: continue
                for (inquiryResult in results) {
                    // A verified card is flagged, titled with the owner name, written to the local
                    // store, and then cached under the card number returned by the inquiry.
                    if (inquiryResult.isSuccessful()) {
                        safeIoCall(ioDispatcher) {
                            val card = cards[inquiryResult.cardNumber]?.apply {
                                isVerified = true
                                title = inquiryResult.ownerName
                            }
                            localDataSource.updateCard(card)
                        }
                        SourceCardCache.cards?.put(inquiryResult.cardNumber, cards[inquiryResult.cardNumber])
                    } else {
                        // A card that failed inquiry gets only a masked title in the cache and is
                        // not written to the local store.
                        val card = cards[inquiryResult.cardNumber]
                        if (card != null) {
                            card.title = maskCardNumber(card.cardNumber)
                        }
                        SourceCardCache.cards?.put(card?.cardNumber, card)
                    }
                }
            } else {
                // When a batch call fails, every card in this batch gets a masked title and is
                // cached.
                for ((cardNumber, card) in batch) {
                    if (card != null) {
                        card.title = maskCardNumber(card.cardNumber)
                    }
                    SourceCardCache.cards?.put(cardNumber, card)
                }
            }
        }
    }

    /**
     * Inquires one card. The card is saved only when the first result is verified and echoes the
     * same card number; otherwise the first result's error code and message become an Error. A
     * Success with no results, or with an empty list, is returned without saving anything.
     */
    override suspend fun addSourceCard(card: SourceCardResponseDomainModel?): SourceCardResult<CardInquiryResponse> {
        val result = safeApiCall(ioDispatcher) {
            remoteDataSource.inquiryCards(getHeaders(), mutableMapOf(card?.cardNumber to card))
        }
        if (result !is SourceCardResult.Success) return result
        val results = result.data?.results ?: return result
        val inquiryResult = results.getOrNull(0) ?: return result
        if (inquiryResult.isVerified != true || inquiryResult.cardNumber != card?.cardNumber) {
            val errorCode = results.getOrNull(0)?.errorCode
            val errorMessage = results.getOrNull(0)?.errorMessage
            return SourceCardResult.Error(
                ErrorResponseDomainEntity(errorMessage = errorMessage, errorCode = errorCode)
            )
        }
        // Example for the order rule: cached orders 0, 3 and null map to 1, 4 and 0, so the new
        // card gets order 4. A null or empty cache gives 0. An order the caller already set is
        // kept.
        if (card != null) {
            if (card.order == null) {
                // A new card is placed after the highest existing order.
                card.order = SourceCardCache.cards?.values?.maxOfOrNull { it?.order?.plus(1) ?: 0 } ?: 0
            }
            card.isEnabled = true
            card.title = inquiryResult.ownerName
            card.expiryDate = inquiryResult.expiryDate?.toLong()
        }
        // Saving encrypts and caches the card. The Loading then reload pair makes collectors see
        // the change even when the merged map is the same object.
        saveSourceCards(mutableMapOf(card?.cardNumber to card))
        _sourceCardFlow.emit(SourceCardResult.Loading)
        _sourceCardFlow.emit(loadLocalSourceCards())
        return result
    }

    /**
     * The result is the cache itself, not the local list. Local rows only supply order, note and
     * nickname to cached cards with the same key, and cards that exist only locally are not added.
     * A null cache gives a Success with null cards. A failed local read returns that failure and
     * leaves the cache untouched.
     */
    suspend fun loadLocalSourceCards(): SourceCardResult<SourceCardResponse> {
        val cachedCards = SourceCardCache.cards
        val result = safeIoCall(ioDispatcher) {
            localDataSource.getAllCards()
        }
        if (result !is SourceCardResult.Success) return result
        val localCards = result.data?.cards
        if (localCards != null && cachedCards != null) {
            for ((cardNumber, card) in cachedCards) {
                if (localCards.containsKey(cardNumber)) {
                    // apply changes the cached object in place, so holders of the same card object
                    // see the new fields too.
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

    /**
     * Only the remote call is made here. The emitted Success carries the cache as it was, with no
     * order change applied to it.
     */
    override suspend fun updateCardOrder(
        cards: List<SourceCardResponseDomainModel>?,
        encryptedValue: EncryptedValue?
    ) {
        _sourceCardFlow.emit(SourceCardResult.Loading)
        safeIoCall(ioDispatcher) {
            remoteDataSource.updateCardOrder(cards, encryptedValue)
        }
        _sourceCardFlow.emit(SourceCardResult.Success(SourceCardResponse(cards = SourceCardCache.cards)))
    }

    /**
     * The local store is written first, and then the same two fields are changed on the cached
     * card. A card missing from the cache is skipped without error.
     */
    override suspend fun updateCardInfo(cardNumber: String?, nickname: String?, note: String?) {
        _sourceCardFlow.emit(SourceCardResult.Loading)
        safeIoCall(ioDispatcher) {
            localDataSource.updateCardInfo(cardNumber, nickname, note)
        }
        val card = SourceCardCache.cards?.get(cardNumber)
        card?.nickname = nickname
        card?.note = note
        _sourceCardFlow.emit(SourceCardResult.Success(SourceCardResponse(cards = SourceCardCache.cards)))
    }

    /**
     * Same pattern as updateCardInfo, but only for the nickname.
     */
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
        // Example: if maskedIndexes held 6 to 11, "1234567890123456" would become
        // "123456******3456". A null or empty number leaves the builder empty, which returns null.
        val maskedIndexes = CardNumberMask.maskedIndexes
        val builder = StringBuilder()
        cardNumber?.forEachIndexed { index, char ->
            if (maskedIndexes.contains(index)) {
                builder.append('*')
            } else {
                builder.append(char)
            }
        }
        return builder.toString().ifEmpty { null }
    }

    /**
     * The card goes through the same encrypt, cache and save path as a remote fetch, then the
     * merged local state is emitted.
     */
    override suspend fun saveSourceCard(card: SourceCardResponseDomainModel) {
        _sourceCardFlow.emit(SourceCardResult.Loading)
        saveSourceCards(mutableMapOf(card.cardNumber to card))
        _sourceCardFlow.emit(loadLocalSourceCards())
    }

    /**
     * False when the cache is null as well as when the key is absent.
     */
    override suspend fun containsCard(cardNumber: String?): Boolean =
        SourceCardCache.cards?.containsKey(cardNumber) == true

    // The member of SourceCardRepository.2.kt (the repository class on the card API):
    /**
     * Each response from getCards becomes one result, and the work runs on
     * ioDispatcher.
     */
    override fun loadSourceCards(distance: Any?): Flow<UseCaseResult<CardEnrollmentState>?> = flow {
        val source = getCards()
        source.collect(SourceCardCollector<Any?>(this, distance, this@SourceCardRepositoryImpl))
    }.flowOn(ioDispatcher)

    // The members of SourceCardRepositoryImpl.2.kt (on the card data source):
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
     * The sync runs before the load, so the returned map reflects the sync.
     */
    override suspend fun syncAndLoadCardMap(): SourceCardResponse {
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
     * Rows continue after the current count, and default names are numbered from 1 only for
     * unnamed new cards. Example: with 3 stored cards, an unnamed new card A gets row 4 and the
     * default title followed by 1. A named new card B gets row 5. An existing card C whose stored
     * row is null gets row 6. Existing cards keep their stored row, and fall back to the stored
     * card number and name when theirs are blank.
     */
    override suspend fun updateCards(incoming: Map<String, SourceCardResponseDomainModel>?) {
        val currentResponse = syncAndLoadCardMap()
        var assignedRowCounter = currentResponse.cards?.size ?: 0
        var assignedNameCounter = 1

        incoming?.forEach { (key, domainCard) ->
            val isNewCard = currentResponse.cards?.containsKey(key) == false

            // When the current map is null, containsKey gives null and not false, so every card
            // goes to the update branch. With no existing card found there, only updateCard runs.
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

    /**
     * The data source is cleared, and Unit is returned as Any.
     */
    override fun clear(): Any {
        cardDataSource.clearCards()
        return Unit
    }

    /**
     * This method and the two that follow pass their arguments straight to the matching read
     * method of cardDataSource.
     */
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

    // The members of SourceCardRepositoryImpl.3.kt (the card service with its cache):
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
            // When the key is not cached, this put adds an entry with a null value under that key.
            SourceCardCache.cards?.put(source?.cardKey, langDetail)
        }

        // The returned result holds the live cache map, not a copy.
        return SourceCardResult(cards = SourceCardCache.cards)
    }

    // The members of SourceCardRepositoryImpl.4.kt (the card web service). Each method maps web
    // service models to domain entities and formats traceLogHeader with NumberFormatter when it is
    // present.
    override suspend fun getSourceCards(dateTimeMap: Map<String, String>):
            SourceCardsResponseDomainEntity =
        sourceCardWebService.getShaparakSourceCards(dateTimeMap).let { sourcesCard ->
            SourceCardsResponseDomainEntity(
                traceLogHeader = sourcesCard.traceLogHeader?.let { NumberFormatter.format(it) },
                hostName = sourcesCard.hostName,
                cardList = sourcesCard.cardList?.map {sourceCard ->
                    sourceCard.tempPanNb.toPanId() to SourceCardResponseDomainModel(
                        sourceCard.tempPanNb.toPanId(),
                        sourceCard.pan1,
                        sourceCard.pan5,
                        sourceCard.panSerial,
                        sourceCard.expDate,
                        sourceCard.cvv2,
                        sourceCard.pinValid,
                        sourceCard.panValid,
                        sourceCard.pinValidDate,
                        sourceCard.status,
                        SourceCardType.getDefault(),
                        DeleteIndicator.fromValue(sourceCard.deleteInd),
                        sourceCard.isDefaultCard,
                        DescriptionType.fromValue(sourceCard.description),
                        sourceCard.atmUsageFlag,
                        AtmPinTryType.fromValue(sourceCard.atmPinTry),
                        sourceCard.lastATMUsedTS,
                        TotalAssignType.fromValue(sourceCard.totalAssign),
                        sourceCard.confFileLastUpdatedTS,
                        PanFlagType.fromValue(sourceCard.panFlag),
                        sourceCard.panCaption,
                        sourceCard.shamsiDate,
                        sourceCard.status2,
                        sourceCard.attachedGroup,
                        sourceCard.isDebitCard,
                        sourceCard.cardImagePath,
                        sourceCard.isShaparakZeroBalance,
                        sourceCard.iban,
                        sourceCard.holderName,
                        sourceCard.bankName,
                        true,
                        categoryId = sourceCard.categoryId,
                        amount = sourceCard.amount?.let { NumberFormatter.formatAmount(it, false) }
                    )
                }?.toMap()
            )
        }



    /**
     * Each map entry becomes a request item holding the card key and its description, and a null
     * map sends a null list. Each response item is copied field by field into a domain model, and
     * a null response list gives a null model.
     */
    override suspend fun addCardsToSourceNoteBook(
        dateTimeMap: Map<String, String>,
        map: Map<String, SourceCardResponseDomainModel>?
    ): AddSourceCardResponseDomainEntity {
        val mapToTc = map?.map {
            SourceCardItemSoapModel(
                it.key,
                it.value?.description
            )
        }?.let { ArrayList(it) }
        val addSourceCardRequestSoapModel = AddSourceCardRequestSoapModel(mapToTc)
        val addSourceCard = sourceCardWebService.addCardsToSourceNoteBook(
            dateTimeMap,
            addSourceCardRequestSoapModel
        )

        return addSourceCard.let {
            AddSourceCardResponseDomainEntity(
                traceLogHeader = it.traceLogHeader?.let { header -> NumberFormatter.format(header) },
                respCode = it.respCode,
                model = it.respCard?.map { resp ->
                    AddedSourceCardDomainModel(
                        panId = resp?.panId,
                        panSerial = resp?.panSerial,
                        orderNO = resp?.orderNO,
                        isFavorite = resp?.isFavorite,
                        description = resp?.description,
                        status = resp?.status
                    )
                }?.toMutableList()
            )
        }
    }



    /**
     * A null web-service response still gives an entity, with a null trace header and a null
     * response code.
     */
    override suspend fun deleteSourceCard(dateTimeMap: Map<String, String>,codePana:Long?): DeleteSourceCardResponseDomainEntity {
        val requestBody = DeleteSourceCardRequestModel(codePana)
        val deleteSourceCard = sourceCardWebService.deleteSourceCard(dateTimeMap, requestBody)
        return DeleteSourceCardResponseDomainEntity(
            traceLogHeader = deleteSourceCard?.traceLogHeader?.let { NumberFormatter.format(it) },
            respCode = deleteSourceCard?.respCode
        )

    }

    // The members of SourceCardRepository.3.kt (the cards kept on the device):
    private val scope = run {
        // Runs once during construction. It creates the shared DatabaseProvider if there is none
        // and keeps its database for importLegacyCards.
        if (DatabaseProvider.instance == null) {
            DatabaseProvider.instance = DatabaseProvider()
        }
        DatabaseProvider.instance!!.database
    }

    /**
     * Stops early unless the first queried row is a LegacyCard. CardSync.prepare runs once before
     * the copy loop.
     */
    override suspend fun importLegacyCards() {
        // Cards kept in the old database are copied into the new store; each copied card is removed from the old one
        val legacyCards = scope?.query(LegacyCard::class.java, -1, null)?.toList()
            ?.takeIf { it.isNotEmpty() && it.first() is LegacyCard } ?: return
        CardSync.prepare()
        for (entity in legacyCards) {
            val card = entity as LegacyCard
            val model = SourceCardResponseDomainModel(
                CardNumberFormatter.format(card.number),
                card.title,
                false,
                card.sortOrder,
                card.description
            )
            // countCards inserts the card through the DAO. Any result other than 0, a null one
            // included, deletes the old row.
            if (countCards(model) != 0L) {
                scope?.delete(card)
            }
        }
    }

    /**
     * Despite the name, this maps the model to an entity and inserts it, returning the DAO's
     * insert result. It returns null when the mapper returns null.
     */
    override suspend fun countCards(model: SourceCardResponseDomainModel?): Long? =
        sourceCardMapper.toEntity(model)?.let { request ->
            sourceCardDao.insert(request)
        }

    /**
     * Maps the model and updates the matching row, returning the DAO's result.
     */
    override suspend fun countCardsInt(model: SourceCardResponseDomainModel?): Int? =
        sourceCardMapper.toEntity(model)?.let { request ->
            sourceCardDao.update(request)
        }

    /**
     * Updates expiry and holder data for the current SessionInfo.userKey, and returns whatever the
     * DAO returns.
     */
    override fun loadByKey(value: String?, suffix: String?, prefix: String?) =
        sourceCardDao.updateExpireAndHolder(SessionInfo.userKey, value, suffix, prefix)

    /**
     * Updates expiry data for the current user through the DAO.
     */
    override fun loadByKey(request: String?, key: String?) =
        sourceCardDao.updateExpire(SessionInfo.userKey, request, key)

    /**
     * Reads the current user's rows whose synced flag is false and keys them by card number. When
     * two rows share a number, the later one wins.
     */
    override suspend fun loadMap(): Map<String, SourceCardResponseDomainModel>? {
        val response = sourceCardDao.getUnsynced(false, SessionInfo.userKey)
        @Suppress("UNCHECKED_CAST")
        return sourceCardMapper.toDomainList(response)
            ?.associate { card -> card?.cardNumber to card }
            ?.toMap() as Map<String, SourceCardResponseDomainModel>?
    }

    /**
     * Null entities are dropped. An empty map still calls updateAll, with an empty list; a null
     * map calls nothing.
     */
    override suspend fun loadMapFromModels(request: Map<String, SourceCardResponseDomainModel>?) {
        request?.values?.toList()
            ?.map { model -> sourceCardMapper.toEntity(model) }
            ?.filterNotNull()
            ?.let { entities ->
                sourceCardDao.updateAll(entities)
            }
    }

    /**
     * Maps the model and deletes the matching row through the DAO.
     */
    override suspend fun countFromMap(model: SourceCardResponseDomainModel?): Int? =
        sourceCardMapper.toEntity(model)?.let { request ->
            sourceCardDao.delete(request)
        }

    /**
     * Same keying as loadMap, but over every row of the current user.
     */
    override suspend fun loadCardMap(): Map<String, SourceCardResponseDomainModel>? {
        val response = sourceCardDao.getByCustomer(SessionInfo.userKey)
        @Suppress("UNCHECKED_CAST")
        return sourceCardMapper.toDomainList(response)
            ?.associate { card -> card?.cardNumber to card }
            ?.toMap() as Map<String, SourceCardResponseDomainModel>?
    }

    /**
     * Despite the name, this writes true under the flag key and commits synchronously.
     */
    override fun clearPreference() {
        prefs().edit().apply {
            putBoolean(PreferenceKeys.flagKey(), true)
            commit()
        }
    }

    /**
     * Returns false until clearPreference has written the flag.
     */
    override fun isPreferenceSet(): Boolean {
        return prefs().getBoolean(PreferenceKeys.flagKey(), false)
    }

    /**
     * Removes only the current user's rows.
     */
    override suspend fun clearAll() {
        sourceCardDao.deleteByCustomer(SessionInfo.userKey)
    }

    /**
     * The SharedPreferences instance is created on first use and then kept in PreferenceStore for
     * later calls.
     */
    private fun prefs(): SharedPreferences {
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
        }
        return PreferenceStore.preferences!!
    }
}

package o

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import common.RecordTable
import core.AppSessionManager
import mobile.banking.application.MobileApplication
import mobile.banking.data.card.common.api.abstraction.SourceCardWebService
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.api.abstraction.ShaparakWebService
import common.ShaparakEditSourceCardRequestApiEntity
import model.CardInfo
import service.ServiceLocator
import shared.SourceCardCache
import state.AppState
import support.PreferenceKeys
import support.PreferenceStore
import support.ShaparakSourceCardResponseApiModel
import support.SourceCardDao

/**
 * For its callers (CardDataSource, SourceCardLoader, SourceCardAddUseCase and its continuation,
 * CardRepositoryHolder, SourceCardInteractors: the source-card screens' view models): the customer's source cards.
 * The bank's source-card notebook (SourceCardWebService, shaparak/cards; a card's name there through ShaparakWebService) is
 * read into shared.SourceCardCache, keyed by card number; the cards kept on the device (their order, expiry and holder) are the SourceCardDao's rows of the
 * logged-in user, mapped by CardModelMapper. The tree's SourceCardRepositoryImpl (four pieces over data sources,
 * mappers and a web service declared nowhere) stays out.
 */
class SourceCardNotebookRepository @Inject constructor(
    private val webService: SourceCardWebService,
    private val hub: ShaparakWebService,
    private val dao: SourceCardDao,
    private val dispatcher: IoDispatcher,
) : BaseServiceHolder(), SourceCardRepository {

    // ---- the bank's notebook, kept in memory ----

    /** The cards in memory (the last notebook read), keyed by card number. */
    override fun observeCards(): Any = SourceCardCache.getCards().orEmpty()

    /** The card's place in the notebook's order as read (-1 when it is not there). */
    override suspend fun findCardPosition(card: SourceCardResponseDomainModel): Int =
        SourceCardCache.getCards()?.keys?.indexOf(card.cardNumber) ?: -1

    /** The cards whose number holds the three parts in this order (the parts of a card number typed apart). */
    override fun searchCards(first: String, second: String, third: String): Any =
        SourceCardCache.getCards().orEmpty().values.filter {
            val number = it.cardNumber.orEmpty()
            val start = number.indexOf(first)
            val middle = if (start < 0) -1 else number.indexOf(second, start + first.length)
            middle >= 0 && number.indexOf(third, middle + second.length) >= 0
        }

    /** The card whose number begins with the first part and ends with the second (a masked number's two ends), or null. */
    override fun findCard(first: String, second: String): Any =
        SourceCardCache.getCards().orEmpty().values.firstOrNull {
            it.cardNumber.orEmpty().startsWith(first) && it.cardNumber.orEmpty().endsWith(second)
        } ?: Unit

    /** Updates the cards on the device and in memory. */
    override suspend fun updateCards(cards: Map<String, SourceCardResponseDomainModel>) {
        loadMapFromModels(cards)
        SourceCardCache.setCards(SourceCardCache.getCards().orEmpty() + cards)
    }

    override suspend fun clearCards() {
        SourceCardCache.clear()
    }

    /** The active source cards as the card lists show them. */
    override fun observeCachedCards(): Any = SourceCardCache.cardList.orEmpty()

    /** Keeps the cards (their order, expiry and holder) on the device, and in memory. */
    override suspend fun saveCards(cards: Map<String, SourceCardResponseDomainModel>) {
        for (card in cards.values) {
            countCards(card)
        }
        SourceCardCache.setCards(SourceCardCache.getCards().orEmpty() + cards)
    }

    /**
     * The customer's notebook as the bank answers it, in the bank's order: a card kept on the device keeps its order
     * there, the others follow in the answer's order. The cards in memory become these.
     */
    override suspend fun fetchCards(): SourceCardResponse {
        val answer = webService.getShaparakSourceCards(headers())
        val stored = loadCardMap().orEmpty()
        val cards = LinkedHashMap<String, SourceCardResponseDomainModel>()
        answer.cardList?.filterNotNull()?.forEachIndexed { index, card ->
            if (card.cardNumber != null) {
                cards[card.cardNumber] = toDomainModel(card, stored[card.cardNumber]?.order ?: (stored.size + index))
            }
        }
        SourceCardCache.setCards(cards)
        return SourceCardResponse(answer.timestamp?.let { DateUtils2.formatDate(it) }, answer.clientRequestId, cards)
    }

    /** The card's order as kept on the device (-1 when it is not kept). */
    override suspend fun findCardIndex(card: SourceCardResponseDomainModel): Int =
        loadCardMap()?.get(card.cardNumber)?.order ?: -1

    override suspend fun loadCards(): SourceCardResponse = fetchCards()

    /** The notebook's one answer: the cards, the bank's error, or a lost connection. */
    override suspend fun getCards(): Flow<ApiResult<SourceCardResponse>> = flow {
        val answer = when (val result = safeApiCall(dispatcher) { fetchCards() }) {
            is NetworkResult.Success -> ApiResult.Success(result.data)
            is NetworkResult.Failure -> ApiResult.Failure(result.error)
            NetworkResult.IoError -> ApiResult.NetworkError
            NetworkResult.SpecialError -> ApiResult.Empty
        }
        emit(answer)
    }

    /** Puts the card (a card newly in the notebook) on the device and in memory. */
    override suspend fun addCard(card: SourceCardResponseDomainModel) {
        saveCards(mapOf(card.cardNumber to card))
    }

    override suspend fun saveCards(cards: List<SourceCardResponseDomainModel>, filter: CardFilterParams) {
        saveCards(cards.associateBy { it.cardNumber })
    }

    /** The card of the number in memory, or null. */
    override fun fetchCardDetail(cardId: String): Any = SourceCardCache.getCards()?.get(cardId) ?: Unit

    /** Renames the card in the bank's notebook (shaparak/card/update) and reads the notebook again. */
    override suspend fun updateCardLabel(cardId: String, label: String) {
        val card = SourceCardCache.getCards()?.get(cardId) ?: return
        hub.shaparakEditSourceCard(headers(), ShaparakEditSourceCardRequestApiEntity(card.mbsNoteBookUniqueId, label))
        fetchCards()
    }

    /** The card's expiry (key "expireDate") or holder (key "holderName") on the device and in memory. */
    override suspend fun updateCard(cardId: String, key: String, value: String) {
        val card = SourceCardCache.getCards()?.get(cardId) ?: loadCardMap()?.get(cardId) ?: return
        when (key) {
            "expireDate" -> card.expireDate = value
            "holderName" -> card.holderName = value
        }
        countCardsInt(card)
    }

    /** The card's service as its hub state allows it: an active card Enabled, one to register or renew Disabled. */
    override suspend fun getCardStatus(card: SourceCardResponseDomainModel): ApiResult<ServiceStatus> =
        ApiResult.Success(if (card.shaparakActivationState == ActivationState.Active) ServiceStatus.Enabled else ServiceStatus.Disabled)

    override suspend fun updateCardsStatus(cards: List<SourceCardResponseDomainModel?>?, state: ActivationState) {
        cards?.filterNotNull()?.forEach { it.shaparakActivationState = state }
    }

    /**
     * Each response from getCards becomes one result, and the work runs on
     * the dispatcher.
     */
    override fun loadSourceCards(distance: Any?): Flow<UseCaseResult<CardEnrollmentState>?> = flow {
        val source = getCards()
        source.collect(SourceCardCollector<Any?>(this, distance, this@SourceCardNotebookRepository))
    }.flowOn(dispatcher)

    // ---- the cards kept on the device ----

    /** Copies the cards of the old card store (the app's CardInfo records) onto the device's rows, removing each one copied. */
    override suspend fun importLegacyCards() {
        val store: RecordTable = ServiceLocator.getInstance().entityStore
        val legacyCards = store.load(CardInfo::class.java, -1, null) ?: return
        for (entity in legacyCards) {
            val card = entity as? CardInfo ?: continue
            val model = SourceCardResponseDomainModel(card.cardNumber, card.title, false, card.order, card.expireDate)
            if (countCards(model) != 0L) {
                store.delete(card)
            }
        }
    }

    override suspend fun countCards(model: SourceCardResponseDomainModel?): Long? =
        CardModelMapper.toCardModel(model)?.let { dao.insert(it) }

    override suspend fun countCardsInt(model: SourceCardResponseDomainModel?): Int? =
        CardModelMapper.toCardModel(model)?.let { dao.update(it) }

    override fun loadByKey(value: String?, suffix: String?, prefix: String?): Int? =
        dao.updateExpireAndHolder(AppState.getUserKey(), value.orEmpty(), suffix.orEmpty(), prefix.orEmpty())

    override fun loadByKey(request: String?, key: String?): Int? =
        dao.updateExpire(AppState.getUserKey(), request.orEmpty(), key.orEmpty())

    override suspend fun loadMap(): Map<String, SourceCardResponseDomainModel>? =
        CardModelMapper.toDomainModels(dao.getUnsynced(false, AppState.getUserKey()))
            ?.filterNotNull()?.associateBy { it.cardNumber }

    override suspend fun loadMapFromModels(request: Map<String, SourceCardResponseDomainModel>?) {
        request?.values?.mapNotNull { CardModelMapper.toCardModel(it) }?.let { dao.updateAll(it) }
    }

    override suspend fun countFromMap(model: SourceCardResponseDomainModel?): Int? =
        CardModelMapper.toCardModel(model)?.let { dao.delete(it) }

    override suspend fun loadCardMap(): Map<String, SourceCardResponseDomainModel>? =
        CardModelMapper.toDomainModels(dao.getByCustomer(AppState.getUserKey()))
            ?.filterNotNull()?.associateBy { it.cardNumber }

    override fun clearPreference() {
        preferences().edit().putBoolean(PreferenceKeys.flagKey(), true).commit()
    }

    override fun isPreferenceSet(): Boolean = AppSessionManager.isPrefFlagEnabled(true)

    override suspend fun clearAll() {
        for (entity in dao.getByCustomer(AppState.getUserKey())) {
            dao.delete(entity)
        }
    }

    private fun preferences() = PreferenceStore.preferences
        ?: MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE).also { PreferenceStore.preferences = it }

    /**
     * One card of the notebook, field by field; its hub state: not in the hub (no card index) Register, an index past
     * its expiry Reactivation, else Active.
     */
    private fun toDomainModel(card: ShaparakSourceCardResponseApiModel, order: Int): SourceCardResponseDomainModel =
        SourceCardResponseDomainModel(
            card.cardNumber, card.holderName, card.holderNumber, card.issuer, card.relatedDeposit, card.outerValue,
            card.mainDepositNumber, card.subsidiaryAccountNumbers, card.hasThirdPassword, card.thirdPasswordExpireDate,
            null, null, card.pin2StateDescription, null, card.pin1ValidationTypeDescription,
            null, card.pin2ValidationTypeDescription, card.mainType?.let { CardType.fromInteger(it) }, card.mainTypeDescription,
            null, card.mainStateDescription, card.noteBookId, card.isDefault, card.isFavorite, card.isSource,
            card.maskedPan, card.mobileNumber, card.cardIndex, card.existInNoteBook, card.forCustomer, false,
            order, card.expireDate, false, null,
            when {
                card.cardIndex.isNullOrEmpty() -> ActivationState.Register
                card.shaparakCardIndexExpireDate != null && !DateUtils2.isNotPastDate(card.shaparakCardIndexExpireDate) -> ActivationState.Reactivation
                else -> ActivationState.Active
            },
            card.shaparakCardIndexExpireDate,
        )
}

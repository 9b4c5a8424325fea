/*
 * Loads the saved destination cards through the injected use cases, keeps the full list in
 * cardList and publishes a filtered copy in cardListFlow. Every request goes through
 * onEventIntent. The onStateChanged override turns incoming states into list and owner-name
 * updates. Two inputs filter the list: the search text in inputTextFlow and the four card-number
 * groups in itemsTextFlow, which bindCardList handles. searchStatus remembers which input filtered
 * last, so a reloaded list is filtered again with the same query.
 */
package mobile.banking.presentation.notebook.destcard.select

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.AlertDuration
import common.AlertEvent
import common.AlertEventBus
import common.AlertMessage
import common.AlertType
import common.BaseViewModel
import common.CardInfoModel
import common.CardListEvent
import common.CardListState
import common.CardUtil
import common.DeleteCardUseCase
import common.DestinationCardItem
import common.EditCardUseCase
import common.GetCardDetailByNumberUseCase
import common.GetCardListUseCase
import common.GetCardOwnerNameUseCase
import common.LoadStatus
import common.SearchStatus
import common.TextUtil
import common.toCardNumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.data.card.inquiryname.model.InquiryCardOwnerNameRequestDomainEntity

@HiltViewModel
internal class DestinationCardSelectViewModel @Inject constructor(
    private val application: Application,
    private val getCardList: GetCardListUseCase,
    private val editCard: EditCardUseCase,
    private val deleteCard: DeleteCardUseCase,
    private val getCardDetailByNumber: GetCardDetailByNumberUseCase,
    private val getOwnerName: GetCardOwnerNameUseCase,
    private val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<CardListState, CardListEvent>(application) {

    /**
     * SECTION_SEARCH after the search field filtered, DEFAULT after bindCardList did, and null
     * once an empty query reset the filter.
     */
    private var searchStatus = MutableStateFlow<SearchStatus?>(null)
    /**
     * Unfiltered list from the last Success. filterCards always starts from this, so deleting
     * query characters widens the result again.
     */
    private val cardList = MutableStateFlow<List<DestinationCardItem>>(emptyList())
    /**
     * Same flow as cardList, so updateValidity checks for duplicates against every card, not just
     * the filtered ones.
     */
    private val cardListState: StateFlow<List<DestinationCardItem>> = cardList

    /**
     * Filtered list for the screen. It starts empty because cardList is empty at construction.
     */
    val cardListFlow = MutableStateFlow(cardList.value)
    val filteredCardsState: StateFlow<List<DestinationCardItem>> = cardListFlow

    val inputTextFlow = MutableStateFlow(TextFieldValue())
    val inputTextState = inputTextFlow.asStateFlow()

    /* The card number is entered in four groups */
    val itemsTextFlow = MutableStateFlow(
        List(4) { TextFieldValue("") }
    )

    /**
     * Bank label and icon, derived in bindCardList from the first six digits.
     */
    val cardInfoFlow = MutableStateFlow(CardInfoModel())

    /**
     * Set from OwnerNameReceived. bindCardList resets it to null whenever fewer than 16 digits are
     * entered.
     */
    val ownerFlow = MutableStateFlow<String?>(null)

    val validFlow = MutableStateFlow(false)

    /* True while the search text is empty */
    private val loadingFlow = MutableStateFlow(true)
    val loadingState = loadingFlow.asStateFlow()

    val bankNameFlow = MutableStateFlow(false)
    val bankNameState = bankNameFlow.asStateFlow()

    val sheetVisibleFlow = MutableStateFlow(false)
    val sheetVisibleState = sheetVisibleFlow.asStateFlow()

    init {
        onEventIntent(CardListEvent.Load)

        /* Reload the list when another screen asks for it */
        viewModelScope.launch {
            // getStateFlow emits the stored value first, so a true left over also triggers a load.
            // Writing false afterwards makes each request load only once.
            savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collect { refresh ->
                if (refresh) {
                    onEventIntent(CardListEvent.Load)
                    savedStateHandle["REFRESH_LIST_KEY"] = false
                }
            }
        }

        /* Filter the list by the search text */
        viewModelScope.launch {
            // Collecting starts with the current empty text. That sets loading to true, and
            // filterCards with an empty query shows the whole list and resets searchStatus to
            // null, undoing the line above.
            inputTextState.collect { value ->
                loadingFlow.value = value.text.isEmpty()
                searchStatus.value = SearchStatus.SECTION_SEARCH
                filterCards(TextUtil.toEnglishDigits(TextUtil.removeSpaces(value.text)))
            }
        }
    }

    /**
     * combine over one flow only maps each emission. The lambda reads stateFlow.value and falls
     * back to initialState when it is null. Every state not listed, such as Processing or Reload,
     * counts as Success.
     */
    val uiFlow: Flow<LoadStatus> = combine(stateFlow) { _ ->
        when (stateFlow.value ?: initialState()) {
            CardListState.Loading -> LoadStatus.Loading
            CardListState.Empty -> LoadStatus.Empty
            CardListState.Error -> LoadStatus.Error
            else -> LoadStatus.Success
        }
    }.catch { error ->
        error.message
        emit(LoadStatus.Error)
    }

    /**
     * True only while the state is Processing.
     */
    val eventFlow: Flow<Boolean> = stateFlow.map { it is CardListState.Processing }

    override fun onStateChanged(state: CardListState) {
        super.onStateChanged(state)
        when (state) {
            is CardListState.Success -> {
                // A Success with null cards leaves both lists unchanged.
                state.cards?.let { cards ->
                    cardList.value = cards.map { DestinationCardItem(it) }
                    cardListFlow.value = cardList.value

                    // With searchStatus null, neither branch runs and the whole new list stays
                    // shown.
                    if (searchStatus.value == SearchStatus.SECTION_SEARCH) {
                        filterCards(TextUtil.toEnglishDigits(TextUtil.removeSpaces(inputTextState.value.text)))
                    } else if (searchStatus.value == SearchStatus.DEFAULT) {
                        filterCards(currentText())
                    }
                }
            }

            is CardListState.Empty -> {
                cardList.value = emptyList()
                cardListFlow.value = emptyList()
            }

            is CardListState.OwnerNameReceived -> {
                // A null owner name keeps the previous value.
                state.response.ownerName?.let { ownerFlow.value = it }
            }

            is CardListState.Reload -> {
                onEventIntent(CardListEvent.Load)
            }

            else -> Unit
        }
    }

    fun onEventIntent(event: CardListEvent) {
        // Each event goes to the use case of its kind. The result is handed to collectEvent from
        // BaseViewModel.
        val result = when (event) {
            is CardListEvent.Detail -> getCardDetailByNumber(event)
            is CardListEvent.Load -> getCardList(event)
            is CardListEvent.OwnerName -> getOwnerName(event)
            is CardListEvent.Edit -> editCard(event)
            is CardListEvent.Delete -> deleteCard(event)
        }
        collectEvent(event, result)
    }

    /* Filter the card list by title, card number or bank name */
    private fun filterCards(query: String) {
        val cards = cardList.value
        // An empty query shows everything and clears searchStatus, so a later reload is not
        // filtered again.
        if (query.isEmpty()) {
            cardListFlow.value = cards
            searchStatus.value = null
            return
        }

        cardListFlow.value = cards.filter { card ->
            val entity = card.entity
            // Normalizing again here is harmless for callers that already did it: "1234 56"
            // becomes "123456" either way, matching any title, number or bank name containing it,
            // ignoring case.
            val normalized = TextUtil.toEnglishDigits(TextUtil.removeSpaces(query))
            entity.title?.contains(normalized, ignoreCase = true) == true ||
                entity.cardNumber?.contains(normalized, ignoreCase = true) == true ||
                entity.bank.name?.contains(normalized, ignoreCase = true) == true
        }
    }

    /* Show the "Delete Card" warning */
    fun onSearchCleared() {
        // The alert is posted on the shared AlertEventBus; nothing here waits for a result.
        val message = AlertMessage(
            application.getString(R.string.notebook_delete_source_card_warning_message),
            AlertType.Warning,
            AlertDuration.Default
        )

        AlertEventBus.post(AlertEvent(message))
    }

    /* Process input */
    fun bindCardList(value: List<TextFieldValue>) {
        // Only a change in the joined digits redoes the bank, owner and filter work. An update
        // with the same digits just rechecks validity and stores the fields.
        if (value.toCardNumber() != currentText()) {
            itemsTextFlow.value = value

            // The bank lookup needs six digits: exactly four in the first group and at least two
            // in the second. For example, "1234" and "56" give the bin "123456".
            if (value.first().text.length == 4 && value[1].text.length >= 2) {
                val bin = value.first().text + value[1].text
                val bankName = CardUtil.getBankName(bin)
                val bankIcon = CardUtil.getBankIcon(bin)

                cardInfoFlow.value = CardInfoModel(
                    bankName = if (bankName != application.getString(R.string.bin_unknown)) {
                        application.getString(R.string.bankName) + " " + bankName
                    } else bankName,
                    bankIcon = if (bankIcon == 0) null else bankIcon
                )
            } else {
                cardInfoFlow.value = CardInfoModel()
            }

            /* A complete card number: ask for the owner's name */
            if (value.toCardNumber().length == 16) {
                // Each change that still has 16 digits sends another request. The answer arrives
                // as OwnerNameReceived.
                val request = InquiryCardOwnerNameRequestDomainEntity(value.toCardNumber())
                onEventIntent(CardListEvent.OwnerName(request))
            }

            // itemsTextFlow was already updated above, so currentText here returns the new digits.
            updateValidity()
            if (currentText().length < 16) ownerFlow.value = null
            // DEFAULT makes a later reload filter by these digits. If the digits are empty,
            // filterCards sets searchStatus back to null.
            searchStatus.value = SearchStatus.DEFAULT
            filterCards(currentText())
        } else {
            // Runs before the assignment, but the digits are equal, so the result is the same.
            updateValidity()
            itemsTextFlow.value = value
        }
    }

    /* Valid only for a complete card number that is not in the list yet */
    private fun updateValidity() {
        val complete = currentText().length == 16
        // Exact string comparison: a 16-digit number already saved keeps validFlow false.
        val isNew = cardListState.value.none { it.entity.cardNumber == currentText() }
        validFlow.value = complete && isNew
    }

    /* Card number */
    fun currentText(): String = itemsTextFlow.value.joinToString("") { it.text }

    /**
     * Also used by uiFlow when stateFlow holds null.
     */
    override fun initialState(): CardListState = CardListState.Loading
}

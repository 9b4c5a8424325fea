/*
 * Backs the destination-card list screen: it loads cards through use cases and keeps a full list,
 * a filtered list and a selection map keyed by card id. onAction picks a use-case flow for each
 * intent and hands it to collectIntent. The overridden onStateChanged rebuilds the lists from each
 * state. The init block collects the search text and a saved-state refresh flag. The selected
 * count, select-all flag, delete-in-progress flag and delete title are derived from the filtered
 * list through small Flow and FlowCollector classes.
 */
package mobile.banking.presentation.notebook.destcard.list

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.data.notebook.destinationcard.model.DestinationCardDomainEntity
import mobile.banking.interfaces.IFingerPrintServiceCallback
import o.BaseViewModel
import o.ContentState
import o.DeleteDestCardUseCase
import o.DeleteDestCardsUseCase
import o.DestCardIntent
import o.DestCardItem
import o.DestCardListState
import o.GetDestCardsUseCase
import o.SearchTextFormatter
import o.UpdateDestCardUseCase

class DestCardListViewModel @Inject constructor(
    application: Application,
    private val repository: GetDestCardsUseCase,
    private val updateCardUseCase: UpdateDestCardUseCase,
    private val deleteCardUseCase: DeleteDestCardUseCase,
    private val deleteCardsUseCase: DeleteDestCardsUseCase,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<DestCardListState>(application) {
    
    private val app = application
    /**
     * Full list from the last load; each Success with cards rebuilds it with every item
     * unselected.
     */
    val destCardsMutable = MutableStateFlow<List<DestCardItem>>(emptyList())
    val destCards: StateFlow<List<DestCardItem>> = destCardsMutable as StateFlow<List<DestCardItem>>
    private val filteredMutable = MutableStateFlow<List<DestCardItem>>(emptyList())
    val filteredCards: StateFlow<List<DestCardItem>> = filteredMutable as StateFlow<List<DestCardItem>>
    /**
     * Selection per card id; applyFilter and refreshSelection read it to set each item's selected
     * flag, and an id missing from the map counts as unselected.
     */
    val selectionMutable = MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    val searchMutable = MutableStateFlow(TextFieldValue(""))
    val searchState: StateFlow<TextFieldValue> = searchMutable.asStateFlow()
    val loadingMutable = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingMutable.asStateFlow()
    /**
     * True only while the search text is empty; it starts true to match the empty initial text.
     */
    private val hasSelectionMutable = MutableStateFlow(true)
    val hasSelectionState: StateFlow<Boolean> = hasSelectionMutable.asStateFlow()
    val selectAllMutable = MutableStateFlow(false)
    private val detailMutable = MutableStateFlow<DestinationCardDomainEntity?>(null)
    val detailState: StateFlow<DestinationCardDomainEntity?> = detailMutable as StateFlow<DestinationCardDomainEntity?>

    init {
        // Loading is requested before the two collectors below are launched.
        onAction(DestCardIntent.GetCards)
        viewModelScope.launch {
            // Another screen can put true under REFRESH_LIST_KEY to force a reload. The collector
            // writes false back because a state flow does not re-emit an equal value, so a second
            // true would otherwise be missed.
            savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collect(
                RefreshListCollector(this@DestCardListViewModel)
            )
        }
        viewModelScope.launch {
            // A StateFlow hands its current value to a new collector, so the empty initial text is
            // filtered once right away.
            searchState.collect(
                SearchTextCollector(this@DestCardListViewModel)
            )
        }
    }

    // Content to show for the current screen state; a failing state flow shows the error content
    val stateFlowTops: Flow<ContentState> = combine(uiState) { _ ->
        val state = uiState.value ?: initialState()
        when (state) {
            DestCardListState.Loading -> ContentState.Loading
            DestCardListState.Empty -> ContentState.Empty
            DestCardListState.Error -> ContentState.Error
            else -> ContentState.Success
        }
    }.catch {
        it.message
        emit(ContentState.Error)
    }
    /**
     * True only while the state is Deleting; every other state, null included, gives false.
     */
    val deleteState: Flow<Boolean> = DestCardsCollector(uiState)
    /**
     * Counts only the selected items in the filtered list, so selected cards hidden by the search
     * are not counted.
     */
    val countState: StateFlow<Int> =
        SelectedCountFlow(filteredMutable).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    val selectAllState: StateFlow<Boolean> =
        SelectAllFlow(countState, this).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    /**
     * Recomputed whenever the filtered list or the count changes.
     */
    val deleteTitleState: StateFlow<String?> = combine(filteredMutable, countState) { cards, count ->
        DeleteStateCombiner(this@DestCardListViewModel).title(count, cards)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    override fun onStateChanged(state: DestCardListState) {
        mutableUiState.value = state
        when (state) {
            is DestCardListState.Success -> {
                // A Success with null cards returns here, after mutableUiState is set but before
                // the lists change.
                val cards = state.cards ?: return
                destCardsMutable.value = cards.map { DestCardItem(it, false) }
                filteredMutable.value = destCardsMutable.value
                // Every load resets all selections to false.
                selectionMutable.value = destCardsMutable.value.associate { it.entity.id to false }
                // Reapplies an active search so the filtered list still matches the query after a
                // reload.
                if (searchState.value.text.isNotEmpty()) {
                    applyFilter(SearchTextFormatter.sanitize(SearchTextFormatter.normalize(searchState.value.text)))
                }
            }
            is DestCardListState.Deleted -> {
                // After a delete, the selection is cleared and the list is loaded again.
                loadingMutable.value = false
                updateSelectionMap()
                onAction(DestCardIntent.GetCards)
            }
            is DestCardListState.Empty -> {
                destCardsMutable.value = emptyList()
                filteredMutable.value = emptyList()
            }
            else -> Unit
        }
    }

    override fun initialState(): DestCardListState = DestCardListState.Loading

    private fun applyFilter(query: String) {
        val all = destCardsMutable.value
        if (query.isEmpty()) {
            // An empty query shows the whole list, taking each selected flag from the map.
            filteredMutable.value = all.map { DestCardItem(it.entity, selectionMutable.value[it.entity.id] ?: false) }
        } else {
            val filtered = all.filter {
                // A card matches if its name, number or bank name contains the query, ignoring
                // case; null fields never match. For example, "ab" matches the name "Xabc".
                val normalizedQuery = SearchTextFormatter.sanitize(SearchTextFormatter.normalize(query))
                (it.entity.name?.contains(normalizedQuery, ignoreCase = true) == true) ||
                (it.entity.number?.contains(normalizedQuery, ignoreCase = true) == true) ||
                (it.entity.bank.name?.contains(normalizedQuery, ignoreCase = true) == true)
            }
            filteredMutable.value = filtered.map { DestCardItem(it.entity, selectionMutable.value[it.entity.id] ?: false) }
        }
    }

    /**
     * Keeps the same filtered cards and only rebuilds their selected flags from the map.
     */
    fun refreshSelection() {
        val currentItems = filteredMutable.value
        filteredMutable.value = currentItems.map {
            DestCardItem(it.entity, selectionMutable.value[it.entity.id] ?: false)
        }
    }

    fun updateSelectionMap() {
        val all = destCardsMutable.value
        // Every id maps to false, in the order of the full list.
        val map = LinkedHashMap<Long, Boolean>(all.size)
        for (i in all) {
            map[i.entity.id] = false
        }
        selectionMutable.value = map
        refreshSelection()
    }

    fun onAction(event: DestCardIntent) {
        // Each use case is invoked with the event and returns a flow that collectIntent consumes.
        val flow = when (event) {
            is DestCardIntent.GetCards -> repository(event)
            is DestCardIntent.DeleteCards -> deleteCardsUseCase(event)
            is DestCardIntent.DeleteCard -> deleteCardUseCase(event)
            is DestCardIntent.UpdateCard -> updateCardUseCase(event)
        }
        collectIntent(event, flow)
    }

    /**
     * Only onSuccess publishes the card to detailState; a failure leaves everything unchanged.
     */
    fun onCardItemClick(card: DestinationCardDomainEntity): IFingerPrintServiceCallback {
        val callbackBankToBank = object : IFingerPrintServiceCallback() {
            override fun onSuccess() {
                isCardSelected(card)
            }
            override fun onFailure() {
            }
        }
        return callbackBankToBank
    }

    private fun isCardSelected(card: DestinationCardDomainEntity) {
        viewModelScope.launch {
            // Emitting the same card as the current value does not notify collectors again,
            // because a StateFlow skips equal values.
            detailMutable.emit(card)
        }
    }

    class RefreshListCollector(private val vm: DestCardListViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                vm.onAction(DestCardIntent.GetCards)
                vm.savedStateHandle["REFRESH_LIST_KEY"] = false
            }
        }
    }

    class SearchTextCollector(private val vm: DestCardListViewModel) : FlowCollector<TextFieldValue> {
        override suspend fun emit(value: TextFieldValue) {
            // A non-empty query sets the flag to false.
            vm.hasSelectionMutable.value = value.text.isEmpty()
            vm.applyFilter(SearchTextFormatter.sanitize(SearchTextFormatter.normalize(value.text)))
        }
    }

    class ErrorStateCollector(private val c: FlowCollector<Boolean>) : FlowCollector<DestCardListState?> {
        override suspend fun emit(value: DestCardListState?) {
            c.emit(value is DestCardListState.Deleting)
        }
    }

    class CountCollector(private val c: FlowCollector<Int>) : FlowCollector<List<DestCardItem>> {
        override suspend fun emit(value: List<DestCardItem>) {
            var count = 0
            // Counts the selected items and throws if the count overflows Int.
            for (v in value) { if (v.selected) { if (++count < 0) throw ArithmeticException("Count overflow has happened.") } }
            c.emit(count)
        }
    }

    class SelectedCountFlow(private val f: Flow<List<DestCardItem>>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            f.collect(CountCollector(collector))
        }
    }

    class DestCardsCollector(private val f: Flow<DestCardListState?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            f.collect(ErrorStateCollector(collector))
        }
    }

    class SelectAllCollector(
        private val c: FlowCollector<Boolean>,
        private val vm: DestCardListViewModel
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val totalSize = vm.filteredMutable.value.size
            // True only when every filtered item is selected and at least one is. For example, 3
            // of 3 gives true, 2 of 3 gives false and 0 of 0 gives false.
            c.emit(value == totalSize && value > 0)
        }
    }

    class SelectAllFlow(
        private val f: Flow<Int>,
        private val vm: DestCardListViewModel
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            f.collect(SelectAllCollector(collector, vm))
        }
    }

    class DeleteStateCombiner(private val vm: DestCardListViewModel) {
        fun title(count: Int, cards: List<DestCardItem>): String? {
            val res = vm.app
            return when {
                // When all cards are selected and the list is not empty, the delete-all title is
                // used. Otherwise a positive count builds a title from three strings; for example,
                // a count of 2 gives the delete title, then 2, then the item string. A count of
                // zero gives null.
                count == cards.size && cards.isNotEmpty() -> res.getString(R.string.destination_notebook_delete_all_title)
                count > 0 -> "${res.getString(R.string.destination_notebook_delete_title)} $count ${res.getString(R.string.item)}"
                else -> null
            }
        }
    }
}

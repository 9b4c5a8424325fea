/*
 * Holds the screen state for a list of saved destination IBANs. Load results arrive through
 * reduce, which keeps the full list in sourceItems and a filtered, selection-marked copy in _items
 * for display. While a Success result is current, the search text drives the filter, and a map of
 * entity ids to booleans carries each item's mark across refiltering. The selected count, the
 * all-selected flag and a delete title are all derived from the visible list. Events go through
 * handleEvent to a use case chosen by event type, and a fingerprint callback publishes the
 * confirmed entity.
 */
package mobile.banking.presentation.notebook.destiban.list

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.BaseViewModel
import common.DeleteDestIbanUseCase
import common.DestIbanAction
import common.DestIbanEvent
import common.DestIbanItem
import common.DestIbanResult
import common.EditDestIbanUseCase
import common.InfoDestIbanUseCase
import common.ListState
import common.SelectDestIbanUseCase
import common.TextNormalizer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.data.notebook.destinationiban.model.DestinationIbanDomainEntity
import mobile.banking.interfaces.IFingerPrintServiceCallback

class DestIbanListViewModel @Inject constructor(
    private val application: Application,
    private val deleteUseCase: DeleteDestIbanUseCase,
    private val selectUseCase: SelectDestIbanUseCase,
    private val editUseCase: EditDestIbanUseCase,
    private val infoUseCase: InfoDestIbanUseCase,
    val savedStateHandle: SavedStateHandle

) :
    BaseViewModel<DestIbanAction, DestIbanResult, DestIbanEvent, ListState>(application) {

    /**
     * Full list from the last Success result; filtering always starts from here, never from
     * _items.
     */
    private val sourceItems = MutableStateFlow<List<DestIbanItem>>(emptyList())
    /**
     * Visible list after filtering; it starts empty because sourceItems starts empty.
     */
    private val _items = MutableStateFlow(sourceItems.value)
    val items: StateFlow<List<DestIbanItem>> = _items
    /**
     * Selection marks keyed by entity id; an id missing from the map reads as not selected.
     */
    private val selectedMap = MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    val searchText = MutableStateFlow(TextFieldValue())
    val searchTextState: StateFlow<TextFieldValue> = searchText.asStateFlow()
    val selectionEnabled = MutableStateFlow(false)
    val selectionEnabledState: StateFlow<Boolean> = selectionEnabled.asStateFlow()
    private val isSearchEmpty = MutableStateFlow(true)
    val isSearchEmptyState: StateFlow<Boolean> = isSearchEmpty.asStateFlow()
    private val selectedEntity = MutableStateFlow<DestinationIbanDomainEntity?>(null)
    val selectedEntityState: StateFlow<DestinationIbanDomainEntity?> = selectedEntity
    /**
     * Collector of search text for the latest Success; it is replaced on every new Success.
     */
    private var searchJob: Job? = null

    init {
        // Starts the first load as soon as the view model is built.
        handleEvent(DestIbanEvent.Refresh)
        viewModelScope.launch {
            // Another screen sets REFRESH_LIST_KEY to ask for a reload.
            savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
                .collect { refresh ->
                    if (refresh) {
                        handleEvent(DestIbanEvent.Refresh)
                        // Resetting the key matters because a StateFlow only emits on a change, so
                        // a later true would otherwise go unseen.
                        savedStateHandle["REFRESH_LIST_KEY"] = false
                    }
                }
        }
    }


    override fun initialState(): DestIbanAction = DestIbanResult.Initial

    override fun reduce(intent: DestIbanAction) {
        val result = intent as DestIbanResult
        if (result is DestIbanResult.Success) {
            // Cancelling stops the previous collector from filtering a stale list alongside the
            // new one.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                sourceItems.value = result.items.map { DestIbanItem(it) }
                // A new load clears every mark, e.g. ids 4 and 9 become {4=false, 9=false}.
                selectedMap.value = sourceItems.value.associate { it.entity.id to false }
                // A StateFlow hands its current value to a new collector at once, so the list is
                // filtered right after loading and again on every keystroke.
                searchTextState.collect { value ->
                    isSearchEmpty.value = value.text.isEmpty()
                    filterItems(TextNormalizer.normalizeDigits(TextNormalizer.normalizeCharacters(value.text)))
                }
            }
            // Applies a non-empty query right away, filtering whatever sourceItems holds at this
            // moment.
            if (searchTextState.value.text.isNotEmpty()) {
                filterItems(TextNormalizer.normalizeDigits(TextNormalizer.normalizeCharacters(searchTextState.value.text)))
            }
        } else if (result is DestIbanResult.Empty) {
            sourceItems.value = emptyList()
            _items.value = emptyList()
        }
        stateHolder.value = result
        if (result is DestIbanResult.Loading) {
            selectionEnabled.value = false
            rebuildSelectedMap()
            // A Loading result turns selection mode off and clears all marks.
        }
    }

    /**
     * Marks every id in the full list as unselected, dropping ids no longer loaded, then pushes
     * this to the visible list.
     */
    fun rebuildSelectedMap() {
        val refreshedSelectedMap = mutableMapOf<Long, Boolean>()
        for (item in sourceItems.value) {
            refreshedSelectedMap[item.entity.id] = false
        }
        selectedMap.value = refreshedSelectedMap
        updateItemSelection()
    }

    fun updateItemSelection() {
        // Maps over _items rather than sourceItems, so the current filter is kept and only the
        // marks change.
        _items.value = _items.value.map {
            val isSelected = selectedMap.value[it.entity.id] ?: false
            DestIbanItem(it.entity, isSelected)
        }
    }

    /**
     * Any result not listed, including Success and Loading, is shown as ListState.Success.
     */
    val uiState: Flow<ListState> = state.map { result ->
        when (result) {
            DestIbanResult.Initial -> ListState.Loading
            DestIbanResult.Empty -> ListState.Empty
            DestIbanResult.Error -> ListState.Error
            else -> ListState.Success
        }
    }.catch {
        val message = it.message
        emit(ListState.Error)
    }

    val selectedCount: Flow<Int> = _items.map { items -> items.count { it.isSelected } }

    /**
     * True only when every visible item is selected and there is at least one: 3 of 3 gives true,
     * while 0 of 0 gives false.
     */
    val allSelected: StateFlow<Boolean> = selectedCount.map { count ->
        count == _items.value.size && count > 0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val title: StateFlow<String?> = combine(
        _items, selectedCount
    ) { items, count ->
        when {
            // With 5 visible items, 5 selected gives the delete-all title, 2 selected gives the
            // delete title followed by "2" and the item word, and 0 gives null.
            count == items.size && items.isNotEmpty() -> application.getString(R.string.destination_notebook_delete_all_title)
            count > 0 -> "${application.getString(R.string.destination_notebook_delete_title)} $count ${
                application.getString(R.string.item)
            }"
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Matches the query against name, description and IBAN, keeping each item's selection.
    private fun filterItems(query: String) {
        val currentItems = sourceItems.value
        _items.value = if (query.isEmpty()) {
            currentItems.map {
                val isSelected = selectedMap.value[it.entity.id] ?: false
                DestIbanItem(it.entity, isSelected)
            }
        } else {
            currentItems.filter {
                val destIban = it.entity
                // Normalizing again leaves an already normalized query unchanged, so a match is
                // checked against the same text either way.
                val normalizedQuery = TextNormalizer.normalizeDigits(TextNormalizer.normalizeCharacters(query))
                // A null name, description or IBAN counts as no match for that field; matching
                // ignores case.
                destIban.name?.contains(normalizedQuery!!, ignoreCase = true) == true
                        || destIban.description?.contains(normalizedQuery!!, ignoreCase = true) == true
                        || destIban.ibanInfo.iban?.contains(normalizedQuery!!, ignoreCase = true) == true
            }.map {
                val isSelected = selectedMap.value[it.entity.id] ?: false
                DestIbanItem(it.entity, isSelected)
            }
        }
    }

    fun handleEvent(event: DestIbanEvent) {
        // The use case is chosen by event type: Refresh goes to deleteUseCase, Edit to
        // editUseCase, Click to selectUseCase, and Select to infoUseCase.
        val action: Flow<DestIbanResult> = when (event) {
            is DestIbanEvent.Refresh -> {
                deleteUseCase(event)
            }
            is DestIbanEvent.Edit -> {
                editUseCase(event)
            }
            is DestIbanEvent.Click -> {
                selectUseCase(event)
            }
            is DestIbanEvent.Select -> {
                infoUseCase(event)
            }
        }
        // The event and its result flow are handed to handleAction in BaseViewModel.
        handleAction(event, action)
    }

    class CallbackBankToBank(
        private val viewModel: DestIbanListViewModel,
        private val entity: DestinationIbanDomainEntity
    ) : IFingerPrintServiceCallback() {
        override fun onSuccess() {
            // Publishes the entity only after fingerprint success; a failure leaves selectedEntity
            // unchanged.
            viewModel.selectedEntity.value = entity
        }
        override fun onFailure() {
        }
    }
}

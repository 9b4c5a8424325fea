/*
 * Backs a loan list screen. It runs load, delete and update events through use-case flows, takes
 * the resulting states in onRefreshEvent, and keeps the loaded list, a search-filtered copy and a
 * per-id selection map in state flows. Data goes from a Success state into _items, then through
 * setSearchQuery into _itemsFilter, where each item's selected flag is read back from _checkItems
 * by id. The selected count, isEmpty and title flows are derived from _itemsFilter, so every
 * change to selection or search must end by writing a new _itemsFilter list before they update.
 */
package mobile.banking.presentation.notebook.otherloan.list

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.BaseAndroidViewModel
import common.DeleteOtherLoanUseCase
import common.DeleteOtherLoansUseCase
import common.GetOtherLoanUseCase
import common.GetOtherLoansUseCase
import common.OtherLoanItem
import common.OtherLoanListEvent
import common.OtherLoanListState
import common.ScreenState
import common.UpdateOtherLoanUseCase
import common.normalizeCharacters
import common.normalizeSearchKey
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
import kotlinx.coroutines.launch
import mob.banking.android.R

class OtherLoanListViewModel @Inject constructor(
    val app: Application,
    private val getOtherLoansUseCase: GetOtherLoansUseCase,
    private val getOtherLoanUseCase: GetOtherLoanUseCase,
    private val deleteOtherLoanUseCase: DeleteOtherLoanUseCase,
    private val deleteOtherLoansUseCase: DeleteOtherLoansUseCase,
    private val updateOtherLoanUseCase: UpdateOtherLoanUseCase,
    val savedState: SavedStateHandle,
) : BaseAndroidViewModel<OtherLoanListState, OtherLoanListEvent>(app) {

    /**
     * Full list from the last successful load, with every item unselected when it arrives.
     */
    val _items = MutableStateFlow<List<OtherLoanItem>>(emptyList())
    val itemsChain: StateFlow<List<OtherLoanItem>> = _items
    val _itemsFilter = MutableStateFlow(_items.value)
    val itemsFilterChain: StateFlow<List<OtherLoanItem>> = _itemsFilter
    /**
     * Selection by loan id. The isSelected flags in the lists are copies rebuilt from this map,
     * and an id missing from it counts as unselected.
     */
    val _checkItems = MutableStateFlow<Map<Long, Boolean>>(emptyMap())

    val _searchFilter = MutableStateFlow(TextFieldValue())
    val searchFilterChain: StateFlow<TextFieldValue> = _searchFilter.asStateFlow()
    val _isRefreshing = MutableStateFlow(false)
    val isRefreshingChain: StateFlow<Boolean> = _isRefreshing.asStateFlow()
    private val _isLoading = MutableStateFlow(true)
    val isLoadingChain: StateFlow<Boolean> = _isLoading.asStateFlow()
    val isSelectionMode = MutableStateFlow(false)

    init {
        // Loading starts as soon as the view model is built.
        setRefresh(OtherLoanListEvent.GetOtherLoans)

        viewModelScope.launch {
            // Another screen can set this saved-state key to true to ask for a reload. Setting it
            // back to false lets the same request be made again and keeps an old true from
            // reloading a second time.
            savedState.getStateFlow("REFRESH_LIST_KEY", false).collect { refresh ->
                if (refresh) {
                    setRefresh(OtherLoanListEvent.GetOtherLoans)
                    savedState.set("REFRESH_LIST_KEY", false)
                }
            }
        }

        viewModelScope.launch {
            // Runs on every search edit, and once for the current value when collection starts.
            // The text is normalized the same way onRefreshEvent does before filtering.
            searchFilterChain.collect { value ->
                _isLoading.value = value.text.isEmpty()
                setSearchQuery(normalizeSearchKey(normalizeCharacters(value.text)))
            }
        }
    }

    /**
     * Reads the current state value rather than the combined one. A null state falls back to
     * initialState and reports Loading, and any state not listed, such as Success or Deleted, maps
     * to Success. An exception upstream becomes a single Error.
     */
    val isLoading: Flow<ScreenState> = combine(state) {
        when (state.value ?: initialState()) {
            OtherLoanListState.Loading -> ScreenState.Loading
            OtherLoanListState.Empty -> ScreenState.Empty
            OtherLoanListState.Error -> ScreenState.Error
            else -> ScreenState.Success
        }
    }.catch {
        it.message
        emit(ScreenState.Error)
    }

    val selectedCount: Flow<Int> = _itemsFilter.map { items -> items.count { it.isSelected } }

    /**
     * True when every filtered item is selected. This also holds for an empty filtered list, since
     * 0 equals 0.
     */
    val isEmpty: StateFlow<Boolean> = selectedCount
        .map { it == _itemsFilter.value.size }
        .stateIn(viewModelScope, SharingStarted.isCompatVectorFromResourcesEnabled(), false)

    /**
     * With 5 filtered items, 5 selected gives the delete-all title, 2 selected gives the delete
     * title followed by 2 and the item word, and 0 selected gives null. An empty list also gives
     * null.
     */
    val title: StateFlow<String?> = combine(_itemsFilter, selectedCount) { itemsFilter, count ->
        if (count == itemsFilter.size && itemsFilter.isNotEmpty()) {
            app.getString(R.string.destination_notebook_delete_all_title)
        } else if (count > 0) {
            buildString {
                append(app.getString(R.string.destination_notebook_delete_title))
                append(' ')
                append(count)
                append(' ')
                append(app.getString(R.string.item))
            }
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.isCompatVectorFromResourcesEnabled(), null)

    override fun onRefreshEvent(event: OtherLoanListState) {
        // The state is published before the branch below, so a Success with null loans is still
        // shown while the lists keep their old content.
        mutableState.value = event
        when (event) {
            is OtherLoanListState.Success -> {
                val notebookList = event.loans ?: return
                _items.value = notebookList.map { OtherLoanItem(it, false) }
                _itemsFilter.value = _items.value
                // A reload drops any earlier selection.
                _checkItems.value = _items.value.associate { it.item.id to false }
                // Reapplies an active search so the new data is shown filtered instead of as the
                // full list.
                if (searchFilterChain.value.text.isNotEmpty()) {
                    setSearchQuery(normalizeSearchKey(normalizeCharacters(searchFilterChain.value.text)))
                }
            }

            is OtherLoanListState.Deleted -> {
                _isRefreshing.value = false
                // Selection is cleared before the reload so no deleted loan stays marked.
                clearSelection()
                setRefresh(OtherLoanListEvent.GetOtherLoans)
            }

            is OtherLoanListState.Empty -> {
                _items.value = emptyList()
                _itemsFilter.value = emptyList()
            }

            else -> Unit
        }
    }

    private fun setSearchQuery(query: String) {
        val items = _items.value
        // An empty query shows every loaded item, with selection restored from _checkItems.
        if (query.isEmpty()) {
            _itemsFilter.value = items.map { item ->
                OtherLoanItem(
                    item = item.item,
                    isSelected = _checkItems.value[item.item.id] ?: false,
                )
            }
            return
        }
        // An item also matches when the bank name matches the query.
        val filtered = items.filter { item ->
            val loan = item.item
            val key = normalizeSearchKey(normalizeCharacters(query))
            // A null author or beneficiary name never matches, and the comparison ignores case.
            loan.author?.contains(key, ignoreCase = true) == true ||
                loan.beneficiaryName?.contains(key, ignoreCase = true) == true ||
                app.getString(R.string.bank_name).contains(key, ignoreCase = true)
        }
        _itemsFilter.value = filtered.map { item ->
            OtherLoanItem(
                item = item.item,
                isSelected = _checkItems.value[item.item.id] ?: false,
            )
        }
    }

    fun refreshItems() {
        // Keeps the current filter but rebuilds each item so a changed _checkItems shows up.
        // Assigning a new list makes the derived count and title recompute.
        val items = _itemsFilter.value.map { item ->
            OtherLoanItem(
                item = item.item,
                isSelected = _checkItems.value[item.item.id] ?: false,
            )
        }
        _itemsFilter.value = items
    }

    fun clearSelection() {
        // Covers every loaded id, including those hidden by the search, so changing the filter
        // later shows nothing selected.
        val unselectedItems = _items.value.associate { it.item.id to false }
        _checkItems.value = unselectedItems
        refreshItems()
    }

    fun setRefresh(event: OtherLoanListEvent) {
        // Each event type picks its own use case, and the resulting flow goes with the event to
        // execute from the base class.
        val flow = when (event) {
            is OtherLoanListEvent.GetOtherLoans -> getOtherLoansUseCase(event)
            is OtherLoanListEvent.DeleteOtherLoans -> deleteOtherLoansUseCase(event)
            is OtherLoanListEvent.DeleteOtherLoan -> deleteOtherLoanUseCase(event)
            is OtherLoanListEvent.GetOtherLoan -> getOtherLoanUseCase(event)
            is OtherLoanListEvent.UpdateOtherLoan -> updateOtherLoanUseCase(event)
        }
        execute(event, flow)
    }

    /**
     * Loading is also what the isLoading flow falls back to when the state is null.
     */
    override fun initialState(): OtherLoanListState = OtherLoanListState.Loading
}

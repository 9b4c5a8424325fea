/*
 * Loads job categories through the repository, keeps the full result list and a filtered copy for
 * display, and maps state plus the loading flag to a screen status. A fetch is requested from init
 * through onEvent. On a Success state, setState fills both the full and displayed lists.
 * onQueryChanged then rebuilds only the displayed list from the full one, so the full list stays
 * the filtering source.
 */
package mobile.banking.presentation.common.category.job

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity

class FetchJobCategoryViewModel @Inject constructor(
    app: Application,
    private val repository: FetchJobCategoryRepository
) : BaseViewModel<FetchJobCategoryState, FetchJobCategoryEvent>(app) {

    init {
        onEvent(FetchJobCategoryEvent.FetchCategories)
    }

    private val _query = MutableStateFlow(TextFieldValue("", selection = TextRange.Zero))
    val query: StateFlow<TextFieldValue> = _query.asStateFlow()

    private val _allItems = MutableStateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>(SnapshotStateList())
    private val _items = MutableStateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>(SnapshotStateList())
    val items: StateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>> = _items

    // Loading takes precedence; otherwise the status follows the current state.
    val screenState: Flow<ScreenState> = combine(uiState, isLoading) { _, loading ->
        if (loading) {
            ScreenState.Loading
        } else {
            // The combined state argument is ignored and uiState is read directly; a null value
            // falls back to initialState, which is Loading.
            when (uiState.value ?: initialState()) {
                FetchJobCategoryState.Empty -> ScreenState.Empty
                FetchJobCategoryState.Error -> ScreenState.Error
                FetchJobCategoryState.Loading -> ScreenState.Loading
                is FetchJobCategoryState.Success -> ScreenState.Success
            }
        }
    }.catch { throwable ->
        throwable.message
        emit(ScreenState.Error)
    }

    override fun setState(state: FetchJobCategoryState) {
        _uiState.value = state
        if (state is FetchJobCategoryState.Success) {
            // A Success with null items is treated as an empty list, so the lists never become
            // null.
            val list = state.items ?: emptyList()
            val items = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
            items.addAll(list)
            _allItems.value = items
            // Both flows start with the same list instance; the first query change replaces only
            // _items.
            _items.value = items
        }
    }

    fun onEvent(event: FetchJobCategoryEvent) {
        if (event is FetchJobCategoryEvent.FetchCategories) {
            collect(event, repository.fetchJobCategories(event))
        }
    }

    fun onQueryChanged(value: TextFieldValue) {
        _query.value = value
        val q = value.text
        val all = _allItems.value
        // A blank query such as "  " restores every item. Otherwise matching is case-insensitive
        // on the title, so "dev" keeps "Developer", and items with a null title are dropped.
        val filtered = if (q.isNotBlank()) {
            all.filter { it.title?.contains(q, ignoreCase = true) == true }
        } else {
            all.toList()
        }
        val snapshotList = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
        snapshotList.addAll(filtered)
        _items.value = snapshotList
    }

    /**
     * Also serves as the screenState fallback when uiState has no value.
     */
    override fun initialState(): FetchJobCategoryState = FetchJobCategoryState.Loading

}

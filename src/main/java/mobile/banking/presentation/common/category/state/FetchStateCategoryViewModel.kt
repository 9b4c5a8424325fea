/*
 * Keeps a fetched list of category items and filters it in memory by a search text. A fetch starts
 * as soon as the view model is created. Each successful result replaces the full list and resets
 * the filtered view to it, and each search change rebuilds the filtered view from the full list.
 * uiState turns the inherited result and loading flows into one display state.
 */
package mobile.banking.presentation.common.category.state

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity

class FetchStateCategoryViewModel @Inject constructor(
    application: Application,
    private val categoryRepository: CategoryRepository,
) : BaseViewModel<CategoryResult>(application) {

    /**
     * Kotlin runs this before the property initializers declared below it, so the fetch starts
     * while those flows are still unset.
     */
    init {
        onEvent(CategoryEvent.FetchCategories)
    }

    private val searchText = MutableStateFlow(TextFieldValue())
    val searchTextState: StateFlow<TextFieldValue> = searchText.asStateFlow()

    private val allItems = MutableStateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>(
        SnapshotStateList()
    )
    private val filteredItems = MutableStateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>(
        SnapshotStateList()
    )

    val filteredItemsState: StateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>> = filteredItems

    /**
     * The loading flag wins over the result, and a null result falls back to currentState(), which
     * is Loading.
     */
    val uiState: Flow<FetchState> =
        combine(
            state,
            isLoading
        ) { _, loading ->
            if (loading) {
                FetchState.Loading
            } else {
                // The combined state value is not used; the current state is read again
                when (state.value ?: currentState()) {
                    CategoryResult.Empty ->
                        FetchState.Empty

                    CategoryResult.Error ->
                        FetchState.Error

                    CategoryResult.Loading ->
                        FetchState.Loading

                    is CategoryResult.Success ->
                        FetchState.Success
                }
            }
        }.catch {
            it.message
            emit(FetchState.Error)
        }

    /**
     * Only Success changes the lists, so Empty and Error keep the earlier items visible.
     */
    override fun onItemsChanged(result: CategoryResult) {
        super.onItemsChanged(result)
        when (result) {
            is CategoryResult.Success -> {
                allItems.value = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
                    .apply { addAll(result.items.orEmpty()) }
                // Both flows hold the same list instance, and any current search text is not
                // applied again here.
                filteredItems.value = allItems.value
            }

            CategoryResult.Empty -> Unit
            CategoryResult.Error -> Unit
            CategoryResult.Loading -> Unit
        }
    }

    /**
     * Only FetchCategories is acted on; every other event is ignored.
     */
    fun onEvent(event: CategoryEvent) {
        when (event) {
            is CategoryEvent.FetchCategories ->
                launchFlow(event, categoryRepository.fetchCategories(event))

            else -> Unit
        }
    }

    fun onSearchChanged(value: TextFieldValue) {
        searchText.value = value
        val query = value.text

        // Each search starts from the full list, so a shorter query can widen the results again.
        val base = allItems.value
        val filtered =
            if (query.isBlank()) base
            else base.filter { item ->
                item.title?.contains(query, ignoreCase = true) == true
            }

        filteredItems.value = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
            .apply { addAll(filtered) }
    }

    override fun currentState(): CategoryResult = CategoryResult.Loading
}

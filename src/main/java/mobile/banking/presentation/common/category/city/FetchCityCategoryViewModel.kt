/*
 * Holds a city list for a category picker and narrows it by search text. Results come in through
 * onResult, which stores them and, on success, fills both the full and the filtered list.
 * onSearchQueryChanged rebuilds the filtered list from the full one, so it shows nothing until a
 * result has succeeded. uiState turns the loading flag and the latest result into a screen state.
 */
package mobile.banking.presentation.common.category.city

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

class FetchCityCategoryViewModel @Inject constructor(
    private val application: Application,
    private val cityUseCase: CityCategoryUseCase
) : FetchCommonCategoryViewModel(application) {

    private val selectedItem = MutableStateFlow(GeneralCategoryItemResponseDomainEntity())

    private val categories = MutableStateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>(
        SnapshotStateList()
    )

    private val selectedText: MutableStateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue())
    val textState: StateFlow<TextFieldValue> = selectedText.asStateFlow()

    private val filteredCategories = MutableStateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>(
        SnapshotStateList()
    )
    val filteredCategoriesState: StateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>> =
        filteredCategories

    // The loading flag takes precedence; otherwise the current result decides the state.
    val uiState: Flow<CategoryUiState> = combine(resultState, isLoading) { _, loading ->
        if (loading) {
            CategoryUiState.Loading
        } else {
            // Only the loading flag from the combined pair is used here; the result is read again
            // from resultState, and initialResult is used when it is null.
            when (resultState.value ?: initialResult()) {
                CategoriesResult.Empty -> CategoryUiState.Empty
                CategoriesResult.Error -> CategoryUiState.Error
                CategoriesResult.Loading -> CategoryUiState.Loading
                is CategoriesResult.Success -> CategoryUiState.Success
            }
        }
    }.catch { e ->
        e.message
        // An exception from the combined flows ends in one Error state, and the flow then
        // completes instead of rethrowing.
        emit(CategoryUiState.Error)
    }

    override fun onResult(result: CategoriesResult) {
        resultState.value = result
        if (result is CategoriesResult.Success) {
            val snapshotList = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
            snapshotList.addAll(result.items.orEmpty())
            categories.value = snapshotList
            // Both flows hold the same list instance here, and a later search swaps
            // filteredCategories for a new list, so categories keeps every item. A result that is
            // not a success leaves both lists unchanged.
            filteredCategories.value = snapshotList
        }
    }

    fun selectCity(item: GeneralCategoryItemResponseDomainEntity?) {
        // A null item is ignored; otherwise the request is passed to the inherited selectCategory
        // together with the use case's output.
        item?.let {
            val request = CityItem(it)
            selectCategory(request, cityUseCase(request))
        }
    }

    fun onSearchQueryChanged(textFieldValue: TextFieldValue) {
        this@FetchCityCategoryViewModel.selectedText.value = textFieldValue
        val query = textFieldValue.text
        filteredCategories.value =
            SnapshotStateList<GeneralCategoryItemResponseDomainEntity>().apply {
                // A blank query keeps every item; otherwise names match case-insensitively as
                // substrings, so "teh" keeps "Tehran", and items with a null name are dropped.
                addAll(categories.value.filter {
                    query.isBlank() || it.name?.contains(
                        query,
                        ignoreCase = true
                    ) == true
                })
            }
    }

    override fun initialResult(): CategoriesResult = CategoriesResult.Loading
}

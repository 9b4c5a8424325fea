/*
 * Fetches religion categories from the repository as soon as the view model is built and exposes
 * them to Compose. Each result goes through setResult, which stores it in the base class and, on
 * success, copies the items into a new state list. loadState combines the result with the loading
 * flag into one LoadState for the screen.
 */
package mobile.banking.presentation.common.category.religion

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity

/**
 * Manages states of fetching religion categories
 */
class FetchReligionCategoryViewModel(
    application: Application,
    private val repository: CategoryRepository
) : BaseViewModel<CategoryResult>(application) {

    init {
        onAction(ReligionCategoryAction.Fetch)
    }

    /**
     * Items of the last successful result, kept as a mutable state list.
     */
    private val _categories =
        MutableStateFlow(mutableStateListOf<GeneralCategoryItemResponseDomainEntity>())
    val categories: StateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>> =
        _categories

    val loadState =
        combine(
            flow = result,
            flow2 = isLoading
        ) { _, isLoading ->
            when {
                // The loading flag wins, so an earlier Success still shows as Loading while a new
                // fetch runs.
                isLoading -> LoadState.Loading

                else -> {
                    // The lambda ignores its first argument and reads result.value instead. A null
                    // value falls back to defaultResult, which is Loading.
                    when (result.value ?: defaultResult()) {
                        is CategoryResult.Success -> LoadState.Success

                        CategoryResult.Error -> LoadState.Error

                        CategoryResult.Empty -> LoadState.Empty

                        CategoryResult.Loading -> LoadState.Loading
                    }
                }
            }
        }
            .catch { emit(LoadState.Error) }

    override fun setResult(result: CategoryResult) {
        super.setResult(result)
        if (result is CategoryResult.Success) {
            // A new list replaces the old one, and null items give an empty list. Error or Empty
            // results keep the last successful items.
            _categories.value =
                mutableStateListOf<GeneralCategoryItemResponseDomainEntity>().apply {
                    addAll(result.items ?: emptyList())
                }
        }
    }

    override fun defaultResult(): CategoryResult = CategoryResult.Loading

    fun onAction(action: ReligionCategoryAction) {
        when (action) {
            is ReligionCategoryAction.Fetch ->
                sharedStateFlow(action, repository.fetchReligionCategories(action))
        }
    }
}

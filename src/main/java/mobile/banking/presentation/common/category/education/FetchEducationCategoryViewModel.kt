/*
 * Loads education categories from the repository when the view model is created, exposes them to
 * Compose, and filters them locally by search text. Results arrive through the RequestMethod
 * override, which stores the full list and resets the filtered list; search then builds filtered
 * lists from that stored list. uiState turns the loading flag and the current state into
 * requiredSize6HolHcs values.
 */
package mobile.banking.presentation.common.category.education

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity
import o.PackageManagerValhallaRoutingServiceModuleJNI
import o.`PackageManagerValhallaRoutingServiceModuleJNI$isCompatVectorFromResourcesEnabled`
import o.WindowInfoTracker
import o.accessgetOrDefaultjd
import o.getAccount
import o.getCustomColor
import o.getSecondaryActivityStack
import o.makeLayout
import o.requiredSize6HolHcs

class FetchEducationCategoryViewModel(
    application: Application,
    private val repository: PackageManagerValhallaRoutingServiceModuleJNI
) : makeLayout(application) {

    init {
        // Kotlin runs this block in declaration order, so it executes before the state flows
        // declared below are initialized.
        onEvent(getAccount.setIconSize.RequestMethod)
    }

    private val _searchQuery = MutableStateFlow(TextFieldValue())
    val searchQueryState = _searchQuery.asStateFlow()

    private val _allCategories = MutableStateFlow(
        mutableStateListOf<GeneralCategoryItemResponseDomainEntity>()
    )

    private val _filteredCategories = MutableStateFlow(
        mutableStateListOf<GeneralCategoryItemResponseDomainEntity>()
    )
    /**
     * This is the mutable flow under a read-only type; search replaces its value rather than
     * changing the list.
     */
    val filteredCategoriesState: StateFlow<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>> =
        _filteredCategories

    // The combined state value is ignored; the current state is read directly when not loading.
    val uiState = combine(
        accessgetDefaultAlphaAndScaleSpringp(),
        whenAvailable
    ) { _, loading ->
        if (loading) {
            requiredSize6HolHcs.Loading
        } else {
            // A null current state falls back to ResultBlockList(), which maps to Loading; any
            // exception thrown here makes the catch below emit Error.
            when (accessgetDefaultAlphaAndScaleSpringp().value ?: ResultBlockList() as WindowInfoTracker) {
                WindowInfoTracker.RequestMethod.ComposerImpldoComposelambda38inlinedsortBy1 -> requiredSize6HolHcs.Empty
                WindowInfoTracker.ComposerImpldoComposelambda38inlinedsortBy1.setIconSize -> requiredSize6HolHcs.Error
                WindowInfoTracker.ResultBlockList.RequestMethod -> requiredSize6HolHcs.Loading
                is WindowInfoTracker.isCompatVectorFromResourcesEnabled -> requiredSize6HolHcs.Success
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }.catch { emit(requiredSize6HolHcs.Error) }

    override fun RequestMethod(state: accessgetOrDefaultjd) {
        // Any state that is not a WindowInfoTracker fails this cast with a ClassCastException.
        val tracker = state as WindowInfoTracker
        // The base class gets every state before the category lists change.
        super.RequestMethod(tracker)
        if (tracker is WindowInfoTracker.isCompatVectorFromResourcesEnabled) {
            val categories = mutableStateListOf<GeneralCategoryItemResponseDomainEntity>().apply {
                // A null list becomes empty, so a success with no items clears both lists.
                addAll(tracker.ResultBlockList ?: emptyList())
            }
            _allCategories.value = categories
            // Both flows hold the same list here; search assigns a fresh copy, so the full list is
            // never filtered in place.
            _filteredCategories.value = categories
        }
    }

    fun onEvent(event: getAccount) {
        when (event) {
            is getAccount.setIconSize -> {
                isCompatVectorFromResourcesEnabled(event, getSecondaryActivityStack.ResultBlockList(
                    `PackageManagerValhallaRoutingServiceModuleJNI$isCompatVectorFromResourcesEnabled`(
                        repository, event, null
                    ) as getCustomColor))
            }

        }
    }

    fun search(query: TextFieldValue) {
        _searchQuery.value = query
        // isBlank treats "" and "   " alike, and both restore the full list.
        val filtered = if (query.text.isBlank()) {
            _allCategories.value
        } else {
            _allCategories.value.filter {
                // This is a case-insensitive substring match: the query "ban" keeps an item whose
                // setIconSize is "Banking". Items with a null setIconSize are dropped.
                it.setIconSize?.contains(query.text, ignoreCase = true) == true
            }
        }
        _filteredCategories.value = mutableStateListOf<GeneralCategoryItemResponseDomainEntity>().apply {
            addAll(filtered)
        }
    }

    /**
     * This is the initial state, and uiState also falls back to it when the current value is null.
     */
    override fun ResultBlockList(): accessgetOrDefaultjd =
        WindowInfoTracker.ResultBlockList.RequestMethod


}

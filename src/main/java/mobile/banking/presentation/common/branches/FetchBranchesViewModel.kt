/*
 * Holds a branch list for a Compose screen and derives two things from it: a search-filtered copy
 * and a coarse UI status. Creating the view model starts a fetch through the injected repository.
 * The inherited state callback receives the result and publishes it, and when the result carries
 * branches it replaces both the full and the filtered list. Searches then narrow the full list
 * into the filtered one, and uiState combines the published state with a loading flag into one of
 * four statuses.
 */
package mobile.banking.presentation.common.branches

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
import mobile.banking.data.general.model.EsbBranchDomainEntity
import o.`fromIds$isCompatVectorFromResourcesEnabled`
import o.accessgetOrDefaultjd
import o.fromIds
import o.getErrorCode
import o.getSecondaryActivityStack
import o.getTBSCertificate
import o.isDrawerSlideAnimationEnabled
import o.makeLayout
import o.requiredSize6HolHcs

class FetchBranchesViewModel @Inject constructor(
    application: Application,
    private val repository: fromIds,
) : makeLayout(application) {

    // Branches are requested as soon as the view model is created
    init {
        fetchBranches(getErrorCode.RequestMethod)
    }

    /**
     * Full, unfiltered list; only RequestMethod replaces it, and filterBranches reads it but never
     * changes it.
     */
    private val branchesState = MutableStateFlow(SnapshotStateList<EsbBranchDomainEntity>())

    private val searchState = MutableStateFlow(TextFieldValue())
    val searchText: StateFlow<TextFieldValue> = searchState.asStateFlow()

    private val filteredState = MutableStateFlow(SnapshotStateList<EsbBranchDomainEntity>())
    val filteredBranches: StateFlow<SnapshotStateList<EsbBranchDomainEntity>> = filteredState

    // The loading flag wins; otherwise the current state (or the initial one) decides
    val uiState: Flow<requiredSize6HolHcs> = combine(
        accessgetDefaultAlphaAndScaleSpringp(),
        whenAvailable,
    ) { _, loading ->
        if (loading) {
            requiredSize6HolHcs.Loading
        } else {
            // The combined value is ignored and the current state is read again; a null state
            // falls back to the initial state from ResultBlockList, so before any result arrives
            // the status is Loading.
            when ((accessgetDefaultAlphaAndScaleSpringp().value ?: ResultBlockList()) as isDrawerSlideAnimationEnabled) {
                isDrawerSlideAnimationEnabled.ComposerImpldoComposelambda38inlinedsortBy1 -> requiredSize6HolHcs.Empty
                isDrawerSlideAnimationEnabled.setIconSize -> requiredSize6HolHcs.Error
                isDrawerSlideAnimationEnabled.ResultBlockList -> requiredSize6HolHcs.Loading
                is isDrawerSlideAnimationEnabled.isCompatVectorFromResourcesEnabled -> requiredSize6HolHcs.Success
            }
        }
    }.catch {
        it.message
        // Any failure upstream ends the flow with one final Error status instead of letting the
        // exception reach the collector.
        emit(requiredSize6HolHcs.Error)
    }

    fun fetchBranches(action: getErrorCode) {
        // Any other kind of action is silently ignored, so only a request action reaches the
        // repository.
        if (action is getErrorCode.RequestMethod) {
            val branches = getSecondaryActivityStack.ResultBlockList(
                `fromIds$isCompatVectorFromResourcesEnabled`(repository, action, null)
            )
            isCompatVectorFromResourcesEnabled(action, branches)
        }
    }

    fun filterBranches(query: TextFieldValue) {
        searchState.value = query
        val text = getTBSCertificate.isCompatVectorFromResourcesEnabled(getTBSCertificate.setIconSize(query.text))
        val branches = branchesState.value

        // A blank query, such as an empty field, shows the whole list; otherwise a branch stays if
        // any of its three text fields contains the query ignoring case, and a null field never
        // matches.
        val filtered = if (text!!.isBlank()) {
            branches
        } else {
            branches.filter {
                (it.RequestMethod?.contains(text, ignoreCase = true) == true) ||
                        (it.ResultBlockList?.contains(text, ignoreCase = true) == true) ||
                        (it.ComposerImpldoComposelambda38inlinedsortBy1?.contains(text, ignoreCase = true) == true)
            }
        }

        // A fresh list is built for every search, so the filtered result never shares an instance
        // with the full list.
        filteredState.value = SnapshotStateList<EsbBranchDomainEntity>().apply { addAll(filtered) }
    }

    override fun RequestMethod(state: accessgetOrDefaultjd) {
        val branchState = state as isDrawerSlideAnimationEnabled
        ViewTransitionController1.value = branchState
        if (branchState is isDrawerSlideAnimationEnabled.isCompatVectorFromResourcesEnabled) {
            val branches = SnapshotStateList<EsbBranchDomainEntity>().apply {
                addAll(branchState.isCompatVectorFromResourcesEnabled ?: emptyList())
            }
            branchesState.value = branches
            // Both flows get the same instance, so a new result resets the view to the unfiltered
            // list even though searchText still holds the old query.
            filteredState.value = branches
        }
    }

    override fun ResultBlockList(): accessgetOrDefaultjd {
        // Also serves as the fallback uiState uses when no state has been published yet.
        return isDrawerSlideAnimationEnabled.ResultBlockList
    }
}

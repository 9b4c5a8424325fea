/*
 * Holds the state for choosing a destination deposit: a full loaded list, a filtered copy for
 * display, free search text and segmented number fields. handleAction sends each action to its use
 * case and passes the resulting flow to the base view model's execute. The override handleState
 * stores each new state and, on success, rebuilds both lists and re-applies whichever search
 * loadState names. Two collectors started in init react to the saved refresh flag and to the
 * search text, and uiState maps the base state into a list UI state.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import android.app.Application

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import mob.banking.android.R

import mobile.banking.application.MobileApplication
import mobile.banking.interfaces.IFingerPrintServiceCallback

import core.BankFlavor
import core.BankType
import core.BaseViewModel
import core.DestDepositAction
import core.DestDepositSelectState
import core.DestinationDepositItem
import core.EditDestinationUseCase
import core.FingerprintAuthenticator
import core.FingerprintFeature
import core.FingerprintSettings
import core.InquireDepositUseCase
import core.ListUiState
import core.LoadDestinationsUseCase
import core.RemoveDestinationUseCase
import core.SearchMode
import core.SearchTextUtil
import core.ViewAction

class DestDepositSelectViewModel @Inject constructor(
    val appContext: Application,
    private val callingPidSource: LoadDestinationsUseCase,
    private val swipeableSource: EditDestinationUseCase,
    private val accessibilityManagerUi: RemoveDestinationUseCase,
    private val entry: InquireDepositUseCase,
    val savedState: SavedStateHandle
) : BaseViewModel<DestDepositSelectState>(appContext) {

    // ── Source of truth ───────────────────────────────────────────────────────────
    val tabTitles: Map<Int, String> =
        mapOf(
            0 to appContext.getString(R.string.deposit_own),
            1 to appContext.getString(R.string.deposit_others)
        )

    /**
     * Starts true and is changed from outside through ownDepositFlagStateOf.
     */
    private val ownDepositFlagState = MutableStateFlow(true)
    val ownDepositFlag: StateFlow<Boolean> = ownDepositFlagState.asStateFlow()
    val selectedTabState = MutableStateFlow(0)
    val selectedTabFlow: StateFlow<Int> = selectedTabState.asStateFlow()
    private val destinationsState =
        MutableStateFlow<List<DestinationDepositItem>>(emptyList())
    val destinationsFlow: StateFlow<List<DestinationDepositItem>> = destinationsState
    /**
     * Starts as the same empty list; handleState resets it to the full list and filterDestinations
     * narrows it.
     */
    val filteredDestinationsState =
        MutableStateFlow<List<DestinationDepositItem>>(
            destinationsState.value
        )
    val filteredDestinationsFlow: StateFlow<List<DestinationDepositItem>> = filteredDestinationsState.asStateFlow()
    /**
     * Chooses the query handleState re-applies after a successful load: DEFAULT uses the search
     * text, SECTION_SEARCH the joined number fields, and null applies none; an empty query in
     * filterDestinations sets it back to null.
     */
    val loadState = MutableStateFlow<SearchMode?>(null)

    val searchTextState = MutableStateFlow(TextFieldValue())

    val searchTextFlow: StateFlow<TextFieldValue> = searchTextState.asStateFlow()

    private val emptyStateVisibleState = MutableStateFlow(true)

    val emptyStateVisibleFlow: StateFlow<Boolean> = emptyStateVisibleState.asStateFlow()

    /**
     * Fixed at construction from the app's bank flavor; any flavor other than Resalat or Sepah
     * becomes REGULAR.
     */
    val bankType: BankType =
        when (MobileApplication.bankFlavor) {
            BankFlavor.Resalat ->
                BankType.RESALAT
            BankFlavor.Sepah ->
                BankType.SEPAH
            else ->
                BankType.REGULAR
        }

    private val fieldIndices = bankType.numberSegments()

    /**
     * One empty text field per number segment of the bank type; joinFieldValues reads these.
     */
    val fieldValuesState =
        MutableStateFlow(fieldIndices.map { TextFieldValue("") })

    val hasSearchInputState =
        MutableStateFlow(false)
    /**
     * When true, DestinationFallbackAction inquires the typed number instead of selecting it
     * directly.
     */
    val isSearchingState = MutableStateFlow(false)
    val isSearchingFlow: StateFlow<Boolean> = isSearchingState.asStateFlow()

    val isLoadingState = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoadingState.asStateFlow()

    // ── Init ──────────────────────────────────────────────────────────────────────
    init {
        // Reloads destinations whenever the saved refresh flag becomes true; SelectionCollector
        // then writes it back to false.
        viewModelScope.launch {
            savedState.getStateFlow("REFRESH_LIST_KEY", false).collect(SelectionCollector(this@DestDepositSelectViewModel))
        }

        // A StateFlow delivers its current value first, so this also runs once at start with empty
        // text, marking the empty state visible.
        viewModelScope.launch {
            searchTextFlow.collect(DepositTextCollector(this@DestDepositSelectViewModel))
        }
    }

    /**
     * Recomputed on each emission of the base state flow; mapToState ignores the combined value
     * and reads the view model directly, and any upstream exception becomes ListUiState.Error.
     */
    val uiState: Flow<ListUiState> =
        combine(stateFlow()) { mapToState(this@DestDepositSelectViewModel) }
            .catch { error ->
                emitErrorState(this, error)
            }

    /** Gives the helper collectors access to the own-deposit flag. */
    fun ownDepositFlagStateOf(): MutableStateFlow<Boolean> = ownDepositFlagState

    /** Gives the helper collectors access to the empty-search flag. */
    fun emptyStateVisibleStateOf(): MutableStateFlow<Boolean> = emptyStateVisibleState

    /** Stores the new state and updates the destination lists to match it. */
    override fun handleState(state: DestDepositSelectState) {
        // Stored before branching, so observers see every new state, including Reload and states
        // with no branch here.
        mutableState.value = state
        when (state) {
            is DestDepositSelectState.Success -> {
                val desResponse = state.data
                // A null payload leaves both lists unchanged.
                desResponse?.let { successDom ->
                    destinationsState.value =
                        successDom.map { DestinationDepositItem(it) }
                    // Reset to the full list first, so with a null loadState everything stays
                    // visible.
                    filteredDestinationsState.value = destinationsState.value
                    // For example, after a reload in DEFAULT mode with search text still typed,
                    // the new list is filtered by that text again rather than shown whole.
                    if (loadState.value == SearchMode.DEFAULT)
                        filterDestinations(SearchTextUtil.normalize(SearchTextUtil.clean(searchTextFlow.value.text)))
                    else if (loadState.value == SearchMode.SECTION_SEARCH)
                        // Segments are joined with no separator, so fields "12", "" and "34"
                        // filter by "1234".
                        filterDestinations(joinFieldValues(""))
                }
            }

            is DestDepositSelectState.Empty -> {
                destinationsState.value = emptyList()
                filteredDestinationsState.value = destinationsState.value
            }

            is DestDepositSelectState.Reload -> {
                // Reload leaves the lists as they are and only starts a new load.
                handleAction(DestDepositAction.LoadDestinations)
            }

            else -> {}
        }
    }

    /**
     * Filters destination list by text if query is not empty.
     */
    fun filterDestinations(query: String) {
        val originalList = destinationsState.value
        val searchQueryVal = SearchTextUtil.normalize(SearchTextUtil.clean(query))

        // An empty query restores the full list and clears loadState, so the next successful load
        // re-applies no search.
        if (query.isEmpty()) {
            filteredDestinationsState.value = originalList
            loadState.value = null
            return
        }

        // An item matches by title or account number, ignoring case; the third test reads only the
        // bank name string, so when the query is contained in it, every item passes.
        val filtered = originalList.filter { item ->
            val data = item.entity
            data.title?.contains(searchQueryVal, ignoreCase = true) == true ||
                    (data.accountNumber?.contains(searchQueryVal, ignoreCase = true) == true) ||
                    appContext.getString(R.string.bank_name).contains(searchQueryVal, ignoreCase = true)
        }

        filteredDestinationsState.value = filtered
    }

    /**
     * Runs the use case that matches the action and hands its flow to the base view model.
     */
    fun handleAction(action: DestDepositAction) {
        // The when has no else branch, so it compiles only while these four branches cover every
        // DestDepositAction; a new action type needs its own use case branch here.
        val sourceFlow = when (action) {
            is DestDepositAction.LoadDestinations -> callingPidSource.invoke(action)
            is DestDepositAction.RemoveDestination -> accessibilityManagerUi.invoke(action)
            is DestDepositAction.EditDestination -> swipeableSource.invoke(action)
            is DestDepositAction.InquireDeposit -> entry.invoke(action)
        }

        execute(action as ViewAction, sourceFlow)
    }

    /**
     * Joins the non-empty field values with the given separator.
     */
    fun joinFieldValues(joiner: String): String {
        // Empty segments are dropped, so fields "1234", "" and "56" joined with "." give
        // "1234.56", and all-empty fields give an empty string.
        return fieldValuesState.value
            .filter { it.text.isNotEmpty() }
            .joinToString(joiner, transform = TextToCharSequence)
    }

    /**
     * Runs the action after fingerprint authentication when it is enabled for deposit transfers,
     * otherwise runs it directly.
     */
    fun checkFingerprintPermission(state: () -> Unit) {
        val callback: IFingerPrintServiceCallback = BankToBankCallback(state)
        // Stored as the pending callback before branching, so it is set even when fingerprint is
        // off and the action runs directly.
        IFingerPrintServiceCallback.pendingCallback = callback
        if (FingerprintSettings.isEnabled(
                FingerprintFeature.TransferDeposit
            )
        )
            // On success BankToBankCallback runs state; on failure nothing runs.
            FingerprintAuthenticator.authenticate(
                appContext,
                FingerprintFeature.TransferDeposit,
                callback
            )
        else {
            state.invoke()
        }
    }

    /**
     * Also the fallback mapToState uses when the state flow holds null.
     */
    override fun initialState(): DestDepositSelectState {
        return DestDepositSelectState.Loading
    }
}

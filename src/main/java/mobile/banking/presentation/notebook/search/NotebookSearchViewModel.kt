/*
 * Drives the notebook search screen by holding a SearchViewState in a StateFlow and turning
 * FilterList intents into flows from the loader, the interactor or the repository. On creation it
 * asks for a refresh and watches a saved-state flag that asks for later refreshes. It also
 * collects the UI state flow through SearchResultFlow and SearchStateEmitter, which set the
 * loading state. updateState and SearchStateEmitter both write the same _state: the first replaces
 * the whole value, the second only its loadingState. onIntent updates the result lists and records
 * each intent in uiEvents.
 */
package mobile.banking.presentation.notebook.search

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.DestinationEntity
import common.DialogEvent
import common.DialogEventBus
import common.DialogStyle
import common.FilterList
import common.InfoButtonType
import common.InfoDialog
import common.ListSource
import common.LoadingState
import common.MviViewModel
import common.SearchInteractor
import common.SearchRepository
import common.SearchUiState
import common.SearchViewState
import common.SourceLoader
import common.TransferType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.data.notebook.destinationcard.model.DestinationCardDomainEntity
import mobile.banking.data.notebook.destinationdeposit.model.DestinationDepositDomainEntity
import mobile.banking.data.notebook.destinationiban.model.DestinationIbanDomainEntity

class NotebookSearchViewModel @Inject constructor(
    val application: Application,
    private val repository: SearchRepository,
    private val interactor: SearchInteractor,
    private val sourceLoader: SourceLoader,
    private val savedStateHandle: SavedStateHandle,
) : MviViewModel<SearchUiState>(application) {

    /**
     * Starts as Loading, so the screen shows loading until SearchStateEmitter maps a UI state to
     * something else.
     */
    private val _state = MutableStateFlow(SearchViewState(loadingState = LoadingState.Loading))
    val state: StateFlow<SearchViewState> = _state.asStateFlow()

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    private val stateCollectJob: Job

    init {
        // This refresh always runs, while the watcher below refreshes only if the stored flag is
        // already true.
        handleIntent(intent = FilterList.Refresh())

        viewModelScope.launch {
            savedStateHandle.getStateFlow(REFRESH_LIST_KEY, false)
                .collect(RefreshListCollector(viewModel = this@NotebookSearchViewModel))
        }

        stateCollectJob = SearchResultFlow(upstream = uiStateFlow(), viewModel = this@NotebookSearchViewModel)
            .launchIn(viewModelScope)
    }

    /**
     * Empty clears all four lists, and Error turns into a refresh whose source is marked as
     * failed. Any other intent changes no list and is only recorded below, and the cast there
     * requires uiEvents to be a MutableStateFlow at runtime.
     */
    override fun onIntent(intent: SearchUiState) {
        when (intent) {
            is SearchUiState.SearchItemClick ->
                updateState(
                    newState = _state.value.copyWith(
                        cards = intent.cards,
                        deposits = intent.deposits,
                        ibans = intent.ibans,
                        others = intent.others,
                    ),
                )

            is SearchUiState.Empty ->
                updateState(
                    newState = _state.value.copyWith(
                        cards = emptyList(),
                        deposits = emptyList(),
                        ibans = emptyList(),
                        others = emptyList(),
                    ),
                )

            is SearchUiState.Error -> handleIntent(intent = FilterList.Refresh(source = ListSource.asFailed(intent.message)))

            else -> Unit
        }
        (uiEvents as MutableStateFlow<SearchUiState>).value = intent
    }

    override fun defaultState(): SearchUiState = SearchUiState.Idle

    fun handleIntent(intent: FilterList) {
        // The when has no else, so it compiles only while Load, Filter and Refresh cover every
        // FilterList.
        val result: Flow<*> = when (intent) {
            is FilterList.Load -> sourceLoader.load(dialog = intent as FilterList.Load)
            is FilterList.Filter -> interactor.filter(query = intent as FilterList.Filter)
            is FilterList.Refresh -> repository.refresh(source = intent as FilterList.Refresh)
        }
        handleItemResult(item = intent, flow = result)
    }

    /**
     * MutableStateFlow keeps only the latest value and skips a value equal to the current one, so
     * emitting the same state twice notifies once.
     */
    fun updateState(newState: SearchViewState) {
        viewModelScope.launch {
            _state.emit(newState)
        }
    }

    fun showDeleteWarning() {
        val dialog = InfoDialog(
            application.getString(R.string.notebook_delete_source_card_warning_message),
            InfoButtonType.OkCancel,
            DialogStyle.Warning,
        )
        // This method only posts the dialog, and nothing here reads the button the user picks.
        DialogEventBus.events.dispatch(DialogEvent(dialog))
    }

    internal class RefreshListCollector(
        private val viewModel: NotebookSearchViewModel,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(refresh: Boolean) {
            // A false value does nothing.
            if (refresh) {
                viewModel.handleIntent(intent = FilterList.Refresh())
                // A StateFlow does not emit a value equal to its current one, so the flag is reset
                // to let a later true trigger another refresh.
                viewModel.savedStateHandle[REFRESH_LIST_KEY] = false
            }
        }
    }

    class SearchResultFlow(
        private val upstream: Flow<SearchUiState?>,
        private val viewModel: NotebookSearchViewModel,
    ) : Flow<Unit> {
        /**
         * Each collection is cold and passes every upstream value through a new
         * SearchStateEmitter.
         */
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(collector = SearchStateEmitter(downstream = collector, viewModel = viewModel))
        }
    }

    class SearchStateEmitter(
        private val downstream: FlowCollector<Unit>,
        private val viewModel: NotebookSearchViewModel,
    ) : FlowCollector<SearchUiState?> {
        // Maps each UI state to the screen's loading state before passing on.
        override suspend fun emit(it: SearchUiState?) {
            // The order matters because Empty and Failed must be checked before the catch-all. For
            // example, null or Idle gives Loading, Empty gives Empty, Failed gives Error, and
            // SearchItemClick gives Success.
            val loadingState = when {
                it == SearchUiState.Empty -> LoadingState.Empty
                it == SearchUiState.Failed -> LoadingState.Error
                it != SearchUiState.Idle && it != null -> LoadingState.Success
                else -> LoadingState.Loading
            }
            // The write is synchronous and keeps the current lists, changing only loadingState.
            viewModel._state.value = viewModel.state.value.copyWith(loadingState = loadingState)
            // Unit carries no data and only lets the launchIn collector go on.
            downstream.emit(value = Unit)
        }
    }

    companion object {
        /**
         * This is the key under which the refresh flag is read and reset in SavedStateHandle.
         */
        private const val REFRESH_LIST_KEY = "REFRESH_LIST_KEY"

        @JvmStatic
        fun resolveTransform(transform: DestinationEntity): TransferType? {
            return when (transform) {
                is DestinationCardDomainEntity -> TransferType.TransferCard
                is DestinationDepositDomainEntity -> TransferType.TransferDeposit
                is DestinationIbanDomainEntity -> TransferType.TransferSheba
                else -> null
            }
        }
    }
}

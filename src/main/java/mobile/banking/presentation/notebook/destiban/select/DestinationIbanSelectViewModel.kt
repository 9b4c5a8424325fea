/*
 * Drives a screen for picking a destination IBAN from a saved list, searching that list, or
 * entering one by hand. Events go through onEvent to one use case each, and the resulting action
 * flow goes to the base class's execute. The handle override keeps the full list and its filtered
 * copy in step. Query changes filter the cached list locally, without reloading it. On confirm, a
 * manual entry is saved, and a typed IBAN is validated first and then published as a Selected
 * action.
 */
package mobile.banking.presentation.notebook.destiban.select

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.BankUtil
import common.BaseViewModel
import common.ContentState
import common.DeleteDestinationIbanUseCase
import common.DestinationIbanEvent
import common.DestinationIbanItem
import common.DestinationIbanSelectMode
import common.DestinationIbanSelectUseCase
import common.IbanValidator
import common.MessageDuration
import common.MessageType
import common.SaveDestinationIbanUseCase
import common.SingleEvent
import common.SnackbarMessage
import common.UpdateDestinationIbanUseCase
import common.ValidationStatus
import common.ViewAction
import common.cleanUp
import common.normalize
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.data.notebook.destinationiban.model.DestinationIbanDomainEntity

@HiltViewModel
class DestinationIbanSelectViewModel @Inject constructor(
    private val application: Application,
    private val useCase: DestinationIbanSelectUseCase,
    private val deleteItemUseCase: DeleteDestinationIbanUseCase,
    private val updateItemUseCase: UpdateDestinationIbanUseCase,
    private val saveUseCase: SaveDestinationIbanUseCase,
    private val ibanValidator: IbanValidator,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<DestinationIbanEvent, ViewAction>(application) {
    private val _items = MutableStateFlow<List<DestinationIbanItem>>(emptyList())
    /**
     * Starts empty because _items is still empty here. Nothing links the two flows, so search and
     * handle must write this one themselves.
     */
    private val _filteredItems = MutableStateFlow(_items.value)
    val filteredItems: StateFlow<List<DestinationIbanItem>> = _filteredItems

    private val _searchQueryFlow = MutableStateFlow(TextFieldValue())
    val searchQueryFlow = _searchQueryFlow.asStateFlow()

    private val _isEmptyState = MutableStateFlow(true)
    val isEmptyStateFlow = _isEmptyState.asStateFlow()

    private val _isSearchExpanded = MutableStateFlow(false)
    val isSearchExpandedFlow = _isSearchExpanded.asStateFlow()

    private val _isManualEntry = MutableStateFlow(false)
    val isManualEntryFlow = _isManualEntry.asStateFlow()

    private val _ibanInput = MutableStateFlow(TextFieldValue(""))
    val ibanInputFlow = _ibanInput.asStateFlow()

    private val isLoading = MutableStateFlow(false)
    /**
     * While this is null, a Loaded action shows the whole list and does not reapply any filter.
     */
    private var destinationMode = MutableStateFlow<DestinationIbanSelectMode?>(null)

    init {
        onEvent(DestinationIbanEvent.Refresh)

        viewModelScope.launch {
            // getStateFlow emits the stored value at once. Setting the flag back to false after a
            // refresh lets a later true emit again, since a StateFlow drops repeated equal values.
            savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collect { shouldRefresh ->
                if (shouldRefresh) {
                    onEvent(DestinationIbanEvent.Refresh)
                    savedStateHandle["REFRESH_LIST_KEY"] = false
                }
            }
        }

        viewModelScope.launch {
            // The current value arrives at once, so at startup the empty query sets the empty
            // flag, switches the mode to SECTION_SEARCH, and shows all items.
            searchQueryFlow.collect { query ->
                _isEmptyState.value = query.text.isEmpty()
                destinationMode.value = DestinationIbanSelectMode.SECTION_SEARCH
                search(query.text.cleanUp().normalize())
            }
        }
    }

    // Maps the view state to the screen's content state
    val contentState: Flow<ContentState> = observeState()
        .map { action ->
            when (action) {
                // A view still in its initial Idle action shows loading, Cleared shows the empty
                // screen, and any action not named here counts as success.
                ViewAction.Idle -> ContentState.Loading
                ViewAction.Cleared -> ContentState.Empty
                ViewAction.Error -> ContentState.Error
                else -> ContentState.Success
            }
        }
        .catch { error ->
            error.message
            emit(ContentState.Error)
        }

    /**
     * An empty query restores the full list. Otherwise an item is kept when its title, subtitle or
     * bank name contains the query, ignoring case. For example, "rent" keeps a title "Home Rent".
     * A null field never matches.
     */
    private fun search(query: String) {
        val allItems = _items.value
        if (query.isEmpty()) {
            _filteredItems.value = allItems
        } else {
            val normalizedQuery = query.cleanUp().normalize()
            _filteredItems.value = allItems.filter {
                it.item.title?.contains(
                    normalizedQuery,
                    ignoreCase = true
                ) == true ||
                        it.item.subTitle?.contains(normalizedQuery, ignoreCase = true) == true ||
                        it.item.bank.name?.contains(normalizedQuery, ignoreCase = true) == true
            }
        }
    }

    override fun handle(action: ViewAction) {
        // The action is stored before the lists change, so observers of the state see it even when
        // no branch below applies.
        mutableState.value = action
        when (action) {
            is ViewAction.Loaded -> {
                val eligibleItems = action.items.map { DestinationIbanItem(it) }
                _items.value = eligibleItems
                _filteredItems.value = eligibleItems

                // Reapplies the active filter to the fresh items, so a reload made while a query
                // is typed does not show the unfiltered list.
                when (destinationMode.value) {
                    DestinationIbanSelectMode.SECTION_SEARCH -> {
                        search(_searchQueryFlow.value.text.cleanUp().normalize())
                    }

                    DestinationIbanSelectMode.DEFAULT -> {
                        // Filters by the raw IBAN input, which is not cleaned or normalized first.
                        search(_ibanInput.value.text)
                    }

                    else -> {}
                }
            }
            is ViewAction.Cleared -> {
                _items.value = emptyList()
                _filteredItems.value = emptyList()
            }
            is ViewAction.Navigate -> {
                // Each navigation action triggers a reload of the saved list.
                onEvent(DestinationIbanEvent.Refresh)
            }
            else -> Unit
        }
    }

    fun onEvent(event: DestinationIbanEvent) {
        // The when expression covers the four event types, so each event maps to exactly one use
        // case flow.
        val result: Flow<ViewAction> = when (event) {
            is DestinationIbanEvent.SaveAndContinue -> saveUseCase(event)
            is DestinationIbanEvent.Refresh -> useCase(event)
            is DestinationIbanEvent.DeleteItem -> deleteItemUseCase(event)
            is DestinationIbanEvent.UpdateItem -> updateItemUseCase(event)
        }
        execute(event, result)
    }

    fun handleConfirmedClick() {
        viewModelScope.launch {
            // In manual mode the input is saved without validation, under the fallback name from
            // resources.
            if (_isManualEntry.value) {
                val iban = _ibanInput.value.text
                val name = application.getString(R.string.transfer_Dest_Unknown)
                onEvent(DestinationIbanEvent.SaveAndContinue(iban, name))
            } else {
                // An invalid IBAN posts a short error snackbar with the validator's message and
                // changes no state.
                val status = ibanValidator.validate(_ibanInput.value.text)
                if (status.status == ValidationStatus.Invalid) {
                    val message = SnackbarMessage(status.message, MessageType.Error, MessageDuration.Short)
                    uiEvents.messages.post(SingleEvent(message))
                } else {
                    val iban = _ibanInput.value.text
                    val name = application.getString(R.string.transfer_Dest_Unknown)
                    val bank = BankUtil.findBankByIban(_ibanInput.value.text)!!
                    val entity = DestinationIbanDomainEntity(null, null, iban, name, bank)
                    // Sets the state directly instead of calling handle, so the lists are left
                    // unchanged.
                    mutableState.value = ViewAction.Selected(entity)
                }
            }
        }
    }

    /**
     * Idle is the starting action, so contentState begins as Loading.
     */
    override fun initialAction(): ViewAction {
        return ViewAction.Idle
    }

}

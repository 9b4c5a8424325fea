/*
 * Drives a card transfer inquiry screen by keeping one view state and replacing it with an updated
 * copy on every change, using initialState() whenever no state exists yet. Choosing a source card
 * goes through a private flow that a combine job copies into the state. The four destination
 * selections (recipient, deposit, source info, destination info) exclude each other, because each
 * setter clears the other three. On confirm, fireStateEvent sends a snapshot of the state to the
 * interactor and passes the answer through onStateChanged, toggling isLoading and posting a
 * success or error event to stateEventManager.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.Deposit
import support.CardSourceInfo
import support.CardTransferInteractor
import support.CardTransferType
import core.CardDestinationState as DestinationType
import support.RecipientState
import o.ScreenStateViewModel
import support.createSourceInfo
import support.hasValue
import support.transferDestination
import support.copy
import o.MessageType
import o.MoreState
import support.StateEvent
import support.StateEventManager
import support.StateMessage
import support.TransferOptions
import support.bankMessage

/**
 * Every update reads currentState, falls back to initialState() when it is null, and writes a copy
 * to mutableState, so each change keeps all fields it does not name.
 */
class CardTransferInquiryViewModel @Inject constructor(
    application: Application,
    val interactor: CardTransferInteractor
) : ScreenStateViewModel<CardTransferViewState>(application) {

    /**
     * Private flows: sourceCards stays null until selectSourceCard runs, and cardTypeFlow starts
     * at CardToCard.
     */
    private val holder = object {
        val sourceCards = MutableStateFlow<SourceCardResponseDomainModel?>(null)
        val cardTypeFlow = MutableStateFlow(CardTransferType.CardToCard)
    }

    /**
     * Text field flows the UI reads; the length-limited setters below are the only code that emits
     * to them.
     */
    val cardNumberFlow = MutableStateFlow(TextFieldValue(""))
    val destinationCardFlow = MutableStateFlow(TextFieldValue(""))
    val ibanFlow = MutableStateFlow(TextFieldValue(""))

    // Mirrors the selected source card into the view state; cards without an IBAN code fall back to card-to-card
    private val sourceCardJob = combine(
        holder.sourceCards
    ) { _ ->
        mutableState.value = (currentState.value ?: initialState()).copy(
            selectedSource = holder.sourceCards.value,
            destinationType = if (!hasValue(holder.sourceCards.value?.relatedDeposit)) DestinationType.ToCardState
            else (currentState.value ?: initialState()).destinationType
        )
    }.launchIn(viewModelScope)

    /**
     * The fallback state used everywhere, starting on the card destination type.
     */
    override fun initialState() = CardTransferViewState().copy(destinationType = DestinationType.ToCardState)

    /**
     * Copies each non-null inquiry answer into the state; several answers in one call are applied
     * in order: card, deposit, then IBAN.
     */
    override fun onStateChanged(state: CardTransferViewState) {
        state.cardToCardInquiry?.let {
            mutableState.value = (currentState.value ?: initialState()).copy(
                cardToCardInquiry = it
            )
        }
        state.cardToDepositInquiry?.let {
            mutableState.value = (currentState.value ?: initialState()).copy(
                cardToDepositInquiry = it
            )
            // For a deposit destination, the current deposit, or else the source info, is rebuilt
            // from transferDestination and set again through its setter, which clears the other
            // destination fields.
            if ((currentState.value ?: initialState()).destinationType == DestinationType.ToDepositState) {
                if ((currentState.value ?: initialState()).deposit != null) {
                    setDeposit(transferDestination(currentState.value ?: initialState()).toDeposit())
                } else {
                    if ((currentState.value ?: initialState()).sourceInfo != null) {
                        setSourceInfo(transferDestination(currentState.value ?: initialState()).toSourceInfo())
                    }
                }
            }
        }

        state.cardToIbanInquiry?.let {
            mutableState.value = (currentState.value ?: initialState()).copy(
                cardToIbanInquiry = it
            )
            // For the IBAN destination, destinationInfo is rebuilt from its own number via
            // createSourceInfo; a null number leaves it untouched.
            if ((currentState.value ?: initialState()).destinationType == DestinationType.ToShebaState) {
                if ((currentState.value ?: initialState()).destinationInfo?.number != null) {
                    setDestinationInfo(createSourceInfo((currentState.value ?: initialState()).destinationInfo?.number))
                }
            }
        }
    }

    /**
     * The emit reaches the combine job, which writes the card into the state. A StateFlow skips a
     * value equal to its current one, so choosing the same card again causes no update.
     */
    fun selectSourceCard(model: SourceCardResponseDomainModel) {
        viewModelScope.launch {
            holder.sourceCards.emit(model)
        }
    }

    /**
     * A name equal to the fixed placeholder is treated as no name; setting a recipient clears
     * deposit, source info and destination info.
     */
    fun setRecipient(recipient: RecipientState) {
        getApplication<Application>()
        // Persian placeholder for "unknown"
        if (recipient.name == "\u0646\u0627\u0645\u0634\u062e\u0635") recipient.name = null
        viewModelScope.launch {
            mutableState.value = (currentState.value ?: initialState()).copy(
                recipient = recipient,
                deposit = null,
                sourceInfo = null,
                destinationInfo = null
            )
        }
    }

    fun setSourceInfo(info: CardSourceInfo) {
        viewModelScope.launch {
            mutableState.value = (currentState.value ?: initialState()).copy(
                recipient = null,
                deposit = null,
                sourceInfo = info,
                destinationInfo = null
            )
        }
    }

    fun setDestinationInfo(info: CardSourceInfo) {
        viewModelScope.launch {
            mutableState.value = (currentState.value ?: initialState()).copy(
                recipient = null,
                deposit = null,
                sourceInfo = null,
                destinationInfo = info
            )
        }
    }

    fun setDeposit(deposit: Deposit) {
        viewModelScope.launch {
            mutableState.value = (currentState.value ?: initialState()).copy(
                recipient = null,
                deposit = deposit,
                sourceInfo = null,
                destinationInfo = null
            )
        }
    }

    /**
     * Text of at most 12 characters reaches cardNumberFlow; for example, 12 characters are emitted
     * and 13 are not.
     */
    fun cardNumberEmit(value: TextFieldValue) {
        viewModelScope.launch {
            if ((value.text.length <= 12))
                cardNumberFlow.emit(value)
            mutableState.value = (currentState.value ?: initialState()).copy(
                cardNumber = value.text
            )
        }
    }

    fun iconState(visible: Boolean) {
        viewModelScope.launch {
            mutableState.value = (currentState.value ?: initialState()).copy(
                isIconVisible = visible
            )
        }
    }

    /**
     * index is used as an ordinal of DestinationType.values(), so it must be below the entry count
     * or values()[index] throws; switching type also clears all four destination selections.
     */
    fun indexState(index: Int) {
        viewModelScope.launch {
            mutableState.value = (currentState.value ?: initialState()).copy(
                recipient = null,
                deposit = null,
                sourceInfo = null,
                destinationInfo = null,
                destinationType = DestinationType.values()[index]
            )
        }
    }

    /**
     * Input longer than 30 characters is dropped entirely, so both ibanFlow and the state keep
     * their previous text; 30 characters pass and 31 do not.
     */
    fun valueLimit(value: TextFieldValue) {
        viewModelScope.launch {
            if ((value.text.length > 30))
                return@launch
            ibanFlow.emit(value)
            mutableState.value = (currentState.value ?: initialState()).copy(
                iban = value.text
            )
        }
    }

    /**
     * Same 30-character cap as valueLimit, applied to the destination card field.
     */
    fun valueLimitState(value: TextFieldValue) {
        viewModelScope.launch {
            if ((value.text.length > 30))
                return@launch
            destinationCardFlow.emit(value)
            mutableState.value = (currentState.value ?: initialState()).copy(
                destinationCard = value.text
            )
        }
    }

    /**
     * Each call flips between CardToCard and CardToIban.
     */
    fun cardTypeEmit() {
        viewModelScope.launch {
            when (holder.cardTypeFlow.value) {
                CardTransferType.CardToCard -> holder.cardTypeFlow.emit(CardTransferType.CardToIban)
                CardTransferType.CardToDeposit -> holder.cardTypeFlow.emit(CardTransferType.CardToDeposit)
                CardTransferType.CardToIban -> holder.cardTypeFlow.emit(CardTransferType.CardToCard)
            }
        }
    }


    // The inquiry screen's inputs, options and events (CardTransferInquiryRoute reads them).

    val viewState: StateFlow<CardTransferViewState?> get() = currentState
    /**
     * These three stay null until their setter first runs.
     */
    val transferAmount = MutableStateFlow<TextFieldValue?>(null)
    val sourceDescription = MutableStateFlow<TextFieldValue?>(null)
    val destinationDescription = MutableStateFlow<TextFieldValue?>(null)
    val transferOptions = TransferOptions()
    /**
     * True while fireStateEvent's inquiry is running.
     */
    val confirmState: StateFlow<Boolean> get() = isLoading
    val stateEventManager = StateEventManager()

    /**
     * Once connected, the source card is to be chosen from the customer's cards: the bank's notebook is read, and
     * the state's source becomes selectable.
     */
    fun onConnectedState(connected: Boolean) {
        // While disconnected nothing is loaded and isSelected is not set.
        if (!connected) return
        viewModelScope.launch {
            try {
                interactor.loadSourceCards()
            } catch (e: Exception) {
                updateStateEvent(StateEvent(StateMessage(bankMessage(e), null, MessageType.Error)))
            }
            // Set after the try/catch, so the source becomes selectable even when loading the
            // cards failed.
            mutableState.value = (currentState.value ?: initialState()).copy(isSelected = true)
        }
    }

    /**
     * Unlike the setters above, these run synchronously and update both the field flow and the
     * state's text.
     */
    fun setTransferAmount(value: TextFieldValue) {
        transferAmount.value = value
        mutableState.value = (currentState.value ?: initialState()).copy(amount = value.text)
    }

    fun setSourceDescription(value: TextFieldValue) {
        sourceDescription.value = value
        mutableState.value = (currentState.value ?: initialState()).copy(sourceDescription = value.text)
    }

    fun setDestinationDescription(value: TextFieldValue) {
        destinationDescription.value = value
        mutableState.value = (currentState.value ?: initialState()).copy(destinationDescription = value.text)
    }

    /**
     * Any value other than Expanded becomes Expanded.
     */
    fun changeMoreState() {
        transferOptions.moreState.value =
            if (transferOptions.moreState.value == MoreState.Expanded) MoreState.Collapsed else MoreState.Expanded
    }

    /** The confirm button: the bank's inquiry of the destination; its answer goes into the state, then a success event. */
    fun fireStateEvent() {
        // Taken before launching, so the inquiry uses the state as it was on the tap, and later
        // edits do not change this request.
        val state = currentState.value ?: initialState()
        viewModelScope.launch {
            isLoading.value = true
            try {
                // The success event is posted only if both inquire and onStateChanged return
                // without throwing; any exception becomes an error event built by bankMessage.
                onStateChanged(interactor.inquire(state))
                updateStateEvent(StateEvent(StateMessage(null, null, MessageType.Success)))
            } catch (e: Exception) {
                updateStateEvent(StateEvent(StateMessage(bankMessage(e), null, MessageType.Error)))
            } finally {
                // Resets loading in every case, so confirmState never stays true after a failure.
                isLoading.value = false
            }
        }
    }

    fun updateStateEvent(event: StateEvent?) {
        // Replaces the last event; passing null clears it.
        stateEventManager.dataState.stateFlow.value = event
    }
}

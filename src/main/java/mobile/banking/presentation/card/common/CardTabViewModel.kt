/*
 * Runs the card tab: onEvent turns each UI event into an interactor flow and hands it to dispatch,
 * posting any emitted message to CardUiStateBus along the way. Results come back through
 * updateState, which adjusts selectedCard, cardNumber and keyId and publishes the state to
 * uiState, whose mapping caches the loaded source cards. Card handling runs in two steps:
 * selectCard starts register or reactivation enrollment from the cached cards, and once keyId is
 * set, resume sends Link or Unlink. Loading the source cards starts as soon as the view model is
 * built.
 */
package mobile.banking.presentation.card.common

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import shared.SourceCardCache
import shared.CardListState
import shared.CardTabAction
import o.CardEnrollmentState
import core.CardEvent
import core.CardTabEvent
import o.CardStateEvent
import o.CardUiStateBus
import o.UiEvent
import support.ShaparakCard
import o.ActivationState
import o.SourceCardInteractors
import o.SourceCardResponse
import androidx.lifecycle.MutableLiveData
import o.StateViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity

class CardTabViewModel @Inject constructor(private val application: Application,
                       private val interactors: SourceCardInteractors) : StateViewModel<CardEnrollmentState, UiEvent>(application) {
    @JvmField var selectedCard: ShaparakCard? = null
    /**
     * Holds the transactionId from the last enrollment success and is sent as the card number in
     * Unlink and add requests; it is cleared on Shaparak success and on enrollment errors.
     */
    var cardNumber: String? = null
    /**
     * Read by resume and Unlink; this class only ever sets it back to null, in updateState.
     */
    @JvmField var keyId: String? = null
    @JvmField var sourceCardState: SourceCardResponse? = null
    /** The list's rows of the loaded source cards (set with sourceCardState). */
    @JvmField var cardListState: CardListState? = null
    private val stateLiveData = MutableLiveData<CardEnrollmentState>()
    /**
     * The mapping is the only place sourceCardState gets cached, and LiveData runs it only
     * while uiState has an active observer; createAddRequest needs that cache.
     */
    @JvmField val uiState: LiveData<CardEnrollmentState> = stateLiveData.map { state ->
        if (state is CardEnrollmentState.SourceCardSuccess) {
            sourceCardState = state.sourceCard
            cardListState = state.sourceCard?.cardList?.let { CardListState(it) }
        }
        state
    }

    /**
     * Exposes the same bus that onEvent posts messages to.
     */
    @JvmField val cardActionEvent = CardUiStateBus.uiState.asLiveData()

    init {
        onEvent(CardStateEvent.FetchSourceCardsStateEvent)
    }

    /**
     * Select returns early because selectCard sends its own enrollment event, and unlisted events
     * are dropped without dispatch. Link builds its request from the cached cards, while Unlink
     * takes keyId and cardNumber from the fields rather than from the event.
     */
    fun onEvent(event: UiEvent) {
        val flow = when (event) {
            CardTabEvent.ClearCards -> {
                // The reload flow is built first, then sourceCardState and SourceCardCache are
                // emptied, so no cached card is found until the next SourceCardSuccess passes
                // through uiState.
                val refreshFlow = interactors.sourceCards.loadSourceCards(event)
                // the cached cards are dropped before reloading
                val cache = SourceCardCache
                sourceCardState = null
                cache.clear()
                cache.cardList = null
                refreshFlow
            }
            is CardTabEvent.SaveCards -> interactors.submitCard(event)
            is CardTabAction.Select -> return selectCard(event.card)
            is CardStateEvent.CardRegisterEnrollmentStateEvent -> interactors.verifyCard(event)
            is CardEvent.Link -> interactors.addCard.addSourceCard(createAddRequest(event.keyId), event)
            is CardStateEvent.CardReactivationEnrollmentStateEvent -> interactors.reactivation.run(event)
            is CardEvent.Unlink -> interactors.provisioning.provision(
                ShaparakProvisioningRequestDomainEntity(keyId, cardNumber),
                event
            )
            CardStateEvent.FetchSourceCardsStateEvent -> interactors.sourceCards.loadSourceCards(event)
            else -> return
        }
        // Each emitted item with a non-null message posts that message to the bus as the flow is
        // collected.
        dispatch(event, flow.onEach { it?.message?.let(CardUiStateBus::post) })
    }

    private fun createAddRequest(keyId: String?): AddNewSourceCardRequestDomainEntity {
        // A pan that is missing from the cache gives an empty model, and a missing cache gives
        // null; either way expirationDate comes out null.
        val find = sourceCardState?.cardList?.getOrDefault(
            selectedCard?.pan,
            SourceCardResponseDomainModel()
        )
        val cardNumber = cardNumber
        val cardId = selectedCard?.pan
        val cardSequenceNumber = find?.holderName
        val expirationDate = find?.expireDate
        // The last argument is the bitwise OR of 16, 32 and 128, which is 176.
        return AddNewSourceCardRequestDomainEntity(
            keyId,
            cardNumber,
            cardId,
            cardSequenceNumber,
            null, null,
            expirationDate,
            null, 16 or 32 or 128
        )
    }

    fun selectCard(card: ShaparakCard) {
        // A card that passes this check becomes selectedCard even if no event follows because
        // sourceCardOf finds no cached card for it.
        if (card.pan == null) return
        selectedCard = card
        when (card.transferState) {
            ActivationState.Register -> onEvent(
                CardStateEvent.CardRegisterEnrollmentStateEvent(
                    sourceCardOf(card) ?: return,
                    deepLinkScheme()
                )
            )
            ActivationState.Reactivation -> onEvent(
                CardStateEvent.CardReactivationEnrollmentStateEvent(
                    sourceCardOf(card) ?: return,
                    deepLinkScheme()
                )
            )
            else -> {
            }
        }
    }

    fun resume() {
        val selectedCard = selectedCard ?: return
        // Without a keyId, selection is rerun and enrollment restarts. With a keyId, Register
        // sends Link, Reactivation sends Unlink, and other states do nothing.
        if (keyId == null) return selectCard(selectedCard)
        when (selectedCard.transferState) {
            ActivationState.Register -> onEvent(
                CardEvent.Link(
                    selectedCard,
                    keyId
                )
            )
            ActivationState.Reactivation -> onEvent(
                CardEvent.Unlink(
                    selectedCard,
                    keyId
                )
            )
            else -> {
            }
        }
    }

    /** A row's action (the list's tap on a card). */
    fun dispatch(action: CardTabAction) = onEvent(action)

    /** Reloads the cards (the list's pull to refresh): the cached ones are dropped first. */
    fun refresh() = onEvent(CardTabEvent.ClearCards)

    /** The loaded source card of a list row (the source cards are keyed by number). */
    private fun sourceCardOf(card: ShaparakCard): SourceCardResponseDomainModel? = sourceCardState?.cardList?.get(card.pan)

    // return link for the Shaparak card flow
    private fun deepLinkScheme(): String = "samplebank://android/shaparak/tab/card?keyId={}"

    /**
     * On enrollment success, selectedCard is kept only if its pan matches the returned card.
     */
    override fun updateState(state: CardEnrollmentState) {
        when (state) {
            is CardEnrollmentState.CardShaparakRegistrationSuccess, is CardEnrollmentState.CardShaparakReactivationSuccess -> {
                cardNumber = null
                keyId = null
            }
            is CardEnrollmentState.CardRegisterEnrollmentSuccess -> {
                cardNumber = state.shaparakCardEnrollmentResponseDomainEntity.transactionId
                selectedCard = selectedCard?.takeIf { it.pan == state.card.cardNumber }
                keyId = null
            }
            is CardEnrollmentState.CardReactivationEnrollmentSuccess -> {
                cardNumber = state.shaparakReactivationResponseDomainEntity.transactionId
                selectedCard = selectedCard?.takeIf { it.pan == state.card.cardNumber }
                keyId = null
            }
            is CardEnrollmentState.CardRegisterEnrollmentError -> {
                cardNumber = null
                selectedCard = null
                keyId = null
            }
            is CardEnrollmentState.CardReactivationEnrollmentError -> {
                cardNumber = null
                selectedCard = null
                keyId = null
            }
            else -> {
            }
        }
        // postValue delivers later on the main thread, and only the last of several quick posts
        // reaches uiState, so the caching mapping can miss a SourceCardSuccess.
        stateLiveData.postValue(state)
        stateHolder.value = state
    }

    override fun createInitialState(): CardEnrollmentState =
        CardEnrollmentState.SourceCardLoading
}

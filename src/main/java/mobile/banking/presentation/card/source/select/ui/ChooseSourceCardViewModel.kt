/*
 * Runs a two-step flow for choosing a source card: the first step enrolls or reactivates the
 * chosen card, depending on its card type, and the second step adds or provisions it using the key
 * held in cardNumber. Each entry point builds a SourceCardAction, onAction maps it to one
 * repository flow, and launchAction from the base class runs that flow. Every resulting state
 * comes back through onState, which keeps selectedCard, cardNumber and sessionIdState in step, so
 * second-step requests carry a session id only after an Enrolled or Reactivated state. Card lists
 * reach the screen through cardsFlow, which is filled as uiState is collected.
 */
package mobile.banking.presentation.card.source.select.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import common.AddSourceCardRepository
import common.AppState
import common.BaseViewModel
import common.CardFilterType
import common.CardSourceRepository
import common.CardType
import common.EnrollSourceCardRepository
import common.ProvisionSourceCardRepository
import common.ReactivateSourceCardRepository
import common.RemoveSourceCardRepository
import common.SingleLiveEvent
import common.SourceCardAction
import common.SourceCardState
import common.SourceCardUiState
import common.appStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity

class ChooseSourceCardViewModel @Inject constructor(
    application: Application,
    private val cardSourceRepository: CardSourceRepository,
    private val removeSourceCardRepository: RemoveSourceCardRepository,
    private val enrollSourceCardRepository: EnrollSourceCardRepository,
    private val addSourceCardRepository: AddSourceCardRepository,
    private val reactivateSourceCardRepository: ReactivateSourceCardRepository,
    private val provisionSourceCardRepository: ProvisionSourceCardRepository,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<SourceCardState, SourceCardAction>(application) {
    /**
     * Reads the "card" entry of the saved state as a flow, which stays null until that key is set.
     */
    val cardNumberFlow = savedStateHandle.getStateFlow<String?>("card", null)
    /**
     * Read once from the saved "sourceCardFilterType" entry at construction, falling back to
     * CardFilterType.None. Later changes reach the repository only on the next Fetch.
     */
    val filterTypeState =
        MutableStateFlow(savedStateHandle.get<CardFilterType>("sourceCardFilterType") ?: CardFilterType.None)
    /**
     * Set from the entity's cardNumber on Enrolled or Reactivated and cleared on Removed or
     * Cleared. Both add and provision requests read it through buildSessionId.
     */
    val sessionIdState = MutableStateFlow<String?>(null)
    /**
     * Receives each state that passes through onState; states stored by postState are not posted
     * here.
     */
    val stateEvent = SingleLiveEvent<SourceCardState>()
    val selectedCardLiveData = MutableLiveData<SourceCardResponseDomainModel?>()
    val appStateLiveData: LiveData<AppState> = appStateHolder.stateFlow.asLiveData()
    private val cardsState = MutableStateFlow<List<SourceCardResponseDomainModel>>(emptyList())
    val cardsFlow = cardsState.asStateFlow()
    /**
     * Set by the first step and read by onCardSelected, onNextStep and buildAddRequest, so it must
     * be set before the second step runs.
     */
    var selectedCard: SourceCardResponseDomainModel? = null
    /**
     * Reset to null on Enrolled and Reactivated. Only a non-null value makes onCardSelected(id)
     * take the add or provision branch.
     */
    var cardNumber: String? = null

    // Maps the current state to the UI state and publishes the loaded cards
    val uiState: Flow<SourceCardUiState> = combine(state) {
        when (currentState) {
            SourceCardState.Empty -> SourceCardUiState.Empty
            is SourceCardState.Error -> SourceCardUiState.Error
            SourceCardState.Loading -> SourceCardUiState.Loading
            else -> {
                // The card list changes only for a Loaded state whose result holds a card map. A
                // Loaded state with three cards publishes those three values in map order, while a
                // null result, or any other state, leaves the previous list in cardsFlow.
                if (currentState is SourceCardState.Loaded) {
                    (currentState as SourceCardState.Loaded).result?.cards?.values?.toList()?.let {
                        cardsState.value = it
                    }
                }
                SourceCardUiState.Success
            }
        }
    }

    override fun initialState() = SourceCardState.Loading

    /**
     * Local side effects run before super.onState and stateEvent, so stateEvent observers already
     * see the updated selectedCard and sessionIdState.
     */
    override fun onState(state: SourceCardState) {
        when (state) {
            is SourceCardState.Enrolled -> {
                sessionIdState.value = state.entity.cardNumber
                selectedCard = state.card
                cardNumber = null
            }

            is SourceCardState.Reactivated -> {
                sessionIdState.value = state.entity.cardNumber
                selectedCard = state.card
                cardNumber = null
            }

            is SourceCardState.Removed, is SourceCardState.Cleared -> {
                sessionIdState.value = null
                selectedCard = null
            }

            is SourceCardState.Selected, is SourceCardState.Confirmed -> {
                // This is the only place selectedCardLiveData is written; it carries whatever
                // selectedCard holds when the Selected or Confirmed state arrives.
                selectedCardLiveData.postValue(selectedCard)
            }

            else -> Unit
        }
        super.onState(state)
        stateEvent.postValue(state)
    }

    fun onAction(action: SourceCardAction) {
        // Each action type has its own repository call, and this branch only builds the flow,
        // which starts when launchAction runs it.
        val top: Flow<SourceCardState> = when (action) {
            is SourceCardAction.Add -> addSourceCardRepository
                .add(model = buildAddRequest(action.key), action = action)

            is SourceCardAction.Fetch -> cardSourceRepository
                .getSourceCards(action = action, type = filterTypeState.value)

            is SourceCardAction.Remove -> removeSourceCardRepository
                .remove(action = action)

            is SourceCardAction.Reactivate -> reactivateSourceCardRepository
                .reactivate(action = action)

            is SourceCardAction.Enroll -> enrollSourceCardRepository
                .enroll(action = action)

            is SourceCardAction.Provision -> provisionSourceCardRepository
                .provision(model = buildProvisionRequest(), action = action)
        }
        launchAction(action = action, top = top)
    }

    /**
     * The key comes from the action, while the number, expiry and id come from selectedCard; with
     * no selected card, those three fields are null.
     */
    private fun buildAddRequest(key: String?) =
        AddNewSourceCardRequestDomainEntity(
            key,
            buildSessionId(),
            selectedCard?.cardNumber,
            selectedCard?.expireDate,
            selectedCard?.cardId,
        )

    /**
     * Unlike the add request, the key here is the cardNumber field rather than the action's key.
     */
    private fun buildProvisionRequest(): ShaparakProvisioningRequestDomainEntity {
        return ShaparakProvisioningRequestDomainEntity(
            cardNumber,
            buildSessionId(),
        )
    }

    private fun buildSessionId() = sessionIdState.value

    fun onCardSelected(sourceCard: SourceCardResponseDomainModel, id: String) {
        // A card with a null number is ignored and leaves selectedCard unchanged. A card of any
        // type other than Register or Reactivation is stored but sends no action.
        sourceCard.cardNumber?.let {
            selectedCard = sourceCard
            when (selectedCard?.cardType) {
                CardType.Register -> onAction(SourceCardAction.Enroll(card = sourceCard, id = id))
                CardType.Reactivation -> onAction(SourceCardAction.Reactivate(card = sourceCard, id = id))
                else -> {}
            }
        }
    }

    /**
     * With no selected card nothing happens. When cardNumber is still null the first step is
     * repeated; otherwise the second step runs with cardNumber as the key.
     */
    fun onCardSelected(id: String) {
        if (selectedCard != null) {
            if (cardNumber == null) {
                onCardSelected(selectedCard!!, id)
            } else {
                when (selectedCard?.cardType) {
                    CardType.Register -> onAction(
                        SourceCardAction.Add(
                            card = selectedCard,
                            key = cardNumber
                        )
                    )

                    CardType.Reactivation -> onAction(
                        SourceCardAction.Provision(
                            card = selectedCard,
                            key = cardNumber
                        )
                    )

                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike onCardSelected(id), this sends the second-step action even when cardNumber is null,
     * so the request then carries a null key.
     */
    fun onNextStep() {
        when (selectedCard?.cardType) {
            CardType.Register -> onAction(SourceCardAction.Add(card = selectedCard, key = cardNumber))
            CardType.Reactivation -> onAction(SourceCardAction.Provision(card = selectedCard, key = cardNumber))
            else -> {}
        }
    }

    // Stores the result again with its flag set, without the side effects of onState
    fun postState(state: SourceCardState) {
        when (state) {
            is SourceCardState.Reactivated -> {
                super.onState(SourceCardState.Reactivated(state.entity, state.card, true))
            }

            is SourceCardState.Enrolled -> {
                super.onState(SourceCardState.Enrolled(state.entity, state.card, true))
            }

            else -> Unit
        }
    }
}

/*
 * Drives source card selection and Shaparak enrollment for that card, either registration or
 * reactivation. handleEvent turns each CardStateEvent into a flow from one of the injected use
 * cases and passes it to dispatch. updateState reacts to each resulting state by updating
 * selectedCard and cardKeyInput, then publishing the state. requestCardRegistration starts
 * enrollment according to the card's activation state. The transaction id stored on enrollment
 * success is read later by the hub add or provisioning request. retry either restarts enrollment
 * or resends the hub request, depending on keyId.
 */
package mobile.banking.presentation.card.common

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import o.CardDataSource
import o.CardEnrollmentState
import o.CardFilter
import o.ProvisioningClient
import o.CardRepositoryHolder
import o.ActivationState
import o.CardStateEvent
import support.CardUpdateUseCase
import common.SingleLiveEvent
import o.SourceCardAddUseCase
import o.SourceCardInteractors
import o.StateViewModel
import o.CardUiStateBus

@HiltViewModel
class ChooseSourceCardViewModel @Inject constructor(
    private val application: Application,
    private val cardDataSource: CardDataSource,
    private val repositoryHolder: CardRepositoryHolder,
    private val interactors: SourceCardInteractors,
    private val addUseCase: SourceCardAddUseCase,
    private val updateUseCase: CardUpdateUseCase,
    private val provisionUseCase: ProvisioningClient,
    handle: SavedStateHandle,
) : StateViewModel<CardEnrollmentState, CardStateEvent>(application) {

    /**
     * When the navigation argument is absent, fetches fall back to CardFilter.None.
     */
    private val filterType: CardFilter = handle["sourceCardFilterType"] ?: CardFilter.None
    /**
     * Set by requestCardRegistration and by the enrollment success states, and cleared by the
     * enrollment error states. It supplies the card number, holder name and expiry date for the
     * hub add request, and it is what actionState emits.
     */
    @JvmField var selectedCard: SourceCardResponseDomainModel? = null
    /**
     * Within this class keyId is only ever cleared, never set. retry reads it to choose between
     * restarting enrollment and resending the hub request.
     */
    @JvmField var keyId: String? = null

    /**
     * Receives every state passed to updateState, after stateHolder has been set.
     */
    @JvmField val cardListState = SingleLiveEvent<CardEnrollmentState>()
    /**
     * Emits the card chosen earlier once Shaparak registration or reactivation succeeds. It posts
     * null if no card is selected at that point.
     */
    @JvmField val actionState = SingleLiveEvent<SourceCardResponseDomainModel>()
    @JvmField val cardResult = CardUiStateBus.uiState.asLiveData()

    /**
     * Holds the transaction id from the last enrollment success and is reset to null on enrollment
     * errors. Both hub requests send it as their second argument.
     */
    val cardKeyInput = MutableStateFlow<String?>(null)

    override fun createInitialState(): CardEnrollmentState = CardEnrollmentState.SourceCardLoading

    override fun updateState(state: CardEnrollmentState) {
        // Only the enrollment and Shaparak result states change fields. Every other state, such as
        // loading or list results, falls to the else branch and is just published.
        when (state) {
            is CardEnrollmentState.CardRegisterEnrollmentError,
            is CardEnrollmentState.CardReactivationEnrollmentError -> {
                // keyId is left as it is here. Only Registered and Reactivated clear it.
                cardKeyInput.value = null
                selectedCard = null
            }
            is CardEnrollmentState.CardRegisterEnrollmentSuccess -> {
                // Clearing keyId below means a later retry() restarts from requestCardRegistration
                // instead of resending the add request.
                cardKeyInput.value = state.shaparakCardEnrollmentResponseDomainEntity.transactionId
                selectedCard = state.card
                keyId = null
            }
            is CardEnrollmentState.CardReactivationEnrollmentSuccess -> {
                cardKeyInput.value = state.shaparakReactivationResponseDomainEntity.transactionId
                selectedCard = state.card
                keyId = null
            }
            is CardEnrollmentState.CardShaparakRegistrationSuccess,
            is CardEnrollmentState.CardShaparakReactivationSuccess -> {
                actionState.postValue(selectedCard)
            }
            else -> {}
        }
        // Fields are updated before the state is published, so observers reading selectedCard or
        // cardKeyInput see the new values.
        stateHolder.value = state
        cardListState.postValue(state)
    }

    fun handleEvent(event: CardStateEvent) {
        val callbacks = when (event) {
            is CardStateEvent.FetchSourceCardsStateEvent ->
                cardDataSource.observeSourceCards(event, filterType)

            is CardStateEvent.ChangeOrderCardsStateEvent ->
                repositoryHolder.cardFlow(event)

            is CardStateEvent.CardRegisterEnrollmentStateEvent ->
                interactors.verifyCard(event)

            is CardStateEvent.RegisterSourceCardInHubStateEvent -> {
                // cardKeyInput is null if an enrollment error has cleared it, and the request is
                // then built with null in that position.
                val data = AddNewSourceCardRequestDomainEntity(
                    event.keyId,
                    cardKeyInput.value,
                    selectedCard?.cardNumber,
                    selectedCard?.holderName,
                    null, null,
                    selectedCard?.expireDate,
                    null, 16 or 32 or 128
                )
                addUseCase.addSourceCard(data, event)
            }

            is CardStateEvent.CardReactivationEnrollmentStateEvent ->
                updateUseCase.run(event)

            is CardStateEvent.ReactivationSourceCardInHubStateEvent -> {
                // keyId is null until set from outside, and the Registered and Reactivated
                // states reset it.
                val data = ShaparakProvisioningRequestDomainEntity(
                    keyId,
                    cardKeyInput.value,
                )
                provisionUseCase.provision(data, event)
            }
        }
        // Items that are null or carry no message pass through unchanged. Any message is posted to
        // CardUiStateBus, which also feeds cardResult.
        dispatch(event, callbacks.onEach { it?.message?.let(CardUiStateBus::post) })
    }

    fun requestCardRegistration(model: SourceCardResponseDomainModel) {
        // A card without a number is ignored entirely: selectedCard keeps its old value and no
        // event is sent.
        if (model.cardNumber != null) {
            selectedCard = model
            // Only Register and Reactivation start enrollment. For any other activation state the
            // card stays selected but nothing is sent.
            when (model.shaparakActivationState) {
                ActivationState.Register -> {
                    val deepLink = buildCallbackUrl()
                    handleEvent(CardStateEvent.CardRegisterEnrollmentStateEvent(model, deepLink))
                }

                ActivationState.Reactivation -> {
                    val deepLink = buildCallbackUrl()
                    handleEvent(CardStateEvent.CardReactivationEnrollmentStateEvent(model, deepLink))
                }

                else -> {}
            }
        }
    }

    // Deep link that carries the selected card key id back into the app
    private fun buildCallbackUrl() = "samplebank" + "://android/shaparak/card/select?keyId={}"

    // Without a card key id the flow starts over; otherwise the request is sent again with it
    fun retry() {
        // With no selected card, for example after an enrollment error has cleared it, retry does
        // nothing.
        selectedCard?.let {
            // For example, after CardRegisterEnrollmentSuccess keyId is null, so retry runs
            // requestCardRegistration again for the stored card and starts a fresh enrollment.
            if (keyId == null) {
                requestCardRegistration(it)
                return
            }
            // When keyId is present, the card's activation state decides which hub event is
            // resent, and keyId travels inside that event.
            when (it.shaparakActivationState) {
                ActivationState.Register -> {
                    handleEvent(
                        CardStateEvent.RegisterSourceCardInHubStateEvent(
                            selectedCard,
                            keyId
                        )
                    )
                }

                ActivationState.Reactivation -> {
                    handleEvent(
                        CardStateEvent.ReactivationSourceCardInHubStateEvent(
                            selectedCard,
                            keyId
                        )
                    )
                }

                else -> {}
            }
        }
    }

}

package mobile.banking.presentation.card.common

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import o.CardDataSource
import o.CardEnrollmentState
import o.CardFilter
import support.CardProvisionUseCase
import o.CardRepositoryHolder
import support.CardSourceStep
import o.CardStateEvent
import support.CardUpdateUseCase
import support.EventLiveData
import o.SourceCardAddUseCase
import o.SourceCardRepository
import o.StateViewModel

@HiltViewModel
class ChooseSourceCardViewModel @Inject constructor(
    private val application: Application,
    private val cardDataSource: CardDataSource,
    private val repositoryHolder: CardRepositoryHolder,
    private val sourceCardRepository: SourceCardRepository,
    private val addUseCase: SourceCardAddUseCase,
    private val updateUseCase: CardUpdateUseCase,
    private val provisionUseCase: CardProvisionUseCase,
    handle: SavedStateHandle,
) : StateViewModel<CardEnrollmentState>(application) {

    /**
     * When the navigation argument is absent, fetches fall back to CardFilter.None.
     */
    private val filterType: CardFilter = handle["sourceCardFilterType"] ?: CardFilter.None
    var sourceCard: SourceCardResponseDomainModel? = null
    var cardKeyId: String? = null

    val stateLiveData = EventLiveData<CardEnrollmentState>()
    val sourceCardLiveData = EventLiveData<SourceCardResponseDomainModel>()
    val uiStateLiveData = CardUiStateBus.uiState.asLiveData()

    val cardKeyInput = MutableStateFlow<String?>(null)

    override fun getInitialState(): CardEnrollmentState = CardEnrollmentState.Initial

    override fun render(state: CardEnrollmentState) {
        when (state) {
            is CardEnrollmentState.Cleared,
            is CardEnrollmentState.Reset -> {
                // cardKeyId is left as it is here. Only Registered and Reactivated clear it.
                cardKeyInput.value = null
                sourceCard = null
            }
            is CardEnrollmentState.Registered -> {
                // Clearing cardKeyId below means a later retry() restarts from onSourceCardFetched
                // instead of resending the add request.
                cardKeyInput.value = state.registration.keyId
                sourceCard = state.sourceCard
                cardKeyId = null
            }
            is CardEnrollmentState.Reactivated -> {
                cardKeyInput.value = state.reactivation.keyId
                sourceCard = state.sourceCard
                cardKeyId = null
            }
            is CardEnrollmentState.Submitted,
            is CardEnrollmentState.Completed -> {
                // This posts whatever card is cached, which can still be null if none was fetched.
                sourceCardLiveData.postValue(sourceCard)
            }
            else -> {}
        }
        // Fields are updated before the state is published, so observers reading sourceCard or
        // cardKeyInput see the new values.
        stateInput.value = state
        stateLiveData.postValue(state)
    }

    fun handleEvent(event: CardStateEvent) {
        val callbacks = when (event) {
            is CardStateEvent.FetchSourceCardsStateEvent ->
                cardDataSource.observeSourceCards(event, filterType)

            is CardStateEvent.ChangeOrderCardsStateEvent ->
                repositoryHolder.cardFlow(event)

            is CardStateEvent.CardRegisterEnrollmentStateEvent ->
                sourceCardRepository.loadSource(event)

            is CardStateEvent.RegisterSourceCardInHubStateEvent -> {
                // With no cached card, the PAN, key name and expiry are sent as null.
                val data = AddNewSourceCardRequestDomainEntity(
                    event.keyId,
                    cardKeyInput.value,
                    sourceCard?.cardPan,
                    sourceCard?.cardKeyName,
                    sourceCard?.cardExpDate,
                )
                addUseCase.execute(data, event)
            }

            is CardStateEvent.CardReactivationEnrollmentStateEvent ->
                updateUseCase.run(event)

            is CardStateEvent.ReactivationSourceCardInHubStateEvent -> {
                // cardKeyId is null until set from outside, and the Registered and Reactivated
                // states reset it.
                val data = ShaparakProvisioningRequestDomainEntity(
                    cardKeyId,
                    cardKeyInput.value,
                )
                provisionUseCase.provision(data, event)
            }
        }
        // Every event branch passes its callbacks to emitResult, so each request reports through
        // the same path.
        emitResult(event, callbacks)
    }

    fun onSourceCardFetched(model: SourceCardResponseDomainModel) {
        // A model without a PAN is ignored entirely, and the previously cached card is kept.
        if (model.cardPan != null) {
            sourceCard = model
            // Other steps only cache the card and start no request.
            when (model.step) {
                CardSourceStep.Register -> {
                    val deepLink = buildCallbackUrl()
                    handleEvent(CardStateEvent.CardRegisterEnrollmentStateEvent(model, deepLink))
                }

                CardSourceStep.Reactivation -> {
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
        // With no cached card, retry does nothing.
        sourceCard?.let {
            if (cardKeyId == null) {
                onSourceCardFetched(it)
                return
            }
            // Register resends the add request, and Reactivation resends provisioning with the
            // stored key id.
            when (it.step) {
                CardSourceStep.Register -> {
                    handleEvent(
                        CardStateEvent.RegisterSourceCardInHubStateEvent(
                            sourceCard,
                            cardKeyId
                        )
                    )
                }

                CardSourceStep.Reactivation -> {
                    handleEvent(
                        CardStateEvent.ReactivationSourceCardInHubStateEvent(
                            sourceCard,
                            cardKeyId
                        )
                    )
                }

                else -> {}
            }
        }
    }

}

package mobile.banking.presentation.card.common

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import common.CacheGuard
import o.CardEnrollmentState
import o.CardHubEvent
import support.ShaparakCard
import o.ActivationState
import o.SourceCardInteractors
import o.SourceCardResponse
import androidx.lifecycle.MutableLiveData
import o.StateViewModel
import javax.inject.Inject
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity

class CardTabViewModel @Inject constructor(private val application: Application,
                       private val interactors: SourceCardInteractors) : StateViewModel<CardEnrollmentState, CardHubEvent>(application) {
    var selectedCard: ShaparakCard? = null
    var cardNumber: String? = null
    var keyId: String? = null
    var sourceCardResponse: SourceCardResponse? = null
    private val stateLiveData = MutableLiveData<CardEnrollmentState>()
    /**
     * The mapping is the only place sourceCardResponse gets cached, and LiveData runs it only
     * while uiState has an active observer; createAddRequest needs that cache.
     */
    val uiState: LiveData<CardEnrollmentState> = stateLiveData.map { state ->
        if (state is CardEnrollmentState.SourceCardSuccess) {
            sourceCardResponse = state.sourceCard
        }
        state
    }

    val sharedState = CardSession.cardSync.state.asLiveData()

    /**
     * Kept below the property declarations: Kotlin runs initializers in textual order, and a state
     * set during this first dispatch would otherwise meet a null stateLiveData.
     */
    init {
        dispatch(CardHubEvent.Start)
    }

    fun dispatch(event: CardHubEvent) {
        val flow = when (event) {
            CardHubEvent.Refresh -> {
                val refreshFlow = interactors.sourceCards.refresh()
                // the cached cards are dropped before reloading
                val cache = CardSession.cardCache
                CacheGuard.check()
                cache.items.clear()
                cache.save()
                refreshFlow
            }
            is CardHubEvent.Submit -> interactors.submitCard(event)
            is CardHubEvent.Query -> interactors.queryCard(event, event.params)
            is CardHubEvent.Verify -> interactors.verifyCard(event)
            is CardHubEvent.Provision -> interactors.provisionCard(createAddRequest(event.keyId), event)
            is CardHubEvent.Activate -> interactors.activateCard(event)
            is CardHubEvent.Enroll -> interactors.enrollCard(
                ShaparakProvisioningRequestDomainEntity(keyId, cardNumber),
                event
            )
            CardHubEvent.Start -> interactors.sourceCards.load(event)
        }
        dispatch(event, flow)
    }

    private fun createAddRequest(keyId: String?): AddNewSourceCardRequestDomainEntity {
        // A null cardId or an unknown card yields an empty model, so sequence number and expiry
        // become null; with no cached cards, find itself is null.
        val find = sourceCardResponse?.cardList?.getOrDefault(
            selectedCard?.pan,
            SourceCardResponseDomainModel()
        )
        val cardNumber = cardNumber
        val cardId = selectedCard?.pan
        val cardSequenceNumber = find?.holderName
        val expirationDate = find?.expireDate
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
        // Cards without a cardId are ignored and leave the previous selection in place.
        if (card.pan == null) return
        selectedCard = card
        when (card.transferState) {
            ActivationState.Register -> dispatch(
                CardHubEvent.Verify(
                    card,
                    deepLinkScheme()
                )
            )
            ActivationState.Reactivation -> dispatch(
                CardHubEvent.Activate(
                    card,
                    deepLinkScheme()
                )
            )
            else -> {
            }
        }
    }

    fun resume() {
        val selectedCard = selectedCard ?: return
        // Without a keyId the verify or activate step is restarted; once a keyId exists, Register
        // goes on to Provision and Reactivation to Enroll.
        if (keyId == null) return selectCard(selectedCard)
        when (selectedCard.transferState) {
            ActivationState.Register -> dispatch(
                CardHubEvent.Provision(
                    selectedCard,
                    keyId
                )
            )
            ActivationState.Reactivation -> dispatch(
                CardHubEvent.Enroll(
                    selectedCard,
                    keyId
                )
            )
            else -> {
            }
        }
    }

    // return link for the Shaparak card flow
    private fun deepLinkScheme(): String = "samplebank://android/shaparak/tab/card?keyId={}"

    /**
     * Each listed state clears keyId, so a later resume restarts verification; Cancelled and
     * Failed also drop the selection, making resume do nothing.
     */
    override fun updateState(state: CardEnrollmentState) {
        when (state) {
            is CardEnrollmentState.Idle, is CardEnrollmentState.Reset -> {
                cardNumber = null
                keyId = null
            }
            is CardEnrollmentState.Loaded -> {
                cardNumber = state.card.cardNumber
                selectedCard = state.selectedCard
                keyId = null
            }
            is CardEnrollmentState.Submitted -> {
                cardNumber = state.card.keyId
                selectedCard = state.selectedCard
                keyId = null
            }
            is CardEnrollmentState.Cancelled -> {
                cardNumber = null
                selectedCard = null
                keyId = null
            }
            is CardEnrollmentState.Failed -> {
                cardNumber = null
                selectedCard = null
                keyId = null
            }
            else -> {
            }
        }
        // Fields are updated first so observers of the posted state read matching values;
        // postValue delivers on the main thread later.
        stateLiveData.postValue(state)
        stateHolder.value = state
    }

    override fun createInitialState(): CardEnrollmentState =
        CardEnrollmentState.SourceCardLoading
}

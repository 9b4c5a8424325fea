package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import core.CardTabEvent
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import support.CardUpdateUseCase

/**
 * For its callers (CardTabViewModel, and ChooseSourceCardViewModel's enrollment): the steps of the card tab on the
 * customer's source cards: load them, save them in the list's order, register a card's enrollment
 * in the Shaparak hub, add it after the hub's inquiry, reactivate it and provision it.
 */
class SourceCardInteractors @Inject constructor(
    @JvmField val sourceCards: SourceCardRepository,
    @JvmField val addCard: SourceCardAddUseCase,
    @JvmField val reactivation: CardUpdateUseCase,
    @JvmField val provisioning: ProvisioningClient,
    private val hub: CardRepository,
    private val dispatcher: IoDispatcher,
) {
    /** Saves the cards keyed by number in the order given; the step carries no new state. */
    fun submitCard(event: CardTabEvent.SaveCards): Flow<UseCaseResult<CardEnrollmentState>?> = flow {
        val result = safeApiCall(dispatcher) { sourceCards.saveCards(event.cards.associateBy { it.cardNumber }) }
        emit(object : ApiResponseHandler<Unit, CardEnrollmentState>(result, event) {
            override suspend fun onSuccess(data: Unit): UseCaseResult<CardEnrollmentState> = UseCaseResult(null, null, event)
        }.handle())
    }

    /** Asks the hub to enroll the card, with the app's return link; its transaction id opens the hub's page. */
    fun verifyCard(event: CardStateEvent.CardRegisterEnrollmentStateEvent): Flow<UseCaseResult<CardEnrollmentState>?> = flow {
        val result = safeApiCall(dispatcher) { hub.enrollCard(emptyMap(), event.appURLPattern) }
        emit(object : ApiResponseHandler<ShaparakCardEnrollmentResponseDomainEntity, CardEnrollmentState>(result, event) {
            override suspend fun onSuccess(data: ShaparakCardEnrollmentResponseDomainEntity): UseCaseResult<CardEnrollmentState> =
                UseCaseResult(null, CardEnrollmentState.CardRegisterEnrollmentSuccess(data, event.card), event)

            override suspend fun onError(error: ErrorResponseDomainEntity?): UseCaseResult<CardEnrollmentState>? =
                super.onError(error)?.apply { data = CardEnrollmentState.CardRegisterEnrollmentError(event.card.cardNumber.orEmpty()) }

            override suspend fun onFailure(): UseCaseResult<CardEnrollmentState>? =
                super.onFailure()?.apply { data = CardEnrollmentState.CardRegisterEnrollmentError(event.card.cardNumber.orEmpty()) }
        }.handle())
    }
}

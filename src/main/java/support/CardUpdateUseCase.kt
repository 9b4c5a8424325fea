package support

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import o.ApiResponseHandler
import o.CardEnrollmentState
import o.CardRepository
import o.CardStateEvent
import o.IoDispatcher
import o.UseCaseResult
import o.safeApiCall

/**
 * For its callers (the card view models' reactivation step,
 * ChooseSourceCardViewModel and CardTabViewModel): asks the Shaparak hub to reactivate the selected
 * source card, with the app's return link, and reports the hub's answer (its transaction id opens the
 * hub's page) or the failure for that card.
 */
class CardUpdateUseCase @Inject constructor(
    private val repository: CardRepository,
    private val dispatcher: IoDispatcher,
) {
    fun run(event: CardStateEvent.CardReactivationEnrollmentStateEvent): Flow<UseCaseResult<CardEnrollmentState>?> = flow {
        val response = safeApiCall(dispatcher) { repository.reactivateCard(emptyMap(), event.appURLPattern) }
        emit(ReactivationResult(response, event).handle())
    }

    private class ReactivationResult(
        response: o.NetworkResult<ShaparakReactivationResponseDomainEntity>,
        private val event: CardStateEvent.CardReactivationEnrollmentStateEvent,
    ) : ApiResponseHandler<ShaparakReactivationResponseDomainEntity, CardEnrollmentState>(response, event) {

        override suspend fun onSuccess(data: ShaparakReactivationResponseDomainEntity): UseCaseResult<CardEnrollmentState> =
            UseCaseResult(null, CardEnrollmentState.CardReactivationEnrollmentSuccess(data, event.card), event)

        override suspend fun onError(error: ErrorResponseDomainEntity?): UseCaseResult<CardEnrollmentState>? =
            super.onError(error)?.apply { data = failed() }

        override suspend fun onFailure(): UseCaseResult<CardEnrollmentState>? =
            super.onFailure()?.apply { data = failed() }

        private fun failed() = CardEnrollmentState.CardReactivationEnrollmentError(event.card.cardNumber.orEmpty())
    }
}

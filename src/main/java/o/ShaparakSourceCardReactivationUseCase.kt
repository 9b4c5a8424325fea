/*
 * Two use cases each turn a card reactivation request into a flow of two results: a loading state,
 * then the repository's response mapped through ResponseMapper.Base into a view state. The outer
 * class builds SourceCardReactivationState values and the nested one builds CardEnrollmentState
 * values. Both call repository.reactivate with params.cardId, and they differ only in which state
 * they build and what goes into a failure state. The flow is cold, so the request runs only when a
 * caller collects it, and only after the loading value has been emitted.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class ShaparakSourceCardReactivationUseCase @Inject constructor(private val repository: CardViewDelegate) {

    /**
     * Emits a loading state before requesting the reactivation, then the mapped response.
     */
    operator fun invoke(params: CardStateEvent.Params): Flow<FlingCalculator<SourceCardReactivationState>> = flow {
        // The loading value carries Empty data and no params, so observers can show progress
        // before the suspending repository call below starts.
        emit(
            FlingCalculator(
                Status(Fade(null, MessageType.Loading, StateType.Loading)),
                SourceCardReactivationState.Empty,
                null
            )
        )
        val response = repository.reactivate(params.cardId)
        // The anonymous mapper receives the response and the params, and toResult picks the
        // result. That result is emitted as the second and last value.
        emit(
            object : ResponseMapper.Base<ShaparakReactivationResponseDomainEntity, SourceCardReactivationState>(
                response,
                params
            ) {
                // The success status carries an empty message string, and the result keeps both
                // the response data and the source card, along with the params.
                override suspend fun onSuccess(data: ShaparakReactivationResponseDomainEntity): FlingCalculator<SourceCardReactivationState> {
                    return FlingCalculator(
                        Status(Fade("", MessageType.Success, StateType.Success)),
                        SourceCardReactivationState.Success(data, params.sourceCard),
                        params
                    )
                }

                // This keeps the base class's failure result but replaces its data with Empty. If
                // the base returns null, null is returned unchanged and nothing is set.
                override suspend fun onFailure(message: String?): FlingCalculator<SourceCardReactivationState>? {
                    return super.onFailure(message)?.apply {
                        data = SourceCardReactivationState.Empty
                    }
                }

                // The data becomes a Failure holding the source card's number. When cardNumber is
                // null, the let is skipped and data is set to null.
                override suspend fun onError(error: ErrorResponseDomainEntity): FlingCalculator<SourceCardReactivationState>? {
                    return super.onError(error)?.apply {
                        data = params.sourceCard.cardNumber?.let {
                            SourceCardReactivationState.Failure(it)
                        }
                    }
                }

                // This follows the same rule as onError, so an exception and an error response
                // both yield a Failure keyed by the card number.
                override suspend fun onException(): FlingCalculator<SourceCardReactivationState>? {
                    return super.onException()?.apply {
                        data = params.sourceCard.cardNumber?.let {
                            SourceCardReactivationState.Failure(it)
                        }
                    }
                }
            }.toResult()
        )
    }

    /**
     * This nested class has the same two-step flow, but it works on CardHubEvent params and yields
     * CardEnrollmentState. Its failures draw on params.target.message instead of a card number.
     */
    class ShaparakReactivationUseCase @Inject constructor(val repository: CardViewDelegate) {

        /**
         * Emits a loading state before requesting the reactivation, then the mapped response.
         */
        operator fun invoke(params: CardHubEvent.Params): Flow<FlingCalculator<CardEnrollmentState>> = flow {
            emit(
                FlingCalculator(
                    Status(Fade(null, MessageType.Loading, StateType.Loading)),
                    CardEnrollmentState.Empty,
                    null
                )
            )
            val response = repository.reactivate(params.cardId)
            emit(
                object : ResponseMapper.Base<ShaparakReactivationResponseDomainEntity, CardEnrollmentState>(
                    response,
                    params
                ) {
                    override suspend fun onSuccess(data: ShaparakReactivationResponseDomainEntity): FlingCalculator<CardEnrollmentState> {
                        return FlingCalculator(
                            Status(Fade("", MessageType.Success, StateType.Success)),
                            CardEnrollmentState.Success(data, params.target),
                            params
                        )
                    }

                    // A failure message from the response is not kept in the data; the data is
                    // reset to Empty.
                    override suspend fun onFailure(message: String?): FlingCalculator<CardEnrollmentState>? {
                        return super.onFailure(message)?.apply {
                            data = CardEnrollmentState.Empty
                        }
                    }

                    override suspend fun onError(error: ErrorResponseDomainEntity): FlingCalculator<CardEnrollmentState>? {
                        return super.onError(error)?.apply {
                            // A null target message leaves data null instead of wrapping it in a
                            // Failure.
                            data = params.target.message?.let {
                                CardEnrollmentState.Failure(it)
                            }
                        }
                    }

                    override suspend fun onException(): FlingCalculator<CardEnrollmentState>? {
                        // This mirrors onError, building a Failure from the target's message when
                        // that message is present.
                        return super.onException()?.apply {
                            data = params.target.message?.let {
                                CardEnrollmentState.Failure(it)
                            }
                        }
                    }
                }.toResult()
            )
        }
    }
}

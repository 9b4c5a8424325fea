/*
 * Runs a card-to-card inquiry as a flow body. The request is first validated on the use case's
 * default dispatcher, and the result is turned into a DataState. Only a successful state starts
 * the repository call. That call is built from CardToCardInquiryRequestBlock, moved to the IO
 * dispatcher, and its states reach the outer collector through StateCollector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState

class CardToCardInquiryFlowBlock(
    private val useCase: CardToCardInquiryUseCase,
    private val stateEvent: StateEvent,
    private val request: CardToCardRequestDomainEntity
) : suspend (FlowCollector<DataState<CardTransferViewState>>) -> Unit {

    /**
     * On failed validation this emits exactly one state, the validation DataState. Otherwise it
     * emits whatever the inquiry flow emits.
     */
    override suspend fun invoke(collector: FlowCollector<DataState<CardTransferViewState>>) {
        val validationResult =
            withContext(
                useCase.defaultDispatcher,
                ScopedSuspendBlock(
                    CardToCardValidationBlock(
                        useCase,
                        request
                    ), null
                )
            ) as ValidationResult
        val dataState = ValidationResultHandler<CardTransferViewState>(
            validationResult,
            stateEvent
        ).handle()

        // The inquiry runs on the IO dispatcher only after the request passed validation
        if (DataStateUtils.isSuccess(dataState)) {
            flow(
                CardToCardInquiryRequestBlock(
                    useCase,
                    request,
                    stateEvent
                )
            ).flowOn(
                useCase.ioDispatcher
            ).collect(
                StateCollector(collector)
            )
        } else {
            collector.emit(dataState)
        }
    }
}

/*
 * Performs the network step of the inquiry. It calls the repository with the use case's headers
 * and the request, then passes the ApiResult and state event to CardToCardInquiryResponseHandler.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState

internal class CardToCardInquiryRequestBlock(
    private val useCase: CardToCardInquiryUseCase,
    private val request: CardToCardRequestDomainEntity,
    private val stateEvent: StateEvent
) : suspend (FlowCollector<DataState<CardTransferViewState>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DataState<CardTransferViewState>>) {
        val result = CardToCardInquiryResponseHandler(
            response = useCase.repository.cardToCardInquiry(
                useCase.headers(),
                request
            ),
            stateEvent = stateEvent
        ).getResult()

        // A single DataState is emitted per invocation, so the inquiry flow completes after one
        // emission.
        collector.emit(result)
    }

}

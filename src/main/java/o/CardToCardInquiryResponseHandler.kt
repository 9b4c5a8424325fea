/*
 * Turns an inquiry ApiResult into a DataState for the view, overriding only the success path of
 * ResponseHandler.
 */
package o

import mobile.banking.data.transfer.card.model.tocard.CardToCardInquiryResponseDomainEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState

class CardToCardInquiryResponseHandler internal constructor(
    response: ApiResult<CardToCardInquiryResponseDomainEntity>,
    private val stateEvent: StateEvent
) : ResponseHandler<CardTransferViewState, CardToCardInquiryResponseDomainEntity>(response, stateEvent) {

    /**
     * Puts the response into the inquiryViewState of a new CardTransferViewState. It pairs that
     * with a message of UIComponentType.None and MessageType.None.
     */
    override suspend fun handleSuccess(cardInquiry: CardToCardInquiryResponseDomainEntity): DataState<CardTransferViewState> {
        val viewState = CardTransferViewState(inquiryViewState = cardInquiry)

        return DataState(
            StateMessage(StateResponse("", UIComponentType.None, MessageType.None)),
            viewState,
            stateEvent
        )
    }

}

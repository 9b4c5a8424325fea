package o

import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity

/**
 * For its callers (o.SourceCardAddContinuation, o.ShaparakInquiryCardHandler,
 * o.AddSourceCardUseCase, o.AddSourceCardInquiryRepository): the state of adding a source card after
 * its Shaparak inquiry. The inquiry answered with the card; the request failed (server error or no
 * answer); or the inquiry itself reported a failure message.
 */
sealed class AddSourceCardState {
    data class InquirySuccess(val response: ShaparakInquiryCardResponseDomainEntity) : AddSourceCardState()

    data object RequestFailed : AddSourceCardState()

    data object InquiryFailed : AddSourceCardState()
}

/*
 * Runs a card name inquiry as a cold flow on the injected IO dispatcher, where both the service
 * call and the mapping run, and emits one mapped resource.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity

class CardInquiryInteractor @onTouchEvent constructor(
    val cardService: CardService,
    val sourceCardStore: SourceCardStore,
    val sourceCardLoader: SourceCardLoader,
    private val ioDispatcher: IoDispatcher
) {

    fun inquireCard(
        userRequest: AddNewSourceCardRequestDomainEntity, params: InquiryParams
    ): Flow<Resource<CardInquiryState>> =
        flow {
            val response = cardService.inquiry(userRequest)
            // The interactor passes itself so the mapper can reach the card store and loader on
            // success.
            emit(CardInquiryMapper(response, params, userRequest, this@CardInquiryInteractor).handle())
        }.flowOn(ioDispatcher)
}

/*
 * Runs the Shaparak card inquiry for a new source card and passes its NetworkResult to
 * SourceCardAddContinuation. That handler uses this class's internal sourceCardService and
 * sourceCardLoader to save the card and reload the source cards.
 */
package o

import javax.inject.Inject as Injectable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity

class SourceCardAddUseCase @Injectable constructor(
    private val cardDelegate: CardRepository,
    internal val sourceCardService: SourceCardRepository,
    internal val sourceCardLoader: SourceCardLoader,
    private val dispatcher: IoDispatcher
) {
    /**
     * The flow is cold, so nothing runs until it is collected, and each collection emits one
     * possibly null result.
     */
    fun addSourceCard(
        request: AddNewSourceCardRequestDomainEntity,
        sourceCardResponse: Any?
    ): Flow<UseCaseResult<CardEnrollmentState>?> = flow {
        val shadowCardsResponse = safeApiCall(dispatcher) {
            // The inquiry takes the request's transaction id, card number, name and notebook id,
            // and is sent with empty headers.
            cardDelegate.inquiryCard(emptyMap(), ShaparakInquiryCardRequestDomainEntity(request.transactionId, request.cardNumber, request.cardName, request.noteBookId))
        }
        val sourceCardResponseDomain = SourceCardAddContinuation(
            shadowCardsResponse,
            sourceCardResponse,
            request,
            this@SourceCardAddUseCase
        ).handle()
        emit(sourceCardResponseDomain)
    }.flowOn(dispatcher)
}

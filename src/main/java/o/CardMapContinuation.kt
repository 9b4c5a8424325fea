/*
 * Saves the request's cards as a mutable map keyed by cardKey; where two cards share a key, the
 * last one wins.
 */
package o

internal class CardMapContinuation(
    private val useCase: CardListUseCase,
    private val request: CardEnrollmentState.CardList
) {
    suspend operator fun invoke() {
        useCase.cardReader.saveCards(
            request.cards
                .associateBy { cardResponseModel -> cardResponseModel.cardKey }
                .toMutableMap()
        )
    }
}

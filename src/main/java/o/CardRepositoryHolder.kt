/*
 * Builds a cold flow that, on each collection, saves the event's cards through
 * SourceCardRepository inside safeApiCall on the IO dispatcher. It then turns the outcome into a
 * UseCaseResult with ApiResponseHandler and emits it once.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardRepositoryHolder @Inject constructor(
    private val repository: SourceCardRepository,
    private val dispatcher: IoDispatcher
) {

    fun cardFlow(event: CardStateEvent.ChangeOrderCardsStateEvent): Flow<UseCaseResult<CardEnrollmentState>?> {
        return flow {
            val result = safeApiCall(dispatcher) {
                // Keyed by card number; when two cards share a number, the later one wins.
                val map = event.cardNumber.associateBy { it.cardNumber }.toMap()
                repository.saveCards(map)
            }
            // maps the saved result into the dirty state emitted for this event
            val state = object : ApiResponseHandler<Unit, CardEnrollmentState>(result, event) {
                override suspend fun onSuccess(data: Unit): UseCaseResult<CardEnrollmentState> {
                    val dirty = MessageEvent(MessageContent("", MessageType.None, MessageDuration.None))
                    return UseCaseResult(dirty, null, event)
                }
            }.handle()
            emit(state)
        }
    }
}

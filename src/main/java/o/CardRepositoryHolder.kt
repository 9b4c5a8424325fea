package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardRepositoryHolder @Inject constructor(
    private val repository: SourceCardRepository,
    private val dispatcher: IoDispatcher
) {

    fun cardFlow(event: CardEvents.CardStateEvent): Flow<CardDirtyState<CardDirtyPayload>> {
        return flow {
            val result = safeApiCall(dispatcher) {
                // Cards are keyed by id. If two cards share an id, associateBy keeps the last one,
                // so only that card is saved.
                val map = event.cards.associateBy { it.id }.toMap()
                repository.saveCards(map)
            }
            // maps the saved result into the dirty state emitted for this event
            val state = object : ResultMapper<Unit, CardDirtyState<CardDirtyPayload>>(result, event) {
                override fun map(data: Unit): CardDirtyState<CardDirtyPayload> {
                    // Every successful save maps to the same fixed dirty payload, whatever cards
                    // were saved.
                    val dirty = CardDirtyPayload(CardDirtyType("", CardDirtyStatus.State, CardDirtyLevel.Max))
                    return CardDirtyState(dirty, null, event)
                }
            }.execute()
            emit(state)
        }
    }
}

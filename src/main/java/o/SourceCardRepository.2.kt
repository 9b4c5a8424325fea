package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SourceCardRepository(val api: CardApiClient, private val ioDispatcher: IoDispatcher) {

    /**
     * Each response from fetchSourceCards becomes one DataResult, and the work runs on
     * ioDispatcher.
     */
    fun loadSourceCards(distance: RequestKey): Flow<DataResult<out CardEnrollmentState>> = flow {
        val source = api.fetchSourceCards()
        source.collect(SourceCardCollector(this, distance, this@SourceCardRepository))
    }.flowOn(ioDispatcher)
}

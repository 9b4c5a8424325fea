package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each response is turned into one result through SourceCardFlow and passed on to downstream in
 * the order it arrived.
 */
internal class SourceCardCollector<T>(
    private val downstream: FlowCollector<DataResult<CardEnrollmentState>>,
    private val key: RequestKey,
    private val repository: SourceCardRepository
) : FlowCollector<ApiResponse<SourceCardResponse>> {

    suspend fun handle(shadow: ApiResponse<SourceCardResponse>) {
        val calculator = SourceCardFlow(shadow, key, repository).execute()

        downstream.emit(calculator)
    }

    override suspend fun emit(value: ApiResponse<SourceCardResponse>) {
        handle(value)
    }
}

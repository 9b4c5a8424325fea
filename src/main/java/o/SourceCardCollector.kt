/*
 * Adapts a flow of source-card API results into use-case results by turning each value into one
 * UseCaseResult and emitting it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class SourceCardCollector<T>(
    private val downstream: FlowCollector<UseCaseResult<CardEnrollmentState>?>,
    private val key: Any?,
    private val repository: SourceCardRepository
) : FlowCollector<ApiResult<SourceCardResponse>> {

    suspend fun handle(shadow: ApiResult<SourceCardResponse>) {
        // A new SourceCardFlow is built for each value, with key passed through as its distance.
        val calculator = SourceCardFlow(shadow, key, repository).handle()

        downstream.emit(calculator)
    }

    override suspend fun emit(value: ApiResult<SourceCardResponse>) {
        handle(value)
    }
}

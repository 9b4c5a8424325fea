/*
 * Forwards each card API result downstream after SourceCardResultMapper converts it, using the
 * request, data source and filter, into a use-case result.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CardFlowCollector(
    private val collector: FlowCollector<UseCaseResult<CardEnrollmentState>?>,
    private val request: CardStateEvent,
    private val dataSource: CardDataSource,
    private val filter: CardFilter
) : FlowCollector<ApiResult<SourceCardResponse>> {

    override suspend fun emit(value: ApiResult<SourceCardResponse>) {
        collector.emit(SourceCardResultMapper(value, request, dataSource, filter).handle())
    }
}

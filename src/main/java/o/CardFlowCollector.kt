package o

import kotlinx.coroutines.flow.FlowCollector

class CardFlowCollector(
    private val collector: FlowCollector<CardState<CardEnrollmentState>>,
    private val request: CardRequest,
    private val dataSource: CardDataSource,
    private val filter: CardFilter
) : FlowCollector<ApiResult<SourceCardResponse>> {

    /**
     * Each API result becomes exactly one card state, emitted to the downstream collector.
     */
    override suspend fun emit(value: ApiResult<SourceCardResponse>) {
        collector.emit(CardResponseMapper(value, request, dataSource, filter).transform())
    }
}

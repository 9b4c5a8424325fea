package o

import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class SourceCardResultMapper(
    shadow: ApiResult<SourceCardResponse>,
    private val request: CardStateEvent,
    private val dataSource: CardDataSource,
    private val filter: CardFilter
) : ApiResponseHandler<SourceCardResponse, CardEnrollmentState>(shadow, request) {

    override suspend fun onSuccess(data: SourceCardResponse): UseCaseResult<CardEnrollmentState> {
        val map = dataSource.filterByKind(filter, data.cardList)
        val filtered = SourceCardResponse(data.date, data.clientRequestId, map)
        val state = when {
            // A null or empty map after filtering gives Empty, even when the response held cards
            // of the other kind.
            map.isNullOrEmpty() -> CardEnrollmentState.SourceCardEmpty
            else -> CardEnrollmentState.SourceCardSuccess(filtered)
        }
        // This runs on every success, after the state is built. refreshCache handles its own
        // exceptions, so it cannot turn a success into a failure.
        dataSource.refreshCache()
        return UseCaseResult(MessageEvent(MessageContent("", MessageType.Success, MessageDuration.None)), state, request)
    }

    override suspend fun onError(error: ErrorResponseDomainEntity?): UseCaseResult<CardEnrollmentState>? {
        // The base mapper's envelope is kept and only the enrollment state is replaced. A null
        // from the base stays null.
        return super.onError(error)?.apply {
            state = CardEnrollmentState.SourceCardError(error?.errorMessage)
        }
    }

    override fun messageType(): Any = MessageType.Success

    override suspend fun onFailure(): UseCaseResult<CardEnrollmentState>? {
        return super.onFailure()?.apply {
            state = CardEnrollmentState.SourceCardError(null)
        }
    }

    override suspend fun onException(message: String?): UseCaseResult<CardEnrollmentState>? {
        return super.onException(message)?.apply {
            state = CardEnrollmentState.FetchSourceCardError()
        }
    }
}

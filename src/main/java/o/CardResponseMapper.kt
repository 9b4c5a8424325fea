package o

import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class CardResponseMapper(
    shadow: ApiResult<SourceCardResponse>,
    private val request: CardRequest,
    private val dataSource: CardDataSource,
    private val filter: CardFilter
) : ResponseMapper<SourceCardResponse>(shadow, request) {

    override suspend fun mapSuccess(data: SourceCardResponse): CardState<CardEnrollmentState> {
        val map = dataSource.filterByKind(filter, data.cards)
        val filtered = SourceCardResponse(data.title, data.subtitle, map)
        val state = when {
            // A null or empty map after filtering gives Empty, even when the response held cards
            // of the other kind.
            map.isNullOrEmpty() -> CardEnrollmentState.Empty
            else -> CardEnrollmentState.SourceCardSuccess(filtered)
        }
        // This runs on every success, after the state is built. refreshCache handles its own
        // exceptions, so it cannot turn a success into a failure.
        dataSource.refreshCache()
        return CardState(Outcome(CardPayload("", PayloadStatus.Success, PayloadType.None)), state, request)
    }

    override suspend fun mapError(error: ErrorResponseDomainEntity?): CardState<CardEnrollmentState>? {
        // The base mapper's envelope is kept and only the enrollment state is replaced. A null
        // from the base stays null.
        return super.mapError(error)?.apply {
            state = CardEnrollmentState.Failure(error?.message)
        }
    }

    override fun successStatus() = PayloadStatus.Success

    override suspend fun mapFailure(): CardState<CardEnrollmentState>? {
        return super.mapFailure()?.apply {
            state = CardEnrollmentState.Failure(null)
        }
    }

    override suspend fun mapMessage(message: String?): CardState<CardEnrollmentState>? {
        return super.mapMessage(message)?.apply {
            state = CardEnrollmentState.Rejected
        }
    }
}

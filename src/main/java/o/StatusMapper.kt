/*
 * Turns a transfer status response into a result wrapper: success puts the response entity in its
 * payload, and errors keep the base mapping but get a payload carrying the error message.
 */
package o

import mobile.banking.data.transfer.card.model.common.TransferStatusResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class StatusMapper internal constructor(
    padding: EntityApiResponse,
    private val distance: CoroutineScopeHolder
) : AbstractLayoutNode<TransferStatusResponseDomainEntity>(padding, distance) {

    override suspend fun map(entity: TransferStatusResponseDomainEntity): ResultWrapper<TransferPayload> {
        return ResultWrapper(
            ResultContent(ResultState(null, ResultKind.Default, ResultStatus.Success)),
            TransferPayload.StatusSuccess(entity),
            distance,
        )
    }

    override suspend fun mapError(error: ErrorResponseDomainEntity?): ResultWrapper<TransferPayload>? {
        val result = super.mapError(error)
        // A null error or a null message still sets a failure payload, holding null.
        result?.payload = TransferPayload.StatusFailure(error?.message)
        return result
    }
}

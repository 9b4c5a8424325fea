package o

import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

internal class ProvisionResultMapper(
    response: ApiResponse<ShaparakProvisioningResponseDomainEntity>,
    private val requestContext: RequestContext,
    private val client: ProvisioningClient,
) : ResponseMapper<CardEnrollmentState, ShaparakProvisioningResponseDomainEntity>(response, requestContext) {

    override suspend fun onSuccess(entity: ShaparakProvisioningResponseDomainEntity): StateResult<CardEnrollmentState> {
        val provisioned = CardEnrollmentState.Provisioned(entity)
        // Source cards are reloaded only on success, and before the result is returned, so that
        // reload has already been requested when the result is emitted.
        client.loader.load()
        val message = MessageSpec("", MessageKind.Primary, MessageLevel.Default)
        return StateResult(MessageEvent(message), provisioned, requestContext)
    }

    // The base mapping of an error response is kept, only its state becomes the failed one.
    override suspend fun onError(entity: ErrorResponseDomainEntity): StateResult<CardEnrollmentState>? {
        val result = super.onError(entity)
        result?.state = CardEnrollmentState.Failed
        return result
    }

    // Same as onError, for failures that carry no error response.
    override suspend fun onFailure(): StateResult<CardEnrollmentState>? {
        val result = super.onFailure()
        result?.state = CardEnrollmentState.Failed
        return result
    }

    /**
     * Overrides the base mapper's message kind with Secondary, while the success message above
     * sets Primary itself.
     */
    override fun messageKind(): Any = MessageKind.Secondary
}

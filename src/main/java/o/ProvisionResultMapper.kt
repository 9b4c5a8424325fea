/*
 * Maps the provisioning network result to a UseCaseResult carrying a CardEnrollmentState by
 * overriding the hooks of ApiResponseHandler. On success it reloads source cards through the
 * client and returns a success state with a success message. On error or failure it keeps the base
 * result and only swaps in the reactivation-error state.
 */
package o

import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

internal class ProvisionResultMapper(
    response: NetworkResult<ShaparakProvisioningResponseDomainEntity>,
    private val requestContext: Any?,
    private val client: ProvisioningClient,
) : ApiResponseHandler<ShaparakProvisioningResponseDomainEntity, CardEnrollmentState>(response, requestContext) {

    /**
     * The response entity travels inside the success state, and the requestContext given at
     * construction is passed back unchanged in the result.
     */
    override suspend fun onSuccess(entity: ShaparakProvisioningResponseDomainEntity): UseCaseResult<CardEnrollmentState> {
        val provisioned = CardEnrollmentState.CardShaparakReactivationSuccess(entity)
        // The source-card reload is started before the success result is built and returned.
        client.loader.load()
        val message = MessageContent("", MessageType.Success, MessageDuration.None)
        return UseCaseResult(MessageEvent(message), provisioned, requestContext)
    }

    // The base mapping of an error response is kept, only its state becomes the failed one.
    override suspend fun onError(entity: ErrorResponseDomainEntity?): UseCaseResult<CardEnrollmentState>? {
        val result = super.onError(entity)
        result?.data = CardEnrollmentState.CardShaparakReactivationError
        return result
    }

    // Same as onError, for failures that carry no error response.
    override suspend fun onFailure(): UseCaseResult<CardEnrollmentState>? {
        val result = super.onFailure()
        result?.data = CardEnrollmentState.CardShaparakReactivationError
        return result
    }

    override fun messageType(): Any = MessageType.Alert
}

/*
 * Each collection makes one provisioning call on the IO dispatcher, hands the network result to
 * ProvisionResultMapper and emits its single, possibly null, result.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity

internal class ProvisionFlow(
    private val client: ProvisioningClient,
    private val request: ShaparakProvisioningRequestDomainEntity,
    private val requestContext: Any?,
) : Flow<UseCaseResult<CardEnrollmentState>?> {
    override suspend fun collect(collector: FlowCollector<UseCaseResult<CardEnrollmentState>?>) {
        // The session token is read when the flow is collected, not when the flow is built.
        val response = safeApiCall(kotlinx.coroutines.Dispatchers.IO) { client.api.provisionCard(SessionState.getToken(), request) }
        val result = ProvisionResultMapper(response, requestContext, client).handle()
        collector.emit(result)
    }
}

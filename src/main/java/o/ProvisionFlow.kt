package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity

internal class ProvisionFlow(
    private val client: ProvisioningClient,
    private val request: ShaparakProvisioningRequestDomainEntity,
    private val requestContext: RequestContext,
) : Flow<StateResult<CardEnrollmentState>> {
    /**
     * Each collection makes one api call and emits exactly one result; the mapper, not this flow,
     * decides success or failure.
     */
    override suspend fun collect(collector: FlowCollector<StateResult<CardEnrollmentState>>) {
        val response = client.api.provision(request)
        val result = ProvisionResultMapper(response, requestContext, client).map()
        collector.emit(result)
    }
}

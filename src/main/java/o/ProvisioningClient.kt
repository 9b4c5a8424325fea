package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity

class ProvisioningClient @Inject constructor(
    internal val api: ProvisioningApi,
    internal val loader: SourceCardLoader,
) {
    fun provision(
        request: ShaparakProvisioningRequestDomainEntity,
        requestContext: RequestContext,
    ): Flow<StateResult<CardEnrollmentState>> {
        return ProvisionFlow(this, request, requestContext)
    }
}

/*
 * Injectable holder of the repository and loader that ProvisionFlow and ProvisionResultMapper read
 * through its internal fields. provision only builds a flow, and no request is sent until that
 * flow is collected.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity

class ProvisioningClient @Inject constructor(
    internal val api: CardRepository,
    internal val loader: SourceCardLoader,
) {
    fun provision(
        request: ShaparakProvisioningRequestDomainEntity,
        requestContext: Any?,
    ): Flow<UseCaseResult<CardEnrollmentState>?> {
        return ProvisionFlow(this, request, requestContext)
    }
}

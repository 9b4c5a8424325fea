package support

import javax.inject.Inject
import mobile.banking.rest.service.apiService.ChequeAgentApiService
import o.AppDispatchers
import o.BaseServiceHolder

/**
 * For its caller (ChequeAgentViewModel): holds the cheque-agent service and
 * sends its calls as deposit-service calls.
 */
class ApiHolder @Inject constructor(val api: ChequeAgentApiService) : BaseServiceHolder() {
    override fun dispatcher(): AppDispatchers = AppDispatchers.depositService
}

package support

import javax.inject.Inject
import mobile.banking.rest.service.apiService.DepositOfflineCloseApiService
import o.AppDispatchers
import o.BaseServiceHolder

/**
 * For its caller (DepositCloseViewModel): holds the deposit closing service and sends its calls
 * as deposit-service calls with the session's headers (authToken).
 */
class DepositRepository @Inject constructor(val api: DepositOfflineCloseApiService) : BaseServiceHolder() {
    override fun dispatcher(): AppDispatchers = AppDispatchers.depositService

    fun authToken(): Map<String, String> = requestHeaders()
}

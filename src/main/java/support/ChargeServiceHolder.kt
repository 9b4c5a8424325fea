/*
 * Injects the charge API service and chooses its dispatcher from the session's card-service flag,
 * falling back to the deposit dispatcher.
 */
package support

import o.AppDispatchers
import o.BaseServiceHolder
import o.NoOpLogger
import o.SessionState.cardServiceFlag as cardEnabled

import javax.inject.Inject
import mobile.banking.rest.service.apiService.ChargeApiService

class ChargeServiceHolder @Inject constructor(
    private val chargeService : ChargeApiService
) : BaseServiceHolder(){

    override fun getAPIService(): AppDispatchers {

        // Only "1" picks cardService, and any other value picks depositService.
        return if ("1" == cardEnabled) {
            NoOpLogger.info()
            AppDispatchers.cardService
        } else {
            NoOpLogger.debug()
            AppDispatchers.depositService
        }
    }

}

/*
 * Injects the bill API service and chooses the dispatcher it runs on from the session's
 * card-service flag: AppDispatchers.cardService when enabled, otherwise
 * AppDispatchers.depositService.
 */
package support

import o.AppDispatchers
import o.BaseServiceHolder
import o.NoOpLogger
import o.SessionState.cardServiceFlag as cardEnabled

import javax.inject.Inject
import mobile.banking.rest.service.apiService.BillApiService

class BillServiceHolder @Inject constructor(
    val billService : BillApiService
) : BaseServiceHolder() {

    override fun getAPIService(): AppDispatchers {
        // Only an exact "1" selects the card dispatcher; null or any other value falls to deposit.
        return if ("1" == cardEnabled) {
            NoOpLogger.info()
            AppDispatchers.cardService
        } else {
            NoOpLogger.debug()
            AppDispatchers.depositService
        }
    }
}

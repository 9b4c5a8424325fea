/*
 * Injects the PIN-change API service and chooses its dispatcher from the session's card-service
 * flag, falling back to the deposit dispatcher.
 */
package support

import o.AppDispatchers
import o.BaseServiceHolder
import o.NoOpLogger
import o.SessionState.cardServiceFlag as cardEnabled

import javax.inject.Inject
import mobile.banking.rest.service.apiService.ChangePinCardApiService

class ChangePinCardServiceHolder @Inject constructor (
    val changePinCardService : ChangePinCardApiService
): BaseServiceHolder(){

    override fun getAPIService(): AppDispatchers {

        // Only the exact value "1" returns the card dispatcher; every other flag value, including
        // null, returns deposit.
        return if ("1" == cardEnabled) {
            NoOpLogger.info()
            AppDispatchers.cardService
        } else {
            NoOpLogger.debug()
            AppDispatchers.depositService
        }
    }

}

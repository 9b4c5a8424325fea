/*
 * Injects the card payment API service and chooses its dispatcher from the session's card-service
 * flag, in the same way as the bill holder.
 */
package support

import o.AppDispatchers
import o.BaseServiceHolder
import o.NoOpLogger
import o.SessionState.cardServiceFlag as cardEnabled

import javax.inject.Inject
import mobile.banking.rest.service.apiService.CardPaymentApiService

class CardPaymentServiceHolder @Inject constructor (
    val cardPaymentService : CardPaymentApiService
): BaseServiceHolder(){

    override fun getAPIService(): AppDispatchers {

        // The flag is compared to the string "1", so any other value, null included, routes to the
        // deposit dispatcher.
        return if ("1" == cardEnabled) {
            NoOpLogger.info()
            AppDispatchers.cardService
        } else {
            NoOpLogger.debug()
            AppDispatchers.depositService
        }
    }

}

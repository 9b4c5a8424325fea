/*
 * Injects the broker API service and returns AppDispatchers.depositService from every call, with
 * no session flag check.
 */
package support

import o.AppDispatchers
import o.BaseServiceHolder

import javax.inject.Inject
import mobile.banking.rest.service.apiService.BrokerApiService

class BrokerServiceHolder @Inject constructor(
    val brokerService: BrokerApiService
) : BaseServiceHolder() {

    override fun getAPIService(): AppDispatchers {
        return AppDispatchers.depositService
    }
}

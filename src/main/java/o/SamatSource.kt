/*
 * Exposes the Samat API service and binds its calls to the deposit service dispatcher.
 */
package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.SamatApiService

class SamatSource @Inject constructor(val service: SamatApiService) : BaseServiceHolder() {
    override fun dispatcher() = AppDispatchers.depositService
}

/*
 * Exposes the new features API service and binds its calls to the pre-login dispatcher.
 */
package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.NewFeaturesApiService

class NewFeaturesSource @Inject constructor(val service: NewFeaturesApiService) : BaseServiceHolder() {
    override fun dispatcher() = AppDispatchers.preLogin
}

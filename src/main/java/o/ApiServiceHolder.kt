/*
 * Wraps an injected DigitalApiService and overrides the BaseServiceHolder dispatcher hook to
 * return AppDispatchers.depositService.
 */
package o

import mobile.banking.rest.service.apiService.DigitalApiService
import javax.inject.Inject as InjectConstructor

class ApiServiceHolder @InjectConstructor constructor(var apiService: DigitalApiService) : BaseServiceHolder() {
    override fun dispatcher(): AppDispatchers {
        return AppDispatchers.depositService
    }
}

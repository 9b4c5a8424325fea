/*
 * Service holder for the injected post-login authentication API that, like ApiServiceHolder,
 * returns AppDispatchers.depositService as its dispatcher.
 */
package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.DigitalSignAuthenticationPostLoginApiService

class PostLoginServiceHolder @Inject constructor(
    val postLoginService: DigitalSignAuthenticationPostLoginApiService
) : BaseServiceHolder() {
    override fun dispatcher(): AppDispatchers = AppDispatchers.depositService
}

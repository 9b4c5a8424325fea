package o

import mobile.banking.rest.service.apiService.DigitalSignAuthenticationPostLoginApiService

class PostLoginServiceHolder @InjectConstructor constructor(
    val postLoginService: DigitalSignAuthenticationPostLoginApiService
) : BaseServiceHolder() {
    /**
     * Uses the same depositService dispatcher that ApiServiceHolder returns.
     */
    override fun dispatcher(): AppDispatchers = AppDispatchers.depositService
}

package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.PromissoryApiService

/**
 * Holds an injected promissory note API service and answers serviceType with depositService for
 * its base holder.
 */
class PointerSlopHandler @Inject constructor(
    val promissoryApiService: PromissoryApiService
) : BaseServiceHolder() {

    override fun serviceType(): AppDispatchers {
        return AppDispatchers.depositService
    }
}

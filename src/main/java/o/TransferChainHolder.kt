/*
 * Holds the injected TransferChainApiService and reports depositService as its service type to the
 * base holder.
 */
package o

import mobile.banking.rest.service.apiService.TransferChainApiService
import javax.inject.Inject as Injectable

class TransferChainHolder @Injectable constructor(val transferChainApiService: TransferChainApiService) : BaseServiceHolder() {
    override fun serviceType(): AppDispatchers = AppDispatchers.depositService
}

package o

import mobile.banking.rest.service.apiService.TransferChainApiService

/**
 * Exposes the injected API service and reports the deposit service type to the base holder.
 */
class TransferChainHolder @Injectable constructor(val transferChainApiService: TransferChainApiService) : BaseServiceHolder() {
    override fun depositService(): ServiceType = ServiceType.depositService
}

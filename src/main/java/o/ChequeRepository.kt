package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService

/**
 * For its caller, DigitalChequeRevokeViewModel: holds the digital
 * cheque revoke service (revoke a cheque, ask a revoke's state); its calls go with the deposit
 * services' headers.
 */
class ChequeRepository @Inject constructor(val service: DigitalChequeRevokeApiService) : BaseServiceHolder() {
    override fun dispatcher() = AppDispatchers.depositService
}

package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService

/**
 * For its caller, DigitalChequeCashingViewModel: holds the digital
 * cheque cashing service (inquire a cheque, cash it, ask a cashing's state); its calls go with the
 * deposit services' headers.
 */
class DigitalChequeRepository @Inject constructor(val api: DigitalChequeCashingApiService) : BaseServiceHolder() {
    override fun dispatcher() = AppDispatchers.depositService
}

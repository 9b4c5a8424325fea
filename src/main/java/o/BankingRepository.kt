package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.DigitalChequeApiService

/**
 * For its caller, DigitalChequeViewModel: holds the digital cheque book
 * service (activation, register, report, cancel of a book) as api; requestContext() gives the
 * headers its calls go with.
 */
class BankingRepository @Inject constructor(val api: DigitalChequeApiService) : BaseServiceHolder() {
    override fun dispatcher() = AppDispatchers.depositService

    fun requestContext(): Map<String, String> = headers()
}

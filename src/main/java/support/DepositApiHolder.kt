package support

import javax.inject.Inject
import mobile.banking.data.invoice.deposit.api.abstraction.DepositInvoiceApiService
import o.AppDispatchers
import o.BaseServiceHolder

/**
 * For its caller (DepositInvoiceCommentViewModel): holds the deposit-statement
 * service and sends its calls as deposit-service calls.
 */
class DepositApiHolder @Inject constructor(val api: DepositInvoiceApiService) : BaseServiceHolder() {
    override fun dispatcher(): AppDispatchers = AppDispatchers.depositService
}

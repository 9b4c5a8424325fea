/*
 * Holds an injected deposit invoice API service and answers serviceType with depositService for
 * its base holder.
 */
package o

import javax.inject.Inject
import mobile.banking.data.invoice.deposit.api.abstraction.DepositInvoiceApiService

class LongPressHandler @Inject constructor(
    val depositInvoiceApiService: DepositInvoiceApiService
) : BaseServiceHolder() {

    override fun serviceType(): AppDispatchers {
        return AppDispatchers.depositService
    }
}

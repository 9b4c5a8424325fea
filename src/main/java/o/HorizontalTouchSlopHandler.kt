/*
 * Holds an injected Pichak cheque confirmation API service and answers serviceType with
 * depositService for its base holder.
 */
package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService

class HorizontalTouchSlopHandler @Inject constructor(
    val pichakChequeConfirmApiService: PichakChequeConfirmApiService
) : BaseServiceHolder() {

    override fun serviceType(): AppDispatchers {
        return AppDispatchers.depositService
    }
}

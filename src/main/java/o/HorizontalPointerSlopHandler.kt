/*
 * Holds an injected bounced-cheque inquiry API service and answers serviceType with
 * depositService, like the other holders in this package.
 */
package o

import javax.inject.Inject
import mobile.banking.rest.service.apiService.InquiryBouncedChequesApiService

class HorizontalPointerSlopHandler @Inject constructor(
    var inquiryBouncedChequesApiService: InquiryBouncedChequesApiService
) : BaseServiceHolder() {

    override fun serviceType(): AppDispatchers {
        return AppDispatchers.depositService
    }
}

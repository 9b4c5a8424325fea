/*
 * Response holding a page of digital cheque details plus total element, total page and current
 * page counts, all nullable with no defaults.
 */
package mobile.banking.rest.entity.chakad

import java.util.ArrayList
import mobile.banking.rest.entity.BaseResponseEntity

data class DigitalChequeSatchelResponseEntity(
    var requestTraceId: String?,
    var chequeDetails: ArrayList<DigitalChequeDetailsNetworkModel>?,
    var totalElement: Int?,
    var totalPages: Int?,
    var currentPage: Int?,
) : BaseResponseEntity()

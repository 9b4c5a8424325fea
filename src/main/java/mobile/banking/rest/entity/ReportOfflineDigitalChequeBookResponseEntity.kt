package mobile.banking.rest.entity

import o.JsonApiKey

/**
 * @param reportList لیست گزارش این requestهای قبلی
 */
data class ReportOfflineDigitalChequeBookResponseEntity(
    @field:[JsonApiKey(value = "result")] val reportList: List<ReportOfflineDigitalChequeBook>? = null
)

package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName

/**
 * @param reportList لیست گزارش این requestهای قبلی
 */
data class ReportOfflineDigitalChequeBookResponseEntity(
    @field:[SerializedName(value = "result")] val reportList: List<ReportOfflineDigitalChequeBook>? = null
)

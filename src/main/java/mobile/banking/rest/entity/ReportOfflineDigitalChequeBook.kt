package mobile.banking.rest.entity

/**
 * @param id شمارنده
 * @param requestDate تاریخ درخواست
 * @param chequeType نوع دسته چک
 * @param chequeTypeDescription شرح انواع نوع دسته چک
 * @param chequeBookCount تعداد سری‌های دسته چک
 * @param requestCode شناسه درخواست
 * @param state وضعیت درخواست
 * @param stateDescription شرح وضعیت درخواست
 * @param isOnlineFlow گردش آنلاین
 * @param trackingCode کد پیگیری
 */
data class ReportOfflineDigitalChequeBook(
    val id: Long? = null,
    val requestDate: String? = null,
    val chequeType: Int? = null,
    val chequeTypeDescription: String? = null,
    val chequeBookCount: Int? = null,
    val requestCode: String? = null,
    val state: Int? = null,
    val stateDescription: String? = null,
    val isOnlineFlow: Boolean? = null,
    val trackingCode: String? = null
)

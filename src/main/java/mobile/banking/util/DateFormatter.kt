package mobile.banking.util

/**
 * For its caller (MCIBillConfirmFragment's check of the periodic payment's start): today's
 * date (m5.DateUtil's Persian yyyy/MM/dd, the form the date picker gives) and a date as one number, yyyyMMdd, to compare.
 */
object DateFormatter {
    @JvmStatic
    fun getCurrentDate(): String = m5.DateUtil.getCurrentDate()

    /** The date's digits as a number ("1403/05/01" gives 14030501); none gives 0. */
    @JvmStatic
    fun dateToLong(date: String?): Long = date?.replace(Regex("\\D+"), "")?.toLongOrNull() ?: 0L
}

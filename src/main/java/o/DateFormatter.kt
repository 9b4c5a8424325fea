package o

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import common.ErrorLogger

/**
 * مدیریت یکپارچه تمام فرمت‌بندی‌های تاریخ و زمان
 */
@HelperObject
object DateFormatter {

    /**
     * تبدیل timestamp به فرمت تاریخ و زمان
     */
    fun formatTimestamp(timestamp: Long): String {
        // timestamp کمتر از ۱۱ رقم بر حسب ثانیه است و به میلی‌ثانیه تبدیل می‌شود
        val adjustedTimestamp = if (timestamp.toString().length < 11) {
            // Under 11 digits the value is read as seconds, so 1234567890 becomes 1234567890000
            // ms. A negative value also has a short string and is scaled too.
            timestamp * 1000
        } else {
            timestamp
        }
        return DateUtils2.formatDate(adjustedTimestamp) + " " + DateUtils2.formatTime(adjustedTimestamp)
    }

    /**
     * تبدیل تاریخ شمسی به فرمت ISO
     */
    fun formatDate(date: String, hour: String?, minute: String?): String {
        // The Z pattern letter writes a numeric zone offset such as +0000.
        return formatDate(date, true, hour, minute, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH))
    }

    /**
     * تبدیل تاریخ شمسی با فرمت دلخواه
     */
    fun formatDate(date: String, hasTime: Boolean, hour: String?, minute: String?, format: SimpleDateFormat): String {
        return try {
            // Expects a Persian date as yyyy/MM/dd. Fewer than three parts or a non-numeric part
            // throws, and the call returns "".
            val splittedDate = date.split("/")
            val cal = PersianCalendar.toCalendar(PersianCalendar(splittedDate[0].toInt(), splittedDate[1].toInt(), splittedDate[2].toInt()))
            // A null hour or minute leaves that field as toGregorian produced it.
            hour?.let { cal.set(Calendar.HOUR_OF_DAY, it.toInt()) }
            minute?.let { cal.set(Calendar.MINUTE, it.toInt()) }
            format.format(cal.time)
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            ""
        }
    }

    /**
     * تبدیل تاریخ و زمان به فرمت شمسی با جداکننده دلخواه
     * @param dateTime - تاریخ و زمان اصلی
     * @param isSlashed - اگر true باشد ساعت نیز پس از جداکننده به تاریخ افزوده می‌شود
     *                    در غیر این صورت فقط تاریخ برگردانده می‌شود
     * @param separator - جداکننده بین تاریخ و ساعت (پیش‌فرض: " ")
     * @return تاریخ و زمان فرمت شده یا null در صورت خطا
     */
    fun formatDateTime(
        dateTime: String,
        isSlashed: Boolean = true,
        separator: String = " ",
    ): String? =
        toDateTimeString(dateTime, isSlashed, separator)

    /**
     * تبدیل تاریخ و زمان به فرمت شمسی با جداکننده دلخواه
     * @param dateTime - تاریخ و زمان اصلی
     * @param isSlashed - اگر true باشد ساعت نیز پس از جداکننده به تاریخ افزوده می‌شود
     * @param separator - جداکننده بین تاریخ و ساعت
     * @return تاریخ و زمان فرمت شده یا null در صورت خطا
     */
    private fun toDateTimeString(dateTime: String?, isSlashed: Boolean, separator: String): String? {
        // Any parse or conversion error gives null instead of an exception.
        return try {
            val calendar = Calendar.getInstance()

            calendar.time = DateParser.parse(dateTime)

            // دریافت اجزای تاریخ میلادی
            val gregorianYear = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, hence the +1.
            val gregorianMonth = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
            val gregorianDay = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')

            // تبدیل به شمسی
            val jalaliDateStr = PersianCalendar.toPersianString(gregorianYear, gregorianMonth.toInt(), gregorianDay.toInt())


            // Time is always HH:mm:ss, zero-padded, read in the default time zone of
            // Calendar.getInstance().
            val timeStr = buildString {
                append(calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0'))
                append(':')
                append(calendar.get(Calendar.MINUTE).toString().padStart(2, '0'))
                append(':')
                append(calendar.get(Calendar.SECOND).toString().padStart(2, '0'))
            }

            // When isSlashed is true the result is date, separator, then time, for example date +
            // " " + "09:05:07". When false it is the date alone.
            if (isSlashed) {
                jalaliDateStr + separator + timeStr
            } else {
                jalaliDateStr
            }

        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            null
        }
    }

    /**
     * تبدیل تاریخ و زمان شمسی به timestamp (میلی‌ثانیه)
     * @param dateTime - تاریخ شمسی با فرمت yyyy/MM/dd و ساعت اختیاری HH:mm:ss
     * @return timestamp بر حسب میلی‌ثانیه یا null اگر ورودی null باشد
     */
    @Throws(ParseException::class)
    fun parseDateTimeMillis(dateTime: String?): Long? {
        // Null input returns null without parsing. A date parseSlashDateTime cannot convert comes
        // back as "", and parsing that throws ParseException.
        return dateTime?.let {
            val pattern = "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            // Output and parsing use the same pattern, so the formatted string can be parsed back.
            val convertedDate = parseSlashDateTime(it, SimpleDateFormat(pattern, Locale.ENGLISH))
            sdf.parse(convertedDate)?.time
        }
    }

    /**
     * Converts a Persian "yyyy/MM/dd" date with an optional "HH:mm:ss" time into the given format.
     * Returns "" on any error.
     */
    private fun parseSlashDateTime(dateTime: String, format: SimpleDateFormat): String {
        try {
            val dateTimeParts = dateTime.split(" ")
            val date = dateTimeParts[0]
            val dateParts = date.split("/")
            val cal =
                PersianCalendar.toCalendar(PersianCalendar(dateParts[0].toInt(), dateParts[1].toInt(), dateParts[2].toInt()))

            // Time is applied only when a second space-separated part contains ':'. It must then
            // hold hour, minute and second, or the whole call returns "".
            if (dateTimeParts.size > 1 && dateTimeParts[1].contains(":")) {
                val time = dateTimeParts[1]
                val timeParts = time.split(":")
                cal.set(Calendar.HOUR_OF_DAY, timeParts[0].toInt())
                cal.set(Calendar.MINUTE, timeParts[1].toInt())
                cal.set(Calendar.SECOND, timeParts[2].toInt())
            }

            return format.format(cal.time)

        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            return ""
        }
    }
}

package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * For its caller (BillViewModel.payPeriodic, which sends a periodic bill payment's start as the
 * chosen date at the time of sending): the time of day now, the device's offset from UTC, and the three put together
 * as the request's start ("yyyy/MM/dd HH:mm:ss+hh:mm").
 */
object DateUtils {

    /** The time of day now, HH:mm:ss. */
    @JvmStatic
    fun currentTime(): String = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date())

    /** The device's offset from UTC now, as +hh:mm or -hh:mm. */
    @JvmStatic
    fun offset(): String {
        val minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        val sign = if (minutes < 0) "-" else "+"
        val abs = Math.abs(minutes)
        return String.format(Locale.US, "%s%02d:%02d", sign, abs / 60, abs % 60)
    }

    /** The date, the time and the offset as one start: "date time" followed by the offset. */
    @JvmStatic
    fun combine(date: String, time: String, offset: String): String = "$date $time$offset"
}

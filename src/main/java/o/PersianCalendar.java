/*
 * Converts dates between the Persian calendar, with its month lengths taken from persianMonthDays,
 * and the Gregorian calendar. An instance stores a Persian year, month, day and time of day, and
 * keeps a matching java.util.Calendar that toGregorian builds. setDate zeroes the time and
 * rebuilds that Calendar, and updateCalendar rebuilds it with the stored time. The static
 * toPersianString works in the other direction, estimating a Persian date string from Gregorian
 * parts with mean year lengths.
 */
package o;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class PersianCalendar implements Serializable {
    private static String[] englishMonths = { "", "Jan", "Feb", "Mar", "Apr",
            "May", "June", "Jul", "A ug", "Sep", "Oct", "Nov", "Dec" };
    /**
     * toGregorian sums only the first jm-1 entries, so the 29-day last month is never added; month
     * values up to 13 stay within the table, and larger ones throw ArrayIndexOutOfBoundsException.
     */
    private static int[] persianMonthDays = { 31, 31, 31, 31, 31, 31, 30, 30,
            30, 30, 30, 29 };
    /**
     * These are common-year lengths; toGregorian adds one day to February (index 1) in leap years.
     */
    private static int[] gregorianMonthDays = { 31, 28, 31, 30, 31, 30, 31, 31,
            30, 31, 30, 31 };
    /**
     * Mean year lengths in days, used only by toPersianString to turn day counts into years.
     */
    private static double tropicalYear = 365.24219879;
    private static double gregorianYear = 365.2425;
    private static double epochOffset = 629964;

    Calendar calendar;

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public PersianCalendar(){
        setDate(1390, 1, 1);
    }

    /**
     * @param year int
     * @param month int : Persian
     * @param day int: Persian
     */
    public PersianCalendar(int year, int month, int day) {
        setDate(year, month, day);
    }

    /**
     * Counts days from the Persian date, using eight leap days per 33 years plus a rounded share
     * for the leftover years. It then splits the shifted total into 400-, 100-, 4- and 1-year
     * Gregorian blocks from 1600 and walks through the months. Example 1390/1/1: j is 150115, and
     * adding 79 gives 150194. One 400-year block leaves 4097 and year 2000. Two 4-year blocks
     * leave 1175 and year 2008. Three common years leave 79 and year 2011. After January and
     * February, 20 remains, so the result is March 21, 2011.
     */
    private static Calendar toGregorian(int jy, int jm, int jd) {
        int jy2 = jy - 979;
        long j = (365 * jy2) + ((jy2 / 33) * 8) + (((jy2 % 33) + 3) / 4) + (jd - 1);
        for (int i = 0; i < (jm - 1); i++)
            j += persianMonthDays[i];
        j += 79;
        int i = (int) (1600 + (400 * ((j) / 146097)));
        j %= 146097;
        boolean leap = true;
        // After the first 36525-day century, centuries have 36524 days. A day count under 365
        // falls in a century's first year, which is not a leap year; otherwise j gains one so the
        // 1461-day steps below line up.
        if (j >= 36525) {
            j--;
            i += 100 * (j / 36524);
            j %= 36524;
            if (j >= 365)
                j++;
            else
                leap = false;
        }
        i += 4 * (j / 1461);
        j %= 1461;

        // Only the first year of each 1461-day block has 366 days; the later years have 365 and
        // are not leap years.
        if (j >= 366) {
            leap = false;
            j--;
            i += j / 365;
            j %= 365;
        }
        int k = 0;
        while (j >= gregorianMonthDays[k] + ((k == 1 && leap) ? 1 : 0)) {
            j -= gregorianMonthDays[k] + ((k == 1 && leap) ? 1 : 0);
            k++;
        }
        // Calendar months are zero-based, so the zero-based index k passes straight through; in
        // the example, k is 2, which is March.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(i, k + 1 - 1,
                (int) (j + 1));
        return gregorianCalendar;
    }

    /**
     * Returns the instance's date at midnight; the stored hour, minute and second are not applied.
     */
    public static Calendar toCalendar(PersianCalendar pcal) {
        int year = pcal.year;
        int month = pcal.month;
        int day = pcal.day;
        int hour = pcal.hour;
        int minute = pcal.minute;
        int second = pcal.second;

        GregorianCalendar calendar = (GregorianCalendar) toGregorian(year, month, day);
        // Clear the time of day, keeping only the date
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    /**
     * Maps a 1-based Persian day of year to its month. Days 1–186 fill six 31-day months, and
     * later days fill 30-day months starting at 7, so day 186 gives 6 and day 187 gives 7.
     */
    private static double monthOfYear(double number) {
        if (number < 186)
            return Math.ceil(number / 31);
        else
            return Math.ceil((number - 186) / 30) + 6;
    }

    /**
     * Rebuilds calendar from the stored date and applies the stored time, unlike setDate, which
     * zeroes it.
     */
    public final void updateCalendar() {
        calendar = toGregorian(year, month, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
    }

    /**
     * @param year int
     * @param month int: Persian
     * @param day int : Persian
     */
    public final void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        hour = 0;
        minute = 0;
        second = 0;
        calendar = toGregorian(year, month, day);
    }

    /**
     * @param gregorianYears int
     * @param gregorianMonths int
     * @param gregorianDays int
     * @return String : Persian date
     */
    public static String toPersianString(int gregorianYears, int gregorianMonths, int gregorianDays) {

        // Days before the given Gregorian year: the mean Gregorian year length times the prior
        // years, rounded up, plus the fixed epochOffset.
        double yearStart = Math.ceil((gregorianYears - 1) * gregorianYear);
        double offset = epochOffset;
        double ndy = gregorianYears;
        double ndm = gregorianMonths;
        double ndd = gregorianDays;
        double daysToYear = yearStart + offset;

        // Index 0 holds 0, so the loop below sums the months before gregorianMonths, taken as
        // 1-based; for March it adds 31 and 28, or 29 in a leap year.
        int[] nd = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
        int i = 0;
        if (ndy % 4 == 0 && (ndy % 100 != 0 || ndy % 400 == 0))
            nd[2] = 29;
        int daysBeforeMonth = 0;
        for (; i < ndm; i++)
            daysBeforeMonth += nd[i];

        double totalDays = daysToYear + (daysBeforeMonth + ndd - 2);
        // The day count divided by the mean tropical year and rounded up gives the year; the
        // fractional part, scaled by 365 and floored, gives a 1-based day of the year.
        double persianYear = Math.ceil(totalDays / tropicalYear);
        double yearFraction = totalDays / tropicalYear;
        double dayOfYear = Math.floor((yearFraction - Math.floor(yearFraction)) * 365) + 1;
        StringBuffer buf = new StringBuffer();
        String PersianMonths = String.valueOf((int) monthOfYear(dayOfYear));
        if (PersianMonths != null)
            while (PersianMonths.length() < 2)
                PersianMonths = "0" + PersianMonths;

        double monthNumber = monthOfYear(dayOfYear);
        double monthsBefore;
        double monthLength;
        // Months 1–6 have 31 days. From month 7 on, the first 186 days are removed and 30-day
        // months are counted, so day 200 becomes month 07, day 14.
        if (monthNumber <= 6) {
            monthsBefore = monthNumber - 1;
            monthLength = 31;
        } else {
            dayOfYear -= 186;
            monthsBefore = monthNumber - 7;
            monthLength = 30;
        }
        String PersianDays = String.valueOf((int) (dayOfYear - monthsBefore * monthLength));
        if (PersianDays != null)
            while (PersianDays.length() < 2)
                PersianDays = "0" + PersianDays;

        String PersianDate = (int) (persianYear - 2346) + "/" + PersianMonths + "/"
                + PersianDays;
        buf.append(PersianDate);
        return buf.toString();
    }

}

package date;

import java.util.Calendar;

/**
 * Written for the build from its caller (TransactionActivity.prepareTransaction): the current date in the
 * Persian calendar and the time of day, as two-digit texts (the year with four digits), refreshed by
 * update().
 */
public final class DateUtil {
    public static String year;
    public static String month;
    public static String day;
    public static String hour;
    public static String minute;
    public static String second;

    private DateUtil() {
    }

    public static synchronized void update() {
        Calendar now = Calendar.getInstance();
        int[] persian = toPersian(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        year = String.valueOf(persian[0]);
        month = twoDigits(persian[1]);
        day = twoDigits(persian[2]);
        hour = twoDigits(now.get(Calendar.HOUR_OF_DAY));
        minute = twoDigits(now.get(Calendar.MINUTE));
        second = twoDigits(now.get(Calendar.SECOND));
    }

    /**
     * The Persian (solar hijri) date of a Gregorian date, months 1-based: {year, month, day}.
     * (as o.PersianCalendarConverter.toPersian does, with the months 0-based)
     */
    static int[] toPersian(int gy, int gm, int gd) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBeforeMonth[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[] {(int) jy, jm, jd};
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}

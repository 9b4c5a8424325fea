package date;

import java.util.Calendar;

/**
 * For its caller (TransactionActivity.prepareTransaction): the current date in the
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
     * The Persian (solar hijri) date of a Gregorian date, months 1-based: {year, month, day}
     * (o.PersianCalendarConverter.toPersian, whose months are 0-based).
     */
    static int[] toPersian(int gy, int gm, int gd) {
        o.PersianCalendarConverter.PersianDate persian =
                o.PersianCalendarConverter.toPersian(new o.PersianCalendarConverter.PersianDate(gy, gm - 1, gd));
        return new int[] {persian.year, persian.month + 1, persian.day};
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}

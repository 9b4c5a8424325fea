package date;

import java.util.Calendar;

import o.PersianCalendarConverter;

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
        // "y/m/d" with the month 1-based
        String[] persian = PersianCalendarConverter.toPersian(new PersianCalendarConverter.PersianDate(
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))).toString().split("/");
        year = persian[0];
        month = twoDigits(Integer.parseInt(persian[1]));
        day = twoDigits(Integer.parseInt(persian[2]));
        hour = twoDigits(now.get(Calendar.HOUR_OF_DAY));
        minute = twoDigits(now.get(Calendar.MINUTE));
        second = twoDigits(now.get(Calendar.SECOND));
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}

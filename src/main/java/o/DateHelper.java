/*
 * Builds Persian date strings, or Gregorian ones when the configuration asks for them, from the
 * device clock. toPersian does the calendar arithmetic in place on a {day, month, year} array, and
 * getPersianDate and getPersianDateAfter format its result as zero-padded yyyy/MM/dd; the short
 * aliases below forward to them. refreshNow instead writes the padded parts into the shared static
 * fields, which is why getTimestamp calls it first and then reads year, month and day from those
 * fields.
 */
package o;

import java.util.Calendar;

public final class DateHelper {
    /**
     * These fields are null until refreshNow first runs, and every later call overwrites them.
     */
    public static String day;
    public static String hour;
    public static String minute;
    public static String month;
    public static String second;
    public static String year;

    // Converts {day, zero-based month, year} of the Gregorian calendar in place to the Persian calendar.
    public static void toPersian(int[] date) {
        // Days before each Gregorian month in a common year, indexed by the zero-based month in
        // date[1].
        int[] monthStartDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // The same table for leap years, one day larger from March onward.
        int[] leapMonthStartDays = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
        int centuryRemainder = date[2] % 100;
        // Added to the day of year for dates up to day 79; it is 10, or 11 when the previous
        // Gregorian year was a leap year.
        int offset = 10;
        // Gregorian leap rule: a year divisible by 4 is a leap year, except century years, which
        // must also be divisible by 400.
        boolean isLeapYear = (centuryRemainder == 0 && date[2] % 400 == 0) || (centuryRemainder != 0 && date[2] % 4 == 0);
        int dayOfYear = isLeapYear ? leapMonthStartDays[date[1]] + date[0] : monthStartDays[date[1]] + date[0];
        int previousYear = date[2] - 1;
        if ((previousYear % 100 == 0 && previousYear % 400 == 0) || (previousYear % 100 != 0 && previousYear % 4 == 0)) {
            offset = 11;
        }
        // Days after 79 fall in the new Persian year, which is the Gregorian year minus 621.
        // Example: 21 March 2023 gives 59 + 21 = 80, which is day 1 of month 1 in year 1402.
        if (dayOfYear > 79) {
            int daysSinceYearStart = dayOfYear - 79;
            // The first six Persian months have 31 days each (6 × 31 = 186); after that, 30-day
            // months count from month 7.
            if (daysSinceYearStart > 186) {
                int daysInSecondHalf = daysSinceYearStart - 186;
                // An exact multiple of 30 is day 30 of the previous month, not day 0 of the next;
                // the 31-day branch below follows the same rule.
                if (daysInSecondHalf % 30 != 0) {
                    date[1] = (daysInSecondHalf / 30) + 7;
                    date[0] = daysInSecondHalf % 30;
                } else {
                    date[1] = (daysInSecondHalf / 30) + 6;
                    date[0] = 30;
                }
            } else if (daysSinceYearStart % 31 != 0) {
                date[1] = (daysSinceYearStart / 31) + 1;
                date[0] = daysSinceYearStart % 31;
            } else {
                date[1] = daysSinceYearStart / 31;
                date[0] = 31;
            }
            date[2] = date[2] - 621;
            return;
        }
        // Days up to 79 fall in months 10 to 12 of the previous Persian year, counted as 30-day
        // months. Example: 10 January 2023 gives 10 + 10 = 20, which is month 10, day 20, year
        // 1401.
        int shiftedDays = dayOfYear + offset;
        if (shiftedDays % 30 != 0) {
            date[1] = (shiftedDays / 30) + 10;
            date[0] = shiftedDays % 30;
        } else {
            date[1] = (shiftedDays / 30) + 9;
            date[0] = 30;
        }
        date[2] = date[2] - 622;
    }

    /**
     * Returns true when the year's remainder modulo 33 is one of the eight listed values; a
     * negative year gives a negative remainder and so returns false.
     */
    public static boolean isJalaliLeapYear(int i) {
        int remainder = i % 33;
        return remainder == 1 || remainder == 5 || remainder == 9 || remainder == 13 || remainder == 17 || remainder == 22 || remainder == 26 || remainder == 30;
    }

    public static void refreshNow() {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, the zero-based MONTH and YEAR, in the order
        // toPersian expects.
        int[] date = {calendar.get(5), calendar.get(2), calendar.get(1)};
        boolean enabled = mobile.banking.util.AppUtil.isSecondaryProfile();
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        // A calendarType of 1 selects the Persian date; any other value keeps the Gregorian date,
        // with the month made one-based.
        if (entity.ConfigManager.get(enabled).calendarType == 1) {
            toPersian(date);
            year = String.valueOf(date[2]);
            month = String.valueOf(date[1]);
            day = String.valueOf(date[0]);
        } else {
            year = String.valueOf(calendar.get(1));
            month = String.valueOf(calendar.get(2) + 1);
            day = String.valueOf(calendar.get(5));
        }
        // Month and day are padded to two digits so that getTimestamp's concatenation keeps a
        // fixed width; the year is not padded here.
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        // Fields 11, 12 and 13 are HOUR_OF_DAY on a 24-hour clock, MINUTE and SECOND.
        hour = String.valueOf(calendar.get(11));
        minute = String.valueOf(calendar.get(12));
        second = String.valueOf(calendar.get(13));
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        if (second.length() == 1) {
            second = "0" + second;
        }
    }

    public static String getPersianDate() {
        Calendar calendar = Calendar.getInstance();
        int[] date = {calendar.get(5), calendar.get(2), calendar.get(1)};
        toPersian(date);
        String yearText = String.valueOf(date[2]);
        // The year is padded to four digits, and the month and day below to two, giving
        // yyyy/MM/dd.
        while (yearText.length() < 4) {
            yearText = "0" + yearText;
        }
        String monthText = String.valueOf(date[1]);
        while (monthText.length() < 2) {
            monthText = "0" + monthText;
        }
        String dayText = String.valueOf(date[0]);
        while (dayText.length() < 2) {
            dayText = "0" + dayText;
        }
        return yearText + "/" + monthText + "/" + dayText;
    }

    public static String getPersianDateTime() {
        String persianDate = getPersianDate();
        Calendar calendar = Calendar.getInstance();
        // The hour comes from HOUR_OF_DAY (0–23) and, like the minute and second, is padded to two
        // digits.
        String hourText = String.valueOf(calendar.get(11));
        while (hourText.length() < 2) {
            hourText = "0" + hourText;
        }
        String minuteText = String.valueOf(calendar.get(12));
        while (minuteText.length() < 2) {
            minuteText = "0" + minuteText;
        }
        String secondText = String.valueOf(calendar.get(13));
        while (secondText.length() < 2) {
            secondText = "0" + secondText;
        }
        return persianDate + " " + hourText + ":" + minuteText + ":" + secondText;
    }

    public static long getTimestamp() {
        // refreshNow must run first, because the number is built from the fields it sets. Example:
        // year 1403, month 01, day 02 gives 14030102; under the Gregorian setting it is yyyyMMdd
        // in that calendar.
        refreshNow();
        return Long.valueOf(year + month + day).longValue();
    }

    public static String getPersianDateAfter(int i) {
        Calendar calendar = Calendar.getInstance();
        // Field 5 is DAY_OF_MONTH; add rolls the month and year over as needed, and a negative
        // count moves backward.
        calendar.add(5, i);
        int[] date = {calendar.get(5), calendar.get(2), calendar.get(1)};
        toPersian(date);
        String yearText = String.valueOf(date[2]);
        while (yearText.length() < 4) {
            yearText = "0" + yearText;
        }
        String monthText = String.valueOf(date[1]);
        while (monthText.length() < 2) {
            monthText = "0" + monthText;
        }
        String dayText = String.valueOf(date[0]);
        while (dayText.length() < 2) {
            dayText = "0" + dayText;
        }
        return yearText + "/" + monthText + "/" + dayText;
    }

    /** Today's Persian date as yyyy/MM/dd (getPersianDate under the name the screens use). */
    public static String getCurrentDate() {
        return getPersianDate();
    }

    /** Today's Persian date as yyyy/MM/dd. */
    public static String getToday() {
        return getPersianDate();
    }

    /** Today's Persian date as yyyy/MM/dd. */
    public static String getTodayDate() {
        return getPersianDate();
    }

    /** The Persian date the given number of days from today (negative: back), as yyyy/MM/dd. */
    public static String getDate(int days) {
        return getPersianDateAfter(days);
    }

    /** The Persian date the given number of days from today (negative: back), as yyyy/MM/dd. */
    public static String getDateWithOffset(int days) {
        return getPersianDateAfter(days);
    }

    /** The Persian date the given number of days from today, as yyyy/MM/dd. */
    public static String getFutureDate(int days) {
        return getPersianDateAfter(days);
    }

    /** Converts {day, zero-based month, year} of the Gregorian calendar in place to the Persian calendar. */
    public static void fillCurrentDate(int[] date) {
        toPersian(date);
    }
}

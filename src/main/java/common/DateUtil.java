/*
 * Static helpers that convert between Gregorian and Persian dates and format date, time and digit
 * strings. Gregorian fields come from java.util.Calendar or SimpleDateFormat and are handed to the
 * Persian calendar classes for conversion. The results are zero-padded into slash-separated text.
 * Most methods catch every exception, log it through ErrorLogger and return an empty string,
 * false, null or the partly processed input, so callers must treat such output as failure. A few,
 * such as persianDateToMillis, let exceptions propagate. The class keeps no state, and the
 * date-time methods reuse toPersianDate and formatUtcDateTime for their two halves.
 */
package common;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import mob.banking.android.R;
import mobile.banking.application.MobileApplication;
import o.PersianCalendar;
import o.PersianCalendarConverter;
import o.PersianDate;

/**
 * Utility methods for common date & time tasks
 */
public final class DateUtil {

    /**
     * Prefix a short year with its century (13 or 14)
     *
     * @return modified string
     */
    public static String addCenturyPrefix(String data) {
        // Null is treated as empty text: splitting it yields one empty part, so the prefix check
        // below fails and an empty string is returned.
        if (data == null)
            data = "";
        String[] dates = data.split("/");

        // Only a one- or two-part string with a non-empty first part is prefixed; a full
        // three-part date passes through unchanged.
        if (dates != null && dates.length > 0 && dates.length < 3 && !dates[0].isEmpty()) {

            // A non-numeric first part makes Integer.valueOf throw, and nothing here catches it.
            // Values above 83 get 13 and the rest get 14, so "99/05" becomes "1399/05" and "02/05"
            // becomes "1402/05".
            if (Integer.valueOf(dates[0]) > 83)
                data = "13" + data;
            else
                data = "14" + data;
        }

        return data;
    }


    /**
     * Get current Persian date
     *
     * @return Date
     */
    public static String getCurrentPersianDate() {
        try {
            // init calendar & timezone
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeZone(TimeZone.getDefault());

            // get year, month & day from gregorian calendar
            int year = mCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, and the converter receives that zero-based value
            // unchanged.
            int month = mCalendar.get(Calendar.MONTH);
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);


            PersianCalendarConverter.PersianDate persianDate = PersianCalendarConverter.toPersian(new PersianCalendarConverter.PersianDate(year, month, day));

            return persianDate.toString();

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return "";
    }

    /**
     * Convert a Persian date string (yyyy/MM/dd) to milliseconds at the start of that day
     *
     * @return milliseconds of the date
     * @throws Exception
     */
    public static long persianDateToMillis(String date) throws Exception
    {
        // Expects exactly year/month/day with a one-based month; fewer parts or non-digits throw
        // out of this method, since nothing here catches.
        String[] temp=date.split("/");
        int year=Integer.valueOf(temp[0]);
        int month=Integer.valueOf(temp[1]);
        int day=Integer.valueOf(temp[2]);
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
        PersianCalendar persianCalendar = new PersianCalendar();
        // The one-based month is reduced by one before it reaches PersianCalendar.setDate.
        persianCalendar.setDate(year,month-1,day);
        persianCalendar.updateCalendar();
        cal.setTime(PersianCalendar.toCalendar(persianCalendar).getTime());
        // Clearing the time fields in the Tehran time zone makes the result the first millisecond
        // of that day in that zone.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);
        return cal.getTime().getTime();
    }

    /**
     * Compare two dates
     *
     * @param date1 first date
     * @param date2 second date
     * @return true if first date is after second date or return false
     */
    public static boolean isAfter(String date1, String date2) {
        try {
            // If the first date fails to parse, calling after on null throws and is caught, giving
            // false; if the second fails, Calendar.after returns false for a null argument. Equal
            // dates also give false.
            return (parsePersianDate(date1).after(parsePersianDate(date2)));
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
            return false;
        }

    }

    /**
     * parse string to date
     *
     * @param dateString date
     * @return converted date
     */
    private static Calendar parsePersianDate(String dateString) {
        // Returns a calendar with its time fields cleared for the parsed year, month and day.
        // After logging, it returns null when the text has fewer than three parts or a part is not
        // a number.
        try {
            String[] dates = dateString.split("/");
            int year = Integer.parseInt(dates[0]);
            int month = Integer.parseInt(dates[1]);
            int day = Integer.parseInt(dates[2]);

            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Iran/Tehran"));
            PersianCalendar persianCalendar = new PersianCalendar();
            persianCalendar.setDate(year, month, day);
            persianCalendar.updateCalendar();
            cal.setTime(PersianCalendar.toCalendar(persianCalendar).getTime());
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            return cal;
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return null;
    }

    /**
     * Get Current Time and Date
     *
     * @return A String Such as "YYYY/MM/DD - HH:MM:SS"
     */
    public static String getCurrentDateTime() {
        try {
            // The date part is empty when the Persian conversion fails, leaving " - " followed by
            // the time.
            String date = getCurrentPersianDate();
            Calendar gc = Calendar.getInstance();
            gc.add(Calendar.SECOND, 0);
            // Hour, minute and second come from the default time zone and are padded to two
            // digits, so 9, 5 and 3 give "09:05:03".
            String time = paddingLeft(String.valueOf(gc.get(Calendar.HOUR_OF_DAY)), 2, '0') + ":" +
                    paddingLeft(String.valueOf(gc.get(Calendar.MINUTE)), 2, '0') + ":" +
                    paddingLeft(String.valueOf(gc.get(Calendar.SECOND)), 2, '0');

            return date + " - " + time;
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return "";
    }

    /**
     * Change a Gregorian date time (yyyy/MM/dd HH:mm:ss) to a Persian one (yyyy/MM/dd HH:mm:ss)
     *
     * @param dateTime Date time String
     * @return Converted String
     */
    public static String toPersianDateTime(String dateTime) {
        String date = "";
        if (dateTime != null) {
            SimpleDateFormat slsdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
            slsdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar greg = Calendar.getInstance();
            Calendar shms = Calendar.getInstance();
            greg.setTimeZone(TimeZone.getTimeZone("UTC"));
            shms.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // The time is the text after the last space, kept as given; without a space,
                // substring(-1) throws and the method returns an empty string.
                String time = dateTime.substring(dateTime.lastIndexOf(' ')).trim();

                // The whole string is parsed as UTC and read back in UTC, so the Gregorian date
                // fields match the text with no zone shift.
                shms.setTime(slsdf.parse(dateTime));
                int year = shms.get(Calendar.YEAR);
                int month = shms.get(Calendar.MONTH);
                int day = shms.get(Calendar.DAY_OF_MONTH);


                PersianCalendarConverter.PersianDate persianDate = PersianCalendarConverter.toPersian(new PersianCalendarConverter.PersianDate(year, month, day));

                // The converted month is zero-based and gets one added; the year is padded to only
                // two digits, so a four-digit year is left unchanged.
                date = paddingLeft(String.valueOf(persianDate.year), 2, '0') + "/" +
                        paddingLeft(String.valueOf(persianDate.month + 1), 2, '0') + "/" +
                        paddingLeft(String.valueOf(persianDate.day), 2, '0') + " " + time;

                date = date.trim();
                if (date.length() == 0)
                    System.out.print(date);
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.logError();
            }

        }

        return date;
    }

    /**
     * Get month name
     *
     * @param month Month
     * @return New month title
     */
    public static String getMonthName(int month) {
        String month_name = "";
        try {
            // The month is one-based: 1 reads index 0 of the array; 0 or a value past the array's
            // end throws, is logged and yields an empty string.
            month_name = MobileApplication.getInstance().getResources().getStringArray(R.array.cal_month_names)[month - 1];
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
            month_name = "";
        }
        return month_name;
    }

    /**
     * Get Day Of Week
     *
     * @param year  Year
     * @param month Month
     * @param day   Day
     * @return New Day of Week
     */
    public static String getDayOfWeekName(int year, int month, int day) {
        String day_of_week = "";
        try {
            PersianDate persianDate = new PersianDate(year, month, day);
            int persianMonth = persianDate.month;
            int persianDay = persianDate.day;
            // The Persian date is converted to Gregorian, and its zero-based month is shifted to
            // the one-based month that the day-number formula below needs.
            Calendar cal = persianDate.toGregorianCalendar();
            int gregYear = cal.get(Calendar.YEAR);
            int gregMonth = cal.get(Calendar.MONTH);
            int gregDay = cal.get(Calendar.DAY_OF_MONTH);
            PersianDate.Snapshot greg = persianDate.new Snapshot(gregYear, gregMonth + 1, gregDay);
            int y = greg.year;
            int m = greg.month;
            int d = greg.day;
            // Integer division makes this -1 for months 1 and 2 and 0 for months 3 to 12: (1 - 14)
            // / 12 is -1 while (3 - 14) / 12 is 0. As a result, January and February count as the
            // end of the previous year.
            int monthShift = (m - 14) / 12;
            // julian day number of the gregorian date
            int julianDay = (y + 4800 + monthShift) * 1461 / 4
                    + (m - 2 - monthShift * 12) * 367 / 12 - (y + 4900 + monthShift) / 100 * 3 / 4 + d - 32075;
            // The integer Julian-day formula above yields a day number, which is turned back into
            // a calendar to read DAY_OF_WEEK, running from 1 for Sunday to 7 for Saturday. Each
            // value picks a fixed name, and the default branch is taken only for a value outside
            // that range.
            switch (PersianDate.gregorianFromJulian(julianDay).get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    day_of_week = "\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647";
                    break;
                case 2:
                    day_of_week = "\u062f\u0648\u0634\u0646\u0628\u0647";
                    break;
                case 3:
                    day_of_week = "\u0633\u0647\u200c\u0634\u0646\u0628\u0647";
                    break;
                case 4:
                    day_of_week = "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
                    break;
                case 5:
                    day_of_week = "\u067e\u0646\u062c\u0634\u0646\u0628\u0647";
                    break;
                case 6:
                    day_of_week = "\u062c\u0645\u0639\u0647";
                    break;
                case 7:
                    day_of_week = "\u0634\u0646\u0628\u0647";
                    break;
                default:
                    day_of_week = "\u0646\u0627\u0645\u0639\u0644\u0648\u0645";
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
            // Any failure, such as an invalid date, yields an empty name rather than the
            // default-branch text.
            day_of_week = "";
        }
        return day_of_week;
    }

    /**
     * Format a digit string to yyyy/mm/dd
     *
     * @param cardNumber digit string
     * @return Formatted string
     */
    public static String formatDigitsAsDate(String cardNumber) {
        try {
            // Input that CardNumberValidator.hasValue rejects is returned unchanged; otherwise
            // non-digits are stripped and slashes inserted, so "12345678" becomes "1234/56/78".
            if (CardNumberValidator.hasValue(cardNumber)) {
                // Remove non-digits
                cardNumber = !CardNumberValidator.isBlank(cardNumber) ? cardNumber.replaceAll("\\D+", "") : "";
                // Format
                cardNumber = cardNumber.substring(0, 4) + "/" + cardNumber.substring(4, 6) + "/" + cardNumber.substring(6);
            }
        } catch (Exception e) {
            // With fewer than six digits a substring call throws, and the stripped digits are
            // returned, so "12345" comes back as "12345".
            e.getMessage();
            ErrorLogger.logError();
        }
        return cardNumber;
    }

    /**
     * Format a digit string to yyyy/mm/dd - HH:MM:SS
     *
     * @param cardNumber digit string
     * @return Formatted string
     */
    public static String formatDigitsAsDateTime(String cardNumber) {
        try {
            if (CardNumberValidator.hasValue(cardNumber)) {
                // Remove non-digits
                cardNumber = !CardNumberValidator.isBlank(cardNumber) ? cardNumber.replaceAll("\\D+", "") : "";
                // Format
                String date = cardNumber.substring(0, 4) + "/" + cardNumber.substring(4, 6) + "/" + cardNumber.substring(6, 8);
                // At least fourteen digits are needed: "12345678901234" gives "1234/56/78 -
                // 90:12:34", and digits past the fourteenth are dropped. Shorter input throws, and
                // the stripped digits are returned as they are.
                String time = cardNumber.substring(8, 10) + ":" + cardNumber.substring(10, 12) + ":" + cardNumber.substring(12, 14);
                cardNumber = date + " - " + time;
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return cardNumber;
    }

    /**
     * Format UTC date-time to the given format and time zone
     *
     * @param dateTimeGMT    Date-time
     * @param dateFormat     String date format
     * @param dateTimeZoneGMT output time zone
     * @return new Date-time
     */
    public static String formatUtcDateTime(String dateTimeGMT, String dateFormat, TimeZone dateTimeZoneGMT) {
        try {
            if (dateTimeGMT != null && !dateTimeGMT.equals("")) {
                // The input has no zone designator, so it is read as UTC and then written in the
                // requested zone. For example, a time of 20:30:00 written as HH:mm in a zone 3.5
                // hours ahead gives "00:00".
                DateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                formatIn.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = formatIn.parse(dateTimeGMT);
                DateFormat formatOut = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
                formatOut.setTimeZone(dateTimeZoneGMT);

                return formatOut.format(date);
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        // Null, empty or unparseable input yields an empty string.
        return "";
    }

    public static long parseDateToMillis(String persianDate) {
        // The pattern is read with the default locale and time zone, so the millis are the start
        // of that day in the default zone; unparseable text returns 0.
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = null;
        try {
            date = sdf.parse(persianDate);
            return date.getTime();
        } catch (ParseException e) {
            e.getMessage();
            ErrorLogger.logParseError();
            return 0;
        }
    }

    /**
     * Get local Date-time with format
     *
     * @param dateTimeGMT GMT Date-time
     * @param separator   Separator
     * @return New Date-time
     */
    public static String getLocalPersianDateTime(String dateTimeGMT, String separator) {
        try {
            // Date and time come from separate helpers that each return an empty string on
            // failure, so either side of the separator may be empty while this call still
            // succeeds.
            if (dateTimeGMT != null && !dateTimeGMT.equals("")) {
                // Date Part
                String date = toPersianDate(dateTimeGMT);
                // Time Part
                String time = formatUtcDateTime(dateTimeGMT, "HH:mm:ss", TimeZone.getDefault());
                // Concat
                return date + separator + time;
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return "";
    }

    /**
     * Format long time to specific format date and time(yyyy/MM/dd HH:mm:ss)
     *
     * @param datetimeDate long value of date-time
     * @param separator    Date-time part separator
     * @return String time and date with specific format
     */
    public static String formatMillisAsPersianDateTime(long datetimeDate, String separator) {
        try {
            // This formatter uses the default time zone. Both helpers then read the text as UTC,
            // and the time is written back in UTC, so the output shows the default-zone wall-clock
            // date and time for the given millis.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            String result = formatter.format(new Date(datetimeDate));
            if (result != null && !result.equals("")) {
                // Date Part
                String date = toPersianDate(result);
                // Time Part
                String time = formatUtcDateTime(result, "HH:mm:ss", TimeZone.getTimeZone("UTC"));
                // Concat
                return date + separator + time;
            }
            return "";
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return "";
    }

    /**
     * Change a Gregorian date from yyyy-MM-dd'T'HH:mm:ss to a Persian yyyy/MM/dd
     *
     * @param dateTime Date
     * @return Converted String
     */
    public static String toPersianDate(String dateTime) {
        try {
            if (dateTime != null && !dateTime.equals("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Calendar gc = Calendar.getInstance();
                gc.setTimeZone(TimeZone.getTimeZone("UTC"));
                gc.setTime(sdf.parse(dateTime));
                int year = gc.get(Calendar.YEAR);
                int month = gc.get(Calendar.MONTH);
                int day = gc.get(Calendar.DAY_OF_MONTH);

                PersianCalendarConverter.PersianDate persianDateTime = PersianCalendarConverter.toPersian(new PersianCalendarConverter.PersianDate(year, month, day));

                // Month and day are prefixed with 0 and cut to their last two characters, so 5
                // becomes "05" and 11 becomes "011" and then "11". The converter's month is
                // zero-based, hence the +1.
                String shamsiMonth = String.format(Locale.ENGLISH, "0%d", persianDateTime.month + 1);
                String shamsiDay = String.format(Locale.ENGLISH, "0%d", persianDateTime.day);

                return persianDateTime.year + "/" + shamsiMonth.substring(shamsiMonth.length() - 2) + "/" + shamsiDay.substring(shamsiDay.length() - 2);
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return "";
    }

    /**
     * Convert miliseconds to time
     *
     * @param miliSecond date
     * @return time string
     */
    public static String millisToTime(Long miliSecond) {
        Calendar c = Calendar.getInstance();
        // The zone is set after the millis, so the fields read below are recomputed for Tehran
        // time whatever the device zone is; a null argument fails when it is unboxed.
        c.setTimeInMillis(miliSecond);
        c.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        String hour = paddingLeft(String.valueOf(c.get(Calendar.HOUR_OF_DAY)), 2, '0');
        String minute = paddingLeft(String.valueOf(c.get(Calendar.MINUTE)), 2, '0');
        String second = paddingLeft(String.valueOf(c.get(Calendar.SECOND)), 2, '0');

        return hour + ":" + minute + ':' + second;
    }

    /**
     * Prepends padChar until input reaches length; longer input is returned unchanged, so ("7", 2)
     * gives "07" and ("123", 2) stays "123".
     */
    private static String paddingLeft(String input, int length, char padChar) {
        int padCount = length - input.length();
        for (int i = 0; i < padCount; i++)
            input = padChar + input;
        return input;
    }

    /**
     * Convert miliseconds to date
     *
     * @param miliSecond miliseconds
     * @return date string
     */
    public static String millisToPersianDate(Long miliSecond) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(miliSecond);
        // Year, month and day are read in the default time zone; Calendar.MONTH stays zero-based,
        // matching what the GregorianCalendar constructor takes.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        PersianDate pc = new PersianDate(new GregorianCalendar(year, month, day));

        // Month and day are padded to two digits, while the year is left as PersianDate gives it.
        String date = pc.year + "/" +
                paddingLeft(String.valueOf(pc.month), 2, '0') + "/" +
                paddingLeft(String.valueOf(pc.day), 2, '0');

        return date;
    }


}

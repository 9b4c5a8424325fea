package m5;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import o.PersianCalendarConverter;

/**
 * Date and digit helpers.
 */
public final class DateUtil {
    private DateUtil() {
    }

    /**
     * The text with Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits replaced by
     * ASCII digits; null stays null.
     */
    public static String normalizeDigits(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            out.append(c);
        }
        return out.toString();
    }

    public static String normalize(String text) {
        return normalizeDigits(text);
    }

    /** The Persian (solar hijri) date that lies the given number of days from today, as yyyy/MM/dd. */
    public static String getRelativeDate(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // the same conversion as o.PersianCalendarConverter.toPersian (months 0-based there)
        return o.PersianCalendar.toPersianString(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public static String getDateOffset(int days) {
        return getRelativeDate(days);
    }

    public static String addDays(int days) {
        return getRelativeDate(days);
    }

    /** Today's Persian date, as yyyy/MM/dd. */
    public static String getCurrentDate() {
        return getRelativeDate(0);
    }

    public static String currentDate() {
        return getCurrentDate();
    }

    /** Today's Persian date as one number, yyyyMMdd (for comparing with a picked date). */
    public static long getTodayNumber() {
        return Long.parseLong(getCurrentDate().replace("/", ""));
    }

    /** The time now as yyyyMMdd_HHmmss, for file names. */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /** Whether a Persian year has 366 days (Esfand 30), by the 2820-year arithmetic cycle. */
    public static boolean isLeapYear(int persianYear) {
        long epbase = persianYear - (persianYear >= 0 ? 474 : 473);
        long epyear = 474 + Math.floorMod(epbase, 2820L);
        return ((epyear + 38) * 682) % 2816 < 682;
    }

    /** The text with its digits in Persian, as the notifications show dates and amounts (StringUtil.localizeDigits). */
    public static String formatDigits(String text) {
        return mobile.banking.util.StringUtil.localizeDigits(text);
    }
}

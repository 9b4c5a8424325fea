package util;

/**
 * For its caller (SayadRegisterLevel1ViewModel, which stores a due date as
 * its digits): shows the stored digits as yyyy/mm/dd ("14030512" gives "1403/05/12"); fewer than
 * eight digits are shown as they are, and null or empty gives "".
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(String digits) {
        if (digits == null || digits.isEmpty()) {
            return "";
        }
        String d = digits.replaceAll("\\D+", "");
        if (d.length() < 8) {
            return d;
        }
        return d.substring(0, 4) + "/" + d.substring(4, 6) + "/" + d.substring(6, 8);
    }

    /** Format under the name the cheque screens use. */
    public static String formatDate(String digits) {
        return format(digits);
    }

    /**
     * A stored date and time as its digits (yyyyMMddHHmm, seconds optional) shown as
     * "yyyy/mm/dd hh:mm[:ss]"; with no time digits it is the date alone, as {@link #format}.
     */
    public static String formatDateTime(String digits) {
        String date = format(digits);
        if (digits == null) {
            return date;
        }
        String d = digits.replaceAll("\\D+", "");
        if (d.length() < 12) {
            return date;
        }
        String time = d.substring(8, 10) + ":" + d.substring(10, 12);
        if (d.length() >= 14) {
            time += ":" + d.substring(12, 14);
        }
        return date + " " + time;
    }
}

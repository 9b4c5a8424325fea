package util;

/**
 * Written for the build from its caller (SayadRegisterLevel1ViewModel, which stores a due date as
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
}

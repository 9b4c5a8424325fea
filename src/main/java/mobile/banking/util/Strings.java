package mobile.banking.util;

/**
 * For its callers (BillEntityInfo, ChargeReportDetail): the two string
 * checks that they use.
 */
public final class Strings {
    private Strings() {
    }

    /** The text itself, or "" for null. */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** True when the text is not empty and every character of it is a digit. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

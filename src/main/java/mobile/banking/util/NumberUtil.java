package mobile.banking.util;

/**
 * For all its callers (the bill payment screens): amounts and numbers as
 * typed or received, with Persian and Arabic-Indic digits made Latin.
 */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** Digits made Latin and the ends trimmed; null gives "". */
    public static String normalize(String number) {
        return StringUtil.normalize(number);
    }

    public static String normalizeDigits(String number) {
        return normalize(number);
    }
}

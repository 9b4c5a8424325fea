package text;

import m5.DateUtil;

/**
 * For its callers (the entity search screens, PayInstallmentReportActivity,
 * SayadChequeInquiryReceiversActivity): digit helpers for typed numbers.
 */
public final class DigitUtil {
    private DigitUtil() {
    }

    /** Persian and Arabic-Indic digits as ASCII digits (m5.DateUtil.normalizeDigits); null stays null. */
    public static String normalizeDigits(String text) {
        return DateUtil.normalizeDigits(text);
    }

    /** Only the digits of the text, Persian and Arabic-Indic ones as ASCII; null gives "". */
    public static String removeNonDigitChars(String text) {
        if (text == null) {
            return "";
        }
        String normalized = normalizeDigits(text);
        StringBuilder out = new StringBuilder(normalized.length());
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            if (c >= '0' && c <= '9') {
                out.append(c);
            }
        }
        return out.toString();
    }
}

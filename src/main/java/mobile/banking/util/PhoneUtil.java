package mobile.banking.util;

import m5.DateUtil;

/**
 * Phone number helpers.
 */
public final class PhoneUtil {
    private PhoneUtil() {
    }

    /**
     * A phone number in one comparable form: Persian digits become ASCII digits; with digitsOnly,
     * everything but digits is dropped (spaces, dashes, a leading +); with toLocal, an Iranian
     * country prefix (+98, 0098, 98 before a 9xx mobile number) becomes a leading 0. Null stays null.
     */
    public static String normalizeNumber(String number, boolean digitsOnly, boolean toLocal) {
        if (number == null) {
            return null;
        }
        String normalized = DateUtil.normalizeDigits(number).trim();
        if (digitsOnly) {
            normalized = normalized.replaceAll("[^0-9]", "");
        }
        if (toLocal) {
            String digits = normalized.startsWith("+") ? normalized.substring(1) : normalized;
            if (digits.startsWith("0098")) {
                digits = "0" + digits.substring(4);
            } else if (digits.startsWith("989") && digits.length() == 12) {
                digits = "0" + digits.substring(2);
            }
            normalized = digits;
        }
        return normalized;
    }

    /**
     * A phone number as the promissory screens show it (from its callers, RegisterPromissoryDetailsFragment
     * and the promissory adapters): its local digits-only form; null stays null.
     */
    public static String formatPhone(String number) {
        return normalizeNumber(number, true, true);
    }
}

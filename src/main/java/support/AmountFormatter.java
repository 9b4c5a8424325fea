package support;

import o.UiUtils;

/**
 * Formats amounts for display with comma grouping ("12345" gives "12,345"), as o.UiUtils.formatAmount does.
 */
public final class AmountFormatter {
    public static final AmountFormatter INSTANCE = new AmountFormatter();

    private AmountFormatter() {
    }

    public static String format(String amount) {
        return UiUtils.formatAmount(amount);
    }

    /**
     * H17M (ViewPeriodicForm.getAmount): the amount as the server takes it: Persian or Arabic digits as ASCII digits,
     * nothing but the digits ("۱۲۵۰" gives "1250").
     */
    public static String toServerFormat(String amount) {
        if (amount == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < amount.length(); i++) {
            char c = amount.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                digits.append((char) ('0' + (c - '\u06F0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                digits.append((char) ('0' + (c - '\u0660')));
            } else if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}

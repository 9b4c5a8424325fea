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
     * ViewPeriodicForm.getAmount: the amount as the server takes it: Persian or Arabic digits as ASCII digits,
     * nothing but the digits ("۱۲۵۰" gives "1250").
     */
    public static String toServerFormat(String amount) {
        return mobile.banking.util.StringUtil.normalize(amount).replaceAll("[^0-9]", "");
    }
}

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
}

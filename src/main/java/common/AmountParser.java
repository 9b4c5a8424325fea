package common;

import support.TextNormalizer;

/**
 * Reads an amount as the user typed it into the digits that the requests send: Persian or
 * Arabic-Indic digits become ASCII, and separators and other non-digits are dropped
 * ("۱,۲۵۰,۰۰۰ ریال" gives "1250000"); an empty or null text gives "".
 */
public final class AmountParser {

    private AmountParser() {
    }

    public static String parseAmount(String amount) {
        if (amount == null) {
            return "";
        }
        String digits = TextNormalizer.normalize(amount);
        return digits == null ? "" : digits.replaceAll("[^0-9]", "");
    }
}

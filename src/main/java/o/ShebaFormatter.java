package o;

/**
 * Writes a sheba (IBAN) number in the form the app stores and sends: "IR" followed by its digits.
 */
public final class ShebaFormatter {

    private ShebaFormatter() {
    }

    /** "123..." and "IR123..." both give "IR123..."; an empty text stays empty. */
    public static String format(String sheba) {
        if (sheba == null || sheba.isEmpty()) {
            return sheba;
        }
        String text = sheba.trim();
        return text.regionMatches(true, 0, "IR", 0, 2) ? "IR" + text.substring(2) : "IR" + text;
    }
}

package support;

/**
 * For its caller (SpecialOrganizationConfirmActivity's destination deposit row): a
 * number as text with Persian and Arabic-Indic digits written as ASCII digits and the spaces around it
 * taken off; "" for null.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            out.append(c);
        }
        return out.toString().trim();
    }
}

package m5;

/**
 * Date and digit helpers.
 */
public final class DateUtil {
    private DateUtil() {
    }

    /**
     * The text with Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits replaced by
     * ASCII digits; null stays null.
     */
    public static String normalizeDigits(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            out.append(c);
        }
        return out.toString();
    }
}

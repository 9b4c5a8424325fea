package support;

/**
 * Brings user-typed and server text into one form before it is compared, searched or sent:
 * Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become ASCII digits, and the
 * Arabic forms of yeh and kaf become the Persian ones (with the zero-width non-joiner read as a
 * space), so that text typed on either keyboard matches. A null text stays null.
 */
public final class TextNormalizer {

    private TextNormalizer() {
    }

    /** Digits: Persian and Arabic-Indic digits become ASCII digits; other characters stay. */
    public static String normalize(String text) {
        return m5.DateUtil.normalizeDigits(text);
    }

    /** Letters: Arabic yeh and alef maksura become Persian yeh, Arabic kaf becomes keheh, ZWNJ a space. */
    public static String simplify(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u064A' || c == '\u0649') {
                c = '\u06CC';
            } else if (c == '\u0643') {
                c = '\u06A9';
            } else if (c == '\u200C') {
                c = ' ';
            }
            out.append(c);
        }
        return out.toString();
    }

    /** The letter folding of {@link #simplify} (a name the search over card owners uses). */
    public static String convert(String text) {
        return simplify(text);
    }

    /** The digit folding of {@link #normalize} (a name the search view uses). */
    public static String fold(String text) {
        return normalize(text);
    }

    /** The letter folding of {@link #simplify} (a name the search view uses). */
    public static String clean(String text) {
        return simplify(text);
    }

    /** The letter folding of {@link #simplify} (a name the report texts use before normalize). */
    public static String prepare(String text) {
        return simplify(text);
    }

    /** The digit folding of {@link #normalize} (a name the code searches use). */
    public static String toEnglishDigits(String text) {
        return normalize(text);
    }

    /** The digit folding of {@link #normalize} (a name the bill screen uses for pasted text). */
    public static String normalizeDigits(String text) {
        return normalize(text);
    }

    /** The letter folding of {@link #simplify} (a name the destination search uses). */
    public static String tokenize(String text) {
        return simplify(text);
    }

    /** The digit folding of {@link #normalize} (a name the destination search uses). */
    public static String join(String text) {
        return normalize(text);
    }

    /** The letter folding of {@link #simplify} (a name the Sheba destination search uses). */
    public static String strip(String text) {
        return simplify(text);
    }
}

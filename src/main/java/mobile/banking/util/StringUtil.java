package mobile.banking.util;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * For all its callers (the deposit, card, report and transfer screens, which
 * import it under several package names): empty checks, digit normalising (Persian and Arabic-Indic
 * digits to Latin), text tidying for display, and the small conversions that they use.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when the field shows no text other than spaces. */
    public static boolean isEmptyText(TextView field) {
        return field == null || field.getText() == null || field.getText().toString().trim().length() == 0;
    }

    /** True when the text holds something other than spaces and the literal "null". */
    public static boolean isValid(String text) {
        return text != null && text.trim().length() > 0 && !"null".equals(text.trim());
    }

    /** Persian (U+06F0..) and Arabic-Indic (U+0660..) digits made Latin; null gives "", the rest trimmed. */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            sb.append(c);
        }
        return sb.toString().trim();
    }

    /** A number as typed: digits made Latin, spaces and grouping commas left out. */
    public static String normalizeNumber(String number) {
        return stripSeparators(normalize(number).replace(" ", ""));
    }

    /** Spoken or typed text: Arabic yeh and kaf made Persian, digits made Latin. */
    public static String normalizeText(String text) {
        return normalize(text).replace('\u064A', '\u06CC').replace('\u0643', '\u06A9');
    }

    /** Grouping commas (Latin and Arabic) left out: "1,234,500" gives "1234500". */
    public static String stripSeparators(String amount) {
        if (amount == null) {
            return "";
        }
        return amount.replace(",", "").replace("\u066C", "").trim();
    }

    /** Latin digits made Persian; null gives "". */
    public static String localizeDigits(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return sb.toString();
    }

    /** A value as text: null gives "". */
    public static String toStringValue(Object value) {
        return value == null ? "" : String.valueOf(value).trim();
    }

    /** A count as typed (digits may be Persian); text that is no number gives 0. */
    public static int toNumber(String text) {
        try {
            return Integer.parseInt(normalize(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A text for display: null and the literal "null" give "", runs of spaces become one and the
     * ends are trimmed; with localize, its digits are shown Persian.
     */
    public static String formatForDisplay(String text, boolean localize) {
        if (text == null || "null".equals(text.trim())) {
            return "";
        }
        String tidy = text.trim().replaceAll("\\s+", " ");
        return localize ? localizeDigits(tidy) : tidy;
    }

    public static String toDisplayText(String text, boolean localize) {
        return formatForDisplay(text, localize);
    }

    /** The one-argument name of toDisplayText (the Sheba conversion's result screens): the text tidied, digits kept. */
    public static String toDisplayText(String text) {
        return toDisplayText(text, false);
    }

    public static String formatName(String name, boolean localize) {
        return formatForDisplay(name, localize);
    }

    public static String formatText(String text, boolean localize) {
        return formatForDisplay(text, localize);
    }

    public static String getDisplayName(String name, boolean localize) {
        return formatForDisplay(name, localize);
    }

    /**
     * The text split at any of the delimiters (compared ignoring case when asked), in order; a
     * positive limit caps the number of pieces, the last holding the rest.
     */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        List<String> pieces = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        int i = 0;
        while (i < s.length() && (limit <= 0 || pieces.size() < limit - 1)) {
            String hit = null;
            for (String d : delimiters) {
                if (d.length() > 0 && s.regionMatches(ignoreCase, i, d, 0, d.length())) {
                    hit = d;
                    break;
                }
            }
            if (hit != null) {
                pieces.add(s.substring(start, i));
                i += hit.length();
                start = i;
            } else {
                i++;
            }
        }
        pieces.add(s.substring(start));
        return pieces;
    }

    /** A card number as shown on a card row: its digits in groups of four joined by "-". */
    public static String getCardStyle(String cardNumber) {
        String digits = normalizeNumber(cardNumber).replace("-", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i += 4) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            sb.append(digits, i, Math.min(i + 4, digits.length()));
        }
        return sb.toString();
    }

    /** The one-argument name of formatName (EntityMainListSearchActivity, o.SplitCodeHelper): the name tidied, digits kept. */
    public static String formatName(String name) {
        return formatName(name, false);
    }
}

package text;

/** Empty checks on texts. */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** A typed or spoken text with its digits made Latin and its ends trimmed; null gives "". */
    public static String clean(String text) {
        return mobile.banking.util.StringUtil.normalize(text);
    }

    /** An account holder's name or number for a button: tidied, digits shown Persian when asked. */
    public static String formatAccount(String text, boolean localize) {
        return mobile.banking.util.StringUtil.formatForDisplay(text, localize);
    }
}

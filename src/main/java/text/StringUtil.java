package text;

/**
 * For its callers (LoginActivity and the screens that import text.StringUtil):
 * empty-text checks, where null counts as empty.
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
}

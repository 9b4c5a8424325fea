package common;

/**
 * Text checks that the card and date helpers use.
 */
public final class CardNumberValidator {
    private CardNumberValidator() {
    }

    /**
     * True for null or a zero-length string.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null or a string of only white space.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * True when the string holds at least one character that is not white space.
     */
    public static boolean hasValue(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * True when the string is not empty (the amount check of the ceiling screen).
     */
    public static boolean isValid(CharSequence text) {
        return !isEmpty(text);
    }
}

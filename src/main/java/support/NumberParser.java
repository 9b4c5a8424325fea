package support;

/**
 * Numbers typed in a form (the deposit transfer's amount, the periodic transfer's counts): the digits as a number,
 * null when the text is none.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static Long toLong(String text) {
        try {
            return text == null ? null : Long.valueOf(AmountNormalizer.normalize(text, true));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer toInt(String text) {
        Long value = toLong(text);
        return value == null ? null : value.intValue();
    }
}

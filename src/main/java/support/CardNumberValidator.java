package support;

/**
 * Number checks of the support classes: isNumeric holds for a text that, trimmed, is one or more
 * decimal digits (what Long.parseLong of the trimmed text then reads).
 */
public final class CardNumberValidator {
    private CardNumberValidator() {
    }

    public static boolean isNumeric(String text) {
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return false;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            if (trimmed.charAt(i) < '0' || trimmed.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }
}

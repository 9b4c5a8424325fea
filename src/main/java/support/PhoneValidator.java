package support;

/**
 * Text checks of the support classes: isValid holds for a non-null, non-empty text.
 */
public final class PhoneValidator {
    private PhoneValidator() {
    }

    public static boolean isValid(CharSequence text) {
        return text != null && text.length() > 0;
    }
}

package o;

/**
 * Text presence checks that the screens run on fields and server values (for its
 * callers: the many names they use come down to empty, blank and their negations).
 */
public final class PhoneValidator {

    private PhoneValidator() {
    }

    /** Null or no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isInvalid(CharSequence text) {
        return isEmpty(text);
    }

    /** At least one character. */
    public static boolean isValid(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean hasValue(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean hasText(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isPresent(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean check(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean onTransact(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean RemoteActionCompatParcelizer(CharSequence text) {
        return !isEmpty(text);
    }

    /** Null, empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** An amount field with nothing but separators and spaces in it. */
    public static boolean isBlankAmount(CharSequence text) {
        return text == null || isBlank(text.toString().replace(",", ""));
    }

    /** An Iranian mobile number: 09 and nine more digits (a leading +98 or 98 stands for the 0). */
    public static boolean isValidMobile(CharSequence text) {
        if (text == null) {
            return false;
        }
        String number = text.toString().trim();
        if (number.startsWith("+98")) {
            number = "0" + number.substring(3);
        } else if (number.startsWith("98") && number.length() == 12) {
            number = "0" + number.substring(2);
        }
        return number.matches("09\\d{9}");
    }

    /** A boxed flag as a plain one: true only for TRUE (null counts as false). ActivationCodeRequestInMBSActivity's counter flag. */
    public static boolean validate(Boolean flag) {
        return Boolean.TRUE.equals(flag);
    }

    /** The last number the user typed in a mobile bill's field (BillViewModel clears it once the bill's report is kept). */
    public static String lastInput;

    /** Keeps (or clears) the last number typed (BillViewModel.prepareReport). */
    public static void setLastInput(String text) {
        lastInput = text;
    }
}

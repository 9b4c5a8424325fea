package o;

/**
 * Utility class to provide quick access to hex digit numerical values.
 */
public final class HexDigits {
    /**
     * Returns the numeric value of a digit or letter character, letters counting from 10.
     */
    public static int digitValue(int n) {
        // Letters in either case count from 10, so 'f' (102) gives 15 and 'z' gives 35.
        if (n >= 97 && n <= 122) {
            return n - 97 + 10;
        } else {
            // Any other input is offset from '0', so ' ' (32) gives -16.
            return n >= 65 && n <= 90 ? n - 65 + 10 : n - 48;
        }
    }

    /**
     * Checks if the given int can be interpreted as a hexadecimal digit.
     * Accepts both lower-case and upper-case alphabet characters.
     * @param n int value to check
     * @return boolean true if the value can be interpreted as a hexadecimal digit
     */
    public static boolean isHexDigit(int n) {
        return n >= 48 && n <= 57 || n >= 97 && n <= 102 || n >= 65 && n <= 70;
    }
}

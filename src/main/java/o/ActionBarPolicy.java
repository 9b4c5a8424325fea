/*
 * Luhn checksum validation for a string of decimal digits.
 */
package o;

public final class ActionBarPolicy {
    // Checks the digits against the Luhn checksum; any non-digit makes the input invalid.
    public static boolean isValid(String number) {
        int num;
        int length = number.length();
        long total = 0;

        for (int i = 0; i < length; ++i) {
            try {
                num = Integer.parseInt(number.charAt(i) + "");
            } catch (NumberFormatException e) {
                return false;
            }

            // Doubles every second digit counting leftward from the rightmost one. For example,
            // with "79927398713" (length 11) the doubled indices are 1, 3, 5, 7 and 9, and index
            // 10 is added as is.
            if (((i & 1) ^ (length & 1)) == 0) {
                if ((num <<= 1) > 9) {
                    num = (num - 9);
                }
            }
            total += num;
        }

        // An empty or all-zero string totals 0 and is rejected here, even though 0 % 10 is 0.
        if (total == 0) {
            return false;
        }
        return (total % 10) == 0;
    }
}

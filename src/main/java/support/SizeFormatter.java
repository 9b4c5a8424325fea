/*
 * Adds two numeric strings, shifts the sum left by 20 bits and returns the result scaled to the
 * largest binary unit it reaches, paired with a fixed label for that unit.
 */
package support;

import android.util.Pair;

public final class SizeFormatter {

    public static Pair<Long, String> getSizeWithUnit(String str1, String str2) throws Exception {
        // A part that fails the numeric check counts as zero, so two invalid inputs give 0 and the
        // first label.
        long sumOfParts = 0;
        if (CardNumberValidator.isNumeric(str1)) {
            sumOfParts = Long.parseLong(str1.trim());
        }
        if (CardNumberValidator.isNumeric(str2)) {
            sumOfParts = sumOfParts + Long.parseLong(str2.trim());
        }

        //make byte
        sumOfParts = (sumOfParts << 10 << 10);

        // For example, "3" and "5" sum to 8, which the shift turns into 8388608; that falls in the
        // third range and returns 8 with its label.
        if (sumOfParts >= 0 && sumOfParts < 1024) {
            return new Pair<>(sumOfParts, "\u0628\u0627\u06cc\u062a");
        } else if (sumOfParts >= 1024 && sumOfParts < 1048576) {
            return new Pair<>(sumOfParts / 1024, "\u06a9\u06cc\u0644\u0648\u0628\u0627\u06cc\u062a");
        } else if (sumOfParts >= 1048576 && sumOfParts < 1073741824) {
            return new Pair<>(sumOfParts / 1048576, "\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
        } else if (sumOfParts >= 1073741824 && sumOfParts < 1099511627776L) {
            return new Pair<>(sumOfParts / 1073741824, "\u06af\u06cc\u06af\u0627\u0628\u0627\u06cc\u062a");
        } else if (sumOfParts >= 1099511627776L) {
            return new Pair<>(sumOfParts / 1099511627776L, "\u062a\u0631\u0627\u0628\u0627\u06cc\u062a");
        } else {
            // Reached only for a negative value, for example when the shift overflows into the
            // sign bit.
            return new Pair<>(sumOfParts, "\u0628\u06cc\u062a");
        }
    }
}

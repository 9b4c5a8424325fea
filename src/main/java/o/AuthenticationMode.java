/*
 * Converts authentication modes to and from the numeric codes 0 to 3, given as ints or decimal
 * strings; toString gives back the code that fromInteger maps to the same constant.
 */
package o;

import java.io.Serializable;

public enum AuthenticationMode implements Serializable {
    Unknown,
    Static,
    Otp,
    StaticAndOtp;

    public static AuthenticationMode fromInteger(int i) {
        if (i == 1) {
            return Static;
        }
        if (i == 2) {
            return Otp;
        }
        // Any code other than 1, 2 or 3, including 0 and negatives, yields Unknown.
        if (i != 3) {
            return Unknown;
        }
        return StaticAndOtp;
    }

    public static AuthenticationMode fromString(String str) {
        // Text that is null or not a decimal integer throws NumberFormatException, so only numeric
        // strings reach the mapping; for example "3" gives StaticAndOtp.
        return fromInteger(Integer.valueOf(str).intValue());
    }

    @Override
    public final String toString() {
        return this == Static ? "1" : this == Otp ? "2" : this == StaticAndOtp ? "3" : "0";
    }
}

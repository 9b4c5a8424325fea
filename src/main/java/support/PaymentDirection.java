/*
 * Three payment directions with codes 0 to 2. toString writes them as "0", "1" or "2" instead of
 * the constant name, and fromString parses that form back.
 */
package support;

import java.io.Serializable;

public enum PaymentDirection implements Serializable {
    All,
    Pardakhti,
    Daryafti;

    /**
     * An unknown code such as 5 gives Pardakhti, not All, so only 0 yields All.
     */
    public static PaymentDirection fromInteger(int input) {
        switch (input) {
            case 0:
                return All;
            case 1:
                return Pardakhti;
            case 2:
                return Daryafti;
            default:
                return Pardakhti;
        }
    }

    public static PaymentDirection fromString(String input) {
        return fromInteger(Integer.valueOf(input).intValue());
    }

    @Override
    public final String toString() {
        return this == All ? "0" : this == Pardakhti ? "1" : "2";
    }
}

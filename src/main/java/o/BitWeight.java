package o;

import java.math.BigInteger;

/**
 * Weight (non-zero digits) of a number's non-adjacent form.
 */
public final class BitWeight {
    private BitWeight() {
    }

    public static int count(BigInteger k) {
        return NafWeight.asBinder(k);
    }
}

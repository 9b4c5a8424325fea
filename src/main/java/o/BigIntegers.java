package o;

import java.math.BigInteger;

/**
 * Big-integer helpers. bitCount is the weight (non-zero digits) of the
 * number's non-adjacent form.
 */
final class BigIntegers {
    private BigIntegers() {
    }

    static int bitCount(BigInteger k) {
        return NafWeight.asBinder(k);
    }
}

package o;

import java.math.BigInteger;

/**
 * Weight (count of non-zero digits) of the non-adjacent form of a number.
 */
public final class NafWeight {
    private NafWeight() {
    }

    public static int asBinder(BigInteger k) {
        if (k.signum() == 0) {
            return 0;
        }
        BigInteger three = k.shiftLeft(1).add(k);
        return three.xor(k).bitCount();
    }
}

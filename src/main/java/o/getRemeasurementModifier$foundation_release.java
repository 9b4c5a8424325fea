package o;

import java.math.BigInteger;

/**
 * Weight (count of non-zero digits) of the non-adjacent form of a number
 * (the renamer gave it this name).
 */
public final class getRemeasurementModifier$foundation_release {
    private getRemeasurementModifier$foundation_release() {
    }

    public static int asBinder(BigInteger k) {
        if (k.signum() == 0) {
            return 0;
        }
        BigInteger three = k.shiftLeft(1).add(k);
        return three.xor(k).bitCount();
    }
}

package o;

import java.math.BigInteger;

/**
 * Weight (non-zero digits) of a number's non-adjacent form.
 */
public final class NafUtil {
    private NafUtil() {
    }

    public static int weight(BigInteger k) {
        return NafWeight.asBinder(k);
    }
}

package random;

import java.security.SecureRandom;

/**
 * For its caller (DepositRecyclerAdapter.getUniqueItemId, a row without a parsable number):
 * a random number of the given count of digits.
 */
public final class RandomDataUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomDataUtils() {
    }

    public static long randomNumber(int digits) {
        long low = (long) Math.pow(10, digits - 1);
        return low + (long) (RANDOM.nextDouble() * (low * 9));
    }
}

package random;

import java.security.SecureRandom;

/**
 * Written for the build from its callers (the record keys of TransactionActivity and the activation
 * screens): random bytes from a SecureRandom.
 */
public final class RandomUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtil() {
    }

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}

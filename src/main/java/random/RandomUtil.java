package random;

import java.security.SecureRandom;

import o.KeyGenerationSettings;
import o.RandomByteGenerator;

/**
 * For its callers (the record keys of TransactionActivity and the activation
 * screens, whose answers are decrypted with the key as DESede): a random key of the given strength in
 * bits, as the app's o.RandomByteGenerator makes it (randomBytes(128): 16 bytes, a DESede key of two
 * parts; CardTransactionActivity's record key, o.CryptoEngine.generateKey, has the same strength).
 */
public final class RandomUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtil() {
    }

    public static byte[] randomBytes(int strength) {
        RandomByteGenerator generator = new RandomByteGenerator();
        generator.init(new KeyGenerationSettings(RANDOM, strength));
        return generator.randomBytes();
    }
}

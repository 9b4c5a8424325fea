package o;

import java.security.SecureRandom;

/**
 * Base of the symmetric key generators: set up with a random source and
 * a strength in bits (kept as keySize in bytes), then generateKey gives keySize random bytes. The
 * DES generator overrides initialize, the DESede one init.
 */
public class KeyGeneratorBase {
    protected SecureRandom random;
    protected int keySize;

    public void initialize(KeyGenParameters parameters) {
        this.random = parameters.random;
        this.keySize = (parameters.strength + 7) / 8;
    }

    public void init(KeyGenerationParameters parameters) {
        initialize(parameters);
    }

    public byte[] generateKey() {
        byte[] key = new byte[this.keySize];
        this.random.nextBytes(key);
        return key;
    }
}

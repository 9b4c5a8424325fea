package o;

import java.security.SecureRandom;

/**
 * The random source and key strength (bits) that a symmetric key
 * generator is set up with (the name DesEdeKeyGenerator uses).
 */
public class KeyGenerationParameters extends KeyGenParameters {
    public KeyGenerationParameters(SecureRandom random, int strength) {
        super(random, strength);
    }
}

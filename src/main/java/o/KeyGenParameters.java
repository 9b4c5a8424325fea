package o;

import java.security.SecureRandom;

/**
 * The random source and key strength (bits) that a symmetric key
 * generator is set up with.
 */
public class KeyGenParameters extends KeyGenerationSettings {
    public KeyGenParameters(SecureRandom random, int strength) {
        super(random, strength);
    }
}

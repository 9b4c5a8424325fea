package o;

import java.security.SecureRandom;

/**
 * The random source and key strength (bits) of a key generator.
 */
public class KeyGenerationSettings {
    public final SecureRandom random;
    public final int strength;

    public KeyGenerationSettings(SecureRandom random, int strength) {
        this.random = random;
        this.strength = strength;
    }
}

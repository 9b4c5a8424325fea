/*
 * Pairs a SecureRandom source with an integer strength in two public, mutable fields.
 */
package o;

import java.security.SecureRandom;

public class RandomConfig {
    public SecureRandom random;
    public int strength;

    public RandomConfig(SecureRandom random, int strength) {
        this.random = random;
        this.strength = strength;
    }
}

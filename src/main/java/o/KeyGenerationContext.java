package o;

import java.security.SecureRandom;

/**
 * What BlindingFactorGenerator makes a pair from: the group and the
 * random source.
 */
public class KeyGenerationContext {
    public final SecureRandom random;
    public final GroupParameters parameters;

    public KeyGenerationContext(SecureRandom random, GroupParameters parameters) {
        this.random = random;
        this.parameters = parameters;
    }
}

package o;

import java.security.SecureRandom;

/**
 * What TransferPairSource makes a pair from: the group and the random
 * source.
 */
public class TransferPairParameters {
    public final SecureRandom random;
    public final GroupParameters parameters;

    public TransferPairParameters(SecureRandom random, GroupParameters parameters) {
        this.random = random;
        this.parameters = parameters;
    }
}

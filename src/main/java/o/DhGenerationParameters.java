package o;

import java.security.SecureRandom;

/**
 * What a Diffie-Hellman key pair is made from: the group and the random
 * source.
 */
public class DhGenerationParameters {
    public final SecureRandom random;
    public final ItemRequest dhParams;

    public DhGenerationParameters(SecureRandom random, ItemRequest dhParams) {
        this.random = random;
        this.dhParams = dhParams;
    }
}

package o;

import java.security.SecureRandom;

/**
 * What PrimeKeyGenerator makes a key pair from: the group and the random
 * source.
 */
public class KeyGenParams {
    public final SecureRandom random;
    public final PublicKeyParams keyParams;

    public KeyGenParams(SecureRandom random, PublicKeyParams keyParams) {
        this.random = random;
        this.keyParams = keyParams;
    }
}

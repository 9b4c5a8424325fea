package o;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Source of the per-signature value k of a DSA-style signer.
 */
public interface KCalculator {
    boolean isDeterministic();

    void init(BigInteger n, SecureRandom random);

    void initDeterministic(BigInteger n, BigInteger d, byte[] message);

    BigInteger nextK();
}

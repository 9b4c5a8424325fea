/*
 * Supplies random values k uniformly in [1, bound) from a SecureRandom by rejection sampling. init
 * must set bound and random before nextK is called, and the deterministic mode is refused.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class BoundedRandom implements KCalculator {
    private SecureRandom random;
    private BigInteger bound;
    private static final BigInteger ZERO = BigInteger.valueOf(0);

    @Override
    public final void initDeterministic(BigInteger n, BigInteger d, byte[] message) {
        throw new IllegalStateException("Operation not supported");
    }

    @Override
    public final boolean isDeterministic() {
        return false;
    }

    @Override
    public final BigInteger nextK() {
        // Drawing bitLength bits gives values below twice the bound, so on average fewer than two
        // draws are needed. bound must exceed 1, or no candidate is ever accepted.
        int bitLength = this.bound.bitLength();
        BigInteger candidate;
        // draw until the value lies in [1, bound)
        do {
            candidate = new BigInteger(bitLength, this.random);
        }
        while(candidate.equals(ZERO) | candidate.compareTo(this.bound) >= 0);
        return candidate;
    }

    @Override
    public final void init(BigInteger bound, SecureRandom random) {
        this.bound = bound;
        this.random = random;
    }
}

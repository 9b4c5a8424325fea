package o;

import java.math.BigInteger;

/**
 * A Diffie-Hellman public value y = g^x mod p and its group. A value
 * outside [2, p - 2] is refused.
 */
public class DhPublicKeyImpl implements PairValue {
    public final BigInteger y;
    public final ItemRequest params;

    public DhPublicKeyImpl(BigInteger y, ItemRequest params) {
        BigInteger two = BigInteger.valueOf(2);
        if (y == null || y.compareTo(two) < 0 || y.compareTo(params.p.subtract(two)) > 0) {
            throw new IllegalArgumentException("invalid DH public key");
        }
        this.y = y;
        this.params = params;
    }
}

package o;

import java.math.BigInteger;

/**
 * A Diffie-Hellman private value x and its group.
 */
public class DhPrivateKeyImpl implements PairValue {
    public final BigInteger x;
    public final ItemRequest params;

    public DhPrivateKeyImpl(BigInteger x, ItemRequest params) {
        this.x = x;
        this.params = params;
    }
}

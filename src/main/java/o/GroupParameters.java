package o;

import java.math.BigInteger;

/**
 * A prime-order group for discrete-log keys: modulus p, generator g,
 * order q and the private-value bit length l. The files that use it name the values either way, so
 * each is kept under both names (modulus = p, generator = g, order = q).
 */
public class GroupParameters {
    public final BigInteger modulus;
    public final BigInteger p;
    public final BigInteger generator;
    public final BigInteger g;
    public final BigInteger order;
    public final BigInteger q;
    public final int bitLength;

    public GroupParameters(BigInteger p, BigInteger g, BigInteger q, int bitLength) {
        this.modulus = p;
        this.p = p;
        this.generator = g;
        this.g = g;
        this.order = q;
        this.q = q;
        this.bitLength = bitLength;
    }
}

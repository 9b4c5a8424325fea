package o;

import java.math.BigInteger;

/**
 * Diffie-Hellman group parameters. The files that use it name the same
 * values differently, so each value is kept under each of its names: p = modulus, g = generator,
 * q = publicValue, m = privateValueBits = exponentBits (minimum bits of a private value),
 * l = bitLength (exact bits of a private value, 0 for none), j = subprime, and the validation seed.
 */
public class ItemRequest {
    public final BigInteger p;
    public final BigInteger modulus;
    public final BigInteger g;
    public final BigInteger generator;
    public final BigInteger q;
    public final BigInteger publicValue;
    public final int privateValueBits;
    public final int exponentBits;
    public final int l;
    public final int bitLength;
    public final BigInteger subprime;
    public final ItemSeed seed;

    public ItemRequest(BigInteger p, BigInteger g, BigInteger q, int l) {
        this(p, g, q, 0, l, null, null);
    }

    public ItemRequest(BigInteger p, BigInteger g, BigInteger q, int m, int l, BigInteger j, ItemSeed seed) {
        if (l != 0 && p != null && l > p.bitLength()) {
            throw new IllegalArgumentException("when l value specified, it must satisfy 2^(l-1) <= p");
        }
        this.p = p;
        this.modulus = p;
        this.g = g;
        this.generator = g;
        this.q = q;
        this.publicValue = q;
        this.privateValueBits = m;
        this.exponentBits = m;
        this.l = l;
        this.bitLength = l;
        this.subprime = j;
        this.seed = seed;
    }
}

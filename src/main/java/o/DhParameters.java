/*
 * Diffie-Hellman parameter spec that adds a public value, a subprime, a private-value bit count
 * and a seed to p, g and l. It converts to and from ItemRequest.
 */
package o;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

public final class DhParameters extends DHParameterSpec {
    public final BigInteger publicValue;
    private final BigInteger subprime;
    private final int privateValueBits;
    private ItemSeed seed;

    public DhParameters(ItemRequest params) {
        this(params.p, params.publicValue, params.g, params.subprime, params.privateValueBits, params.l);
        this.seed = params.seed;
    }

    public DhParameters(BigInteger p, BigInteger publicValue, BigInteger g, BigInteger subprime) {
        // Built this way, the private-value bit count and l are 0 and no seed is set.
        this(p, publicValue, g, subprime, 0, 0);
    }

    private DhParameters(BigInteger p, BigInteger publicValue, BigInteger g, BigInteger subprime, int privateValueBits, int l) {
        // The value l goes to the base class as the private value length.
        super(p, g, l);
        this.publicValue = publicValue;
        this.subprime = subprime;
        this.privateValueBits = privateValueBits;
    }

    public final ItemRequest toRequest() {
        // The argument order differs from the constructor's: p, g, public value, bit count, l,
        // subprime, seed.
        return new ItemRequest(getP(), getG(), this.publicValue, this.privateValueBits, getL(), this.subprime, this.seed);
    }
}

package o;

import java.math.BigInteger;

/**
 * The group parameters that public keys of a signature scheme share.
 */
public class PublicKeyParams extends GroupParameters {
    public PublicKeyParams(BigInteger p, BigInteger g, BigInteger q) {
        super(p, g, q, 0);
    }
}

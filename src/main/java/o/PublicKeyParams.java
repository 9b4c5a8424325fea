package o;

import java.math.BigInteger;

/**
 * Written for the build (P1a): the group parameters that public keys of a signature scheme share.
 */
public class PublicKeyParams extends GroupParameters {
    public PublicKeyParams(BigInteger p, BigInteger g, BigInteger q) {
        super(p, g, q, 0);
    }
}

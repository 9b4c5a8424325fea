package common;

import java.math.BigInteger;

/**
 * A private RSA key with its Chinese-remainder parts, which common.RsaCipher uses in place of one
 * exponentiation modulo the modulus (for common.RsaCipher).
 */
public class RsaCrtKey extends RsaKey {
    public final BigInteger p;
    public final BigInteger q;
    public final BigInteger dP;
    public final BigInteger dQ;
    public final BigInteger qInv;

    public RsaCrtKey(BigInteger modulus, BigInteger privateExponent, BigInteger p, BigInteger q,
                     BigInteger dP, BigInteger dQ, BigInteger qInv) {
        super(modulus, privateExponent);
        this.p = p;
        this.q = q;
        this.dP = dP;
        this.dQ = dQ;
        this.qInv = qInv;
    }
}

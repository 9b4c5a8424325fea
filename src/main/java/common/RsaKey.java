package common;


import org.bouncycastle.crypto.CipherParameters;
import java.math.BigInteger;

/**
 * An RSA key: the modulus and the exponent (public or private) that common.RsaCipher raises the
 * block to (for its callers common.RsaCipher and o.KeyDecryptingCipher).
 */
public class RsaKey implements CipherParameters {
    public final BigInteger modulus;
    public final BigInteger exponent;

    public RsaKey(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }
}

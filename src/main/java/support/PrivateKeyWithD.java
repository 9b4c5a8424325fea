package support;

import java.math.BigInteger;
import java.security.PrivateKey;
import o.ParameterizedKey;

/**
 * A private key that exposes its private value D.
 */
public interface PrivateKeyWithD extends ParameterizedKey, PrivateKey {
    /**
     * Returns the private value D as a BigInteger.
     */
    BigInteger getD();
}

package o;

import java.math.BigInteger;
import java.security.PrivateKey;

/*
 * Extends PrivateKey to give access to the x parameter.
 */
public interface PrivateKeyWithX extends AsymmetricKey, PrivateKey {

    /**
     * Lets callers read x through one interface that is also a PrivateKey.
     */
    public BigInteger getX();

}

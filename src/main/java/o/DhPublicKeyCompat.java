/*
 * Joins the shared key base to the JCA DHPublicKey, whose public value is Y.
 */
package o;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;

public interface DhPublicKeyCompat extends DhBaseKey, DHPublicKey {
    @Override
    BigInteger getY();
}

/*
 * A PublicKey that is also a ParameterizedKey and exposes its KeyPoint through getQ.
 */
package o;

import java.security.PublicKey;

public interface PublicKeyHolder extends ParameterizedKey, PublicKey {
    KeyPoint getQ();
}

/*
 * A Key that also exposes a PublicKey and a PrivateKey.
 */
package common;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairHolder extends Key
{

    public PublicKey getPublicKey();
    public PrivateKey getPrivateKey();

}

package o;

import java.security.PublicKey;

import javax.security.auth.x500.X500Principal;

public final class PrincipalKeyPair extends EncodedKeyPair {
    public PrincipalKeyPair(X500Principal x500Principal, PublicKey publicKey) {
        // Stores the principal's DER encoding and the key's encoded bytes, not the objects
        // themselves.
        super(EncodedName.from(x500Principal.getEncoded()), EncodedKeyInfo.from(publicKey.getEncoded()));
    }
}

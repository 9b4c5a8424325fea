/*
 * Starts a PKCS#10 certification request from JCA types by re-reading the principal's encoded name
 * as an X500Name and the key's encoding as a SubjectPublicKeyInfo.
 */
package o;

import java.security.PublicKey;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;

public final class PrincipalKeyPair extends PKCS10CertificationRequestBuilder {
    public PrincipalKeyPair(X500Principal x500Principal, PublicKey publicKey) {
        super(X500Name.getInstance(x500Principal.getEncoded()), SubjectPublicKeyInfo.getInstance(publicKey.getEncoded()));
    }
}

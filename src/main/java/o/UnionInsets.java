/*
 * Turns a JDK X509CRL into a Bouncy Castle CRL holder by parsing its DER encoding. A CRLException
 * from getEncoded is passed on to the caller.
 */
package o;

import java.security.cert.CRLException;
import java.security.cert.X509CRL;

import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.cert.X509CRLHolder;

public final class UnionInsets extends X509CRLHolder {
    public UnionInsets(X509CRL x509crl) throws CRLException {
        super(CertificateList.getInstance(x509crl.getEncoded()));
    }
}

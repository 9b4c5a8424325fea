package o;

import java.security.cert.CRLException;
import java.security.cert.X509CRL;

public final class UnionInsets extends CrlHolder {
    /**
     * Parses the CRL's encoded form; encoding failures surface as CRLException.
     */
    public UnionInsets(X509CRL x509crl) throws CRLException {
        super(CrlParser.parse(x509crl.getEncoded()));
    }
}

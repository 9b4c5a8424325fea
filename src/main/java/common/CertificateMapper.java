/*
 * Contract for turning one X.509 certificate into another certificate.
 */
package common;

import java.security.cert.X509Certificate;

public interface CertificateMapper {

    public X509Certificate map(X509Certificate x509Certificate);

}

package o;

import java.security.cert.X509Certificate;
import java.util.Objects;

/**
 * A cross-certificate pair: forward and reverse certificates.
 */
public class CertificatePair {
    public X509Certificate firstCertificate;
    public X509Certificate secondCertificate;

    public CertificatePair(X509Certificate firstCertificate, X509Certificate secondCertificate) {
        this.firstCertificate = firstCertificate;
        this.secondCertificate = secondCertificate;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CertificatePair)) {
            return false;
        }
        CertificatePair other = (CertificatePair) o;
        return Objects.equals(this.firstCertificate, other.firstCertificate)
                && Objects.equals(this.secondCertificate, other.secondCertificate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.firstCertificate, this.secondCertificate);
    }
}

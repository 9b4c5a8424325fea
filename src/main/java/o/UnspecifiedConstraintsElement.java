/*
 * Builds a certificate store from a mixed collection by turning each entry into an
 * X509CertificateHolder before passing the list to CollectionStore.
 */
package o;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.util.CollectionStore;

public final class UnspecifiedConstraintsElement extends CollectionStore {
    public UnspecifiedConstraintsElement(Collection modifiers) throws CertificateEncodingException {

        super(toModifiers(modifiers));
    }

    // X509Certificate entries are re-read from their encoding; all other entries must already be modifiers.
    private static Collection toModifiers(Collection certs) throws CertificateEncodingException {
        // The list is sized to the input. A null collection throws a NullPointerException here.
        List list = new ArrayList(certs.size());
        for (Object cert : certs) {
            if (cert instanceof X509Certificate) {
                Certificate certificate = (X509Certificate) cert;
                try {
                    list.add(new X509CertificateHolder(certificate.getEncoded()));
                    // The continue skips the cast below, which is only for entries that are not
                    // X509Certificate.
                    continue;
                } catch (IOException ioexception) {
                    // A failed reading is reported as CertificateEncodingException, with the
                    // IOException message copied into its text.
                    throw new CertificateEncodingException((new StringBuilder("unable to read encoding: ")).append(ioexception.getMessage()).toString());
                }
            }
            // Any other type fails here with ClassCastException. A null entry passes the cast and
            // is added as null.
            list.add((X509CertificateHolder) cert);
        }

        return list;
    }
}

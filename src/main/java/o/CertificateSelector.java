/*
 * Matches X.509 certificates against one ASN.1 target taken from the SizeElement at construction.
 * A DirectoryHolder target with no serial matches on the certificate subject; with a serial it
 * needs both the serial number and the issuer name to match. Any other target is read as
 * GeneralNames and matches on the subject. In both name checks, only general names with tag 4
 * count, compared as X500Principal values. The same tag-4 entries are also exposed as principals.
 */
package o;

import java.io.IOException;
import java.math.BigInteger;
import java.security.Principal;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public final class CertificateSelector implements CertSelector, CertSelectorBase {
    private Asn1Tag target;

    public CertificateSelector(SizeElement sizeElement) {
        this.target = sizeElement.tag;
    }

    /**
     * Builds an X500Principal from each tag-4 entry of the target's names, in array order,
     * skipping all other tags. An entry whose encoding throws IOException aborts the whole call
     * with a RuntimeException.
     */
    private Object[] encodedNames() {
        GeneralName[] generalNameArr;
        Asn1Tag asn1Tag = this.target;
        if (asn1Tag instanceof DirectoryHolder) {
            generalNameArr = ((DirectoryHolder) asn1Tag).generalNames.names;
        } else {
            generalNameArr = ((GeneralNames) asn1Tag).names;
        }
        int length = generalNameArr.length;
        // Iterates over a private copy, so the loop never reads the target's own array while it
        // runs.
        GeneralName[] copy = new GeneralName[length];
        System.arraycopy(generalNameArr, 0, copy, 0, generalNameArr.length);
        List<Object> list = new ArrayList<>(length);
        for (GeneralName generalName : copy) {
            // only directory names (tag 4) become X.500 principals
            if (generalName.tag == 4) {
                try {
                    list.add(new X500Principal(generalName.value.toAsn1Object().getEncoded()));
                } catch (IOException e) {
                    throw new RuntimeException("badly formed Name object");
                }
            }
        }
        return list.toArray(new Object[list.size()]);
    }

    /**
     * True as soon as one tag-4 entry decodes to a principal equal to the given one. Unlike
     * encodedNames, an entry that fails to encode is skipped silently, so one bad name cannot fail
     * a match.
     */
    private static boolean containsName(X500Principal x500Principal, GeneralNames generalNames) {
        GeneralName[] names = generalNames.names;
        int length = names.length;
        GeneralName[] copy = new GeneralName[length];
        System.arraycopy(names, 0, copy, 0, names.length);
        for (GeneralName generalName : copy) {
            if (generalName.tag == 4) {
                try {
                    if (new X500Principal(generalName.value.toAsn1Object().getEncoded()).equals(x500Principal)) {
                        return true;
                    }
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    @Override // java.security.cert.CertSelector
    public final boolean match(Certificate certificate) {
        if (!(certificate instanceof X509Certificate)) {
            return false;
        }
        X509Certificate x509Certificate = (X509Certificate) certificate;
        Asn1Tag asn1Tag = this.target;
        if (asn1Tag instanceof DirectoryHolder) {
            DirectoryHolder directoryHolder = (DirectoryHolder) asn1Tag;
            if (directoryHolder.serial == null) {
                if (!containsName(x509Certificate.getSubjectX500Principal(), directoryHolder.generalNames)) {
                    return false;
                }
                return true;
            } else if (!new BigInteger(directoryHolder.serial.number.bytes).equals(x509Certificate.getSerialNumber()) || !containsName(x509Certificate.getIssuerX500Principal(), directoryHolder.serial.issuer)) {
                return false;
            } else {
                return true;
            }
        } else if (!containsName(x509Certificate.getSubjectX500Principal(), (GeneralNames) asn1Tag)) {
            return false;
        } else {
            return true;
        }
    }

    @Override // o.CertSelectorBase
    public final boolean match(Object obj) {
        // Narrows to X509Certificate first so the cast to Certificate below cannot fail.
        if (!(obj instanceof X509Certificate)) {
            return false;
        }
        return match((Certificate) obj);
    }

    @Override
    public final Object clone() {
        // The clone wraps this selector's target object in a new SizeElement through
        // SizeElement.wrap.
        return new CertificateSelector(SizeElement.wrap(this.target));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateSelector)) {
            return false;
        }
        // Two selectors are equal exactly when their targets are equal, which keeps equals
        // consistent with hashCode below.
        return this.target.equals(((CertificateSelector) obj).target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    public final Principal[] getPrincipals() {
        // encodedNames throws if any tag-4 entry cannot be encoded, so this call can fail the same
        // way.
        Object[] encodedNames = encodedNames();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i != encodedNames.length; i++) {
            if (encodedNames[i] instanceof Principal) {
                list.add(encodedNames[i]);
            }
        }
        return (Principal[]) list.toArray(new Principal[list.size()]);
    }
}

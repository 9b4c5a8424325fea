/*
 * Builds a signed certification request. It wraps the subject, the public key and any stored
 * attributes in a RequestInfo, streams that info through the given content signer, and packs the
 * info, the signer's algorithm and the signature bits into a CertificationRequestHolder.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CertificateRequestSigner
{
    private List attributes = new ArrayList();
    private boolean attributesChanged = false;
    private RequestSubject signingKey;
    private PublicKeyData publicKey;

    /**
     * When no attributes are stored, an empty RequestAttributeSet is used. Otherwise each stored
     * attribute is converted in list order. The stream is written and closed before the signature
     * is read. Any IOException becomes an IllegalStateException with a fixed message, and the
     * original exception is not attached as its cause.
     */
    public final CertificationRequestHolder sign(final RequestContentSigner signer) {
        RequestInfo requestInfo;
        if (this.attributes.isEmpty()) {
            requestInfo = new RequestInfo(this.signingKey, this.publicKey, new RequestAttributeSet());
        }
        else {
            final ElementList list = new ElementList();
            final Iterator<Object> iterator = (Iterator<Object>)this.attributes.iterator();
            while (iterator.hasNext()) {
                // PairSequence.from converts each stored object into the element type that
                // ElementList holds.
                final PairSequence element = PairSequence.from(iterator.next());
                list.elements.addElement(element);
            }
            requestInfo = new RequestInfo(this.signingKey, this.publicKey, new RequestAttributeSet(list));
        }
        try {
            // the signer's stream receives the DER encoding of the request info
            final OutputStream outputStream = signer.getOutputStream();
            final byte[] encoded = requestInfo.encode("DER");
            outputStream.write(encoded);
            outputStream.close();
            return new CertificationRequestHolder(new SignedRequestData(requestInfo, signer.getAlgorithm(), new SignatureBits(signer.getSignature())));
        }
        catch (IOException ex) {
            throw new IllegalStateException("cannot produce certification request signature");
        }
    }
    
    public CertificateRequestSigner(final RequestSubject signingKey, final PublicKeyData publicKey) {
        this.signingKey = signingKey;
        this.publicKey = publicKey;
    }
}

/*
 * Assembles a signed structure from input content: it collects algorithm and entry lists from
 * existing signers, streams the content through every signer generator, then asks each generator
 * for a new entry and records its digest bytes by algorithm id. Certificates and CRLs are added
 * only when present, and the result wraps the input together with the built structure under the
 * signed-data content type.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class LayoutInsetsResolver extends WindowInsetsFactory {
    private List pending = new ArrayList();

    public final WindowInsets build(InsetsSource unResolvedInsets) throws UnspecifiedConstraintsNode {
        if (!this.pending.isEmpty()) {
            throw new IllegalStateException("this method can only be used with SignerInfoGenerator");
        }
        RowSpecBuilder constraints = new RowSpecBuilder();
        RowSpecBuilder authConstraints = new RowSpecBuilder();
        // digests is cleared first so entries from an earlier build do not mix with this one.
        digests.clear();
        for (ImeNestedScrollItem signerInfo : (List<ImeNestedScrollItem>) signers) {
            VerticalAlignNode verticalAlignNode = VerticalAlignNode.INSTANCE;
            constraints.elements.addElement(VerticalAlignNode.normalizeAlgorithm(signerInfo.algorithm));
            authConstraints.elements.addElement(signerInfo.entry);
        }
        Asn1Element sig = unResolvedInsets.contentType();
        if (unResolvedInsets.content() != null) {
            // The content is written through one stream combined from all generators before any
            // generate call below; an IOException while writing or closing becomes
            // UnspecifiedConstraintsNode.
            OutputStream cOut = StreamUtils.safeStream(StreamUtils.combineStreams(signerGenerators, null));
            try {
                unResolvedInsets.writeTo(cOut);
                cOut.close();
            } catch (IOException e) {
                throw new UnspecifiedConstraintsNode("data processing exception: " + e.getMessage(), e);
            }
        }
        for (InsetsItem pendingInfo : (List<InsetsItem>) signerGenerators) {
            final SideEntry signerInfo2 = pendingInfo.generate(sig);
            constraints.elements.addElement(signerInfo2.algorithm);
            authConstraints.elements.addElement(signerInfo2);
            final byte[] encoding = pendingInfo.digestBytes;
            final byte[] cert;
            // The digest bytes are copied before they go into the map, and a generator without
            // digest bytes adds no map entry.
            if (encoding != null) {
                cert = new byte[encoding.length];
                System.arraycopy(encoding, 0, cert, 0, encoding.length);
            } else {
                cert = null;
            }
            if (cert != null) {
                digests.put(signerInfo2.algorithm.objectId.id, cert);
            }
        }
        // An empty certificate or CRL collection is passed on as null rather than as an empty set.
        WeightSpec newSignerInfos = this.certificates.size() != 0 ? StreamUtils.toWeight(this.certificates) : null;
        WeightSpec out = this.crls.size() != 0 ? StreamUtils.toWeight(this.crls) : null;
        final PaddingNode digCertId = new PaddingNode(sig, null);
        LayoutSpec unConstrainedSigner = new LayoutSpec(new OrientationIndependentConstraints(constraints), digCertId, newSignerInfos, out, new OrientationIndependentConstraints(authConstraints));
        return new WindowInsets(unResolvedInsets, new PaddingNode(ContentTypes.SIGNED_DATA, unConstrainedSigner));
    }
}

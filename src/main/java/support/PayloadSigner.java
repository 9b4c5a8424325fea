/*
 * Wraps given bytes in a signed message with a single signer and returns it in Base64.
 */
package support;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public final class PayloadSigner {
    // Signs the data with the stored key and certificate and returns the encoded signed message in Base64.
    public static String encode(byte[] signedData) throws IOException {
        // The key and certificate come from SigningCredentials, and the signer uses SHA256WithRSA
        // over that private key.
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signedData);
            SigningCredentials credentials = SigningCredentials.INSTANCE;
            Certificate certificate = SigningCredentials.certificate();
            SigningCredentials credentials2 = SigningCredentials.INSTANCE;
            PrivateKey privateKey = SigningCredentials.privateKey();

            SignedDataBuilder builder = new SignedDataBuilder();
            // The certificate must be an X509Certificate; any other type throws
            // ClassCastException, which the catch blocks below do not wrap.
            X509Certificate instance = (X509Certificate) certificate;
            DataSigner signer = new SignerBuilder("SHA256WithRSA").build(privateKey);
            DigestProviderBuilder digestProviderBuilder = new DigestProviderBuilder();
            BuiltDigestProvider builtDigestProvider = new BuiltDigestProvider(digestProviderBuilder);
            CertSignerInfoBuilder certSignerInfoBuilder = new CertSignerInfoBuilder(builtDigestProvider);
            CertificateHolder holder = new JavaCertificateHolder(instance);
            SignerInfoBuilder signerInfoBuilder = certSignerInfoBuilder.builder;
            CertificateStructure structure = holder.structure;
            // The signer is identified by the certificate's issuer and serial number.
            IssuerAndSerial issuerAndSerial = new IssuerAndSerial(structure);
            SignerIdentity signerIdentity = new SignerIdentity(issuerAndSerial);
            boolean directSignature = signerInfoBuilder.directSignature;
            AttributeTableGenerator signedAttributes = signerInfoBuilder.signedAttributes;

            SignerInfoProducer signerInfo;
            // With neither signed nor unsigned attribute generators configured, the signer info is
            // built without attributes.
            if (signedAttributes == null && signerInfoBuilder.unsignedAttributes == null) {
                DigestProvider digestProvider = signerInfoBuilder.digestProvider;
                SignatureAlgorithmFinder algorithmFinder = signerInfoBuilder.algorithmFinder;
                signerInfo = new SignerInfoProducer(signerIdentity, signer, digestProvider, algorithmFinder);
            } else {
                if (signedAttributes == null) {
                    // If only unsigned attributes are configured, default signed attributes are
                    // filled in on the builder before both generators are used.
                    signerInfoBuilder.signedAttributes = new DefaultSignedAttributes();
                }
                DigestProvider digestProvider = signerInfoBuilder.digestProvider;
                SignatureAlgorithmFinder algorithmFinder = signerInfoBuilder.algorithmFinder;
                AttributeTableGenerator signedGenerator = signerInfoBuilder.signedAttributes;
                AttributeTableGenerator unsignedGenerator = signerInfoBuilder.unsignedAttributes;
                signerInfo = new SignerInfoProducer(signerIdentity, signer, digestProvider, algorithmFinder,
                        signedGenerator, unsignedGenerator);
            }

            builder.addSignerInfo(signerInfo);

            // The signing certificate is added to the message so a receiver can check the
            // signature without having it already.
            List list = Arrays.asList(
                    new Certificate[]{certificate}
            );
            builder.addCertificates(
                    new CertificateStore(list)
            );

            // The content is read from the stream over the input bytes.
            SignedMessage signedMessage = builder.generate(new StreamContent(byteArrayInputStream));

            return Base64.getEncoder().encodeToString(signedMessage.content.encode());
        } catch (GeneralSecurityException e) {
            // All three checked failures become an IOException holding only the original
            // exception's text.
            throw new IOException(e.toString());
        } catch (SignerCreationException e3) {
            throw new IOException(e3.toString());
        } catch (SignedDataException e4) {
            throw new IOException(e4.toString());
        }
    }
}

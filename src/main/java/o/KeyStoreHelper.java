/*
 * Keeps one RSA signing key and one certificate in the Android KeyStore. createCertificateRequest
 * generates the key under alias pr_key and returns a PEM-encoded PKCS#10 request whose subject is
 * filled from the customer's details. The issued certificate can then be saved with
 * storeCertificate, read with getCertificate and turned into PEM text with toPem. getPrivateKey,
 * deleteKey and the two certificate methods share the key store opened in the static initializer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.StringWriter;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import javax.security.auth.x500.X500Principal;

import mobile.banking.rest.entity.DigitalCertificateUserCustomerInfo;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

public final class KeyStoreHelper {

    public static final KeyStoreHelper INSTANCE = new KeyStoreHelper();
    /**
     * Subject template whose placeholder tokens are replaced for each customer in
     * createCertificateRequest.
     */
    private static final String subjectDn;
    private static final KeyStore keyStore;

    private KeyStoreHelper() {
    }

    static {
		// Any failure in this block, such as the key store being unavailable, fails class
		// initialization, so every later use of the class fails as well.
		try {
			subjectDn = "CN=" + SubjectPlaceholders.commonNamePlaceholder() +
					" [Mobile Sign], SURNAME=" + SubjectPlaceholders.surnamePlaceholder() +
					", GIVENNAME=" + SubjectPlaceholders.givenNamePlaceholder() +
					", L=" + SubjectPlaceholders.localityPlaceholder() +
					", S=" + SubjectPlaceholders.statePlaceholder() +
					", C=IR, SERIALNUMBER=" + SubjectPlaceholders.serialNumberPlaceholder() +
					", O=Unaffiliated";
			KeyStore store = KeyStore.getInstance("AndroidKeyStore");
			// The AndroidKeyStore is opened by loading it with null, since it takes no stream or
			// password.
			store.load(null);
			keyStore = store;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
    }

    public static String createCertificateRequest(DigitalCertificateUserCustomerInfo user) throws KeyStoreException, NoSuchAlgorithmException, OperatorCreationException, IOException {
		try {
			Intrinsics.checkNotNullParameter(user, "");
			KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
			// Purpose 4 is KeyProperties.PURPOSE_SIGN, so the key signs only with SHA-256 and
			// PKCS#1 padding. The pair is stored under pr_key, the same alias that getPrivateKey
			// reads.
			keyGen.initialize(new KeyGenParameterSpec.Builder("pr_key", 4).setDigests(KeyProperties.DIGEST_SHA256)
					.setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1).setKeySize(2048).build());
			KeyPair keyPair = keyGen.generateKeyPair();
			// Fill the placeholders of the subject template with the user's details
			String subjectWithName = StringsKt.replace(subjectDn, SubjectPlaceholders.commonNamePlaceholder(), user.getEnglishName() + " " + user.getEnglishFamily(), false);
			// Each step replaces one placeholder, and String.valueOf writes a null detail as the
			// text null rather than failing.
			String subjectWithSurname = StringsKt.replace(subjectWithName, SubjectPlaceholders.surnamePlaceholder(), String.valueOf(user.getFarsiFamily()), false);
			String subjectWithGivenName = StringsKt.replace(subjectWithSurname, SubjectPlaceholders.givenNamePlaceholder(), String.valueOf(user.getFarsiName()), false);
			String subjectWithCity = StringsKt.replace(subjectWithGivenName, SubjectPlaceholders.localityPlaceholder(), String.valueOf(user.getCity()), false);
			String subjectWithProvince = StringsKt.replace(subjectWithCity, SubjectPlaceholders.statePlaceholder(), String.valueOf(user.getProvince()), false);
			String fullSubject = StringsKt.replace(subjectWithProvince, SubjectPlaceholders.serialNumberPlaceholder(), String.valueOf(user.getNationalCode()), false);
			Intrinsics.checkNotNull(keyPair);
			X500Principal subject = new X500Principal(fullSubject);
			PublicKey publicKey = keyPair.getPublic();
			// The request carries the new public key and is signed by the matching private key
			// with SHA256WithRSA.
			PKCS10CertificationRequest csr = new JcaPKCS10CertificationRequestBuilder(subject, publicKey).build(new JcaContentSignerBuilder("SHA256WithRSA").build(keyPair.getPrivate()));
			StringWriter stringWriter = new StringWriter();
			JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
			pemWriter.writeObject(csr, null);
			// The writer is flushed and closed before the buffer is read, so the whole PEM block
			// is present.
			pemWriter.flush();
			pemWriter.close();
			String pem = stringWriter.toString();
			Intrinsics.checkNotNullExpressionValue(pem, "");
			return pem;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
    }

    public static PrivateKey getPrivateKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        if (keyStore.containsAlias("pr_key")) {
            KeyStore.Entry entry = keyStore.getEntry("pr_key", null);
            Intrinsics.checkNotNull(entry);
            // The cast expects pr_key to hold a private key entry, and null is returned when the
            // alias is absent.
            KeyStore.PrivateKeyEntry pkEntry = (KeyStore.PrivateKeyEntry) entry;
            return pkEntry.getPrivateKey();
        }
        return null;
    }


    public static void deleteKey(String alias) throws KeyStoreException {
        Intrinsics.checkNotNullParameter(alias, "");
        KeyStore store = keyStore;
        // An absent alias is skipped, so the call then does nothing.
        if (store.containsAlias(alias)) {
            store.deleteEntry(alias);
        }
    }

    public static void storeCertificate(Certificate certificate) throws KeyStoreException {
        Intrinsics.checkNotNullParameter(certificate, "");
        // A certificate already stored under digitalCer is replaced by the new one.
        keyStore.setCertificateEntry("digitalCer", certificate);
    }

    public static Certificate getCertificate() throws KeyStoreException {
        KeyStore ks = keyStore;
        if (keyStore.containsAlias("digitalCer")) {
            return ks.getCertificate("digitalCer");
        }
        return null;
    }

    public static String toPem(Certificate certificate) throws CertificateEncodingException {
        Intrinsics.checkNotNullParameter(certificate, "");
        StringBuffer buffer = new StringBuffer();
        buffer.append("-----BEGIN CERTIFICATE-----" + '\n');
        // Flag 2 is Base64.NO_WRAP, so the body is a single line; for example, a 3-byte encoding
        // gives 4 characters between the two marker lines.
        byte[] encode = Base64.encode(certificate.getEncoded(), 2);
        Intrinsics.checkNotNullExpressionValue(encode, "");
        buffer.append(new String(encode, Charsets.UTF_8));
        buffer.append('\n' + "-----END CERTIFICATE-----");
        String stringBuffer = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer, "");
        return stringBuffer;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(th), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}

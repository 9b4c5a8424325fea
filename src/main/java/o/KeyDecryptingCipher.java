/*
 * Encrypts a block with RSA under a public key chosen by index from RsaKeyStore.hourlyChartData.
 * unwrapPayload reduces one stored Base64 key to its modulus bytes. encryptBlock builds a key from
 * that modulus and runs the instance's RsaCipher.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import common.Base64Codec;
import common.RsaCipher;
import common.RsaKey;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.RSAPublicKey;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class KeyDecryptingCipher extends CipherStage {
    /**
     * One cipher per instance, reinitialised on every call. encryptBlock locks the instance while
     * using it.
     */
    private RsaCipher cipher = new RsaCipher();

    /**
     * Decodes the Base64 text and parses it as a DER SubjectPublicKeyInfo. It then parses the
     * embedded key bits as a PKCS#1 RSAPublicKey and returns only the modulus, dropping the stored
     * exponent.
     */
    public static byte[] unwrapPayload(String str) {
        synchronized (KeyDecryptingCipher.class) {
            byte[] bytes = Base64Codec.decode(str);
            ASN1InputStream objectReader = null;
            try {
                objectReader = new ASN1InputStream(new ByteArrayInputStream(bytes));
                ASN1Primitive readObject = objectReader.readObject();
                byte[] innerBytes = SubjectPublicKeyInfo.getInstance(readObject).getPublicKeyData().getBytes();
                ASN1Primitive innerObject = new ASN1InputStream(innerBytes).readObject();
                // toByteArray uses two's complement, so a modulus with its top bit set gains a
                // leading zero byte. That byte keeps new BigInteger(bytes) positive in
                // encryptBlock.
                return RSAPublicKey.getInstance(innerObject).getModulus().toByteArray();
            } catch (IOException unused) {
                // A parse failure yields null, which in encryptBlock ends in the wrapped
                // IllegalStateException.
                return null;
            } finally {
                try {
                    objectReader.close();
                } catch (IOException e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            }
        }
    }

    @Override
    public final byte[] encryptBlock(byte[] bArr, int i) {
        synchronized (this) {
            try {
                // Public key from the stored modulus with exponent 65537.
                this.cipher.init(new RsaKey(new BigInteger(unwrapPayload(RsaKeyStore.hourlyChartData[i])), BigInteger.valueOf(65537)));
                return this.cipher.processBlock(bArr, bArr.length);
            } catch (Exception e) {
                // Every failure, including an index outside the key array, is rethrown as
                // IllegalStateException with the original cause attached.
                throw new IllegalStateException("RSA encryption failed", e);
            }
        }
    }
}

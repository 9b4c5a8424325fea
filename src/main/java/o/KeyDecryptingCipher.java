package o;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;

public class KeyDecryptingCipher extends CipherStage {
    private RsaCipher cipher = new RsaCipherImpl();

    /**
     * Base64-decodes the input, reads an outer record, parses its envelope body as an inner record
     * and returns that record written out again. Returns null on IOException. Callers are
     * serialised on the class lock.
     */
    public static byte[] unwrapPayload(String str) {
        synchronized (KeyDecryptingCipher.class) {
            byte[] bytes = Base64Codec.decode(str);
            ObjectReader objectReader = null;
            try {
                objectReader = new ObjectReader(new ByteArrayInputStream(bytes));
                PayloadRecord readObject = (PayloadRecord) objectReader.readObject();
                byte[] innerBytes = new PayloadEnvelope(readObject).body.bytes;
                PayloadRecord innerObject = (PayloadRecord) new ObjectReader(innerBytes).readObject();
                return new PayloadWriter(innerObject).buffer.toByteArray();
            } catch (IOException unused) {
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
            // algorithmId indexes RsaKeyStore.hourlyChartData, and the cipher is re-initialised on
            // every call. Any failure, including a null unwrapped modulus, becomes an
            // IllegalStateException.
            try {
                // Public key from the stored modulus with exponent 65537.
                this.cipher.init(new RsaKeyParams(new BigInteger(unwrapPayload(RsaKeyStore.hourlyChartData[i])), BigInteger.valueOf(65537)));
                return this.cipher.doFinal(bArr, bArr.length);
            } catch (Exception e) {
                throw new IllegalStateException("RSA encryption failed", e);
            }
        }
    }
}

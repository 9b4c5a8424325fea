package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * The secrets the app keeps with the session's key (the verified mobile that o.LoginResponseHandler stores at the
 * login and common.MobileNumberUtil reads back, the access key of o.AppPreferences) are o.CipherUtil's hex-key text:
 * the library's Triple-DES (DESede, PKCS#7 padding) of the text's Base64, written as hex; the same key reads it back.
 */
public class CipherUtilJvmTest {
    /** A session key as the login's answer gives it: 24 bytes in hex. */
    private static final String KEY = "0123456789abcdeffedcba98765432100123456789abcdef";
    private static final String MOBILE = "09120000002";

    @Test
    public void theStoredMobileIsTheLibrarysTripleDesOfItsBase64AndReadsBack() throws Exception {
        String stored = CipherUtil.encryptWithHexKey(MOBILE, KEY);

        PaddedBufferedBlockCipher library = new PaddedBufferedBlockCipher(new DESedeEngine());
        library.init(true, new KeyParameter(Hex.decode(KEY)));
        byte[] in = Base64.getEncoder().encode(MOBILE.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[library.getOutputSize(in.length)];
        int length = library.processBytes(in, 0, in.length, out, 0);
        length += library.doFinal(out, length);
        assertEquals(Hex.toHexString(out, 0, length), stored);

        assertEquals(MOBILE, CipherUtil.decryptWithHexKey(stored, KEY));
    }

    @Test
    public void anotherSessionsKeyDoesNotReadItBack() throws Exception {
        String stored = CipherUtil.encryptWithHexKey(MOBILE, KEY);
        String other = "fedcba98765432100123456789abcdeffedcba9876543210";
        String read;
        try {
            read = CipherUtil.decryptWithHexKey(stored, other);
        } catch (CryptoException refused) {
            read = null;
        }
        assertNotEquals(MOBILE, read);
    }
}

package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import common.RsaCipher;
import common.RsaCrtKey;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import org.junit.After;
import org.junit.Test;

/**
 * The transaction channel's RSA layer: the modulus read out of a Base64 X.509 key, raw RSA with the
 * key at a table index, the CRT path of the tree's RsaCipher, and the refusals.
 */
public class KeyDecryptingCipherJvmTest {
    private static final KeyPair PAIR = newPair();

    private static KeyPair newPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String base64PublicKey() {
        return Base64.getEncoder().encodeToString(PAIR.getPublic().getEncoded());
    }

    @After
    public void emptyTable() {
        RsaKeyStore.hourlyChartData = new String[0];
    }

    @Test
    public void unwrapPayloadGivesTheKeysModulus() {
        BigInteger modulus = ((RSAPublicKey) PAIR.getPublic()).getModulus();
        assertEquals(modulus, new BigInteger(KeyDecryptingCipher.unwrapPayload(base64PublicKey())));
    }

    @Test
    public void encryptBlockUsesTheKeyAtTheIndexAndThePrivateKeyUndoesIt() {
        RsaKeyStore.hourlyChartData = new String[]{"unused", base64PublicKey()};
        byte[] message = "1$card$1234$".getBytes();
        byte[] encrypted = new KeyDecryptingCipher().encryptBlock(message, 1);
        assertEquals(128, encrypted.length);

        // The tree's raw RSA with the Chinese-remainder private key turns it back.
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) PAIR.getPrivate();
        RsaCipher cipher = new RsaCipher();
        cipher.init(new RsaCrtKey(key.getModulus(), key.getPrivateExponent(), key.getPrimeP(), key.getPrimeQ(),
                key.getPrimeExponentP(), key.getPrimeExponentQ(), key.getCrtCoefficient()));
        byte[] decrypted = cipher.processBlock(encrypted, encrypted.length);
        assertEquals(new BigInteger(1, message), new BigInteger(1, decrypted));
        byte[] tail = new byte[message.length];
        System.arraycopy(decrypted, decrypted.length - message.length, tail, 0, message.length);
        assertArrayEquals(message, tail);
    }

    @Test
    public void missingKeyOrOversizedBlockIsRefused() {
        try {
            new KeyDecryptingCipher().encryptBlock(new byte[]{1, 2, 3}, 0);
            fail("no key in the table");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("RSA"));
        }
        RsaKeyStore.hourlyChartData = new String[]{base64PublicKey()};
        byte[] tooLong = new byte[130];
        tooLong[0] = 1;
        try {
            new KeyDecryptingCipher().encryptBlock(tooLong, 0);
            fail("block longer than the modulus");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getCause() instanceof org.bouncycastle.crypto.DataLengthException);
        }
    }
}

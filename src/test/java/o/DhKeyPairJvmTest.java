package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.junit.Test;

/** DhKeyPairGenerator gives y = g^x mod p, with x in range or of the exact bit length asked for. */
public class DhKeyPairJvmTest {
    // RFC 2409 Oakley group 1 (768-bit MODP), generator 2.
    private static final BigInteger P = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74"
                    + "020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F1437"
                    + "4FE1356D6D51C245E485B576625E7EC6F44C42E9A63A3620FFFFFFFFFFFFFFFF", 16);
    private static final BigInteger G = BigInteger.valueOf(2);

    private static TransferPair generate(ItemRequest group) {
        DhKeyPairGenerator generator = new DhKeyPairGenerator();
        generator.params = new DhGenerationParameters(new SecureRandom(), group);
        return generator.generateKeyPair();
    }

    @Test
    public void publicValueIsGToThePrivateValue() {
        ItemRequest group = new ItemRequest(P, G, null, 0);
        TransferPair pair = generate(group);
        BigInteger y = ((DhPublicKeyImpl) pair.getFirst()).y;
        BigInteger x = ((DhPrivateKeyImpl) pair.getSecond()).x;
        assertEquals(G.modPow(x, P), y);
        assertTrue(x.compareTo(BigInteger.valueOf(2)) >= 0 && x.compareTo(P.subtract(BigInteger.valueOf(2))) <= 0);
    }

    @Test
    public void privateValueHasTheRequestedBitLength() {
        ItemRequest group = new ItemRequest(P, G, null, 160);
        BigInteger x = ((DhPrivateKeyImpl) generate(group).getSecond()).x;
        assertEquals(160, x.bitLength());
    }

    @Test
    public void twoPartiesAgree() {
        ItemRequest group = new ItemRequest(P, G, null, 0);
        TransferPair a = generate(group);
        TransferPair b = generate(group);
        BigInteger sa = ((DhPublicKeyImpl) b.getFirst()).y.modPow(((DhPrivateKeyImpl) a.getSecond()).x, P);
        BigInteger sb = ((DhPublicKeyImpl) a.getFirst()).y.modPow(((DhPrivateKeyImpl) b.getSecond()).x, P);
        assertEquals(sa, sb);
    }
}

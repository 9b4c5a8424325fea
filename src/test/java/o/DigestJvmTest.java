package o;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The SHA-1, MD5 and MD4 digests of the crypto package give the standard test vectors. */
public class DigestJvmTest {
    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 255));
        }
        return sb.toString();
    }

    private static String run(HashDigest d, String text) {
        byte[] in = text.getBytes(StandardCharsets.US_ASCII);
        d.update(in, 0, in.length);
        byte[] out = new byte[d.getDigestSize()];
        d.doFinal(out, 0);
        return hex(out);
    }

    @Test
    public void sha1OfAbc() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", run(new Sha1Digest(), "abc"));
    }

    @Test
    public void sha1OfTwoBlocksAndReuseAfterDoFinal() {
        Sha1Digest d = new Sha1Digest();
        String msg = "abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq";
        assertEquals("84983e441c3bd26ebaae4aa1f95129e5e54670f1", run(d, msg));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", run(d, "abc"));
    }

    @Test
    public void md5OfAbc() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", run(new MD5Digest(), "abc"));
    }

    @Test
    public void md4OfAbcAndEmptyAndCopy() {
        Md4Hash d = new Md4Hash();
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        d.update(abc, 0, abc.length);
        Md4Hash copy = (Md4Hash) d.RemoteActionCompatParcelizer();
        byte[] out = new byte[16];
        d.doFinal(out, 0);
        assertEquals("a448017aaf21d8525fc10ae87aa6729d", hex(out));
        copy.doFinal(out, 0);
        assertEquals("a448017aaf21d8525fc10ae87aa6729d", hex(out));
        d.doFinal(out, 0);
        assertEquals("31d6cfe0d16ae931b73c59d7e0c089c0", hex(out));
    }
}

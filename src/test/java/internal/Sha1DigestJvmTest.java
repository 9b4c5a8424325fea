package internal;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** internal.Sha1Digest against the FIPS 180 test vectors, including a copy taken mid-message. */
public class Sha1DigestJvmTest {

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String sha1(Sha1Digest digest, String text) {
        byte[] in = text.getBytes(StandardCharsets.US_ASCII);
        digest.update(in, 0, in.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return hex(out);
    }

    @Test
    public void knownVectors() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", sha1(new Sha1Digest(), "abc"));
        assertEquals("84983e441c3bd26ebaae4aa1f95129e5e54670f1",
                sha1(new Sha1Digest(), "abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq"));
        assertEquals("da39a3ee5e6b4b0d3255bfef95601890afd80709", sha1(new Sha1Digest(), ""));
    }

    @Test
    public void copyContinuesFromTheSameState() {
        Sha1Digest digest = new Sha1Digest();
        byte[] a = "a".getBytes(StandardCharsets.US_ASCII);
        digest.update(a, 0, 1);
        Sha1Digest copy = new Sha1Digest(digest);
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", sha1(copy, "bc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", sha1(digest, "bc"));
    }
}

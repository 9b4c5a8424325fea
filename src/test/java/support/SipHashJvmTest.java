package support;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The MACs and unsigned formatting of the support package give the published test vectors. */
public class SipHashJvmTest {
    private static String hex(byte[] b, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(String.format("%02x", b[i] & 255));
        }
        return sb.toString();
    }

    @Test
    public void sipHash24ReferenceVector() {
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            key[i] = (byte) i;
        }
        byte[] msg = new byte[15];
        for (int i = 0; i < 15; i++) {
            msg[i] = (byte) i;
        }
        SipHash mac = new SipHash();
        mac.init(new KeyParams(key));
        mac.update(msg, 0, msg.length);
        byte[] out = new byte[8];
        assertEquals(8, mac.doFinal(out, 0));
        // 0xa129ca6149be45e5, written little-endian
        assertEquals("e545be4961ca29a1", hex(out, 8));
    }

    /** SHA-1 of the JDK seen through the o.Digest interface that HMac drives. */
    private static final class JdkSha1 implements o.Digest {
        private final java.security.MessageDigest md;

        JdkSha1() {
            try {
                md = java.security.MessageDigest.getInstance("SHA-1");
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        public String getAlgorithmName() { return "SHA-1"; }
        public int getDigestSize() { return 20; }
        public void update(byte in) { md.update(in); }
        public void update(byte[] in, int inOff, int len) { md.update(in, inOff, len); }
        public int doFinal(byte[] out, int outOff) {
            byte[] d = md.digest();
            System.arraycopy(d, 0, out, outOff, d.length);
            return d.length;
        }
        public void reset() { md.reset(); }
    }

    @Test
    public void hmacSha1Rfc2202Case1() {
        byte[] key = new byte[20];
        java.util.Arrays.fill(key, (byte) 0x0b);
        byte[] data = "Hi There".getBytes(StandardCharsets.US_ASCII);
        HMac mac = new HMac(new JdkSha1());
        mac.init(new KeyParams(key));
        mac.update(data, 0, data.length);
        byte[] out = new byte[mac.getMacSize()];
        mac.doFinal(out, 0);
        assertEquals("b617318655057264e28bc0b6fb378c8ef146be00", hex(out, out.length));
    }

    @Test
    public void unsignedLongPrintsTheUnsignedValue() {
        assertEquals("18446744073709551615", new UnsignedLong(-1L).toString());
        assertEquals("9223372036854775808", new UnsignedLong(Long.MIN_VALUE).toString());
        assertEquals("42", new UnsignedLong(42L).toString());
    }
}

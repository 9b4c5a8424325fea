/*
 * XORs key into each byte whose index bit is set in mask.
 */
package o;

public class XorMask {
    public static void xorMasked(byte[] data, byte key, long mask) {
        for (int i = 0; i < data.length; i++) {
            // Shift counts wrap modulo 64, so index 64 reuses bit 0.
            if ((mask & (1L << i)) != 0) {
                data[i] ^= key;
            }
        }
    }
}

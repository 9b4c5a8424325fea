/*
 * Static helpers that write, read and create four-byte little-endian ints; Permutation uses them
 * for its length header.
 */
package support;

/**
 * Converts ints to and from byte arrays, using little-endian notation.
 */
public final class IntBytes {
    public static void writeIntLE(final int value, final byte[] out, final int outi) {
        int outi1 = outi;
        // The least significant byte goes first, so 0x01020304 is stored as 04 03 02 01.
        out[outi1++] = (byte) (value);
        out[outi1++] = (byte) (value >>> 8);
        out[outi1++] = (byte) (value >>> 16);
        out[outi1] = (byte) (value >>> 24);
    }


    public static int readIntLE(final byte[] in, final int ini) {
        int ini1 = ini;
        // Each byte is masked with 0xFF so negative bytes are not sign-extended before shifting.
        return ((in[ini1] & 0xFF)) | ((in[++ini1] & 0xFF) << 8) | ((in[++ini1] & 0xFF) << 16) | ((in[++ini1] & 0xFF) << 24);
    }

    static public byte[] toBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }
}

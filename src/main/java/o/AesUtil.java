/*
 * Builds the AES byte-substitution tables over GF(2^8) once, at class load, and uses them to
 * expand a 16-byte key into a round-key schedule. The static block fills sbox, invSbox, te0–te3
 * and rcon before any method can run, and generateWorkingKey reads them. The schedule comes back
 * last round key first, and the inner round keys are passed through InvMixColumns by way of the
 * tables. toBytes does not use the tables; it splits an int into 2-bit groups.
 */
package o;

public final class AesUtil {
    private static byte[] sbox = new byte[256];
    static final byte[] invSbox = new byte[256];
    static final int[] te0 = new int[256];
    static final int[] te1 = new int[256];
    static final int[] te2 = new int[256];
    static final int[] te3 = new int[256];
    /**
     * rcon[i] holds x^i in GF(2^8) in its top byte; ten entries cover the ten expansion steps a
     * 16-byte key needs.
     */
    private static int[] rcon = new int[10];

    static {
        // p walks the field by multiplying with 3, q follows as its inverse
        byte p = 1;
        byte q = 1;
        // Each pass multiplies p once, and 3 generates all 255 nonzero elements, so every nonzero
        // byte gets its S-box entry before p returns to 1.
        while (true) {
            // Multiplying by 3 is p·2 xor p; an overflowing top bit is reduced with 27 (0x1b).
            // Example: p=0x80 gives 0x180 ^ 27 = 0x19b, which the byte cast cuts to 0x9b.
            p = (byte) (((p & 0x80) != 0 ? 27 : 0) ^ (p << 1 ^ p));
            byte mixed1 = (byte) (q ^ q << 1);
            byte mixed2 = (byte) (mixed1 ^ mixed1 << 2);
            byte mixed3 = (byte) (mixed2 ^ mixed2 << 4);
            q = (byte) (mixed3 ^ ((mixed3 & 0x80) != 0 ? 9 : 0));
            byte[] sbox = AesUtil.sbox;
            int index = p & 0xff;
            int inverse = q & 0xff;
            // affine transformation of the inverse
            sbox[index] = (byte) (q ^ 0x63 ^ (inverse << 1 | inverse >> 7) ^ (inverse << 2 | inverse >> 6)
                    ^ (inverse << 3 | inverse >> 5) ^ (inverse >> 4 | inverse << 4));
            // p is multiplied before use, so index first equals 1 on the 255th pass, after all
            // other nonzero bytes.
            if (index == 1) {
                // p never reaches zero, and zero has no inverse, so its entry is set directly to
                // the affine constant 0x63.
                sbox[0] = 99;
                for (int value = 0; value < 256; value++) {
                    int substituted = AesUtil.sbox[value] & 0xff;
                    // This runs after the loop because invSbox needs every sbox entry, including
                    // sbox[0].
                    invSbox[substituted] = (byte) value;
                    int times2 = value << 1;
                    // Doubling past 8 bits is reduced by xor with 0x11b. Example: value 0x80 gives
                    // 0x100, which becomes 0x1b.
                    if (times2 >= 256) {
                        times2 ^= 0x11b;
                    }
                    int times4 = times2 << 1;
                    if (times4 >= 256) {
                        times4 ^= 0x11b;
                    }
                    int times8 = times4 << 1;
                    if (times8 >= 256) {
                        times8 ^= 0x11b;
                    }
                    int times9 = times8 ^ value;
                    // High to low, the bytes are 14·v, 9·v, 13·v and 11·v (2^4^8, 8^1, 9^4 and
                    // 9^2). These are the InvMixColumns coefficients; te1, te2 and te3 hold the
                    // word rotated right by 8, 16 and 24 bits.
                    int word = (times2 ^ (times4 ^ times8)) << 24 | times9 << 16 | (times9 ^ times4) << 8 | times9 ^ times2;
                    // The tables are indexed by the substituted byte, so te0[sbox[v]] yields the
                    // column of v itself, which generateWorkingKey relies on.
                    te0[substituted] = word;
                    te1[substituted] = word >>> 8 | word << 24;
                    te2[substituted] = word >>> 16 | word << 16;
                    te3[substituted] = word << 8 | word >>> 24;
                }
                rcon[0] = 16777216;
                int power = 1;
                // Example: at k=8, 128 doubles to 256 and is reduced to 0x1b, so rcon[8] =
                // 0x1b000000.
                for (int k = 1; k < 10; k++) {
                    power <<= 1;
                    if (power >= 256) {
                        power ^= 0x11b;
                    }
                    rcon[k] = power << 24;
                }
                break;
            }
        }
    }

    /**
     * Returns (rounds + 1) * 4 words, 44 for rounds = 10. rounds may be at most 10, since each
     * expansion step reads the next of rcon's ten entries.
     */
    static int[] generateWorkingKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int outIndex = 4;
        int length = (rounds + 1) * 4;
        int[] keyWords = new int[length];
        int word = 0;
        int offset = 0;
        while (word < 4) {
            // The key is packed big-endian; the sign extension of key[offset] is shifted out by
            // <<24, so that byte needs no mask.
            keyWords[word] = key[offset] << 24 | (key[offset + 1] & 0xff) << 16 | (key[offset + 2] & 0xff) << 8 | key[offset + 3] & 0xff;
            word++;
            offset += 4;
        }
        int position = 4;
        int countdown = 0;
        int rconIndex = 0;
        while (position < length) {
            int temp = keyWords[position - 1];
            // countdown reaches zero at positions 4, 8, 12 and so on, so the transform applies to
            // every fourth word, as a four-word key requires.
            if (countdown == 0) {
                // RotWord, SubWord and round constant
                byte[] sbox = AesUtil.sbox;
                int rotated = sbox[temp >>> 16 & 0xff] << 24
                        | (sbox[temp >>> 8 & 0xff] & 0xff) << 16
                        | (sbox[temp & 0xff] & 0xff) << 8;
                // temp>>>24 is already 0..255 and moves the top byte to the low byte, which
                // completes the rotation.
                temp = (sbox[temp >>> 24] & 0xff | rotated) ^ rcon[rconIndex];
                countdown = 4;
                rconIndex++;
            }
            keyWords[position] = temp ^ keyWords[position - 4];
            position++;
            countdown--;
        }
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        // round keys in reverse order, the inner ones passed through the tables
        int[] result = new int[length];
        // source starts at the final round key and steps back four words per round.
        int source = rounds * 4;
        result[0] = keyWords[source];
        result[1] = keyWords[source + 1];
        result[2] = keyWords[source + 2];
        result[3] = keyWords[source + 3];
        source -= 4;
        for (int round = 1; round < rounds; round++) {
            for (int column = 0; column < 4; column++) {
                int value = keyWords[source + column];
                // Passing a byte through sbox and then te gives InvMixColumns of the raw byte,
                // since te0[sbox[b]] was built from b.
                result[outIndex++] = te0[sbox[value >>> 24] & 0xff]
                        ^ te1[sbox[value >>> 16 & 0xff] & 0xff]
                        ^ te2[sbox[value >>> 8 & 0xff] & 0xff]
                        ^ te3[sbox[value & 0xff] & 0xff];
            }
            source -= 4;
        }
        // After the loop source is 0, so the original key words close the schedule.
        result[outIndex] = keyWords[source];
        result[outIndex + 1] = keyWords[source + 1];
        result[outIndex + 2] = keyWords[source + 2];
        result[outIndex + 3] = keyWords[source + 3];
        return result;
    }

    /**
     * Splits n into its four bytes, low byte first, and each byte into four 2-bit fields, low bits
     * first. Example: n=0x1b gives result[0]={3,2,1,0}, and result[1..3] are all zeros.
     */
    public static byte[][] toBytes(int n) {
        byte[][] result = new byte[4][];
        for (int index = 0; index < 4; index++) {
            int value = n >>> (index << 3);
            result[index] = new byte[]{(byte) (value & 3), (byte) (value >> 2 & 3), (byte) (value >> 4 & 3), (byte) (value >> 6 & 3)};
        }
        return result;
    }
}

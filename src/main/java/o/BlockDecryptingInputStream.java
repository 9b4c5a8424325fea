/*
 * Decrypts a stream made of 16-byte blocks with an AES-style inverse cipher. The key comes from
 * AesTables.expandKey and each round uses the shared inverse tables. Caller-given byte
 * permutations, inverted once in the constructor, choose which state words feed each column.
 * fillBlock reads one ciphertext block at a time plus a one-byte lookahead, and when the lookahead
 * shows end of input it trims padding from that last block. Every read method, skip and available
 * take bytes from the same decrypted buffer through position and limit, and call fillBlock
 * whenever that buffer is used up.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockDecryptingInputStream extends FilterInputStream {
    /**
     * Row p is the inverse of the p-th given permutation, so invertedPermutations[p][j] names the
     * state word that supplies byte p (0 being the top byte) of output column j; decryptBlock
     * reads rows 0 to 3 with columns 0 to 3.
     */
    private final byte[][] invertedPermutations;
    private final int rounds;
    private final int[] roundKeys;
    /**
     * Scratch words overwritten by every decryptBlock call, so one instance cannot decrypt for two
     * threads at once.
     */
    private final int[] state = new int[4];
    private final byte[] block = new byte[16];
    private final byte[] decrypted = new byte[16];
    /**
     * Lookahead holding the first byte of the next block, read early so fillBlock can tell whether
     * the block just decrypted is the last. Integer.MAX_VALUE means not read yet, and a negative
     * value means end of input.
     */
    private int nextHeader = Integer.MAX_VALUE;
    /**
     * Both start at 16 so the first fillBlock sees a used-up buffer and decrypts a block; while
     * reading, position runs up to limit.
     */
    private int position = 16;
    private int limit = 16;

    private static final byte[] inverseSbox = AesTables.inverseSbox;
    private static final int[] inverseTable0 = AesTables.inverseTable0;
    private static final int[] inverseTable1 = AesTables.inverseTable1;
    private static final int[] inverseTable2 = AesTables.inverseTable2;
    private static final int[] inverseTable3 = AesTables.inverseTable3;

    public BlockDecryptingInputStream(InputStream inputStream, int rounds, byte[] secret, byte[][] permutations) {
        // Buffered because fillBlock reads the lookahead one byte at a time.
        super(new BufferedInputStream(inputStream, 4096));
        this.rounds = rounds;
        // roundKeys is read from index 0 up to 4 * rounds + 3, four words per round.
        roundKeys = AesTables.expandKey(secret, rounds);
        byte[][] invertedPermutations = new byte[permutations.length][];
        for (int p = 0; p < permutations.length; p++) {
            invertedPermutations[p] = new byte[permutations[p].length];
            for (int i = 0; i < permutations[p].length; i++) {
                // If permutations[p][i] is j, the inverse stores i at j; for {1, 2, 3, 0} this
                // gives {3, 0, 1, 2}. Entries must lie in 0 to length - 1 or the store throws.
                invertedPermutations[p][permutations[p][i]] = (byte) i;
            }
        }
        this.invertedPermutations = invertedPermutations;
    }

    @Override
    public final int read() throws IOException {
        fillBlock();
        // Returns -1 once the final block's readable bytes are used up.
        if (position >= limit) {
            return -1;
        }
        return decrypted[position++] & 0xFF;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        // Each byte calls fillBlock, which only decrypts when the current block is fully used; a
        // count of 0 returns 0 without touching the stream.
        for (int i = offset, end = offset + count; i < end; i++) {
            fillBlock();
            if (position >= limit) {
                if (i == offset) {
                    return -1;
                } else {
                    // Returns the bytes copied so far, i - offset; with offset 0, count 10 and
                    // data ending at i = 4 this is 4.
                    return count - (end - i);
                }
            }
            buffer[i] = decrypted[position++];
        }
        return count;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped = 0;
        // Skipping decrypts every byte through read and stops early at end of data, returning the
        // smaller count.
        while (skipped < byteCount && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        // Counts only what is left in the current decrypted block, reading and decrypting the next
        // block first when the current one is used up.
        fillBlock();
        return limit - position;
    }

    @Override
    public final void close() throws IOException {
        super.close();
    }

    /**
     * Marking is not supported; mark and reset do nothing.
     */
    @Override
    public final synchronized void mark(int readlimit) {
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final synchronized void reset() throws IOException {
    }

    /**
     * Reads and decrypts the next block once the current one is used up, and
     * returns the end of the readable data in the decrypted buffer.
     */
    private int fillBlock() throws IOException {
        // The first call primes the lookahead byte.
        if (nextHeader == Integer.MAX_VALUE) {
            nextHeader = in.read();
        }

        // After a final block with padding, position stops at a limit below 16, so every later
        // call returns here and callers see end of data.
        if (position != 16) {
            // Buffer not consumed yet.
            return limit;
        }

        // The lookahead byte becomes the block's first byte; reaching here with a negative
        // lookahead, as on empty input, throws.
        block[0] = (byte) nextHeader;
        if (nextHeader < 0) {
            throw new IllegalStateException("unexpected block size");
        }
        int offset = 1;
        // Collects the other 15 bytes across short reads; a result of 0 or -1 ends the loop.
        while (offset < 16) {
            int read = in.read(block, offset, 16 - offset);
            if (read <= 0) {
                break;
            }
            offset += read;
        }
        // A block cut short by end of input throws.
        if (offset < 16) {
            throw new IllegalStateException("unexpected block size");
        }
        decryptBlock(block, decrypted);
        // Reading the next lookahead here is what marks this block as the last when it returns -1.
        nextHeader = in.read();
        position = 0;
        // In the last block the final decrypted byte counts the trailing padding bytes to drop. A
        // value of 4 gives limit 12, so bytes 12 to 15 are never returned.
        limit = nextHeader < 0 ? 16 - (decrypted[15] & 0xFF) : 16;
        return limit;
    }

    private void decryptBlock(byte[] block, byte[] output) {
        int[] s = state;
        int[] keys = roundKeys;

        // Packs the block big-endian into four words and XORs them with the first four round-key
        // words; block[0] needs no mask because shifting by 24 pushes its sign bits out.
        s[0] = (((block[0] << 24) | ((block[1] & 0xFF) << 16) | ((block[2] & 0xFF) << 8) | (block[3] & 0xFF)) ^ keys[0]);
        s[1] = (((block[4] << 24) | ((block[5] & 0xFF) << 16) | ((block[6] & 0xFF) << 8) | (block[7] & 0xFF)) ^ keys[1]);
        s[2] = (((block[8] << 24) | ((block[9] & 0xFF) << 16) | ((block[10] & 0xFF) << 8) | (block[11] & 0xFF)) ^ keys[2]);
        s[3] = (((block[12] << 24) | ((block[13] & 0xFF) << 16) | ((block[14] & 0xFF) << 8) | (block[15] & 0xFF)) ^ keys[3]);

        int[] inverseTable0 = BlockDecryptingInputStream.inverseTable0;
        int[] inverseTable1 = BlockDecryptingInputStream.inverseTable1;
        int[] inverseTable2 = BlockDecryptingInputStream.inverseTable2;
        int[] inverseTable3 = BlockDecryptingInputStream.inverseTable3;

        int r, i;
        // Runs rounds - 1 full rounds, with i stepping through roundKeys four words at a time from
        // index 4.
        for (r = 1, i = 4; r < rounds; r++) {
            int[] s0 = state;
            byte[][] inv = invertedPermutations;
            int[] keys0 = roundKeys;
            int s00 = s0[inv[0][0]];
            int s10 = s0[inv[1][0]];
            int s20 = s0[inv[2][0]];
            int s30 = s0[inv[3][0]];
            // Output column j takes the top byte of word inv[0][j], the second of inv[1][j], the
            // third of inv[2][j] and the low byte of inv[3][j]. It looks each byte up in its own
            // table and XORs the results with round-key word i + j.
            int t0 = (inverseTable0[s00 >>> 24] ^ inverseTable1[(s10 >>> 16) & 0xFF]
                    ^ inverseTable2[(s20 >>> 8) & 0xFF] ^ inverseTable3[s30 & 0xFF] ^ keys0[i]);
            int s01 = s0[inv[0][1]];
            int s11 = s0[inv[1][1]];
            int s21 = s0[inv[2][1]];
            int s31 = s0[inv[3][1]];
            int t1 = (inverseTable0[s01 >>> 24] ^ inverseTable1[(s11 >>> 16) & 0xFF]
                    ^ inverseTable2[(s21 >>> 8) & 0xFF] ^ inverseTable3[s31 & 0xFF] ^ keys0[i + 1]);
            int s02 = s0[inv[0][2]];
            int s12 = s0[inv[1][2]];
            int s22 = s0[inv[2][2]];
            int s32 = s0[inv[3][2]];
            int t2 = (inverseTable0[s02 >>> 24] ^ inverseTable1[(s12 >>> 16) & 0xFF]
                    ^ inverseTable2[(s22 >>> 8) & 0xFF] ^ inverseTable3[s32 & 0xFF] ^ keys0[i + 2]);

            int s03 = s0[inv[0][3]];
            int s13 = s0[inv[1][3]];
            int s23 = s0[inv[2][3]];
            int s33 = s0[inv[3][3]];
            int t3 = (inverseTable0[s03 >>> 24] ^ inverseTable1[(s13 >>> 16) & 0xFF]
                    ^ inverseTable2[(s23 >>> 8) & 0xFF] ^ inverseTable3[s33 & 0xFF] ^ keys0[i + 3]);

            // All four columns are computed before state is overwritten, since each column reads
            // bytes from several words.
            s0[0] = t0;
            s0[1] = t1;
            s0[2] = t2;
            s0[3] = t3;

            i += 4;
        }

        // Last round.
        int[] s1 = state;
        byte[] inverseSbox = BlockDecryptingInputStream.inverseSbox;
        // The last round uses the plain inverse S-box and no table mixing; with rounds = 10 the
        // loop ends at i = 40 and keys 40 to 43 are used here.
        int t0 = keys[i];
        byte[][] inv = invertedPermutations;
        // The byte cast keeps only the low eight bits, so the shifted key word needs no mask.
        output[0] = (byte) (inverseSbox[s1[inv[0][0]] >>> 24] ^ (t0 >>> 24));
        output[1] = (byte) (inverseSbox[(s1[inv[1][0]] >>> 16) & 0xFF] ^ (t0 >>> 16));
        output[2] = (byte) (inverseSbox[(s1[inv[2][0]] >>> 8 ) & 0xFF] ^ (t0 >>> 8));
        output[3] = (byte) (inverseSbox[s1[inv[3][0]] & 0xFF] ^ t0);

        t0 = keys[i + 1];
        output[4] = (byte) (inverseSbox[s1[inv[0][1]] >>> 24] ^ (t0 >>> 24));
        output[5] = (byte) (inverseSbox[(s1[inv[1][1]] >>> 16) & 0xFF] ^ (t0 >>> 16));
        output[6] = (byte) (inverseSbox[(s1[inv[2][1]] >>> 8 ) & 0xFF] ^ (t0 >>> 8));
        output[7] = (byte) (inverseSbox[s1[inv[3][1]] & 0xFF] ^ t0);

        t0 = keys[i + 2];
        output[8] = (byte) (inverseSbox[s1[inv[0][2]] >>> 24] ^ (t0 >>> 24));
        output[9] = (byte) (inverseSbox[(s1[inv[1][2]] >>> 16) & 0xFF] ^ (t0 >>> 16));
        output[10] = (byte) (inverseSbox[(s1[inv[2][2]] >>> 8 ) & 0xFF] ^ (t0 >>> 8));
        output[11] = (byte) (inverseSbox[s1[inv[3][2]] & 0xFF] ^ t0);

        t0 = keys[i + 3];
        output[12] = (byte) (inverseSbox[s1[inv[0][3]] >>> 24] ^ (t0 >>> 24));
        output[13] = (byte) (inverseSbox[(s1[inv[1][3]] >>> 16) & 0xFF] ^ (t0 >>> 16));
        output[14] = (byte) (inverseSbox[(s1[inv[2][3]] >>> 8 ) & 0xFF] ^ (t0 >>> 8));
        output[15] = (byte) (inverseSbox[s1[inv[3][3]] & 0xFF] ^ t0);
    }
}

/*
 * Computes the MD4 digest. read(byte[], int) packs four bytes at a time, little-endian, into a
 * 16-word block, and read() compresses the block as soon as it is full. read(long) places a 64-bit
 * length in words 14 and 15, compressing the current block first if those words are taken. doFinal
 * then writes the four 32-bit state words as 16 little-endian bytes and resets. The copy
 * constructor and the Memoable methods copy or restore the whole running state, so a partly
 * computed hash can be forked.
 */
package o;

public final class Md4Hash extends Md4FamilyDigest {
    public Md4Hash() {
        // reset loads the initial state and clears the block, so a new instance is ready for
        // input.
        reset();
    }

    public Md4Hash(Md4Hash other) {
        super(other);
        // super(other) runs first; copyFrom then copies this class's own fields.
        copyFrom(other);
    }

    private void copyFrom(Md4Hash other) {
        super.read(other);
        this.stateA = other.stateA;
        this.stateB = other.stateB;
        this.stateC = other.stateC;
        this.stateD = other.stateD;
        int[] otherWords = other.words;
        // Copies the word values into this instance's own array, so the two digests do not share a
        // block buffer.
        System.arraycopy(otherWords, 0, this.words, 0, otherWords.length);
        this.wordCount = other.wordCount;
    }

    private static void encodeInt(int value, byte[] out, int offset) {
        // Writes the least significant byte first; e.g. 0x0A0B0C0D is written as 0D 0C 0B 0A.
        out[offset] = (byte) value;
        out[offset + 1] = (byte) (value >>> 8);
        out[offset + 2] = (byte) (value >>> 16);
        out[offset + 3] = (byte) (value >>> 24);
    }

    @Override
    public final Memoable RemoteActionCompatParcelizer() {
        // Returns a separate Md4Hash holding the current partial state.
        return new Md4Hash(this);
    }

    @Override
    public final int doFinal(byte[] out, int offset) {
        // asInterface() runs before the state is written; out needs 16 bytes starting at offset.
        asInterface();
        encodeInt(this.stateA, out, offset);
        encodeInt(this.stateB, out, offset + 4);
        encodeInt(this.stateC, out, offset + 8);
        encodeInt(this.stateD, out, offset + 12);
        // Resetting after output lets the same instance hash new input; the returned 16 matches
        // getDigestSize.
        reset();
        return 16;
    }

    @Override
    public final String getAlgorithmName() {
        return "MD4";
    }

    @Override
    public final int getDigestSize() {
        return 16;
    }

    @Override
    public final void onTransact(Memoable other) {
        // A Memoable that is not an Md4Hash makes this cast throw ClassCastException.
        copyFrom((Md4Hash) other);
    }

    // Processes one block of 16 words in three rounds and adds the result to the state.
    @Override
    protected final void read() {
        // Works on local copies so the original state is still available for the final addition.
        int a = this.stateA;
        int b = this.stateB;
        int c = this.stateC;
        int d = this.stateD;
        // Round 1 uses the selection (b & c | ~b & d), taking c's bit where b's bit is 1 and d's
        // where it is 0. It reads words 0 to 15 in order and rotates left by 3, 7, 11 and 19.
        int[] x = this.words;

        // round 1
        a += (b & c | ~b & d) + x[0];
        // (a << 3 | a >>> 29) rotates left by 3; the unsigned >>> keeps sign bits from filling the
        // vacated bits.
        a = a << 3 | a >>> 29;
        d += (a & b | ~a & c) + x[1];
        d = d << 7 | d >>> 25;
        c += (d & a | ~d & b) + x[2];
        c = c << 11 | c >>> 21;
        b += (c & d | ~c & a) + x[3];
        b = b << 19 | b >>> 13;
        a += (b & c | ~b & d) + x[4];
        a = a << 3 | a >>> 29;
        d += (a & b | ~a & c) + x[5];
        d = d << 7 | d >>> 25;
        c += (d & a | ~d & b) + x[6];
        c = c << 11 | c >>> 21;
        b += (c & d | ~c & a) + x[7];
        b = b << 19 | b >>> 13;
        a += (b & c | ~b & d) + x[8];
        a = a << 3 | a >>> 29;
        d += (a & b | ~a & c) + x[9];
        d = d << 7 | d >>> 25;
        c += (d & a | ~d & b) + x[10];
        c = c << 11 | c >>> 21;
        b += (c & d | ~c & a) + x[11];
        b = b << 19 | b >>> 13;
        a += (b & c | ~b & d) + x[12];
        a = a << 3 | a >>> 29;
        d += (a & b | ~a & c) + x[13];
        d = d << 7 | d >>> 25;
        c += (d & a | ~d & b) + x[14];
        c = c << 11 | c >>> 21;
        b += (c & d | ~c & a) + x[15];
        b = b << 19 | b >>> 13;

        // round 2
        a += (b & c | b & d | c & d) + x[0] + 1518500249;
        // Round 2 starts with the step above and uses the majority function, where a bit is set
        // when at least two of the three inputs are set. Each step adds 1518500249, words are read
        // by column (0, 4, 8, 12, 1, 5, …), and the rotations are 3, 5, 9 and 13.
        a = a << 3 | a >>> 29;
        d += (a & b | a & c | b & c) + x[4] + 1518500249;
        d = d << 5 | d >>> 27;
        c += (d & a | d & b | a & b) + x[8] + 1518500249;
        c = c << 9 | c >>> 23;
        b += (c & d | c & a | d & a) + x[12] + 1518500249;
        b = b << 13 | b >>> 19;
        a += (b & c | b & d | c & d) + x[1] + 1518500249;
        a = a << 3 | a >>> 29;
        d += (a & b | a & c | b & c) + x[5] + 1518500249;
        d = d << 5 | d >>> 27;
        c += (d & a | d & b | a & b) + x[9] + 1518500249;
        c = c << 9 | c >>> 23;
        b += (c & d | c & a | d & a) + x[13] + 1518500249;
        b = b << 13 | b >>> 19;
        a += (b & c | b & d | c & d) + x[2] + 1518500249;
        a = a << 3 | a >>> 29;
        d += (a & b | a & c | b & c) + x[6] + 1518500249;
        d = d << 5 | d >>> 27;
        c += (d & a | d & b | a & b) + x[10] + 1518500249;
        c = c << 9 | c >>> 23;
        b += (c & d | c & a | d & a) + x[14] + 1518500249;
        b = b << 13 | b >>> 19;
        a += (b & c | b & d | c & d) + x[3] + 1518500249;
        a = a << 3 | a >>> 29;
        d += (a & b | a & c | b & c) + x[7] + 1518500249;
        d = d << 5 | d >>> 27;
        c += (d & a | d & b | a & b) + x[11] + 1518500249;
        c = c << 9 | c >>> 23;
        b += (c & d | c & a | d & a) + x[15] + 1518500249;
        b = b << 13 | b >>> 19;

        // round 3
        a += (b ^ c ^ d) + x[0] + 1859775393;
        // Round 3 starts with the step above and XORs the three values. Each step adds 1859775393,
        // words are read in the order 0, 8, 4, 12, 2, 10, 6, 14, 1, 9, 5, 13, 3, 11, 7, 15, and
        // the rotations are 3, 9, 11 and 15.
        a = a << 3 | a >>> 29;
        d += (a ^ b ^ c) + x[8] + 1859775393;
        d = d << 9 | d >>> 23;
        c += (d ^ a ^ b) + x[4] + 1859775393;
        c = c << 11 | c >>> 21;
        b += (c ^ d ^ a) + x[12] + 1859775393;
        b = b << 15 | b >>> 17;
        a += (b ^ c ^ d) + x[2] + 1859775393;
        a = a << 3 | a >>> 29;
        d += (a ^ b ^ c) + x[10] + 1859775393;
        d = d << 9 | d >>> 23;
        c += (d ^ a ^ b) + x[6] + 1859775393;
        c = c << 11 | c >>> 21;
        b += (c ^ d ^ a) + x[14] + 1859775393;
        b = b << 15 | b >>> 17;
        a += (b ^ c ^ d) + x[1] + 1859775393;
        a = a << 3 | a >>> 29;
        d += (a ^ b ^ c) + x[9] + 1859775393;
        d = d << 9 | d >>> 23;
        c += (d ^ a ^ b) + x[5] + 1859775393;
        c = c << 11 | c >>> 21;
        b += (c ^ d ^ a) + x[13] + 1859775393;
        b = b << 15 | b >>> 17;
        a += (b ^ c ^ d) + x[3] + 1859775393;
        a = a << 3 | a >>> 29;
        d += (a ^ b ^ c) + x[11] + 1859775393;
        d = d << 9 | d >>> 23;
        c += (d ^ a ^ b) + x[7] + 1859775393;
        c = c << 11 | c >>> 21;
        b += (c ^ d ^ a) + x[15] + 1859775393;
        b = b << 15 | b >>> 17;

        // Adds the block result to the chaining state; int overflow wraps, giving addition modulo
        // 2^32.
        this.stateA += a;
        this.stateB += b;
        this.stateC += c;
        this.stateD += d;
        // Clearing the block means any word not written later, including padding positions, reads
        // as zero.
        this.wordCount = 0;
        int i = 0;
        while (true) {
            int[] wordArray = this.words;
            if (i != wordArray.length) {
                wordArray[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    protected final void read(byte[] input, int offset) {
        // Packs four bytes little-endian into the next word; e.g. bytes 61 62 63 64 give
        // 0x64636261.
        int[] wordArray = this.words;
        int index = this.wordCount;
        this.wordCount = index + 1;
        wordArray[index] = (input[offset] & 255) | ((input[offset + 1] & 255) << 8) | ((input[offset + 2] & 255) << 16) | ((input[offset + 3] & 255) << 24);
        // The 16th word completes a 64-byte block, which is compressed; read() also resets the
        // count to 0.
        if (this.wordCount == 16) {
            read();
        }
    }

    @Override
    protected final void read(long length) {
        // At 15 filled words, word 14 is taken, so the block is compressed and cleared first and
        // the length goes into the fresh block.
        if (this.wordCount > 14) {
            read();
        }
        int[] wordArray = this.words;
        // The low 32 bits go into word 14 and the high 32 bits into word 15; e.g. length
        // 0x100000008 gives 8 and 1. wordCount is left unchanged.
        wordArray[14] = (int) (-1 & length);
        wordArray[15] = (int) (length >>> 32);
    }

    @Override
    public final void reset() {
        // super.reset() runs first; then the four state words take the fixed MD4 starting values
        // and the block is zeroed.
        super.reset();
        this.stateA = 1732584193;
        this.stateB = -271733879;
        this.stateC = -1732584194;
        this.stateD = 271733878;
        this.wordCount = 0;
        int i = 0;
        while (true) {
            int[] wordArray = this.words;
            if (i != wordArray.length) {
                wordArray[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Four 32-bit chaining values, carried from block to block and written out by doFinal.
     */
    private int stateA;
    private int stateB;
    private int stateC;
    private int stateD;
    /**
     * Number of words filled in the current block; it stays between 0 and 15 between calls.
     */
    private int wordCount;
    /**
     * The 16-word (64-byte) block being assembled.
     */
    private int[] words = new int[16];
}

/*
 * Computes SHA-1 on top of GeneralDigest. Big-endian 32-bit words collect in an 80-slot schedule,
 * and each full block of 16 words is compressed into five chaining words. processLength places the
 * 64-bit bit count in words 14 and 15. doFinal writes the 20-byte result and resets. copy and
 * restore transfer the whole state, so a hash in progress can be forked.
 */
package o;

public final class Sha1Digest extends GeneralDigest {
    /**
     * The second of the five 32-bit chaining words (A, computeSum1, C, D, E) that doFinal outputs
     * in that order.
     */
    public int computeSum1;
    public int D;
    /**
     * Message schedule: slots 0 to 15 receive the block's words, and processBlock fills slots 16
     * to 79 from them.
     */
    private int[] computeSum0 = new int[80];
    public int E;
    public int A;
    public int C;
    /**
     * Number of words stored in the current block, from 0 to 16; reaching 16 triggers
     * processBlock, which sets it back to 0.
     */
    private int initSum0;

    public Sha1Digest() {
        reset();
    }

    @Override
    protected final void processWord(byte[] inOff, int in) {
        int[] words = this.computeSum0;
        int pos = this.initSum0;
        this.initSum0 = pos + 1;
        // Packs four bytes big-endian with the first byte highest; bytes 0x01, 0x02, 0x03 and 0x04
        // give 0x01020304. The last three bytes are masked with 255 so sign extension cannot set
        // the upper bits.
        words[pos] = inOff[in + 3] & 255 | (inOff[in] << 24) | ((inOff[in + 1] & 255) << 16) | ((inOff[in + 2] & 255) << 8);
        if (this.initSum0 == 16) {
            processBlock();
        }
    }

    /**
     * Writes the value as four big-endian bytes at out[off] to out[off + 3]; the caller must leave
     * room for all four.
     */
    public static void intToBigEndian(int value, byte[] out, int off) {
        int p1 = off + 1;
        out[off] = (byte) (value >>> 24);
        int p2 = p1 + 1;
        out[p1] = (byte) (value >>> 16);
        int p3 = p2 + 1;
        out[p2] = (byte) (value >>> 8);
        out[p3] = (byte) value;
    }

    @Override
    protected final void processLength(long bitLength) {
        // The length needs words 14 and 15, so a block already holding more than 14 words is
        // compressed first and the length goes into the freshly zeroed block.
        if (this.initSum0 > 14) {
            processBlock();
        }
        // The high 32 bits of the bit count go first, then the low 32 bits.
        this.computeSum0[14] = (int) (bitLength >>> 32);
        this.computeSum0[15] = (int) bitLength;
    }

    @Override
    public final void reset() {
        super.reset();
        // The standard SHA-1 initial chaining values. The whole schedule is zeroed as well, so no
        // words from an earlier message remain.
        this.A = 1732584193;
        this.computeSum1 = -271733879;
        this.C = -1732584194;
        this.D = 271733878;
        this.E = -1009589776;
        this.initSum0 = 0;
        int i = 0;
        while (true) {
            int[] words = this.computeSum0;
            if (i != words.length) {
                words[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    protected final void processBlock() {
        // Expands the schedule: each word from 16 to 79 is the XOR of the words 3, 8, 14 and 16
        // places back, rotated left by one bit.
        int i = 16;
        while (true) {
            if (i >= 80) {
                break;
            }
            int[] words = this.computeSum0;
            int prev = i - 3;
            int mixed = (((words[prev] ^ words[i - 8]) ^ words[i - 14]) ^ words[i - 16]);
            words[i] = (mixed >>> 31) | (mixed << 1);
            i++;
        }
        // Working copies of the chaining words. Each of the four loops below runs 20 steps as 4
        // passes of 5 unrolled steps, and idx advances by 5 per pass, reaching 80 at the end.
        int a = this.A;
        int b = this.computeSum1;
        int c = this.C;
        int d = this.D;
        int e = this.E;
        int round1 = 0;
        int idx = 0;
        // Steps 0 to 19 use the choose function (b & c) | (~b & d): each bit of b selects the
        // matching bit of c or of d.
        for (int limit = 4; round1 < limit; limit = 4) {
            int[] words = this.computeSum0;
            int idx1 = idx + 1;
            // (x << 5) | (x >>> 27) rotates left by 5 bits and (x << 30) | (x >>> 2) rotates left
            // by 30 bits. The registers rotate by renaming, with each result fed to later steps,
            // instead of copying values between variables.
            int t1 = e + ((a << 5) | (a >>> 27)) + ((b & c) | ((~b) & d)) + words[idx] + 1518500249;
            int r1 = (b << 30) | (b >>> 2);
            int idx2 = idx1 + 1;
            int t2 = d + ((t1 << 5) | (t1 >>> 27)) + ((a & r1) | ((~a) & c)) + words[idx1] + 1518500249;
            int r2 = (a << 30) | (a >>> 2);
            int idx3 = idx2 + 1;
            int t3 = c + ((t2 << 5) | (t2 >>> 27)) + ((t1 & r2) | ((~t1) & r1)) + words[idx2] + 1518500249;
            e = (t1 << 30) | (t1 >>> 2);
            int idx4 = idx3 + 1;
            b = r1 + ((t3 << 5) | (t3 >>> 27)) + ((t2 & e) | ((~t2) & r2)) + words[idx3] + 1518500249;
            d = (t2 << 30) | (t2 >>> 2);
            idx = idx4 + 1;
            a = r2 + ((b << 5) | (b >>> 27)) + ((t3 & d) | ((~t3) & e)) + words[idx4] + 1518500249;
            c = (t3 << 30) | (t3 >>> 2);
            round1++;
        }
        int round2 = 0;
        // Steps 20 to 39 use parity, the XOR of the three words, with their own constant.
        for (int limit = 4; round2 < limit; limit = 4) {
            int[] words = this.computeSum0;
            int idx1 = idx + 1;
            int t1 = e + ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + words[idx] + 1859775393;
            int r1 = (b << 30) | (b >>> 2);
            int idx2 = idx1 + 1;
            int t2 = d + ((t1 << 5) | (t1 >>> 27)) + (a ^ r1 ^ c) + words[idx1] + 1859775393;
            int r2 = (a << 30) | (a >>> 2);
            int idx3 = idx2 + 1;
            int t3 = c + ((t2 << 5) | (t2 >>> 27)) + (t1 ^ r2 ^ r1) + words[idx2] + 1859775393;
            e = (t1 << 30) | (t1 >>> 2);
            int idx4 = idx3 + 1;
            b = r1 + ((t3 << 5) | (t3 >>> 27)) + (t2 ^ e ^ r2) + words[idx3] + 1859775393;
            d = (t2 << 30) | (t2 >>> 2);
            idx = idx4 + 1;
            a = r2 + ((b << 5) | (b >>> 27)) + (t3 ^ d ^ e) + words[idx4] + 1859775393;
            c = (t3 << 30) | (t3 >>> 2);
            round2++;
        }
        int round3 = 0;
        // Steps 40 to 59 use majority: a bit is set where at least two of the three words have it
        // set.
        while (round3 < 4) {
            int[] words = this.computeSum0;
            int idx1 = idx + 1;
            int t1 = e + ((a << 5) | (a >>> 27)) + ((b & c) | (b & d) | (c & d)) + words[idx] + -1894007588;
            int r1 = (b << 30) | (b >>> 2);
            int idx2 = idx1 + 1;
            int t2 = d + ((t1 << 5) | (t1 >>> 27)) + ((a & r1) | (a & c) | (r1 & c)) + words[idx1] + -1894007588;
            int r2 = (a << 30) | (a >>> 2);
            int idx3 = idx2 + 1;
            int t3 = c + ((t2 << 5) | (t2 >>> 27)) + ((t1 & r2) | (t1 & r1) | (r1 & r2)) + words[idx2] + -1894007588;
            e = (t1 << 30) | (t1 >>> 2);
            int idx4 = idx3 + 1;
            b = r1 + ((t3 << 5) | (t3 >>> 27)) + ((t2 & e) | (t2 & r2) | (e & r2)) + words[idx3] + -1894007588;
            d = (t2 << 30) | (t2 >>> 2);
            idx = idx4 + 1;
            a = r2 + ((b << 5) | (b >>> 27)) + ((t3 & d) | (t3 & e) | (d & e)) + words[idx4] + -1894007588;
            c = (t3 << 30) | (t3 >>> 2);
            round3++;
        }
        int round4 = 0;
        // Steps 60 to 79 use parity again, with a fourth constant.
        while (round4 <= 3) {
            int[] words = this.computeSum0;
            int idx1 = idx + 1;
            int t1 = e + ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + words[idx] + -899497514;
            int r1 = (b << 30) | (b >>> 2);
            int idx2 = idx1 + 1;
            int t2 = d + ((t1 << 5) | (t1 >>> 27)) + (a ^ r1 ^ c) + words[idx1] + -899497514;
            int r2 = (a << 30) | (a >>> 2);
            int idx3 = idx2 + 1;
            int t3 = c + ((t2 << 5) | (t2 >>> 27)) + (t1 ^ r2 ^ r1) + words[idx2] + -899497514;
            e = (t1 << 30) | (t1 >>> 2);
            int idx4 = idx3 + 1;
            b = r1 + ((t3 << 5) | (t3 >>> 27)) + (t2 ^ e ^ r2) + words[idx3] + -899497514;
            d = (t2 << 30) | (t2 >>> 2);
            idx = idx4 + 1;
            a = r2 + ((b << 5) | (b >>> 27)) + (t3 ^ d ^ e) + words[idx4] + -899497514;
            c = (t3 << 30) | (t3 >>> 2);
            round4++;
        }
        // Adds the working values into the chaining words; int overflow wraps, which gives the
        // addition modulo 2^32 that SHA-1 uses.
        this.A += a;
        this.computeSum1 += b;
        this.C += c;
        this.D += d;
        this.E += e;
        // Clearing the count and words 0 to 15 makes the next block start empty, with any
        // unwritten slot reading as zero.
        this.initSum0 = 0;
        for (int k = 0; k < 16; k++) {
            this.computeSum0[k] = 0;
        }
    }

    // Members the digest interfaces need.
    @Override
    public final String getAlgorithmName() {
        return "SHA-1";
    }

    @Override
    public final int getDigestSize() {
        // Twenty bytes is the five 32-bit chaining words.
        return 20;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // Calls the inherited finish() before the chaining words are written. out needs 20 bytes
        // free from outOff. reset() then leaves the object ready for a new message.
        finish();
        intToBigEndian(this.A, out, outOff);
        intToBigEndian(this.computeSum1, out, outOff + 4);
        intToBigEndian(this.C, out, outOff + 8);
        intToBigEndian(this.D, out, outOff + 12);
        intToBigEndian(this.E, out, outOff + 16);
        reset();
        return 20;
    }

    @Override
    public final StateCopyable copy() {
        // The copy starts fresh and takes this object's state through restore; the schedule goes
        // into the copy's own array rather than being shared.
        Sha1Digest d = new Sha1Digest();
        d.restore(this);
        return d;
    }

    @Override
    public final void restore(StateCopyable other) {
        // other must be a Sha1Digest, otherwise the cast throws ClassCastException. After
        // copyIn(t), the chaining words, all 80 schedule words and the word count are copied.
        Sha1Digest t = (Sha1Digest) other;
        copyIn(t);
        this.A = t.A;
        this.computeSum1 = t.computeSum1;
        this.C = t.C;
        this.D = t.D;
        this.E = t.E;
        System.arraycopy(t.computeSum0, 0, this.computeSum0, 0, t.computeSum0.length);
        this.initSum0 = t.initSum0;
    }
}

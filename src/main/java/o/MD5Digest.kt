/*
 * Computes a 16-byte MD5 digest on top of GeneralDigest. The base class delivers 4-byte words to
 * processWord, which collects 16 of them in X and runs processBlock when X is full. processBlock
 * mixes X into the four chaining values H1..H4 through four rounds of 16 steps, then clears X. At
 * the end, processLength puts the 64-bit bit count in X[14..15]. doFinal then writes H1..H4 out as
 * little-endian bytes and resets to the initial values. copy and restore clone or overwrite the
 * whole state, including the partial block.
 */
package o

/**
 * Implementation of the MD5 message digest: four rounds of 16 operations on
 * 32-bit words, producing a 128-bit digest.
 */
class MD5Digest : GeneralDigest {
    /**
     * These are the chaining values. Int arithmetic wraps modulo 2^32, and every addition in
     * processBlock relies on that.
     */
    private var H1 = 0
    private var H2 = 0
    private var H3 = 0
    private var H4 = 0 // IV's
    /**
     * X is the current 16-word block, and xOff is its next free slot, between 0 and 15 between
     * calls.
     */
    private val X = IntArray(16)
    private var xOff = 0

    /**
     * Standard constructor
     */
    constructor() {
        reset()
    }

    /**
     * Copy constructor.  This will copy the state of the provided
     * message digest.
     */
    constructor(t: MD5Digest) : super(t) {
        // Copies the MD5-specific fields; the base constructor has already copied the byte buffer
        // and the count.
        copyState(t)
    }

    private fun copyState(t: MD5Digest) {
        super.copyIn(t)
        H1 = t.H1
        H2 = t.H2
        H3 = t.H3
        H4 = t.H4
        System.arraycopy(t.X, 0, X, 0, t.X.size)
        xOff = t.xOff
    }

    override fun getAlgorithmName(): String {
        return "MD5"
    }

    override fun getDigestSize(): Int {
        return DIGEST_LENGTH
    }

    protected override fun processWord(`in`: ByteArray?, inOff: Int) {
        // Assembles four bytes, least significant first. The "and 0xff" stops negative bytes from
        // sign-extending. Example: bytes 01 02 03 04 give 0x04030201.
        X[xOff++] = (`in`!![inOff + 0].toInt() and 0xff) or ((`in`[inOff + 1].toInt() and 0xff) shl 8) or
                ((`in`[inOff + 2].toInt() and 0xff) shl 16) or ((`in`[inOff + 3].toInt() and 0xff) shl 24)
        if (xOff == 16) {
            processBlock()
        }
    }

    protected override fun processLength(bitLength: Long) {
        // The length needs the last two slots. If a word already sits in slot 14 (xOff 15), that
        // block is processed first and the length goes into a fresh, zeroed block. Example: a
        // 56-byte message leaves xOff 14, and the pad word makes it 15, so one extra block is
        // processed before the length block.
        if (xOff > 14) {
            processBlock()
        }
        // The low 32 bits go into X[14] and the high 32 bits into X[15]. toInt keeps only the low
        // 32 bits of each part.
        X[14] = (bitLength and 0xffffffffL).toInt()
        X[15] = (bitLength ushr 32).toInt()
    }

    private fun unpackWord(word: Int, out: ByteArray?, outOff: Int) {
        // Writes the word least-significant byte first; out needs room for 4 bytes from outOff.
        out!![outOff] = word.toByte()
        out[outOff + 1] = (word ushr 8).toByte()
        out[outOff + 2] = (word ushr 16).toByte()
        out[outOff + 3] = (word ushr 24).toByte()
    }

    override fun doFinal(out: ByteArray?, outOff: Int): Int {
        // finish pads the input and runs the last block. out must hold 16 bytes from outOff. The
        // reset afterwards readies the object for a new message.
        finish()
        unpackWord(H1, out, outOff)
        unpackWord(H2, out, outOff + 4)
        unpackWord(H3, out, outOff + 8)
        unpackWord(H4, out, outOff + 12)
        reset()
        return DIGEST_LENGTH
    }

    /**
     * reset the chaining variables to the IV values.
     */
    override fun reset() {
        super.reset()
        H1 = 0x67452301
        // Kotlin hex literals above Int.MAX_VALUE are not Int. Initial values with the top bit set
        // are therefore written as their negative two's-complement equivalents, and the negative
        // step constants below follow the same rule.
        H2 = -0x10325477
        H3 = -0x67452302
        H4 = 0x10325476
        xOff = 0
        for (i in X.indices) {
            X[i] = 0
        }
    }

    protected override fun processBlock() {
        // Works on copies so that the chaining values change only through the additions at the
        // end.
        var a = H1
        var b = H2
        var c = H3
        var d = H4

        //
        // round 1: (x & y) | (~x & z)
        //
        var p = 0

        // Each step adds a round function of the other three registers, one X word and a constant,
        // rotates left, then adds the next register. The target register cycles a, d, c, b. In
        // round 1 the word index p runs 0..15 in order, with rotations 7, 12, 17 and 22.
        a += (b and c or (b.inv() and d)) + X[p++] + -0x28955b88
        // Rotates left by 7; ushr shifts in zeros, so no sign bits leak into the low end.
        a = a shl 7 or (a ushr 25)
        a += b

        d += (a and b or (a.inv() and c)) + X[p++] + -0x173848aa
        d = d shl 12 or (d ushr 20)
        d += a

        c += (d and a or (d.inv() and b)) + X[p++] + 0x242070db
        c = c shl 17 or (c ushr 15)
        c += d

        b += (c and d or (c.inv() and a)) + X[p++] + -0x3e423112
        b = b shl 22 or (b ushr 10)
        b += c

        a += (b and c or (b.inv() and d)) + X[p++] + -0xa83f051
        a = a shl 7 or (a ushr 25)
        a += b

        d += (a and b or (a.inv() and c)) + X[p++] + 0x4787c62a
        d = d shl 12 or (d ushr 20)
        d += a

        c += (d and a or (d.inv() and b)) + X[p++] + -0x57cfb9ed
        c = c shl 17 or (c ushr 15)
        c += d

        b += (c and d or (c.inv() and a)) + X[p++] + -0x2b96aff
        b = b shl 22 or (b ushr 10)
        b += c

        a += (b and c or (b.inv() and d)) + X[p++] + 0x698098d8
        a = a shl 7 or (a ushr 25)
        a += b

        d += (a and b or (a.inv() and c)) + X[p++] + -0x74bb0851
        d = d shl 12 or (d ushr 20)
        d += a

        c += (d and a or (d.inv() and b)) + X[p++] + -0xa44f
        c = c shl 17 or (c ushr 15)
        c += d

        b += (c and d or (c.inv() and a)) + X[p++] + -0x76a32842
        b = b shl 22 or (b ushr 10)
        b += c

        a += (b and c or (b.inv() and d)) + X[p++] + 1804603682
        a = a shl 7 or (a ushr 25)
        a += b

        d += (a and b or (a.inv() and c)) + X[p++] + -40341101
        d = d shl 12 or (d ushr 20)
        d += a

        c += (d and a or (d.inv() and b)) + X[p++] + -1502002290
        c = c shl 17 or (c ushr 15)
        c += d

        b += (c and d or (c.inv() and a)) + X[p++] + 1236535329
        b = b shl 22 or (b ushr 10)
        b += c

        //
        // round 2: (x & z) | (y & ~z)
        //
        var k = 1

        // Round 2 starts at word 1 and steps by 5 modulo 16, giving 1, 6, 11, 0, 5 and so on, with
        // rotations 5, 9, 14 and 20.
        a += (b and d or (c and d.inv())) + X[k] + -165796510
        a = a shl 5 or (a ushr 27)
        a += b
        k += 5

        d += (a and c or (b and c.inv())) + X[k and 15] + -1069501632
        d = d shl 9 or (d ushr 23)
        d += a
        k += 5

        c += (d and b or (a and b.inv())) + X[k and 15] + 643717713
        c = c shl 14 or (c ushr 18)
        c += d
        k += 5

        // k keeps growing, and "and 15" reduces it modulo 16, so here k=16 reads X[0].
        b += (c and a or (d and a.inv())) + X[k and 15] + -373897302
        b = b shl 20 or (b ushr 12)
        b += c
        k += 5

        a += (b and d or (c and d.inv())) + X[k and 15] + -701558691
        a = a shl 5 or (a ushr 27)
        a += b
        k += 5

        d += (a and c or (b and c.inv())) + X[k and 15] + 38016083
        d = d shl 9 or (d ushr 23)
        d += a
        k += 5

        c += (d and b or (a and b.inv())) + X[k and 15] + -660478335
        c = c shl 14 or (c ushr 18)
        c += d
        k += 5

        b += (c and a or (d and a.inv())) + X[k and 15] + -405537848
        b = b shl 20 or (b ushr 12)
        b += c
        k += 5

        a += (b and d or (c and d.inv())) + X[k and 15] + 568446438
        a = a shl 5 or (a ushr 27)
        a += b
        k += 5

        d += (a and c or (b and c.inv())) + X[k and 15] + -1019803690
        d = d shl 9 or (d ushr 23)
        d += a
        k += 5

        c += (d and b or (a and b.inv())) + X[k and 15] + -187363961
        c = c shl 14 or (c ushr 18)
        c += d
        k += 5

        b += (c and a or (d and a.inv())) + X[k and 15] + 1163531501
        b = b shl 20 or (b ushr 12)
        b += c
        k += 5

        a += (b and d or (c and d.inv())) + X[k and 15] + -1444681467
        a = a shl 5 or (a ushr 27)
        a += b
        k += 5

        d += (a and c or (b and c.inv())) + X[k and 15] + -51403784
        d = d shl 9 or (d ushr 23)
        d += a
        k += 5

        c += (d and b or (a and b.inv())) + X[k and 15] + 1735328473
        c = c shl 14 or (c ushr 18)
        c += d
        k += 5

        b += (c and a or (d and a.inv())) + X[k and 15] + -1926607734
        b = b shl 20 or (b ushr 12)
        b += c
        // Round 3 starts at word 5 and steps by 3, giving 5, 8, 11, 14, 1 and so on, with
        // rotations 4, 11, 16 and 23.
        k = 5

        //
        // round 3: x ^ y ^ z
        //

        a += (b xor c xor d) + X[k] + -378558
        a = a shl 4 or (a ushr 28)
        a += b
        k += 3

        d += (a xor b xor c) + X[k and 15] + -2022574463
        d = d shl 11 or (d ushr 21)
        d += a
        k += 3

        c += (d xor a xor b) + X[k and 15] + 1839030562
        c = c shl 16 or (c ushr 16)
        c += d
        k += 3

        b += (c xor d xor a) + X[k and 15] + -35309556
        b = b shl 23 or (b ushr 9)
        b += c
        k += 3

        a += (b xor c xor d) + X[k and 15] + -1530992060
        a = a shl 4 or (a ushr 28)
        a += b
        k += 3

        d += (a xor b xor c) + X[k and 15] + 1272893353
        d = d shl 11 or (d ushr 21)
        d += a
        k += 3

        c += (d xor a xor b) + X[k and 15] + -155497632
        c = c shl 16 or (c ushr 16)
        c += d
        k += 3

        b += (c xor d xor a) + X[k and 15] + -1094730640
        b = b shl 23 or (b ushr 9)
        b += c
        k += 3

        a += (b xor c xor d) + X[k and 15] + 681279174
        a = a shl 4 or (a ushr 28)
        a += b
        k += 3

        d += (a xor b xor c) + X[k and 15] + -358537222
        d = d shl 11 or (d ushr 21)
        d += a
        k += 3

        c += (d xor a xor b) + X[k and 15] + -722521979
        c = c shl 16 or (c ushr 16)
        c += d
        k += 3

        b += (c xor d xor a) + X[k and 15] + 76029189
        b = b shl 23 or (b ushr 9)
        b += c
        k += 3

        a += (b xor c xor d) + X[k and 15] + -640364487
        a = a shl 4 or (a ushr 28)
        a += b
        k += 3

        d += (a xor b xor c) + X[k and 15] + -421815835
        d = d shl 11 or (d ushr 21)
        d += a
        k += 3

        c += (d xor a xor b) + X[k and 15] + 530742520
        c = c shl 16 or (c ushr 16)
        c += d
        k += 3

        b += (c xor d xor a) + X[k and 15] + -995338651
        b = b shl 23 or (b ushr 9)
        b += c
        // Round 4 starts at word 0 and steps by 7, giving 0, 7, 14, 5 and so on, with rotations 6,
        // 10, 15 and 21.
        k = 0

        //
        // round 4: y ^ (x | ~z)
        //

        a += (c xor (b or d.inv())) + X[k] + -198630844
        a = a shl 6 or (a ushr 26)
        a += b
        k += 7

        d += (b xor (a or c.inv())) + X[k and 15] + 1126891415
        d = d shl 10 or (d ushr 22)
        d += a
        k += 7

        c += (a xor (d or b.inv())) + X[k and 15] + -1416354905
        c = c shl 15 or (c ushr 17)
        c += d
        k += 7

        b += (d xor (c or a.inv())) + X[k and 15] + -57434055
        b = b shl 21 or (b ushr 11)
        b += c
        k += 7

        a += (c xor (b or d.inv())) + X[k and 15] + 1700485571
        a = a shl 6 or (a ushr 26)
        a += b
        k += 7

        d += (b xor (a or c.inv())) + X[k and 15] + -1894986606
        d = d shl 10 or (d ushr 22)
        d += a
        k += 7

        c += (a xor (d or b.inv())) + X[k and 15] + -1051523
        c = c shl 15 or (c ushr 17)
        c += d
        k += 7

        b += (d xor (c or a.inv())) + X[k and 15] + -2054922799
        b = b shl 21 or (b ushr 11)
        b += c
        k += 7

        a += (c xor (b or d.inv())) + X[k and 15] + 1873313359
        a = a shl 6 or (a ushr 26)
        a += b
        k += 7

        d += (b xor (a or c.inv())) + X[k and 15] + -30611744
        d = d shl 10 or (d ushr 22)
        d += a
        k += 7

        c += (a xor (d or b.inv())) + X[k and 15] + -1560198380
        c = c shl 15 or (c ushr 17)
        c += d
        k += 7

        b += (d xor (c or a.inv())) + X[k and 15] + 1309151649
        b = b shl 21 or (b ushr 11)
        b += c
        k += 7

        a += (c xor (b or d.inv())) + X[k and 15] + -145523070
        a = a shl 6 or (a ushr 26)
        a += b
        k += 7

        d += (b xor (a or c.inv())) + X[k and 15] + -1120210379
        d = d shl 10 or (d ushr 22)
        d += a
        k += 7

        c += (a xor (d or b.inv())) + X[k and 15] + 718787259
        c = c shl 15 or (c ushr 17)
        c += d
        k += 7

        b += (d xor (c or a.inv())) + X[k and 15] + -343485551
        b = b shl 21 or (b ushr 11)
        b += c

        // increment the chaining variables
        H1 += a
        H2 += b
        H3 += c
        H4 += d

        //
        // reset the offset and clean out the word buffer.
        //
        xOff = 0
        // Clearing X matters because processLength relies on unused slots being zero. Without it,
        // the gap between the pad word and the length would hold old data.
        for (i in X.indices) {
            X[i] = 0
        }
    }

    override fun copy(): StateCopyable {
        // The copy constructor clones the chaining values, the partial block and the base-class
        // buffer, so the copy can be finished independently.
        return MD5Digest(this)
    }

    override fun restore(other: StateCopyable?) {
        // other must be an MD5Digest; every field of this digest is overwritten with its state.
        copyState(other as MD5Digest)
    }

    companion object {
        /**
         * This is the number of bytes doFinal writes: four 32-bit chaining values.
         */
        private const val DIGEST_LENGTH = 16
    }
}

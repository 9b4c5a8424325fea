/*
 * Implements unsigned 160-bit arithmetic on five 32-bit words, least significant first, with every
 * word read as unsigned by masking with 4294967295 (2^32 - 1). Values move to and from BigInteger.
 * Add and subtract return their carry or borrow as an int, and multiply and square produce
 * ten-word results. The remaining helpers add high words, or a passed value, times fixed constants
 * onto low words, and hand any overflow to LimbArrays.incrementAt.
 */
package o;

import java.math.BigInteger;

public abstract class Int160Math {
    /**
     * Rejects negatives and values above 160 bits, then takes the low 32 bits on each round. The
     * loop stops once the value reaches zero, so at most five words are written and the rest stay
     * zero. For example, 2^32 + 5 gives {5, 1, 0, 0, 0}.
     */
    public static int[] fromBigInteger(BigInteger bi) {
        if (bi.signum() < 0 || bi.bitLength() > 160) {
            throw new IllegalArgumentException();
        }

        int[] limbs = new int[5];
        int idx = 0;
        while (bi.signum() != 0) {
            limbs[idx] = bi.intValue();
            bi = bi.shiftRight(32);
            ++idx;
        }
        return limbs;
    }

    /**
     * Each column sum of two words plus the carry stays below 2^33; bit 32 carries into the next
     * column and the final carry, 0 or 1, is returned. Example: a[0] = 0xFFFFFFFF and b[0] = 1
     * give c[0] = 0 and a carry of 1 into column 1. Each word is read before it is written, so c
     * may be the same array as a or b.
     */
    public static int add(int[] a, int[] b, int[] c) {
        long r = (a[0] & 4294967295L) + (b[0] & 4294967295L);
        c[0] = (int)r;
        r = (r >>> 32) + (a[1] & 4294967295L) + (b[1] & 4294967295L);
        c[1] = (int)r;
        r = (r >>> 32) + (a[2] & 4294967295L) + (b[2] & 4294967295L);
        c[2] = (int)r;
        r = (r >>> 32) + (a[3] & 4294967295L) + (b[3] & 4294967295L);
        c[3] = (int)r;
        r = (r >>> 32) + (a[4] & 4294967295L) + (b[4] & 4294967295L);
        c[4] = (int)r;
        return (int)(r >>> 32);
    }

    /**
     * Adds a times b into c, which needs ten words, and returns the carry out of c[9]. Row i adds
     * a[i]*b starting at c[i]. The carry out of c[i+5] is added at c[i+6] in the next row. Each
     * step is at most (2^32-1)^2 + 2(2^32-1) = 2^64 - 1, so the unsigned shift never loses bits.
     */
    public static int multiplyAdd(int[] a, int[] b, int[] c) {
        long b0 = b[0] & 4294967295L;
        long b1 = b[1] & 4294967295L;
        long b2 = b[2] & 4294967295L;
        long b3 = b[3];
        long b4 = b[4];
        long carry = 0L;

        for (int i = 0; i < 5; ++i) {
            long xi = a[i] & 4294967295L;
            long z = xi * b0 + (c[i] & 4294967295L);
            c[i] = (int)z;
            z = (z >>> 32) + xi * b1 + (c[i + 1] & 4294967295L);
            c[i + 1] = (int)z;
            z = (z >>> 32) + xi * b2 + (c[i + 2] & 4294967295L);
            c[i + 2] = (int)z;
            z = (z >>> 32) + xi * (b3 & 4294967295L) + (c[i + 3] & 4294967295L);
            c[i + 3] = (int)z;
            z = (z >>> 32) + xi * (b4 & 4294967295L) + (c[i + 4] & 4294967295L);
            c[i + 4] = (int)z;
            z = (z >>> 32) + carry + (c[i + 5] & 4294967295L);
            c[i + 5] = (int)z;
            carry = z >>> 32;
        }
        return (int)carry;
    }

    /**
     * Word i goes to byte offset (4 - i) * 4, because subtraction binds before the shift, so x[4]
     * takes the first four bytes. Zero words are skipped because the new array is already zero.
     * Signum 1 keeps the result non-negative even when the top bit is set.
     */
    public static BigInteger toBigInteger(int[] x) {
        byte[] outputBytes = new byte[20];

        for (int i = 0; i < 5; ++i) {
            int word = x[i];
            if (word != 0) {
                BigEndian.intToBytes(word, outputBytes, 4 - i << 2);
            }
        }
        return new BigInteger(1, outputBytes);
    }

    /**
     * result needs at least offset + 5 slots.
     */
    public static void copyInto(int[] input, int[] result, int offset) {
        result[offset] = input[0];
        result[offset + 1] = input[1];
        result[offset + 2] = input[2];
        result[offset + 3] = input[3];
        result[offset + 4] = input[4];
    }

    /**
     * Compares from the top word down. XOR with Integer.MIN_VALUE flips the sign bit so that
     * signed comparison gives unsigned order: 0x80000000 becomes 0 and 1 becomes 0x80000001
     * (negative), so 0x80000000 correctly ranks above 1. Equal values return true.
     */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        for (int i = 4; i >= 0; --i) {
            int xi = x[i] ^ Integer.MIN_VALUE;
            int yi = y[i] ^ Integer.MIN_VALUE;
            if (xi < yi) {
                return false;
            }
            if (xi > yi) {
                return true;
            }
        }
        return true;
    }

    /**
     * Computes result = a + b + result in place. Three words plus a carry stay below 3 * 2^32, so
     * the returned carry can be 0, 1 or 2.
     */
    public static int addInto(int[] a, int[] b, int[] result) {
        long r = (a[0] & 4294967295L) + (b[0] & 4294967295L) + (result[0] & 4294967295L);
        result[0] = (int)r;
        r = (r >>> 32) + (a[1] & 4294967295L) + (b[1] & 4294967295L) + (result[1] & 4294967295L);
        result[1] = (int)r;
        r = (r >>> 32) + (a[2] & 4294967295L) + (b[2] & 4294967295L) + (result[2] & 4294967295L);
        result[2] = (int)r;
        r = (r >>> 32) + (a[3] & 4294967295L) + (b[3] & 4294967295L) + (result[3] & 4294967295L);
        result[3] = (int)r;
        r = (r >>> 32) + (a[4] & 4294967295L) + (b[4] & 4294967295L) + (result[4] & 4294967295L);
        result[4] = (int)r;
        return (int)(r >>> 32);
    }

    // Squares the five-word x into the ten-word result.
    public static void square(int[] x, int[] result) {
        long x0 = x[0] & 4294967295L;
        int zPos = 10;
        int c = 0;
        int index = 4;
        // Stores each square from x[4]^2 down to x[1]^2 halved, in words 2i and 2i+1. The bit
        // dropped from a square's low end is saved in c and placed as the top bit of the word
        // below by c << 31. The closing doubling shifts it back, so halving loses nothing.
        do {
            long xi = x[index--] & 4294967295L;
            long p = xi * xi;
            result[--zPos] = c << 31 | (int)(p >>> 33);
            result[--zPos] = (int)(p >>> 1);
            c = (int)p;
        } while (index > 0);

        // x0^2 is kept unhalved: its low word goes to result[0] and its bit 32 to bit 0 of
        // result[1]. The rest (p0 >>> 33, OR the bit saved from x1^2) joins halved column 1 with
        // x1*x0.
        long p0 = x0 * x0;
        result[0] = (int)p0;
        long x1 = x[1] & 4294967295L;
        int z2 = result[2];
        long col1 = ((p0 >>> 33) | ((c << 31) & 4294967295L)) + x1 * x0;
        int w1 = (int)col1;
        result[1] = ((int)(p0 >>> 32) & 1) | (w1 << 1);
        long x2 = x[2] & 4294967295L;
        int z3 = result[3];
        long z4 = result[4];
        // Each column N adds the halved square word already in result[N], the cross products xi*xj
        // with i < j and i + j = N, and the carry from column N - 1. The old words are read into
        // locals before their slots are overwritten.
        long col2 = (z2 & 4294967295L) + (col1 >>> 32) + x2 * x0;
        int w2 = (int)col2;
        // Doubling step: each output word is its column's low word shifted left by one, with the
        // top bit of the previous column's word brought in.
        result[2] = (w2 << 1) | (w1 >>> 31);
        long col3 = (z3 & 4294967295L) + ((col2 >>> 32) + x2 * x1);
        long col4 = (z4 & 4294967295L) + (col3 >>> 32);
        long x3 = x[3] & 4294967295L;
        long col5 = (result[5] & 4294967295L) + (col4 >>> 32);
        int z6 = result[6];
        long col3b = (col3 & 4294967295L) + x3 * x0;
        int w3 = (int)col3b;
        result[3] = (w3 << 1) | (w2 >>> 31);
        long col4b = (col4 & 4294967295L) + ((col3b >>> 32) + x3 * x1);
        long col5b = (col5 & 4294967295L) + ((col4b >>> 32) + x3 * x2);
        long col6 = (z6 & 4294967295L) + (col5 >>> 32) + (col5b >>> 32);
        long x4 = x[4] & 4294967295L;
        int z7 = result[7];
        int z8 = result[8];
        long col7 = (z7 & 4294967295L) + (col6 >>> 32);
        long col4c = (col4b & 4294967295L) + x0 * x4;
        int w4 = (int)col4c;
        result[4] = (w4 << 1) | (w3 >>> 31);
        long col5c = (col5b & 4294967295L) + ((col4c >>> 32) + x4 * x1);
        long col6b = (col6 & 4294967295L) + ((col5c >>> 32) + x2 * x4);
        long col7b = (col7 & 4294967295L) + ((col6b >>> 32) + x4 * x3);
        long col8 = (z8 & 4294967295L) + (col7 >>> 32) + (col7b >>> 32);
        int w5 = (int)col5c;
        result[5] = (w4 >>> 31) | (w5 << 1);
        int w6 = (int)col6b;
        result[6] = (w5 >>> 31) | (w6 << 1);
        int w7 = (int)col7b;
        result[7] = (w6 >>> 31) | (w7 << 1);
        int w8 = (int)col8;
        result[8] = (w7 >>> 31) | (w8 << 1);
        // The final carry of column 8 is added to the halved top word before doubling; a 160-bit
        // square fits in 320 bits, so nothing spills past result[9].
        result[9] = (w8 >>> 31) | ((result[9] + (int)(col8 >>> 32)) << 1);
    }

	/**
	 * The signed shift r >> 32 gives -1 after a column goes negative and 0 otherwise, so the
	 * borrow chains through and the return is 0 or -1. Example: a[0] = 0 and b[0] = 1 give c[0] =
	 * 0xFFFFFFFF and -1 into the next column.
	 */
	public static int subtract(int[] a, int[] b, int[] c) {
        long r = (a[0] & 4294967295L) - (b[0] & 4294967295L);
        c[0] = (int)r;
        r = (r >> 32) + (a[1] & 4294967295L) - (b[1] & 4294967295L);
        c[1] = (int)r;
        r = (r >> 32) + (a[2] & 4294967295L) - (b[2] & 4294967295L);
        c[2] = (int)r;
        r = (r >> 32) + (a[3] & 4294967295L) - (b[3] & 4294967295L);
        c[3] = (int)r;
        r = (r >> 32) + (a[4] & 4294967295L) - (b[4] & 4294967295L);
        c[4] = (int)r;
        return (int)(r >> 32);
    }

    // Adds b * 2147483649 to the low words of ptr and propagates any carry.
	public static int mulSmall(int b, int[] ptr) {
        // 2147483649 is 2^31 + 1. For example, b = 2 gives 2^32 + 2, so ptr[0] gains 2 and ptr[1]
        // gains a carry of 1. The product plus a word stays below 2^64. Only when ptr[1] overflows
        // is incrementAt called from word 2; otherwise 0 is returned and the upper words are
        // untouched.
        long c = (b & 4294967295L) * 2147483649L + (ptr[0] & 4294967295L);
        ptr[0] = (int)c;
        c = (c >>> 32) + (ptr[1] & 4294967295L);
        ptr[1] = (int)c;
        return c >>> 32 == 0L ? 0 : LimbArrays.incrementAt(5, ptr, 0, 2);
    }

    // Adds b * (2^32 + 21389) to the low words of ptr and propagates any carry.
	public static int mulLong(long b, int[] ptr) {
        // Splits b into 32-bit halves b0 and b1. Since (2^32 + 21389) * b = 21389*b0 + (21389*b1 +
        // b0) * 2^32 + b1 * 2^64, these terms land in words 0, 1 and 2. Word 3 only takes the
        // carry, and overflow from it goes to incrementAt from word 4.
        long b0_long = b & 4294967295L;
        long c = b0_long * 21389L + (ptr[0] & 4294967295L);
        ptr[0] = (int)c;
        long b1_long = b >>> 32;
        c = (c >>> 32) + (21389L * b1_long + b0_long + (ptr[1] & 4294967295L));
        ptr[1] = (int)c;
        c = (c >>> 32) + (b1_long + (ptr[2] & 4294967295L));
        ptr[2] = (int)c;
        c = (c >>> 32) + (ptr[3] & 4294967295L);
        ptr[3] = (int)c;
        return c >>> 32 == 0L ? 0 : LimbArrays.incrementAt(5, ptr, 0, 4);
    }

    // Folds the high five words of product, times (2^32 + 21389), onto modulus into out.
	public static long reduceProduct(int[] product, int[] modulus, int[] out) {
        // Column k takes 21389 times product[5+k], plus the previous high word held in prev (the
        // 2^32 part of the multiplier), plus word k of the second array and the carry. product[9]
        // shifted up by 2^32 falls beyond five words, so it is returned added to the final carry
        // rather than stored.
        long ait = product[5] & 4294967295L;
        long c = ait * 21389L + (modulus[0] & 4294967295L);
        out[0] = (int)c;
        long prev = ait;
        ait = product[6] & 4294967295L;
        c = (c >>> 32) + (21389L * ait + prev + (modulus[1] & 4294967295L));
        out[1] = (int)c;
        prev = ait;
        ait = product[7] & 4294967295L;
        c = (c >>> 32) + (prev + 21389L * ait + (modulus[2] & 4294967295L));
        out[2] = (int)c;
        prev = ait;
        ait = product[8] & 4294967295L;
        c = (c >>> 32) + (prev + 21389L * ait + (modulus[3] & 4294967295L));
        out[3] = (int)c;
        prev = ait;
        ait = product[9] & 4294967295L;
        c = (c >>> 32) + (21389L * ait + prev + (modulus[4] & 4294967295L));
        out[4] = (int)c;
        return (c >>> 32) + ait;
    }

    /**
     * Computes c = c - a in place with the same borrow chain as subtract; returns 0 or -1.
     */
    public static int subtractFrom(int[] a, int[] c) {
        long r = (c[0] & 4294967295L) - (a[0] & 4294967295L);
        c[0] = (int)r;
        r = (r >> 32) + (c[1] & 4294967295L) - (a[1] & 4294967295L);
        c[1] = (int)r;
        r = (r >> 32) + (c[2] & 4294967295L) - (a[2] & 4294967295L);
        c[2] = (int)r;
        r = (r >> 32) + (c[3] & 4294967295L) - (a[3] & 4294967295L);
        c[3] = (int)r;
        r = (r >> 32) + (c[4] & 4294967295L) - (a[4] & 4294967295L);
        c[4] = (int)r;
        return (int)(r >> 32);
    }

    /**
     * The first row, a[0]*b, assigns result[0..5], so old contents there need no clearing. Each
     * later row i adds a[i]*b from offset i. It then assigns its carry to result[i+5], the one
     * word no earlier row has written.
     */
    public static void multiply(int[] a, int[] b, int[] result) {
        long b0 = b[0] & 4294967295L;
        long b1 = b[1] & 4294967295L;
        long b2 = b[2] & 4294967295L;
        long b3 = b[3] & 4294967295L;
        long b4 = b[4] & 4294967295L;
        long z = a[0] & 4294967295L;
        z *= b0;
        result[0] = (int)z;
        z = (z >>> 32) + (a[0] & 4294967295L) * b1;
        result[1] = (int)z;
        z = (z >>> 32) + (a[0] & 4294967295L) * b2;
        result[2] = (int)z;
        z = (z >>> 32) + (a[0] & 4294967295L) * b3;
        result[3] = (int)z;
        z = (z >>> 32) + (a[0] & 4294967295L) * b4;
        result[4] = (int)z;
        result[5] = (int)(z >>> 32);

        for (int i = 1; i < 5; ++i) {
            z = (a[i] & 4294967295L) * b0 + (result[i] & 4294967295L);
            result[i] = (int)z;
            z = (z >>> 32) + (a[i] & 4294967295L) * b1 + (result[i + 1] & 4294967295L);
            result[i + 1] = (int)z;
            z = (z >>> 32) + (a[i] & 4294967295L) * b2 + (result[i + 2] & 4294967295L);
            result[i + 2] = (int)z;
            z = (z >>> 32) + (a[i] & 4294967295L) * b3 + (result[i + 3] & 4294967295L);
            result[i + 3] = (int)z;
            z = (z >>> 32) + (a[i] & 4294967295L) * b4 + (result[i + 4] & 4294967295L);
            result[i + 4] = (int)z;
            result[i + 5] = (int)(z >>> 32);
        }
    }
}

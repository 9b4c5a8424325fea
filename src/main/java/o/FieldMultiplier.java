/*
 * Multiplies, reduces and adds binary polynomials for a field whose elements fit in 113 bits
 * across two words. multiply builds an unreduced four-word product through multiplyHalf, and
 * reduce folds that product back to two words. add XORs four-word values, so several products can
 * be summed before a single reduce.
 */
package o;

// Carry-less polynomial arithmetic on elements held in two 64-bit words (49 bits used in the top word).
public final class FieldMultiplier {
    // Karatsuba-style product of two elements, split into 57-bit halves; writes a four-word result.
    static void multiply(long[] x, long[] y, long[] z) {
        long x0 = x[0];
        // 144115188075855871 is 2^57 - 1. The high half collects bits 57 and up from both words.
        long xHigh = ((x[1] << 7) ^ (x0 >>> 57)) & 144115188075855871L;
        long xLow = x0 & 144115188075855871L;
        long y0 = y[0];
        long yHigh = ((y[1] << 7) ^ (y0 >>> 57)) & 144115188075855871L;
        long yLow = 144115188075855871L & y0;
        long[] halves = new long[6];
        multiplyHalf(xLow, yLow, halves, 0);
        multiplyHalf(xHigh, yHigh, halves, 2);
        // Karatsuba middle product (xLow+xHigh)(yLow+yHigh); r1 and r2 below remove the low and
        // high products from it.
        multiplyHalf(xLow ^ xHigh, yLow ^ yHigh, halves, 4);
        long middle = halves[1] ^ halves[2];
        long r0 = halves[0];
        long r3 = halves[3];
        long r1 = halves[4] ^ r0 ^ middle;
        long r2 = middle ^ (halves[5] ^ r3);
        // The limbs are placed at their offsets: r1 starts at bit 57, r2 at bit 114 and r3 at bit
        // 171.
        z[0] = r0 ^ (r1 << 57);
        z[1] = (r1 >>> 7) ^ (r2 << 50);
        z[2] = (r2 >>> 14) ^ (r3 << 43);
        z[3] = r3 >>> 21;
    }

    // Multiplies two 57-bit values using a 3-bit window table; stores the product at z[offset], z[offset + 1].
    private static void multiplyHalf(long x, long y, long[] z, int offset) {
        long[] table = new long[8];
        table[1] = y;
        long y2 = y << 1;
        table[2] = y2;
        long y3 = table[3] = y2 ^ y;
        table[5] = (table[4] = y2 << 1) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;
        long low = table[(int) x & 7];
        long high = 0L;
        // Passes at shifts 48, 39, 30, 21, 12 and 3 each take nine bits of x, and with the low
        // three bits handled above they cover all 57.
        int shift = 48;
        do {
            int bits = (int) (x >>> shift);
            long product = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6;
            low ^= product << shift;
            // Java masks shift counts to six bits, so >>> -shift is >>> (64 - shift); at shift 48
            // this keeps the top 16 bits that << 48 dropped.
            high ^= product >>> -shift;
            shift -= 9;
        } while (shift > 0);
        z[offset] = 144115188075855871L & low;
        z[offset + 1] = ((x & 0x100804020100800L & y << 7 >> 63) >>> 8 ^ high) << 7 ^ low >>> 57;
    }

    public static void reduce(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        // Folds with x^113 = x^9 + 1, as the carry line shows: bits above 113 come back at bits 0
        // and 9.
        long t2 = x2 ^ (x3 >>> 40 ^ x3 >>> 49);
        long t1 = x1 ^ (x3 << 24 ^ x3 << 15) ^ (t2 >>> 40 ^ t2 >>> 49);
        long carry = t1 >>> 49;
        z[0] = x0 ^ (t2 << 24 ^ t2 << 15) ^ carry ^ carry << 9;
        // The 49-bit mask gives a result of 64 + 49 = 113 bits.
        z[1] = 0x1ffffffffffffL & t1;
    }

    /**
     * Addition in characteristic two is XOR. Exactly four words are processed, and z may be the
     * same array as x or y.
     */
    static void add(long[] x, long[] y, long[] z) {
        int i = 0;
        while (i < 4) {
            z[i] = x[i] ^ y[i];
            i++;
        }
    }
}

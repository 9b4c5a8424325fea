/*
 * XORs the first four longs of two arrays into a third array. All three arrays need a length of at
 * least four.
 */
package core;

public final class LongArrayXor {
    public static void xor(long[] left, long[] right, long[] result) {
        result[0] = left[0] ^ right[0];
        result[1] = left[1] ^ right[1];
        result[2] = left[2] ^ right[2];
        result[3] = right[3] ^ left[3];
    }
}

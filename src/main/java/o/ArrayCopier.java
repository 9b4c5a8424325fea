/*
 * Fixed-size helpers for arrays of eight longs. copy moves elements 0 through 7 from source to
 * target, and xor writes the element-wise exclusive-or of left and right into result.
 */
package o;

public final class ArrayCopier {
    /**
     * Only indices 0 to 7 are touched. Shorter arrays throw ArrayIndexOutOfBoundsException, and
     * longer ones keep their extra elements unchanged.
     */
    public static void copy(long[] source, long[] target) {
        target[0] = source[0];
        target[1] = source[1];
        target[2] = source[2];
        target[3] = source[3];
        target[4] = source[4];
        target[5] = source[5];
        target[6] = source[6];
        target[7] = source[7];
    }

    /**
     * Each index is read before it is written, so result may be the same array as left or right.
     */
    public static void xor(long[] left, long[] right, long[] result) {
        result[0] = left[0] ^ right[0];
        result[1] = left[1] ^ right[1];
        result[2] = left[2] ^ right[2];
        result[3] = left[3] ^ right[3];
        result[4] = left[4] ^ right[4];
        result[5] = left[5] ^ right[5];
        result[6] = left[6] ^ right[6];
        result[7] = right[7] ^ left[7];
    }
}

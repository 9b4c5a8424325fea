package o;

/**
 * Arithmetic on 256-bit field elements held as four longs.
 */
public final class WideBlockMath {
    private WideBlockMath() {
    }

    /** Addition in GF(2^256): z = x XOR y. */
    public static void add(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
    }
}

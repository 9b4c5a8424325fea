package support;

/**
 * Number of bytes needed to write an int (its absolute value), at least one.
 */
public final class ByteWidth {
    private ByteWidth() {
    }

    public static int bytesFor(int n) {
        if (n == 0) {
            return 1;
        }
        int m = n < 0 ? -n : n;
        int d = 0;
        while (m > 0) {
            d++;
            m >>>= 8;
        }
        return d;
    }
}

/*
 * Sums binomial coefficients over every position of blockHeights except the last, and over each
 * height h from 1 up to just below that position's value. Terms are reduced for part sizes above
 * maxHeight and, when binWidthOne is set, by one more coefficient. total shrinks by each
 * position's height as the outer loop advances.
 */
package o;

public final class PartitionCounter {
    public static int countSequences(int[] blockHeights, int maxHeight, boolean binWidthOne) {
        int height = blockHeights.length;
        int total = 0;
        for (int i : blockHeights) {
            total += i;
        }
        int count = 0;
        int sum = 0;
        for (int l = 0; l < height - 1; l++) {
            int u = 1 << l;
            sum |= u;
            int b = blockHeights[l];
            int h;
            // h ends equal to blockHeights[l], or at 1 when that value is below 2, and total then
            // drops by h.
            for (h = 1; h < b; h++) {
                int n = total - h;
                int k = height - l;
                int m = binomial(n - 1, k - 2);
                // sum keeps bit l set only for the first h at this position, so this subtraction
                // needs h above 1 and every earlier position to have run its inner loop at least
                // once.
                if (binWidthOne && (sum == 0) && (n - (k - 1)) >= (k - 1)) {
                    m -= binomial(n - k, k - 2);
                }
                if (k - 1 > 1) {
                    int j = 0;
                    for (int u2 = n - (k - 2); u2 > maxHeight; u2--) {
                        j += binomial(n - u2 - 1, k - 3);
                    }
                    m -= j * (height - 1 - l);
                } else if (n > maxHeight) {
                    m--;
                }
                count += m;
                sum &= ~u;
            }
            total -= h;
        }
        return count;
    }

    // Binomial coefficient; divisions are interleaved with the multiplications to keep values small.
    private static int binomial(int n, int k) {
        int larger = n - k;
        int smaller = k;
        if (larger <= smaller) {
            int t = larger;
            larger = smaller;
            smaller = t;
        }
        int r = 1;
        int d = 1;
        // Example binomial(5, 2): larger 3, smaller 2; n=5 gives r 5, then n=4 gives 20 and, after
        // dividing by 2, 10.
        for (; n > larger; n--) {
            r *= n;
            if (d <= smaller) {
                r /= d;
                d++;
            }
        }

        for (; d <= smaller; d++) {
            r /= d;
        }

        return r;
    }
}

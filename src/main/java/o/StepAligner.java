package o;

public final class StepAligner {

    // (value mod m - other mod m) mod m, always in [0, m)
    private static final int modularOffset(int value, int other, int m) {
        int n = value % m;
        // Both operands are first normalised into [0, m). For example, -7 mod 3 becomes 2.
        int difference = ((n < 0 ? n + m : n) - ((other %= m) < 0 ? other + m : other)) % m;
        return difference < 0 ? difference + m : difference;
    }

    /**
     * Returns the last element reached when stepping from {@code start} towards {@code last}.
     */
    public static final int adjustToStep(int start, int last, int step) {
        // Example: start 0, last 10, step 3 gives offset 1, so last becomes 9.
        if (step > 0) {
            if (start < last) {
                last -= modularOffset(last, start, step);
            }
        } else {
            // Reached for step 0, which is rejected.
            if (step >= 0)
                throw new IllegalArgumentException("Step is zero.");
            if (start > last) {
                // Example: start 10, last 0, step -3 gives offset 1, so last becomes 1.
                last += modularOffset(start, last, -step);
            }
        }
        return last;
    }

    // (value mod m - other mod m) mod m, always in [0, m)
    public static final long modularDifference(long value, long other, long m) {
        // Long version of modularOffset.
        long n = value % m;
        long difference = (((n < 0L) ? n + m : n) - ((other %= m) < 0L ? other + m : other)) % m;
        return difference < 0L ? difference + m : difference;
    }
}

/*
 * Provides six fixed-size working arrays per instance, which subclasses reach through getters that
 * return the arrays themselves rather than copies. It also provides static helpers over count
 * arrays. classify picks the first pattern that fits a count array. The two argmax/argmin helpers
 * add or remove one count at the slot with the largest or smallest error. isStable tests the
 * proportions and spread of a four-slot count array.
 */
package o;

public abstract class ColorClassifier extends PatternMatcher {
    private final int[] mCounts = new int[4];
    private final int[] mHistory = new int[8];
    private final float[] mWeights = new float[4];
    private final float[] mValues = new float[4];
    private final int[] mBuckets = new int[4];
    private final int[] mTotals = new int[4];

    protected final int[] getCounts() {
        return this.mCounts;
    }

    protected final int[] getHistory() {
        return this.mHistory;
    }

    protected final float[] getWeights() {
        return this.mWeights;
    }

    protected final float[] getValues() {
        return this.mValues;
    }

    protected final int[] getBuckets() {
        return this.mBuckets;
    }

    protected final int[] getTotals() {
        return this.mTotals;
    }

    protected static int classify(int[] counts, int[][] patterns) throws PatternNotFoundException {
        int i = 0;
        while (i < patterns.length) {
            // The first pattern scoring under 0.2 wins, so the order of patterns sets priority
            // when several would fit.
            if (matchVariance(counts, patterns[i], 0.45F) < 0.2F) {
                return i;
            }
            i += 1;
        }
        // Both an empty patterns array and a full miss end here.
        throw PatternNotFoundException.instance();
    }

    protected static void incrementArgMax(int[] counts, float[] errors) {
        // errors must be at least as long as counts. Only a strictly greater error moves the
        // choice, so ties keep the earlier index: errors {0.1, 0.3, 0.3} increments counts[1].
        int i = 0;
        float f = errors[0];
        int j = 1;
        while (j < counts.length) {
            float f1 = errors[j];
            int k = i;
            if (f1 > f) {
                f = f1;
                k = j;
            }
            j += 1;
            i = k;
        }
        counts[i] += 1;
    }

    protected static void decrementArgMin(int[] counts, float[] errors) {
        // Mirrors incrementArgMax. Only a strictly smaller error moves the choice, so errors {0.2,
        // 0.1, 0.1} decrements counts[1].
        int i = 0;
        float f = errors[0];
        int j = 1;
        while (j < counts.length) {
            float f1 = errors[j];
            int k = i;
            if (f1 < f) {
                f = f1;
                k = j;
            }
            j += 1;
            i = k;
        }
        counts[i] -= 1;
    }

    protected static boolean isStable(int[] counts) {
        int i = counts[0];
        int j = counts[1];
        boolean bool = false;
        // Example: counts {4,4,1,1} gives 8/10 = 0.8, inside the band, then min 1 and max 4 pass
        // the spread test. All-zero counts give 0/0 = NaN, which fails both comparisons and
        // returns false.
        float f = (float) (i + j) / (i + j + counts[2] + counts[3]);
        if (f >= 0.7916667F) {
            if (f <= 0.89285713F) {
                int min = Integer.MAX_VALUE;
                int max = Integer.MIN_VALUE;
                int length = counts.length;
                i = 0;
                while (i < length) {
                    int value = counts[i];
                    if (value > max) {
                        max = value;
                    }
                    if (value < min) {
                        min = value;
                    }
                    ++i;
                }
                // Any zero count makes min 0, so this always fails then.
                if (max < min * 10) {
                    bool = true;
                }
            }
        }
        return bool;
    }
}

/*
 * Closed range of longs. It is empty when first > last. Empty ranges are equal to each other and
 * hash to -1, and the bounds are boxed as Long for the Comparable getters.
 */
package o;

public final class LongRange extends LongRangeHolder implements BoundedRange {
    static {
        new Companion((byte) 0);
        new LongRange(1, 0);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Long.valueOf(this.last);
    }

    @Override
    public final Comparable getStart() {
        return Long.valueOf(this.first);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            // Bounds are compared only when at least one side is non-empty.
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                LongRange longRange = (LongRange) obj;
                if (!(this.first == longRange.first && this.last == longRange.last)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long start = this.first;
        long end = this.last;
        // Each bound folds its high 32 bits into its low ones before the int cast. Example: for
        // 1..2 the hash is 2 + 31 * 1 = 33.
        return (int) ((end ^ (end >>> 32)) + (31 * (start ^ (start >>> 32))));
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

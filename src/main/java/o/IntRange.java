/*
 * Closed range of ints with step 1. It is empty when first > last. All empty ranges are equal to
 * each other and hash to -1, and EMPTY (1..0) is the shared instance.
 */
package o;

public final class IntRange extends IntRangeHolder implements BoundedRange {
    public static final Companion Companion = new Companion((byte) 0);
    private static final IntRange EMPTY = new IntRange(1, 0);

    public static final IntRange getEmpty() {
        return EMPTY;
    }

    @Override
    public final Comparable getEndInclusive() {
        return (Comparable) endValue();
    }

    @Override
    public final Comparable getStart() {
        return (Comparable) startValue();
    }

    public final Integer endValue() {
        return Integer.valueOf(this.last);
    }

    public final Integer startValue() {
        return Integer.valueOf(this.first);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds. Example: 5..3 equals 1..0.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (!(this.first == intRange.first && this.last == intRange.last)) {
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
        // Example: for 2..3 the hash is 2 * 31 + 3 = 65.
        return (this.first * 31) + this.last;
    }

    @Override
    public final String toString() {
        // An empty range still prints its bounds, for example "1..0".
        return this.first + ".." + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public IntRange(int start, int endInclusive) {
        // The step is fixed at 1.
        super(start, endInclusive, 1);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

/*
 * Implements Kotlin's closed floating-point range over two float bounds, with containment,
 * emptiness and value equality.
 */
package common;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatInterval implements ClosedFloatingPointRange {
    private final float start;
    private final float endInclusive;

    public FloatInterval(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // A non-Number argument throws ClassCastException, and NaN fails both comparisons, so it
        // is never contained.
        float floatValue = ((Number) comparable).floatValue();
        return floatValue >= this.start && floatValue <= this.endInclusive;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the interval empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatInterval)) {
            return false;
        }
        // All empty intervals compare equal, whatever their bounds.
        if (isEmpty() && ((FloatInterval) other).isEmpty()) {
            return true;
        }
        return this.start == ((FloatInterval) other).start && this.endInclusive == ((FloatInterval) other).endInclusive;
    }

    @Override
    public final int hashCode() {
        // The shared -1 for empty intervals keeps hashCode consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        return (Float.hashCode(this.start) * 31) + Float.hashCode(this.endInclusive);
    }

    @Override
    public final String toString() {
        // Formats the bounds as start..end, for example 1.0..2.5.
        return this.start + ".." + this.endInclusive;
    }
}

/*
 * An int set holding every value in the inclusive range min..max.
 */
package o;

public final class RangeIntSet extends IntSet {
    private final int min;
    private final int max;

    public RangeIntSet(int min, int max) {
        super(true);
        this.min = min;
        this.max = max;
    }

    @Override
    protected final boolean contains(int i) {
        // Both bounds count: with min 3 and max 5, both 3 and 5 match, and a min above max matches
        // nothing.
        return (this.min <= i) && (i <= this.max);
    }

    @Override
    public final boolean sameAs(IntMatcher res) {
        return res instanceof RangeIntSet && this.min == ((RangeIntSet) res).min && this.max == ((RangeIntSet) res).max && this.flag == ((RangeIntSet) res).flag;
    }

}

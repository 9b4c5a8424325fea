/*
 * An int set backed by a 256-entry boolean table.
 */
package o;

import java.util.Arrays;

public final class LookupIntSet extends IntSet {
    // Membership table for the values 0..255
    final boolean[] values = new boolean[256];

    public LookupIntSet() {
        super(true);
    }

    @Override
    protected final boolean contains(int i) {
        // Values of 256 or more return false before indexing; the index still needs i to be
        // non-negative.
        return (i < 256) && values[i];
    }

    @Override
    public final boolean sameAs(IntMatcher res) {
        return (res instanceof LookupIntSet) && (Arrays.equals(this.values, ((LookupIntSet) res).values)) && (this.flag == ((LookupIntSet) res).flag);
    }

}

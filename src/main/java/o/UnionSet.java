/*
 * Matches a code point that either of two sets matches, honoring each set's negation.
 */
package o;

public final class UnionSet extends IntSet {
	private final IntSet first, second;
	public UnionSet(IntSet px, IntSet py) {
		super(true);
		this.first = px;
		this.second = py;
	}
	@Override protected final boolean contains(int ch) {
		// A side matches when contains agrees with positive, so a negated set matches what its
		// contains rejects.
		return (this.first.positive == this.first.contains(ch))
				|| (this.second.positive == this.second.contains(ch));
	}
	@Override public final boolean sameAs(final MatchNode o) {
		return (o instanceof UnionSet)
				? this.first.sameAs(((UnionSet)o).first)
				  && this.second.sameAs(((UnionSet)o).second)
				  && ((UnionSet)o).positive == this.positive
				: false;
	}
}

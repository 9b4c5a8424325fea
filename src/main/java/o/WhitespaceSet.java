/*
 * Tests a code point against one of two fixed whitespace lists, chosen by horizontal; positive is
 * passed to IntSet and compared in sameAs.
 */
package o;

public final class WhitespaceSet extends IntSet {
	private final boolean horizontal;
	public WhitespaceSet(boolean horizontal, boolean positive) {
		super(positive);
		this.horizontal = horizontal;
	}
	@Override protected final boolean contains(int ch) {
		// horizontal whitespace
		if (this.horizontal) {
			return ch == ' ' || ch == '\t' || ch == 0x1680 || ch == 0x180e
					|| ch >= 0x2000 && ch <= 0x200a
					|| ch == 0x202f || ch == 0x205f || ch == 0x3000 || ch == 0xa0;
		}
		// vertical whitespace
		return ch == 0x85 || ch == 0x2028 || ch == 0x2029
				|| ch >= 0x000a && ch <= 0x000d;
	}
	@Override public final boolean sameAs(final MatchNode o) {
		// Two sets count as the same only when both horizontal and positive match.
		return (o instanceof WhitespaceSet)
				? ((WhitespaceSet)o).horizontal == this.horizontal
				  && ((WhitespaceSet)o).positive == this.positive
				: false;
	}
}

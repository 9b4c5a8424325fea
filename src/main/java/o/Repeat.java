package o;

import java.util.Arrays;

public final class Repeat extends MatchNode {
	public Repeat(int type, int cmin, int cmax, MatchNode px, MatchNode py) {
		this.type = type;
		this.cmin = cmin;
		this.cmax = cmax;
		this.atom = px;
		this.next = py;
	}
	private final int type, cmin, cmax;
	MatchNode atom;
	@Override
	public final void computeMinLength() {
		if (this.minLength < 0) {
			// Zero is stored before recursing, so a cycle back to this node finds a value and
			// stops.
			this.minLength = 0;
			this.atom.computeMinLength();
			this.next.computeMinLength();
			// Example: next 1, atom 2, cmin 3 gives 1 + 2 * 3 = 7.
			this.minLength = this.next.minLength
					+ this.atom.minLength * this.cmin;
		}
	}
	@Override
	public final boolean sameAs(final MatchNode px) {
		if (!(px instanceof Repeat)) return false;
		if (this.type != ((Repeat)px).type) return false;
		if (this.cmin != ((Repeat)px).cmin) return false;
		if (this.cmax != ((Repeat)px).cmax) return false;
		return this.atom.sameAs(((Repeat)px).atom);
	}
	@Override
	public final boolean match(PatternMatchResult pmr, CharSequence cs, int start) {
		int count = 0;
		// The required minimum number of atoms must match first.
		for (count = 0; count < this.cmin; ++count) {
			// Skips the atom call when fewer than atom.minLength characters remain before pmr.end.
			if (pmr.end - start < this.atom.minLength)
				return false;
			if (!this.atom.match(pmr, cs, start))
				return false;
			// A successful atom match leaves its end position in pmr.last.
			start = pmr.last;
		}
		// Only the greedy branch pushes positions, so lazy and possessive never give atoms back
		// below.
		int mark = 0;
		switch (this.type) {
		case 1:
			// Lazy: take one more atom only when the rest does not match.
			while (!this.next.match(pmr, cs, start)) {
				if (count >= this.cmax)
					return false;
				if (pmr.end - start < this.atom.minLength)
					return false;
				if (!this.atom.match(pmr, cs, start))
					return false;
				start = pmr.last;
				++count;
			}
			return true;
		case 2:
			// Possessive: take as many atoms as possible and never give them back.
			while (count < this.cmax
					&& pmr.end - start >= this.atom.minLength
					&& this.atom.match(pmr, cs, start)) {
				start = pmr.last;
				++count;
			}
			break;
		default:
			// Greedy: take as many atoms as possible, stashing each start position for backtracking.
			while (count < this.cmax
					&& pmr.end - start >= this.atom.minLength
					&& this.atom.match(pmr, cs, start)) {
				if (pmr.positions.length <= mark) {
					// Grows by doubling, for example from 8 to 16 slots.
					pmr.positions = Arrays.copyOf(pmr.positions, pmr.positions.length << 1);
				}
				pmr.positions[mark++] = start;
				start = pmr.last;
				++count;
			}
			break;
		}
		for (;;) {
			boolean matched = this.next.match(pmr, cs, start);
			if (matched || mark == 0) return matched;
			// Back off one atom by resuming from where the most recent greedy atom started.
			start = pmr.positions[--mark];
		}
	}
}

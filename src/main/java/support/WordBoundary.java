/*
 * Zero-width regex node that compares the code point just before position i with the one at i,
 * both limited to the match region. On success it passes the same i on to the next node or, as the
 * last node, records i as the match end.
 */
package support;

public final class WordBoundary extends MatchNode {
    private final int mode;

    public WordBoundary(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean match(PatternMatchResult result, CharSequence sequence, int i) {
        // a word character is '_' or any letter or digit
        boolean lch = false;
        // Outside the region a side counts as non-word, so "ab" at i = regionStart gives lch false
        // and rch true, which is a boundary.
        if (i > result.regionStart) {
            int before = Character.codePointBefore(sequence, i);
            lch = before == 95 || Character.isLetterOrDigit(before);
        }
        boolean rch = false;
        if (i < result.regionEnd) {
            int at = Character.codePointAt(sequence, i);
            rch = at == 95 || Character.isLetterOrDigit(at);
        }

        // mode 1 requires a word boundary here, mode 0 requires its absence
        if (this.mode == 1 && lch == rch) {
            return false;
        } else if (this.mode == 0 && lch != rch) {
            return false;
        } else {
            // With no successor the pattern ends here and nothing is consumed, so the match ends
            // at i itself.
            if (next == null) {
                result.lastMatchEnd = i;
                return true;
            } else {
                return next.match(result, sequence, i);
            }
        }
    }

    @Override
    public final boolean isSameAs(MatchNode normalizer) {
        // Nodes are interchangeable only when both are WordBoundary with the same mode.
        if (normalizer instanceof WordBoundary && ((WordBoundary) normalizer).mode == this.mode) {
            return true;
        }
        return false;
    }
}

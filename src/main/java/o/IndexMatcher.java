/*
 * Matches only when the current offset equals the index stored in the match result, then defers to
 * MatchSupport.matchNext for the rest of the pattern.
 */
package o;

public final class IndexMatcher extends MatchNode {
    @Override
    public final boolean matches(PatternMatchResult patternMatchResult, CharSequence charSequence, int offset) {
        if (offset != patternMatchResult.index) return false;
        return MatchSupport.matchNext(patternMatchResult, charSequence, offset);
    }
    @Override
    public final boolean isSameKind(MatchNode matchNode) {
        return matchNode instanceof IndexMatcher;
    }
}

/*
 * Named rule that matches at any position without reading input. It also carries a list of group
 * names, an index map from name to position, and counters.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MenuRes extends PluralsRes {
    public final List<String> groupNames = new ArrayList();
    public final String name;
    int groupCount;
    int groupIndex;
    final Map<String, Integer> groupIndexes = new HashMap();

    public MenuRes(String name) {
        this.name = name;
    }

    @Override
    public final void reset() {
        // Resets only the inherited state; the group list, map and counters are left as they are.
        this.state = 0;
    }

    @Override
    public final boolean match(PatternMatchResult patternMatchResult, CharSequence charSequence, int position) {
        // Always succeeds: the result records this rule and stores position in offsets slot 1, so
        // no characters are consumed.
        patternMatchResult.rule = this;
        patternMatchResult.offsets[1] = position;
        return true;
    }

    @Override
    public final boolean accepts(PluralsRes pluralsRes) {
        // Declines every other rule unconditionally.
        return false;
    }
}

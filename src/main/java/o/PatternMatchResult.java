/*
 * Holds one match of a PatternSet against a character sequence and exposes it through the standard
 * MatchResult interface. Group bounds sit in offsets as start and end pairs. Every accessor
 * refuses to answer until state has been assigned.
 */
package o;

import java.util.Arrays;
import java.util.regex.MatchResult;

public final class PatternMatchResult implements MatchResult {
    /**
     * The source.
     */
    public final PatternSet source;
    /**
     * The character sequence.
     */
    public CharSequence input;
    /**
     * The matched locations (start end pairs).
     */
    public final int[] offsets;
    public int length;
    public int head;
    public int matchCount;
    public boolean flag;
    public int tail;
    final long[] longSlots;
    /**
     * The matching state.
     */
    public PatternState state;
    int[] groupSlots = new int[4];

    /**
     * Constructor with source and the initial input.
     *
     * @param source     the source
     * @param startInput the start input
     */
    private PatternMatchResult(PatternSet source, CharSequence startInput) {
        this.source = source;

        longSlots = new long[source.slotCount];
        // Two ints per group: group g keeps its start at index 2g and its end at 2g+1, so group 1
        // uses offsets[2] and offsets[3].
        offsets = new int[source.groupCount << 1];
        input = startInput;
        head = 0;
        length = startInput.length();
        tail = 0;
        // Every long slot starts at -1 rather than the array default of 0.
        Arrays.fill(longSlots, -1L);
    }

    /**
     * Constructor with the pattern strings.
     *
     * @param strings the strings of pattern parts
     */
    public PatternMatchResult(String... strings) {
        // Starts from an empty input, so length is 0 until input and length are replaced.
        this(new PatternSet(strings), "");
    }

    @Override
    public int start() {
        return start(0);
    }

    @Override
    public int start(int group) {
        if (state == null) {
            throw new IllegalStateException("Invalid MatchResult");
        }
        // There is no range check here; a group outside the offsets array throws
        // ArrayIndexOutOfBoundsException.
        return offsets[group << 1];
    }

    @Override
    public int end() {
        return end(0);
    }

    @Override
    public int end(int group) {
        if (state == null) {
            throw new IllegalStateException("Invalid MatchResult");
        }
        return offsets[(group << 1) + 1];
    }

    @Override
    public String group() {
        return group(0);
    }

    @Override
    public String group(int group) {
        if (state == null) {
            throw new IllegalStateException("Invalid MatchResult");
        }
        // If state is set but no offsets have been recorded, both entries are 0 and the result is
        // an empty string.
        return input.subSequence(start(group), end(group)).toString();
    }

    @Override
    public int groupCount() {
        PatternState s = state;
        if (s == null) {
            throw new IllegalStateException("Invalid MatchResult");
        }
        return s.groupCount - 1;
    }
}

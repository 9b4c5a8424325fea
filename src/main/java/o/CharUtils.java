/*
 * Static character helpers: a whitespace test that also accepts Unicode space separators, and a
 * radix check that returns its argument when it is between 2 and 36 inclusive and otherwise
 * throws.
 */
package o;

public class CharUtils {
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final int checkRadix(int i) {
        IntegerProgression range = new IntegerRange(2, 36);
        if (range.first <= i && i <= range.last) {
            return i;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("radix ");
        sb.append(i);
        sb.append(" was not in valid range ");
        sb.append(new IntegerRange(2, 36));
        throw new IllegalArgumentException(sb.toString().toString());
    }
}

/*
 * Mutable holder of a string with start, end, type and flags values, set all at once by the full
 * constructor or field by field.
 */
package o;

public final class TextSegment {
    public String text;
    public int start;
    public int end;
    public int type;
    public int flags;

    public TextSegment() {
    }

    public TextSegment(String text, int start, int end, int type, int flags) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.type = type;
        this.flags = flags;
    }
}

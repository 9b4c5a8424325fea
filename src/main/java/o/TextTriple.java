/*
 * Holds three strings that toString prints one per line with no trailing newline. A null field
 * prints as null.
 */
package o;

public final class TextTriple {
    public String first;
    public String second;
    public String third;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append('\n');
        sb.append(this.second);
        sb.append('\n');
        sb.append(this.third);
        return sb.toString();
    }
}

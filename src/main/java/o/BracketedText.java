/*
 * Wraps a stored string in angle brackets whenever the object is converted to text.
 */
package o;

public final class BracketedText {
    private String value;

    public BracketedText(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // A null value prints as "<null>" through string concatenation.
        return "<" + value + ">";
    }
}

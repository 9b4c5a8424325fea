/*
 * Iteration exception subtype, built with or without a message text.
 */
package o;

public final class IndexBoundsException extends IterationException {
    public IndexBoundsException(String str) {
        super(str);
    }

    public IndexBoundsException() {
    }
}

/*
 * An IllegalStateException that keeps an optional cause in its own field; getCause returns it, or
 * null after the one-argument constructor.
 */
package o;

public final class LayoutOrientation extends IllegalStateException {
    private Throwable cause;

    public LayoutOrientation(String s) {
        super(s);
    }

    public LayoutOrientation(String s, Throwable cause) {
        super(s);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

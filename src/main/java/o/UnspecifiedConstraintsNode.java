/*
 * Checked exception that holds a message and a separately stored cause, which getCause returns.
 */
package o;

public final class UnspecifiedConstraintsNode extends Exception {
    private Exception cause;

    public UnspecifiedConstraintsNode(String s, Exception exception) {
        super(s);
        cause = exception;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}

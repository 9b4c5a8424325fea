/*
 * Runtime exception reporting its own private cause field from getCause.
 */
package o;

public class ThrowableBase extends RuntimeException {
    private Exception cause;

    @Override
    public Throwable getCause() {
        return cause;
    }
}

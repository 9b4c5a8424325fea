/*
 * Returns its own private Exception field from getCause.
 */
package o;

public final class ThrowableWrapper extends ThrowableBase {

    private Exception cause;

    @Override
    public final Throwable getCause() {
        return cause;
    }
}

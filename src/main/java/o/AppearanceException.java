/*
 * Unchecked IllegalStateException subclass that carries a message and no cause.
 */
package o;

public final class AppearanceException extends IllegalStateException {

    public AppearanceException(final String message) {
        super(message);
    }
}

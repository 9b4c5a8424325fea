/*
 * Unchecked exception that pairs a message with its underlying cause.
 */
package o;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}

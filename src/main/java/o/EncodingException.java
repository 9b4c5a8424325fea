/*
 * A checked exception for encoding failures, with an optional message and cause.
 */
package o;

public final class EncodingException extends Exception {
    public EncodingException() {
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}

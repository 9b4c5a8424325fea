/*
 * An unchecked exception with an optional message for failed validation.
 */
package o;

public final class ValidationException extends RuntimeException {
    public ValidationException() {
    }

    public ValidationException(String str) {
        super(str);
    }
}

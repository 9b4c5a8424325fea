/*
 * Checked exception, created either with no message or with a given one.
 */
package o;

public class ValidationException extends Exception {

    public ValidationException() {
    }

    public ValidationException(String s) {
        super(s);
    }
}

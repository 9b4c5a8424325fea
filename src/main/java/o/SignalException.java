/*
 * Checked exception with a private constructor; one instance is created during class
 * initialization.
 */
package o;

public final class SignalException extends Exception {
    static {
        new SignalException();
    }

    private SignalException() {
    }
}

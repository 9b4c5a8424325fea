/*
 * Unchecked exception that carries a message and a wrapped cause.
 */
package o;

public final class WrappedException extends RuntimeException {

    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}

/*
 * A checked exception with a fixed message, declared by RetryHandler.retry.
 */
package o;

public final class MaxRetryExceededException extends Exception {
    public MaxRetryExceededException() {
        super("Maximum retry exceeded");
    }
}

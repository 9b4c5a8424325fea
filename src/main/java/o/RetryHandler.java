/*
 * A contract for a retry step that may throw MaxRetryExceededException, plus a getMaxRetries
 * count.
 */
package o;

public interface RetryHandler {
    void retry() throws MaxRetryExceededException;

    int getMaxRetries();
}

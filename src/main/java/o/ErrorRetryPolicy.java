/*
 * Retry policy adding a retryable flag and a per-error retry check.
 */
package o;

public interface ErrorRetryPolicy extends RetryPolicy {
   boolean isRetryable();

   boolean shouldRetry(Throwable error);
}

/*
 * Extends the coroutine Job contract with one getter that returns a CancellationException for
 * child cancellation.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface CancellableJob extends Job {
    CancellationException getChildCancellationCause();
}

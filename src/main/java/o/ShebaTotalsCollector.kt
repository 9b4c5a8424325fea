/*
 * Starts the three fetch coroutines in this scope, each adding into the same RunningTotal.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.ShebaTotalsCollector(
    totals: RunningTotal,
    fetcher: HorizontalDragHolder,
    shebaValue: String
): Job {
    launch(coroutineContext) { FirstFetchCoroutine(totals, fetcher, shebaValue) }
    launch(coroutineContext) { SecondFetchCoroutine(totals, fetcher, shebaValue) }
    // Only the third job is returned, so joining it does not wait for the first two.
    return launch(coroutineContext) { ThirdFetchCoroutine(totals, fetcher, shebaValue) }
}

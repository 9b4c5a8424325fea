/*
 * Adds the fetchFirst result for the search pattern to the shared running total.
 */
package o

internal suspend fun FirstFetchCoroutine(
    totals: RunningTotal,
    fetcher: HorizontalDragHolder,
    searchPattern: String,
) {
    totals.total += HorizontalDragHolder.repositoryOf(fetcher).fetchFirst(searchPattern)
}

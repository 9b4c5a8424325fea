/*
 * Adds the fetchFifth result for the pattern to the shared running total.
 */
package o

internal suspend fun ThirdFetchCoroutine(
    totals: RunningTotal,
    fetcher: HorizontalDragHolder,
    searchPattern: String
) {
    totals.total += HorizontalDragHolder.repositoryOf(fetcher).fetchFifth(searchPattern)
}

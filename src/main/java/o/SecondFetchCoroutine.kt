/*
 * Adds the second, third and fourth fetch results for the pattern to the shared total, one after
 * another in that order.
 */
package o

internal suspend fun SecondFetchCoroutine(
    totals: RunningTotal,
    fetcher: HorizontalDragHolder,
    searchPattern: String
) {
    totals.total += HorizontalDragHolder.repositoryOf(fetcher).fetchSecond(searchPattern)
    totals.total += HorizontalDragHolder.repositoryOf(fetcher).fetchThird(searchPattern)
    totals.total += HorizontalDragHolder.repositoryOf(fetcher).fetchFourth(searchPattern)
}

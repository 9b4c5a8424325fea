/*
 * Refreshes source cards through the use case's sourceCardService when invoked.
 */
package o

class SourceCardTask(
    private val useCase: SourceCardListUseCase
) {
    suspend operator fun invoke() {
        useCase.sourceCardService.refresh()
    }
}

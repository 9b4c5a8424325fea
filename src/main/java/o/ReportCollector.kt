package o

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity

class ReportCollector(
    private val owner: TransferHelper,
    private val entity: CardTransferReportDomainEntity,
    private val distance: CoroutineScopeHolder
) {

    /**
     * Emits exactly one value per call; the cast throws if apiCall returns anything but a
     * SimpleApiResponse.
     */
    suspend fun collect(target: Emitter<ResultWrapper<*>?>) {
        // The request runs on the owner's dispatcher, its response is mapped before it is emitted
        val padding = apiCall(TransferHelper.dispatcherOf(owner)) {
            ReportFetcher(owner, entity).fetch()
        } as SimpleApiResponse
        // A null result is still emitted, so collectors must accept null.
        val calculator = ReportFlow(padding, distance).handle() as ResultWrapper<*>?
        target.emit(calculator)
    }
}

/*
 * Runs the status request on the IO dispatcher, passes the response through the status mapper and
 * emits the mapped wrapper, which may be null.
 */
package o

import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity

class StatusRequester(
    private val owner: TransferHelper,
    private val entity: TransferStatusRequestDomainEntity,
    private val distance: CoroutineScopeHolder
) {

    suspend fun request(target: Emitter<ResultWrapper<*>?>) {
        val padding = apiCall(ioDispatcher()) {
            StatusFetcher(owner, entity).fetch()
        } as EntityApiResponse
        val calculator = StatusMapper(padding, distance).handle() as ResultWrapper<*>?
        target.emit(calculator)
    }
}

/*
 * Emits a single loading wrapper tagged with the status-loading payload to the given emitter,
 * without making any request.
 */
package o

class StatusCounter(private val distance: CoroutineScopeHolder) {

    suspend fun count(target: Emitter<ResultWrapper<*>?>) {
        ResultWrapper(
            ResultContent(ResultState(null, ResultKind.Default, ResultStatus.Loading)),
            TransferPayload.StatusLoading,
            distance
        ).let {
            target.emit(it)
        }
    }
}

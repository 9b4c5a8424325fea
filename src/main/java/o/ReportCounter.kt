/*
 * Emits a single loading wrapper tagged with the report-loading payload to the given emitter,
 * without making any request.
 */
package o

class ReportCounter(private val distance: CoroutineScopeHolder) {

    suspend fun count(target: Emitter<ResultWrapper<*>?>) {
        ResultWrapper(
            ResultContent(ResultState(null, ResultKind.Default, ResultStatus.Loading)),
            TransferPayload.ReportLoading,
            distance
        ).let {
            target.emit(it)
        }
    }
}

/*
 * Turns a report response into a result wrapper, reusing the base class for errors and replacing
 * only their payload.
 */
package o

class ReportFlow internal constructor(
    padding: SimpleApiResponse,
    private val distance: CoroutineScopeHolder
) : ResultProvider<Int>(padding, distance) {

    /**
     * The body is never read, so null and every integer give the same success wrapper.
     */
    override fun map(body: Int?): ResultWrapper<TransferPayload> {
        return ResultWrapper(
            ResultContent(ResultState(null, ResultKind.Default, ResultStatus.Success)),
            TransferPayload.ReportSuccess,
            distance
        )
    }

    override suspend fun mapError(code: Int?, message: String?): ResultWrapper<TransferPayload>? {
        val result = super.mapError(code, message)
        // Every failed report carries the same payload, whatever the error
        result?.payload = TransferPayload.ReportFailure
        return result
    }
}

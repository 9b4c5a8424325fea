/*
 * Fetches scheduled Paya data by passing the request, which may be null, to
 * owner.scheduledPayaDataSource.read.
 */
package o

internal class ReadSlideCall(
    private val owner: AnimateDecayDefault,
    private val request: ScheduledPayaRequest?,
) {
    suspend fun invoke(): Any? = owner.scheduledPayaDataSource.read(request)
}

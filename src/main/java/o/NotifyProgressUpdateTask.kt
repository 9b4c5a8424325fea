/*
 * Runnable carrying one progress snapshot, current and total counts plus a percent, which it
 * forwards with the request to the listener's onProgress; without a listener it does nothing.
 */
package o

internal class NotifyProgressUpdateTask constructor(
    private val delivery: RequestQueue2.Delivery,
    private val request: Request,
    private val current: Long,
    private val total: Long,
    private val percent: Int
) : Runnable {
    override fun run() {
        if (request.callback != null) {
            val callback = request.callback
            val sequence = request.sequence
        }
        request.listener?.onProgress(request, current, total, percent)
    }
}

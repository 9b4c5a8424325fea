/*
 * Runnable telling the request's listener that the request finished; with no listener set, running
 * it does nothing.
 */
package o

internal class NotifyFinishedTask(
    private val delivery: RequestQueue2.Delivery,
    private val request: Request
) : Runnable {
    override fun run() {
        if (request.callback != null) {
            val callback = request.callback
            val sequence = request.sequence
        }
        request.listener?.onFinished()
    }
}

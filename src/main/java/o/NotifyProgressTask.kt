/*
 * Runnable that passes the request and its new state code to the listener's onStateChanged when
 * run; without a listener nothing happens.
 */
package o

internal class NotifyProgressTask constructor(
    private val delivery: RequestQueue2.Delivery,
    private val request: Request,
    private val state: Int,
    private val message: String
) : Runnable {
    override fun run() {
        if (request.callback != null) {
            val callback = request.callback
            val sequence = request.sequence
        }
        request.listener?.onStateChanged(request, state)
    }

}

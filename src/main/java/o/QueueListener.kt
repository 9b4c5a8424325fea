/*
 * Callbacks a request's listener receives for progress, state changes and completion.
 */
package o

interface QueueListener {
    fun onProgress(request: Request, downloaded: Long, total: Long, percent: Int)
    fun onStateChanged(request: Request, state:Int)
    fun onFinished()
}

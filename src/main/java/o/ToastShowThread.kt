package o

import android.content.Context

class ToastShowThread(
    private val context: Context?,
    i: Int,
    private val message: String?
) : Thread() {
    // the requested duration is not used; this thread always shows a short toast
    private var duration = 0
    /**
     * Showing is delegated to the handler thread, so running this thread only posts the toast.
     */
    override fun run() {
        ToastHelper.showOnHandler(context, duration, message, ToastHelper.ToastType.Success)
    }
}

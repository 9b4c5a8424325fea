/*
 * Shows the toast and starts a ToastCountdownTimer for duration milliseconds, which keeps
 * re-showing the toast and cancels it at the end; failures are only logged.
 */
package o

import android.widget.Toast
import mobile.banking.activity.GeneralActivity

class ToastDisplayRunnable(
    private val duration: Int, internal val toast: Toast,
) : Runnable {
    override fun run() {
        try {
            val timer = ToastCountdownTimer(display = this, toastDuration = duration.toLong())
            toast.let {
                it.show()
                timer.start()
            }
        } catch (e: Exception) {
            Logger.d(GeneralActivity.stTAG, e.message)
        }
    }
}

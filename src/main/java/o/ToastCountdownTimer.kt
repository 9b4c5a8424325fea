/*
 * A countdown timer that, once a second while it runs, shows the toast again if its view is still
 * on screen, and cancels the toast when time runs out; ToastDisplayRunnable starts it with the
 * requested length.
 */
package o

import android.os.CountDownTimer

/** The log tag of the toast timer. */
internal const val TAGD = "ToastCountdownTimer"

internal class ToastCountdownTimer(
    private val display: ToastDisplayRunnable,toastDuration: Long)
    :
                CountDownTimer(toastDuration, 1000) {
    override fun onTick(p0: Long) {
        try {
            Logger.d(TAGD, "on tick")
            // A null toast view throws here, and the catch below logs it.
            if (display.toast.view!!.isShown)
            {
                display.toast.show()
                Logger.d(TAGD, "on tick showing toast")
            }

        } catch (e: Exception) {
            Logger.d(mobile.banking.activity.GeneralActivity.stTAG, e.message)
        }
    }

    override fun onFinish() {
        try {
            display.toast.cancel()
            Logger.d(TAGD, "on finish")
        } catch (e: Exception) {
            Logger.d(mobile.banking.activity.GeneralActivity.stTAG, e.message)
        }
    }
}

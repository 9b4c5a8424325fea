/*
 * Run on the UI thread, it opens a message dialog in the current activity that shows the entry's
 * password, with a CopyClickListener that reads the same entry back through this runnable.
 */
package o

import android.app.Activity
import mobile.banking.activity.GeneralActivity

class CopyRunnable(
    private val outer: OneTimePasswordRequest,
    val entry: OneTimePasswordMessage
) :
    Runnable {
    override fun run() {
        val activity: Activity? = GeneralActivity.currentActivity
        UiUtils.showMessageDialog(
            "\u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641",
            entry.password, true,
            CopyClickListener(this),
            GeneralActivity.currentActivity,
            false
        )
    }
}

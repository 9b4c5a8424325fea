/*
 * Handles a click by posting a ClipboardCopyTask with the entry's password to the current
 * activity's UI thread, then showing a success alert.
 */
package o

import android.view.View
import mobile.banking.activity.GeneralActivity
import mobile.banking.util.AlertUtil

class CopyClickListener(private val runnable: CopyRunnable) : View.OnClickListener {
    override fun onClick(view: View?) {
        val text = runnable.entry.password
        try {
            GeneralActivity.currentActivity.runOnUiThread(ClipboardCopyTask(text, null))
        } catch (e: Exception) {
            // A failure to post is caught here, so the success alert below is still shown.
            e.message
            NoOpLogger.log()
        }

        AlertUtil.show(
            GeneralActivity.currentActivity,
            1,
            "\u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 \u06a9\u067e\u06cc \u0634\u062f",
            AlertUtil.AlertType.Success
        )
    }
}

/*
 * On the dialog's copy button, posts a clipboard copy of the code to the current activity's UI
 * thread, then shows a success alert.
 */
package o

import android.view.View
import mobile.banking.activity.GeneralActivity
import mobile.banking.util.AlertUtil

internal class OtpCopyClickListener(
    private val runnable: OtpCopyRunnable
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val code = runnable.message.code
        try {
            GeneralActivity.currentActivity!!.runOnUiThread(ClipboardCopyTask(code, null))
        } catch (e: Exception) {
            e.message
            // Failures are only logged; the alert below still shows.
            Logger.log()
        }

        AlertUtil.showMessage(
            GeneralActivity.currentActivity,
            1,
            "رمز یکبار مصرف در حافظه کپی شد",
            AlertUtil.AlertType.Success
        )
    }
}

/*
 * Runs on the UI thread to show a dialog carrying the response's code; the click listener gets
 * this runnable so it copies that same message's code.
 */
package o

import android.app.Activity
import mobile.banking.activity.GeneralActivity

internal class OtpCopyRunnable(
    private val handler: OtpMessageHandler,
    val message: OtpResponse
) : Runnable {
    override fun run() {
        val activity: Activity? = GeneralActivity.currentActivity
        // Shows the one-time password with a button that copies it
        UiUtils.showMessageDialog(
            "رمز یکبار مصرف",
            message.code,
            true,
            OtpCopyClickListener(
                this
            ),
            GeneralActivity.currentActivity,
            false
        )
    }
}

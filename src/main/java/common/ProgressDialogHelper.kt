package common

import android.app.ProgressDialog
import android.content.Context

/**
 * For its callers (common.DigitalChequeCashingResultFragment, common.DismissProgressOnError):
 * one modal "please wait" dialog at a time; show replaces a dialog still showing, dismiss closes it.
 */
object ProgressDialogHelper {
    @Suppress("DEPRECATION")
    private var dialog: ProgressDialog? = null

    @Suppress("DEPRECATION")
    @JvmStatic
    fun show(context: Context, message: String) {
        dismiss()
        val progress = ProgressDialog(context)
        progress.setMessage(message)
        progress.isIndeterminate = true
        progress.setCancelable(false)
        dialog = progress
        progress.show()
    }

    /** The name the source card form closes it by. */
    @JvmStatic
    fun hide() = dismiss()

    @JvmStatic
    fun dismiss() {
        val current = dialog ?: return
        dialog = null
        try {
            if (current.isShowing) {
                current.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            // The window it belonged to is already gone: nothing left to close.
        }
    }
}

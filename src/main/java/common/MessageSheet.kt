package common

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A message shown to the user with up to two choices (for its caller, DigitalChequeCashingResultFragment):
 * its Builder's [Params] hold the title, icon, message, the choices' texts and taps, and whether it may be cancelled;
 * show() shows it as a dialog.
 */
class MessageSheet private constructor() {
    class Params {
        var title: String? = null
        var titleColor: Int = 0
        var icon: Int = 0
        var message: String? = null
        var messageColor: Int = 0
        var showCloseIcon: Boolean = true
        var positiveText: String? = null
        var positiveClickListener: View.OnClickListener? = null
        var negativeText: String? = null
        var negativeClickListener: View.OnClickListener? = null
        var isCancelable: Boolean = true
    }

    class Builder(private val context: Context) {
        val params = Params()

        fun show(): AlertDialog {
            val builder = AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.isCancelable)
            if (params.icon != 0) {
                builder.setIcon(params.icon)
            }
            params.positiveText?.let { text -> builder.setPositiveButton(text) { _, _ -> params.positiveClickListener?.onClick(null) } }
            params.negativeText?.let { text -> builder.setNegativeButton(text) { _, _ -> params.negativeClickListener?.onClick(null) } }
            return builder.show()
        }
    }
}

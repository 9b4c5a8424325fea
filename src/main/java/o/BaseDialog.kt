package o

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import mob.banking.android.R
import mobile.banking.dialog.MessageBoxController

/**
 * For its two subclasses (o.ConfirmDialog, o.ProgressDialog): a themed dialog whose
 * content a [MessageBoxController] installs (the app's message box unless a subclass installs its own layout),
 * with the message and the custom view kept on that controller.
 */
abstract class BaseDialog(context: Context?, theme: Int) : Dialog(context!!, theme) {
    // A subclass may replace it in its init (ConfirmDialog's alternate background).
    var messageBoxController: MessageBoxController = MessageBoxController(this.context, this, window, false)

    open fun usesIndeterminateStyle(): Boolean = false

    open fun setMessage(message: CharSequence?) {
        messageBoxController.message = message
        messageBoxController.messageView?.text = message
    }

    fun setView(view: View) {
        messageBoxController.customView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_box)
        messageBoxController.setupViews(false)
    }
}

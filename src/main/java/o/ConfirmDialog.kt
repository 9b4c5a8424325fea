/*
 * Opens a full-screen confirm dialog: the controller is made at construction with this dialog and
 * its window, and onCreate puts the confirm layout into it before setting up the views.
 */
package o

import android.content.Context
import android.os.Bundle
import mob.banking.android.R
import mobile.banking.dialog.MessageBoxController

/**
 * Full-screen confirmation dialog whose content is handled by a [MessageBoxController].
 */
class ConfirmDialog protected constructor(context: Context) :
    BaseDialog(
        context, R.style.Theme_Main_Dialog_FullScreen
    ) {
    init {
        messageBoxController = MessageBoxController(this.context, this, window, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        messageBoxController.dialog.setContentView(R.layout.alert_dialog_confirm)
        messageBoxController.setupViews(false)
    }
}

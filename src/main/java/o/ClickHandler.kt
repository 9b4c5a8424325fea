/*
 * Forwards every dialog button click, whichever button, to VisibilityToggle.handleDialogClick with
 * its toggle.
 */
package o

import android.content.DialogInterface

class ClickHandler(private val toggle: VisibilityToggle) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        VisibilityToggle.handleDialogClick(toggle, dialog)
    }
}

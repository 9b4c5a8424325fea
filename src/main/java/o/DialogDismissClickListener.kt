/*
 * Dismisses the MessageDialog given at construction when its view is clicked.
 */
package o

import android.view.View

class DialogDismissClickListener(private val dialog: MessageDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        MessageDialog.dismiss(dialog)
    }
}

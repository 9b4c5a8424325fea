/*
 * Closes the dialog it is clicked on through MessageDialog.closeDialog.
 */
package o

import android.content.DialogInterface

class DialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, `val`: Int) {
        MessageDialog.closeDialog(di)
    }
}

/*
 * Adapts a dialog button click by forwarding the dialog to DialogHandler.onDialogClick.
 */
package o

import android.content.DialogInterface

class DialogClickListener(private val handler: DialogHandler) : DialogInterface.OnClickListener {
   override fun onClick(di: DialogInterface, i: Int) = DialogHandler.onDialogClick(handler, di)
}

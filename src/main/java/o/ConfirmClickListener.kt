/*
 * Two dialog listeners pass the clicked dialog and the shared ActionViewStates to
 * CardDialogHelper, one for confirm and one for the secondary action, and both ignore the button
 * index.
 */
package o

import android.content.DialogInterface

class ConfirmClickListener(private val states: ActionViewStates) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        CardDialogHelper.handleConfirmClick(states, di)
    }

    class SecondaryClickListener(private val states: ActionViewStates) :
        DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            CardDialogHelper.handleSecondaryClick(states, di)
        }
    }

}

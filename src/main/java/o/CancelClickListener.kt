package o

import android.content.DialogInterface

class CancelClickListener(private val callback: ReminderDialogCallback) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only forwards the cancel. No alarms or reminder state are touched.
        callback.onCancel()
    }
}

/*
 * Dialog click handler that uses the clicked position as an index into BillEntryStore's entries
 * and reports that entry as selected. It also reports the entry as confirmed when billId is empty
 * or matches a stored entry.
 */
package o

import android.content.Context
import android.content.DialogInterface

class BillItemClickListener :
    DialogInterface.OnClickListener {
    private val listener: BillListDialog.Listener
    private val context: Context
    private val billId: String?

    constructor(context: Context, listener: BillListDialog.Listener, billId: String?) {
        this.context = context
        this.listener = listener
        this.billId = billId
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            // An index outside the entries throws, and the catch only logs it.
            val tmp = BillEntryStore.getEntries().get(which)
                    as BillEntry?
            if (tmp == null) return
            listener.onItemSelected(tmp)
            // confirm only when no bill id is given or that bill id is among the stored entries
            if (this.billId.isNullOrEmpty()
                || BillEntryStore.getEntries().any { it.billId == this.billId }
            ) this.listener.onItemConfirmed(tmp)
        } catch (e: Exception) {
            e.message
            ErrorLogger.logException()
        }
    }

}

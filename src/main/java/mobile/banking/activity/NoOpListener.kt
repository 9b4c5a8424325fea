package mobile.banking.activity

import android.content.DialogInterface

/**
 * For its callers (ReportMainActivity, ChequeAgentListFragment): the cancel
 * button of a confirmation dialog; the tap only closes the dialog, nothing else happens.
 */
object NoOpListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}

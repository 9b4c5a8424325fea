package hb

import android.content.DialogInterface
import mobile.banking.fragment.MCIBillConfirmFragment

/**
 * For its caller (MCIBillConfirmFragment.showError's cancel button, step 0): the payment is
 * given up: the dialog closes and the bill screens' activity ends.
 */
class CancelClickListener(private val fragment: MCIBillConfirmFragment, private val step: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        fragment.activity?.finish()
    }
}

package hb

import android.content.DialogInterface
import mobile.banking.fragment.MCIBillConfirmFragment

/**
 * For its caller (MCIBillConfirmFragment.showError's correction button, step 0): the dialog
 * closes and the confirmation stays, for the payment's values to be corrected.
 */
class CorrectionClickListener(private val fragment: MCIBillConfirmFragment, private val step: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

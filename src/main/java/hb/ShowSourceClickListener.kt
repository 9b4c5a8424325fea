package hb

import android.view.View
import mobile.banking.fragment.MCIBillConfirmFragment

/**
 * For its caller (MCIBillConfirmFragment's pay button when the line has no bill to pay, step 0):
 * the periodic payment's order (submitPayment, which checks the form first).
 */
class ShowSourceClickListener(private val fragment: MCIBillConfirmFragment, private val step: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (step) {
            0 -> fragment.submitPayment()
            else -> throw IllegalStateException("no step $step")
        }
    }
}

package mobile.banking.activity

import android.view.View

/**
 * For its caller (BillPaymentMenuActivity: BillMenuClickListenerTwo(this, 0) on its
 * default option): the bill of a bill and payment id (BILL_TYPE 2) is paid on the menu's payment screen (openPaymentScreen).
 */
class BillMenuClickListenerTwo(private val activity: BillPaymentMenuActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.openPaymentScreen(2)
    }
}

package mobile.banking.activity

import android.view.View

/**
 * For its caller (BillPaymentMenuActivity: BillMenuClickListenerThree(this, 0) on its
 * additional option): the electricity bill (BILL_TYPE 1) is paid on the menu's payment screen (openPaymentScreen).
 */
class BillMenuClickListenerThree(private val activity: BillPaymentMenuActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.openPaymentScreen(1)
    }
}

package mobile.banking.activity

import android.view.View

/**
 * For its caller (BillPaymentMenuActivity: BillMenuClickListenerOne(this, 0) on its
 * primary option): the mobile bill (BILL_TYPE 3) is paid on the menu's payment screen (openPaymentScreen).
 */
class BillMenuClickListenerOne(private val activity: BillPaymentMenuActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.openPaymentScreen(3)
    }
}

package mobile.banking.activity

import android.content.Intent
import android.view.View

/**
 * For its caller (BillPaymentMenuActivity: BillMenuClickListenerFour(this, 0) on its deposit
 * option, shown only for a bill paid from a deposit): the special organizations' bill (SpecialOrganizationActivity, not in
 * the build: named by its class name, as mobile.banking.adapter.ChargeDepositCallback names its screen), with the menu's
 * deposit and source button, as o.BillPaymentMenuFragment opens it.
 */
class BillMenuClickListenerFour(private val activity: BillPaymentMenuActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent().setClassName(activity, "mobile.banking.activity.SpecialOrganizationActivity")
        intent.putExtra("deposit", activity.intent.extras?.getSerializable("deposit"))
        intent.putExtra("showSourceButton", activity.intent.extras?.getBoolean("showSourceButton"))
        activity.startActivity(intent)
    }
}

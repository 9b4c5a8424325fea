/*
 * Builds a bill payment menu screen whose options depend on a bill type read from the launching
 * intent's extras. initLayout stores that type in billType, shows the deposit option only for
 * PAYMENT_BILL_TYPE, hands the type to the recent-bills fragment and attaches listeners to the
 * option views. openPaymentScreen later reads the stored billType to pick the next activity, so it
 * relies on initLayout having run first.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import mob.banking.android.R
import mobile.banking.fragment.TopBillsFragment
import databinding.ActivityBillPaymentMenuBinding

class BillPaymentMenuActivity : GeneralActivity() {

    lateinit var binding: ActivityBillPaymentMenuBinding
    var billType: Int? = null

    companion object {
        const val PAYMENT_BILL_TYPE = 0
    }

    fun getDescription(): String {
        return this.getString(R.string.report_Desc_Pay)
    }
    fun isDrawerEnabled(): Boolean {
        return false
    }

    override
    fun initLayout() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_payment_menu)



        val bundle = intent.extras
        // Bundle.getInt returns 0 when the key is absent, so billType stays null only when the
        // intent has no extras at all; extras without this key give 0, which equals
        // PAYMENT_BILL_TYPE and shows the deposit option.
        billType = bundle?.getInt("BILL_TYPE_PAYMENT")

        // The deposit option is only offered for the payment bill type
        if (billType == null || billType != PAYMENT_BILL_TYPE) {
            binding.depositOptionView.visibility = View.GONE
        } else {
            binding.depositOptionView.visibility = View.VISIBLE
        }

        binding.additionalOptionView.visibility = View.VISIBLE
        binding.primaryOptionView.visibility = View.VISIBLE

        val topBillFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_recently) as TopBillsFragment
        // With no extras, billType is null and the fragment receives -1.
        topBillFragment.setupList(
            billType ?: -1,
            intent
        )

        binding.primaryOptionView.setOnClickListener(BillMenuClickListenerOne(this, 0))
        binding.defaultOptionView.setOnClickListener(BillMenuClickListenerTwo(this, 0))
        binding.additionalOptionView.setOnClickListener(BillMenuClickListenerThree(this, 0))
        binding.depositOptionView.setOnClickListener(BillMenuClickListenerFour(this, 0))
    }

    fun openPaymentScreen(billType: Int) {
        // The target is chosen from the stored field, not the parameter: a stored 0 opens
        // DepositBillPaymentActivity, while null or any other value opens BillPaymentActivity; the
        // parameter is only forwarded as BILL_TYPE.
        val intent: Intent = if (this.billType == null || this.billType != PAYMENT_BILL_TYPE) {
            Intent(this, BillPaymentActivity::class.java)
        } else {
            Intent(this, DepositBillPaymentActivity::class.java)
        }
        intent.putExtra("BILL_TYPE", billType)
        intent.putExtra("showSourceButton", this.intent.extras?.run { getBoolean("showSourceButton") })
        intent.putExtra("mobileNumber", this.intent.extras?.run { getString("mobileNumber") })
        intent.putExtra("billId", this.intent.extras?.run { getString("billId") })
        // The deposit and card extras are copied only when the incoming extras contain those keys.
        if (this.intent.extras != null && this.intent.extras!!.containsKey("deposit")) {
            intent.putExtra(
                "deposit",
                this.intent.extras?.run { getSerializable("deposit") })
        }
        if (this.intent.extras != null && this.intent.extras!!
                .containsKey("card")
        ) {
            intent.putExtra(
                "card",
                this.intent.extras?.run { getSerializable("card") })
        }
        startActivity(intent)
    }
}

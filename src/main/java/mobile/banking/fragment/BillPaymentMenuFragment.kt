/*
 * Lets the user choose a bill type and forwards that choice, together with the host activity's
 * extras, to a payment screen. onCreateView reads the host BillActivity's intent and its
 * BILL_TYPE_PAYMENT value, and onViewCreated uses both, so that order is required. onViewCreated
 * embeds a TopBillsFragment that calls back into this fragment as its BillMenuListener, and shows
 * the special-bill entry only for type 0. openBillPage either navigates to the MCI bill
 * information destination or starts BillPaymentActivity or DepositBillPaymentActivity, copying
 * over the mobile number, bill id, source-button flag, deposit and card.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import support.FragmentBillPaymentMenuBinding as BillPaymentMenuBinding
import hb.BaseFragment2
import bill.BillMenuListener
import mob.banking.android.R
import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.BillActivity
import mobile.banking.activity.BillPaymentActivity
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.DepositBillPaymentActivity
import mobile.banking.activity.RetryClickListener
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.BillViewModel

class BillPaymentMenuFragment(private var showBack: Boolean = true) :
    BaseFragment2<BillViewModel>(R.layout.fragment_bill_payment_menu), BillMenuListener {
    /**
     * This is null only when the host intent has no extras at all. Bundle.getInt returns 0 for a
     * missing key, so extras without BILL_TYPE_PAYMENT give 0, which is the deposit case.
     */
    private var billType: Int? = null

    private lateinit var binding: BillPaymentMenuBinding
    private lateinit var activityIntent: Intent

    override fun onViewCreated(view: View) {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val topBillsFragment = TopBillsFragment()
        topBillsFragment.listener = this
        // This uses the child fragment manager, so the recent-bills list lives and is restored with
        // this fragment's view.
        transaction.replace(R.id.fragment_recently, topBillsFragment)
        // commit only schedules the transaction, so the fields set below reach topBillsFragment
        // before its lifecycle runs.
        transaction.commit()
        // For example, an intent with no extras gives source 1, and BILL_TYPE_PAYMENT 0 gives
        // source 0.
        if (billType == null)
            topBillsFragment.source = 1
        else
            topBillsFragment.source = billType!!
        topBillsFragment.shouldRestore = true
        topBillsFragment.savedIntent = activityIntent
        // Bill type 0 is payment from a deposit
        if (billType != null && billType == 0)
            binding.viewSpecialBill.visibility = View.VISIBLE
        else
            binding.viewSpecialBill.visibility = View.GONE
        binding.viewMobileBill.visibility = View.VISIBLE
        binding.viewElectricityBill.visibility = View.VISIBLE

        binding.viewElectricityBill.setOnClickListener(BillTypeClickListener(this, 7))
        binding.viewBill.setOnClickListener(ActionClickListener(this, 9))
        binding.viewMobileBill.setOnClickListener(RetryClickListener(this, 10))
        binding.viewSpecialBill.setOnClickListener(BillTypeClickListener(this, 12))
    }

    override fun observeViewModel() {

    }

    override fun setupViews() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_bill_payment_menu, container, false
        )

        AppUtil.applyFont(binding.root as ViewGroup)
        // This cast throws ClassCastException when the host is not a BillActivity.
        val activity = activity as BillActivity
        activity.binding.toolbar.titleText.text = getString(R.string.main_BillPayment)
        // Kept so that openBillPage and the child fragment can read the host's extras later.
        activityIntent = activity.intent
        val extras = activityIntent.extras
        billType = extras?.getInt("BILL_TYPE_PAYMENT")

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    fun shouldShowBack(): Boolean {
        return showBack
    }

    override fun navigateToMciBillInformation() {
        findNavController().navigate(R.id.action_billPaymentMenuFragment_to_MCIBillInformationFragment)
    }

    /**
     * Type 3 never starts an activity. For other types the target depends on billType: with
     * billType 0 and type 5, it starts DepositBillPaymentActivity with BILL_TYPE 5; with null or
     * any other billType, it starts BillPaymentActivity.
     */
    fun openBillPage(type: Int) {
        if (type == 3)
            navigateToMciBillInformation()
        else {
            val intent: Intent
            if (billType == null || billType != 0)
                intent = Intent(context, BillPaymentActivity::class.java)
            else
                intent = Intent(context, DepositBillPaymentActivity::class.java)
            intent.putExtra("BILL_TYPE", type)
            intent.putExtra(
                "showSourceButton",
                activityIntent.extras?.getBoolean("showSourceButton")
            )
            intent.putExtra(
                "mobileNumber",
                activityIntent.extras?.getString("mobileNumber")
            )
            intent.putExtra(
                "billId",
                activityIntent.extras?.getString("billId")
            )
            // Deposit and card are copied only when their key exists, so the started activity sees
            // no key at all rather than a null entry.
            if (activityIntent.extras?.containsKey("deposit") == true)
                intent.putExtra(
                    "deposit",
                    activityIntent.extras?.getSerializable("deposit")
                )
            if (activityIntent.extras?.containsKey("card") == true)
                intent.putExtra(
                    "card",
                    activityIntent.extras?.getSerializable("card")
                )
            startActivity(intent)
        }
    }
}

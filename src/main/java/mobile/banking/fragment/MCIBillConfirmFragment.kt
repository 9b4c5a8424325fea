/*
 * Shows the confirmation screen for a mobile bill and sends a periodic (repeating) payment from a
 * deposit. onCreateView inflates the binding and reads the host BillActivity's paymentType;
 * onViewCreated then fills the source panel from the host's deposit or card. For a card, it also
 * places a CardPaymentFragment seeded with the first invoice bill from BillViewModel.lastBill. The
 * bill ticket is drawn in full when that invoice exists, and as a short summary without a pay
 * button when it does not. submitPayment validates the periodic form, builds the request and hands
 * it to the view model, whose result LiveData are observed in observeViewModel.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import support.FragmentMciBillConfirmBinding as MciBillConfirmBinding
import hb.BaseFragment2 as BaseFragment
import hb.CancelClickListener
import hb.CardCheckedListener
import hb.CorrectionClickListener
import hb.DepositCheckedListener
import hb.MCIBillConfirmFragmentArgs
import hb.ShowSourceClickListener
import o.CardPaymentFragment
import mob.banking.android.R
import mobile.banking.activity.BillActivity
import mobile.banking.activity.CertificateInstallClickListener
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.InquiryObserver
import mobile.banking.dialog.AlertDialog2
import mobile.banking.entity.Deposit
import common.BillType as PodBillType
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.Harim2BillPaymentRequestEntity
import mobile.banking.rest.entity.PayBillPeriodicRequestEntity
import mobile.banking.util.AppUtil
import o.BillHelper
import support.Resource as DataResource
import mobile.banking.util.DateFormatter
import mobile.banking.viewmodel.BillPaymentHarimOtpViewModel
import mobile.banking.viewmodel.BillViewModel
import model.CardInfo

class MCIBillConfirmFragment(
    private var cancelable: Boolean = true,
) : BaseFragment<BillViewModel>(R.layout.fragment_mci_bill_confirm) {

    companion object {
        /**
         * Placeholder until onCreateView copies host.paymentType. It matches no branch below, so it
         * behaves like a non-card mode.
         */
        private const val DEFAULT_MODE = -1
    }

    lateinit var binding: MciBillConfirmBinding
    private var billMode: Int = DEFAULT_MODE
    private lateinit var host: BillActivity
    private val navArgs by navArgs<MCIBillConfirmFragmentArgs>()

    lateinit var podBillType: PodBillType
    lateinit var deposit:Deposit
    lateinit var card:CardInfo

    private var cardPaymentFragment : CardPaymentFragment? = null

    /**
     * Relies on binding, host and billMode, which onCreateView has already set.
     */
    override fun onViewCreated(view: View) {
        val activity = this.activity as BillActivity
        with(binding.sourceInfo) {
            setCornerRadius(radius, radius, radius, bottomRadius)
            // Reads paymentType straight from the activity: 0 fills the deposit panel, and every
            // other value, including unset ones, takes the card path.
            activity.paymentType.let { mode ->
                when (mode) {
                    0 -> {
                        // Both branches do nothing when the host has no deposit or card, which
                        // leaves the matching lateinit field unassigned.
                        activity.deposit?.let {
                            deposit = it
                            binding.titleRow.setTextTitle(context.getString(R.string.deposit_name))
                            binding.titleRow.views.valueView.text = it.aliasORNumber
                            setDepositBalance(it.amount)
                            // Only the icon depends on the currency; the balance itself is passed
                            // through unchanged.
                            if (it.isCurrencyRial)
                                setBalanceIcon(R.drawable.ic_rial)
                            else
                                setBalanceIcon(R.drawable.ic_currency)

                        }
                    }
                    else -> {
                        activity.card?.let {
                            card = it
                            binding.titleRow.setTextTitle(context.getString(R.string.account_Name))
                            binding.titleRow.views.valueView.text = it.title
                            setCardBalance(it.balance)

                            // the fragment is no Hilt fragment: the model comes from the activity's (Hilt) factory, as BaseFragment2's
                            val harim2 = viewModels<BillPaymentHarimOtpViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

                            // The card payment component is built only when the last bill has a
                            // first invoice bill, so a card with no invoice shows no payment
                            // component.
                            viewModel.lastBill?.podInvoiceBills?.get(0)?.let { invoiceBill ->
                                harim2.value.billPaymentRequest = Harim2BillPaymentRequestEntity(
                                    AppUtil.removeSeparator(it.cardNumber, '-'), invoiceBill.amount ?: -1L, invoiceBill.billId ?: ""  )

                                // Unlike the request above, the amount given to
                                // CardPaymentFragment falls back to 0 rather than -1.
                                val amount = viewModel.lastBill?.podInvoiceBills?.get(0)?.amount ?: 0L

                                this@MCIBillConfirmFragment.binding.cardPaymentComponent.visibility = View.VISIBLE
                                // Uses the activity's fragment manager and replaces whatever sits
                                // in cardPaymentComponent. The transaction is kept off the back
                                // stack, so Back does not remove the card payment view on its own.
                                requireActivity().supportFragmentManager.beginTransaction().let { fragmentTransaction ->
                                    cardPaymentFragment = CardPaymentFragment(harim2.value,it, amount, host.readOnly)
                                    fragmentTransaction.replace(R.id.cardPaymentComponent , cardPaymentFragment!!)
                                    fragmentTransaction.disallowAddToBackStack()
                                    fragmentTransaction.commit()

                                }
                            }

                        }
                    }
                }
            }
        }

        podBillType = navArgs.podBillType

        // Mode 1 always hides the periodic option. Other modes show it for MOBILE and hide it for
        // MOBILENOW; any other bill type keeps the layout's default visibility.
        when(billMode) {
            // Card payments hide the periodic payment option
            1 -> {
                binding.periodicSwitch.visibility = View.GONE
                binding.periodicLayout.visibility = View.GONE
            }
            else -> {
                if(podBillType == PodBillType.MOBILE) {
                    binding.periodicSwitch.visibility = View.VISIBLE
                    binding.periodicLayout.visibility = View.VISIBLE
                } else if(podBillType == PodBillType.MOBILENOW) {
                    binding.periodicSwitch.visibility = View.GONE
                    binding.periodicLayout.visibility = View.GONE
                }
            }
        }

        // The run block ends in an assignment, so it yields Unit. shownBill is therefore non-null
        // exactly when a first invoice bill existed and the full ticket was drawn.
        val shownBill: Unit? =  viewModel.lastBill?.podInvoiceBills?.get(
            0
        )?.run {

            with(binding) {
                // The listener receives this fragment, the invoice bill as receiver and the
                // constant 5.
                payButton.setOnClickListener(CertificateInstallClickListener(this@MCIBillConfirmFragment, this@run, 5))
            }

            with(binding.billTicket) {
                summaryLayout.visibility = View.GONE
                ticketLayout.setBackgroundResource(R.drawable.ic_bill_ticket)
                extraInfoLayout.visibility = View.GONE

                // Icon and type name are both derived from the bill id, with an empty string when
                // it is null.
                billIcon.setImageResource(BillHelper.getBillIcon( billId ?: ""))
                billTypeText.text = BillHelper.getBillTypeName(billId ?: "")
                periodText.text = getBillTypeLabel(podBillType)
                billIdText.text = billId
                numberText.text = viewModel.lastBillId
                payIdText.text = payId
                amountText.text = AppUtil.formatAmount(amount.toString())
                AppUtil.applyFont(amountText)
            }

            // The periodic switch gets a different listener here than in the no-invoice case
            // below.
            binding.periodicSwitch.setOnCheckedChangeListener(CardCheckedListener(this@MCIBillConfirmFragment))
            binding.billTicket.periodText.visibility = View.VISIBLE

        }

        // Without an invoice bill, the ticket shrinks to a summary: id, pay id and amount rows are
        // hidden, the icon and title are fixed, and the pay button is hidden.
        if (shownBill == null ) {

            with(binding) {
                payButton.setOnClickListener( ShowSourceClickListener(this@MCIBillConfirmFragment, 0) )
                payButton.visibility = View.GONE
            }

            with(binding.billTicket) {
                ticketLayout.setBackgroundResource(R.drawable.ic_bill_ticket_small)
                periodText.visibility = View.VISIBLE
                billIdLayout.visibility = View.GONE
                payIdLayout.visibility = View.GONE
                extraInfoLayout.visibility = View.GONE
                amountLayout.visibility = View.GONE
                summaryLayout.visibility = View.VISIBLE
                billIcon.setImageResource(R.drawable.top_mci_bill)
                billTypeText.text = getString(R.string.bill_Mobile)
                periodText.text = getBillTypeLabel(podBillType)
                numberText.text = (viewModel.lastBillId)
            }

            binding.periodicSwitch.setOnCheckedChangeListener(DepositCheckedListener(this@MCIBillConfirmFragment))

        }

    }

    fun isCancelable(): Boolean {
        return cancelable
    }

    override fun observeViewModel() {
        // All three results are bound to the view lifecycle, so observers are dropped when the
        // view is destroyed.
        viewModel.depositPayResult.observe(viewLifecycleOwner, DepositsObserver(this, 25))
        viewModel.cardPayResult.observe(viewLifecycleOwner, InquiryObserver(this, 15))
        viewModel.periodicPayResult.observe(viewLifecycleOwner, DetailRevokeObserver(this, 16))
    }

    /**
     * The binding is created here, before super, and its root is returned, so binding is ready
     * before onViewCreated runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mci_bill_confirm, container, false)
        AppUtil.enableEnglishNumbers(binding.root as ViewGroup)
        host = activity as BillActivity
        // The mode is copied once. A later change to host.paymentType does not affect the
        // periodic-option branch in onViewCreated.
        billMode = host.paymentType
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }


    fun onPostResume() {
    }

    /**
     * Any bill type other than MOBILE or MOBILENOW gets the empty string resource.
     */
    private fun getBillTypeLabel(type: PodBillType): String {
        return when(type) {
            PodBillType.MOBILE -> getString(R.string.bill_end_of_period)
            PodBillType.MOBILENOW -> getString(R.string.bill_mid_of_period)
            else -> getString(R.string.empty)
        }
    }

    /**
     * Needs deposit to have been set by the deposit branch of onViewCreated; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    public fun submitPayment() {

        var errorMsg = getValidationError()

        if ((errorMsg == null) || errorMsg.isEmpty()) {

            // Separators are removed before parsing, so an amount shown as 1,500,000 becomes
            // 1500000. The count drops commas and is parsed as Int, and a missing bill id is sent
            // as an empty string.
            val req =  PayBillPeriodicRequestEntity(deposit.number!!, viewModel.lastBillId?:"",
                binding.periodicPayment.getAmountNumberWithoutSeparator().toLong(), 1, 30,
                binding.periodicPayment.getCount().replace(",", "").toInt(), binding.periodicPayment.getStartDate(), binding.periodicPayment.getDescription())
            val model = viewModel
            // An exception from payPeriodic is turned into a Resource holding the view model's
            // current serverError and posted to periodicPayResult. The same observer therefore
            // handles both network and thrown errors.
            try {
                model.payPeriodic(req)
            } catch (e: Exception) {
                e.message
                model.periodicPayResult.postValue(DataResource(model.serverError))
            }
        } else {
            // This branch only runs for a non-empty message, so validation is run again and its
            // text shown; server_error is only a fallback for null.
            errorMsg = (getValidationError() ?: getString(R.string.server_error))
            showMessage(errorMsg, true)
        }
    }

    /**
     * Checks run in order and the first failure wins. A start date before today fails, while today
     * itself passes because the comparison is strict. A count or amount that is null, non-numeric
     * or not above zero fails: "abc" parses to 0 and returns invoice_Alert8, and "1,200" becomes
     * 1200 and passes.
     */
    private fun getValidationError(): String? {
        if ( DateFormatter.dateToLong(DateFormatter.getCurrentDate()) > DateFormatter.dateToLong(binding.periodicPayment.getStartDate()))
            return getString( R.string.periodic_start_date_alert)
        else {
            if(!(binding.periodicPayment.getCount()?.run { replace(",","").toLongOrNull()?:0L > 0 }?:false))
                return getString(R.string.invoice_Alert8)
            if(!(binding.periodicPayment.getAmount()?.run { replace(",","").toLongOrNull()?:0L > 0 }?:false))
                return getString(R.string.invoice_Alert9)
        }
        return null
    }

    /**
     * A null message leaves the stored serverError unchanged but still shows the generic
     * server_error text.
     */
    public fun showError(message: ErrorResponseMessage?) {
        viewModel.serverError = message ?: viewModel.serverError
        val builder = AlertDialog2.DialogBuilder(requireActivity())
        builder.params.title = getString(R.string.error)
        val errorMessage = message?.errorMessage ?: getString(R.string.server_error)
        builder.params.message = errorMessage
        // The dialog cannot be dismissed by tapping outside or pressing Back, so the user must
        // pick correction or cancel.
        builder.params.cancelable = false
        builder.params.textColor = R.color.textColor1
        builder.setPositiveButton(getString(R.string.cmd_correction), CorrectionClickListener(this, 0))
        builder.setNegativeButton(getString(R.string.cmd_Cancel), CancelClickListener(this, 0))
        builder.show()
    }
}

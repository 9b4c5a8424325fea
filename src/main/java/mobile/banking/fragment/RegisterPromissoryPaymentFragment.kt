/*
 * Final payment step: shows the note's price, commission and total from the view model's request
 * response, lets the user pick a paying deposit, and finalizes the note. onCreateView sets the
 * level bar to step 3 and the host's title. onViewCreated registers two result launchers and wires
 * the deposit label and the pay button. The pay button clears shouldRefresh, validates the deposit
 * label and description, then calls pay. shouldRefresh is shared state that decides what
 * resultLauncher's callback does when its screen returns: either it refetches the inquiries, or it
 * starts the navigation manager's screen and finishes the host.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.bold
import androidx.databinding.DataBindingUtil
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.InquiryObserver
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.PromissoryViewModel
import o.KeyStoreHelper
import support.AmountFormatter
import support.FragmentRegisterPromissoryPaymentBinding

class RegisterPromissoryPaymentFragment(override val isEnabled: Boolean = true) :
    BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_payment) {

    /**
     * Launched with AppUtil.mobileNoRegistered5's intent from the revoke label; its callback reads
     * shouldRefresh.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var binding: FragmentRegisterPromissoryPaymentBinding
    /**
     * Opens the deposit picker; its result sets deposit and the label text.
     */
    private lateinit var depositLauncher: ActivityResultLauncher<Intent>
    /**
     * Null until a deposit is picked; its number goes into the finalize request.
     */
    private var deposit: Deposit? = null
    /**
     * True makes resultLauncher's return refetch the inquiries; false, which the pay button sets,
     * sends the user to the navigation manager's screen and finishes the host.
     */
    private var shouldRefresh = true

    override fun onViewCreated(view : View) {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (shouldRefresh) {
                getViewModel().fetchMyPromissoryInquiries()
            } else {
                val intent = (activity as RegisterPromissoryActivity).getIntentForNavigationManager()
                startActivity(intent)
                activity?.finish()
            }
        }
        val data = getViewModel().requestResponse
        // When an amount is present, it is formatted and a fixed suffix is appended; a null amount
        // leaves an empty span.
        val amount = data?.inputModel?.amount?.let {
            AmountFormatter.format(it.toString()) + "\u0631\u06cc\u0627\u0644"
        }

        // The colour span covers the whole amount text, from index 0 to its length.
        val amountForeground = SpannableString(amount ?: "").also { spannable ->
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.textColor1, null)),
                0,
                spannable.length,
                0
            )
        }
        // The description reads: first string, the coloured amount in bold, a space, then the last
        // string.
        val boldAmount = SpannableStringBuilder()
            .append(getString(R.string.promissory_description_first))
            .bold { append(amountForeground) }
            .append(" ")
            .append(getString(R.string.promissory_description_last))

        val promissoryPrice = data?.promissoryPrice
        val commissionAmount = data?.commissionAmount
        binding.promissoryDescriptionText.text = boldAmount
        binding.promissoryPriceRow.binding.valueText.setText(AppUtil.formatAmount(promissoryPrice.toString()))
        binding.commissionRow.binding.valueText.setText(AppUtil.formatAmount(commissionAmount.toString()))
        // The total is price plus commission, computed only when both are non-null; for example, a
        // price of 50000 and a commission of 2000 give 52000.
        binding.totalAmountRow.binding.valueText.setText(
            AppUtil.formatAmount(
                promissoryPrice?.let {
                    commissionAmount?.plus(it)
                }.toString()
            )
        )
        AppUtil.setAmountTextStyle(binding.promissoryPriceRow.binding.valueText)
        AppUtil.setAmountTextStyle(binding.totalAmountRow.binding.valueText)
        AppUtil.setAmountTextStyle(binding.commissionRow.binding.valueText)
        binding.depositText.setOnClickListener {
            // The label currently shown on depositText picks the action. Any other text (no deposit
            // picked yet, or one picked) opens the deposit picker.
            when (binding.depositText.text) {
                // shouldRefresh is set before launching, so returning from that screen refetches
                // the inquiries.
                getString(R.string.promissory_payment_revoke_payment) -> {
                    shouldRefresh = true
                    resultLauncher.launch(AppUtil.mobileNoRegistered5(requireContext()))
                }

                // The picker opens and shouldRefresh is set back to true for later resultLauncher
                // returns.
                getString(R.string.promissory_payment_duplicate_payment) -> {
                    callDeposit()
                    shouldRefresh = true
                }

                else -> callDeposit()
            }
        }
        binding.payButton.setOnClickListener{
            // Cleared before validation, so until a label tap sets it again, resultLauncher's
            // return leaves the flow instead of refetching.
            shouldRefresh = false
            if (validateInput()) pay()
        }
        depositLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // a deposit picked (the picker's "deposit") is the one that pays the note's price and commission
            (result.data?.getSerializableExtra("deposit") as Deposit?)?.let {
                deposit = it
                binding.depositText.text = it.aliasORNumber
            }
        }
    }

    /** The deposit picker, limited to deposits that can pay without a satchel. */
    private fun callDeposit() {
        depositLauncher.launch(Intent(requireContext(), EntitySourceDepositSelectActivity::class.java)
            .putExtra("depositType", o.DepositType.CanTransferWithoutSatchel as java.io.Serializable))
    }

    /**
     * The note is issued: its request, the device's certificate and the preview's signature of its digest, the price
     * and commission paid from the picked deposit (InquiryObserver 19 takes the answer to the result step).
     */
    private fun pay() {
        // With no request response there is nothing to finalize, so it returns without a call.
        val request = getViewModel().requestResponse ?: return
        getViewModel().finalizePromissory(
            PromissoryRequestFinalizeEntity(
                request.promissoryRequestId, KeyStoreHelper.toPem(KeyStoreHelper.getCertificate()),
                (activity as RegisterPromissoryActivity).signedDigest, request.promissoryPrice, request.commissionAmount,
                deposit?.number, deposit?.number, binding.depositDescriptionInput.text.toString()
            )
        )
    }

    override fun observeViewModel() {
        getViewModel().finalizeLiveData.observe(viewLifecycleOwner, InquiryObserver(this, 19))
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_register_promissory_payment, container, false)
        AppUtil.applyFont(binding.root as ViewGroup)
        (activity as RegisterPromissoryActivity).let {
            binding.levelNavigation.setLevelsText(resources.getStringArray(R.array.promissory_levels).toList())
            binding.levelNavigation.setStep(3)
            it.binding.titleText.text = getString(R.string.promissory_payment)
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * The deposit label must be non-empty, then the description; the first failure shows its error
     * and returns false, and otherwise the result is isNetworkAvailable().
     */
    fun validateInput(): Boolean {
        when {
            binding.depositText.text.isNullOrEmpty() -> showError(getString(R.string.promissory_deposit_choose_error))
            binding.depositDescriptionInput.text.isNullOrEmpty() -> showError(getString(R.string.promissory_deposit_description_error))
            else -> return isNetworkAvailable()
        }

        return false
    }
}

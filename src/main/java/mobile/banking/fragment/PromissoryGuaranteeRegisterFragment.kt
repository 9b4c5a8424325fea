/*
 * Collects the guarantee form (paying deposit, address and description) for an inquired note and
 * submits it through the view model. onCreateView inflates the binding, applies the font and marks
 * step two of the guarantee levels. setupViews reads the inquiry id from the activity's intent and
 * prefills the address, description and deposit label from the view model's earlier register
 * response. onViewCreated registers a deposit-picker launcher and the button listeners. register()
 * validates the form, then builds the request from the picked deposit, or from the prefilled
 * account number when none was picked; the outcome comes back through the observed register live
 * data.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import hb.BaseFragment2
import support.FragmentPromissoryGuaranteeRegisterBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.entity.Deposit
import mobile.banking.util.AppUtil
import mobile.banking.util.ClipboardUtils
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterRequestEntity
import mobile.banking.viewmodel.PromissoryViewModel

class PromissoryGuaranteeRegisterFragment @JvmOverloads constructor(
    var registerMode: Boolean = true,
) :
    BaseFragment2<PromissoryViewModel>(R.layout.fragment_promissory_guarantee_register) {

    lateinit var binding: FragmentPromissoryGuaranteeRegisterBinding
    lateinit var host: RegisterPromissoryActivity
    lateinit var selectedDeposit: Deposit
    lateinit var digitalInquiryId: String
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun observeViewModel() {
        // Observed with the fragment itself as owner rather than the view lifecycle owner, so the
        // observer follows the fragment's lifecycle.
        viewModel.registerLiveData.observe(this, DetailRevokeObserver(this, 19))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_promissory_guarantee_register,
            container,
            false
        )

        AppUtil.applyFont(binding.root as ViewGroup)

        // Access the host activity
        host = activity as RegisterPromissoryActivity
        binding.levelNavigation.setLevelsText(resources.getStringArray(R.array.promissory_guarantee_levels).toList())
        binding.levelNavigation.setStep(2)

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun setupViews() {
        // With no extras or no such key, the null result is turned into the text "null" by
        // toString rather than left empty.
        digitalInquiryId =
            requireActivity().intent.extras?.get("keyDigitalInquiryId").toString()
        // Submit starts idle (no registration running).
        setSubmitButton(false, getString(R.string.cmd_continue))
        host.binding.titleText.text = getString(R.string.promissory_guarantee_title)
        viewModel.guaranteeRegisterResponse?.registerPromissoryGuarantee?.apply {
            guaranteeAddress?.let { address ->
                binding.addressValue.text =
                    Editable.Factory.getInstance().newEditable(address)
            }
            description?.let { description ->
                binding.descriptionText.text =
                    Editable.Factory.getInstance().newEditable(description)
            }
        }

        // When no deposit matches the saved account number, the label becomes null, and
        // validateInput then reports an empty deposit.
        binding.depositButton.text =
            ClipboardUtils.getDepositByNumber(
                viewModel.guaranteeRegisterResponse?.registerPromissoryGuarantee?.guaranteeAccountNumber
            )?.aliasORNumber
    }

    override val isEnabled: Boolean
        get() = registerMode

    override fun onViewCreated(view: View) {
        // Only a successful pick that carries a deposit replaces the choice; a cancelled or empty
        // result keeps the earlier deposit and label.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val deposit = result.data?.getSerializableExtra("deposit") as Deposit?
                if (deposit != null) {
                    selectedDeposit = deposit
                    binding.depositButton.text = selectedDeposit.aliasORNumber
                }
            }
        }
        binding.submitButton.submitButton.setOnClickListener(ButtonClickListener(this, 20))
        binding.depositButton.setOnClickListener(BillTypeClickListener(this, 18))
    }

    /**
     * When isActive is true the button shows its loading state; when false it is idle with the
     * given label.
     */
    fun setSubmitButton(isActive: Boolean, buttonText: String?) {
        with(binding.submitButton) {
            setMessage(buttonText)
            setLoading(isActive)
        }
    }

    /** Sends the guarantee of the inquired note (the view model's hourlyChartData) from the picked deposit, once the form passes. */
    fun register() {
        if (validateInput()) {
            val note = viewModel.hourlyChartData
            // selectedDeposit is set only by the picker, so before any pick the account number
            // from the earlier register response is sent instead.
            val depositNumber = if (::selectedDeposit.isInitialized) selectedDeposit.number
            else viewModel.guaranteeRegisterResponse?.registerPromissoryGuarantee?.guaranteeAccountNumber
            viewModel.registerGuarantee(
                PromissoryGuaranteeRegisterRequestEntity(
                    depositNumber, binding.addressValue.text.toString(), binding.descriptionText.text?.toString(),
                    note?.issuerNN, note?.promissoryId, digitalInquiryId
                )
            )
        }
    }

    /**
     * The deposit is checked before the address, so only the first missing field's message shows;
     * with both filled, the result is the network check.
     */
    fun validateInput(): Boolean {
        if (binding.depositButton.text.isNullOrEmpty()) {
            showMessage(getString(R.string.empty_deposit))
            return false
        }
        if (binding.addressValue.text.isNullOrEmpty()) {
            showMessage(getString(R.string.address_empty))
            return false
        }
        return isNetworkAvailable()
    }
}

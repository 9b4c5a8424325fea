/*
 * Collects the issuer's address and postal code and, when the note is not payable to the bank, the
 * recipient's identity and contact details, then validates them and sends them to the view model
 * to register a promissory note. onCreateView inflates the binding, onViewCreated wires the button
 * and radio groups, and setupViews refills fields from the view model's stored input. submit
 * copies the form into args.entity and clears isAvailableToSend. observeViewModel acts on results
 * only while that flag is false; on success it stores the returned pdfDigest on the activity and
 * navigates to the preview screen.
 */
package o

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import mobile.banking.viewmodel.PromissoryViewModel

class RegisterPromissoryInformationFragment :
    BaseVmFragment<PromissoryViewModel>(R.layout.fragment_register_promissory_details_information) {
    /**
     * Assigned in onCreateView before super is called; every other method reads it, so it must not
     * be used before the view is inflated.
     */
    lateinit var binding: FragmentRegisterPromissoryDetailsInformationBinding
    private val args: PromissoryInformationFragmentArgs by navArgs()
    /**
     * Holds the "phone" and "nationalCode" keys, taken from whichever recipient layout is
     * selected; submit writes them only while the recipient section is visible.
     */
    private val inputData = mutableMapOf<String, String>()
    private var isBackAllowed: Boolean = true

    // False while a request sent from this screen is waiting for its result
    private var isAvailableToSend = true

    /**
     * Returns isBackAllowed, which no method in this class changes from true.
     */
    override fun isBackNavigationAllowed(): Boolean {
        return isBackAllowed
    }

    override fun setupViews() {
        (activity!! as RegisterPromissoryActivity).header.titleView.text =
            getString(R.string.promissory_information)
        // Fills the issuer fields on every emission; recipient fields are filled only when
        // promissoryForBank is exactly false, so a null flag leaves them untouched.
        viewModel.promissoryRequestInput.observe(viewLifecycleOwner) {
            val item = binding.issuerSection
            EditTextUtil.setText(item.addressInput, it?.issuerAddress)
            EditTextUtil.setText(item.postalCodeInput, it?.issuerPostalCode)
            if (it!!.promissoryForBank == false) {
                fillRecipientInfoInputs(it)
            }
        }
        // Shows the continue label with loading off, the same state observeViewModel restores
        // after a result.
        setContinueButton(binding.continueButton, getString(R.string.cmd_continue), false)
    }

    private fun fillRecipientInfoInputs(it: PromissoryRequestInputEntity) {
        // Does nothing when the phone-recipient setting is off, matching onViewCreated, which
        // hides the recipient options in that case.
        if (PaymentSettings.isPhoneRecipientEnabled()) {
            with(binding.recipientSection) {
                // Only true sends the values into the real-person fields; false or null sends them
                // into the legal-person fields.
                if (it.recipientIsReal == true) {
                    EditTextUtil.setText(nationalCodeInput, it.recipientNN)
                    // Adds back the leading zero that submit strips, so a stored "9121234567" is
                    // shown as "09121234567".
                    EditTextUtil.setText(phoneInput, "0" + it.recipientCellPhone)
                } else {
                    EditTextUtil.setText(nationalIdInput, it.recipientNN)
                    EditTextUtil.setText(homeNumberInput, "0" + it.recipientCellPhone)
                }
                EditTextUtil.setText(nameInput, it.recipientFullName)
                EditTextUtil.setText(addressInput, it.recipientAddress)
            }
        }
    }

    override fun observeViewModel() {
        // Uses the fragment itself as lifecycle owner, and results are ignored unless a submit
        // from this screen has cleared isAvailableToSend.
        viewModel.promissoryRequestResult.observe(this) {
            if (!isAvailableToSend) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val responseData =
                            it.data.let { response -> response as PromissoryRequestResponseModel? }
                        responseData?.let { data ->
                            (activity!! as RegisterPromissoryActivity).apply {
                                // The digest is stored on the activity before navigating to the
                                // preview screen.
                                pdfDigest = data.pdfDigest
                            }
                            findNavController().navigate(
                                RegisterPromissoryInformationFragmentDirections.actionRegisterPromissoryInformationFragmentToRegisterPromissoryPreviewFragment()
                            )
                        }
                        setContinueButton(binding.continueButton, getString(R.string.cmd_continue), false)
                        // Reopens sending so the results of a later submit are handled.
                        isAvailableToSend = true
                    }

                    Resource.Status.ERROR -> {
                        setContinueButton(binding.continueButton, getString(R.string.cmd_continue), false)
                        showError(getErrorMessage(it.message))
                        isAvailableToSend = true
                    }

                    Resource.Status.LOADING -> {
                        // No label and loading on while waiting; isAvailableToSend stays false
                        // until SUCCESS or ERROR.
                        setContinueButton(binding.continueButton, null, true)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_register_promissory_details_information,
                container,
                false
            )
        // Applies the font from the current activity's assets to the whole inflated view tree.
        FontUtil.setFont(
            binding.root as ViewGroup,
            Typeface.createFromAsset(GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf")
        )

        binding.levelNavigation.apply {
            // Fills the step indicator from the string array and marks the first step as current.
            setLevelsText(resources.getStringArray(R.array.promissory_levels).asList())
            showLevel1()
        }

        // Checked before onViewCreated attaches the listener, so onRecipientTypeChanged does not
        // run here and the layout's own visibility applies.
        binding.recipientSection.realRadio.isChecked = true
        // The base class's return value is discarded, and the data-bound root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onFragmentViewCreated(view: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the recipient options when phone recipients are disabled, the same setting that
        // fillRecipientInfoInputs checks.
        binding.recipientOptionsLayout.visibility =
            if (PaymentSettings.isPhoneRecipientEnabled()) View.VISIBLE else View.GONE
        binding.continueButton.button.setOnClickListener { submit() }
        binding.recipientSection.recipientTypeGroup.setOnCheckedChangeListener { _, id -> onRecipientTypeChanged(id) }
        binding.payTypeGroup.setOnCheckedChangeListener { _, id -> onPayTypeChanged(id) }
    }

    /**
     * Radio ids other than these two are ignored.
     */
    private fun onPayTypeChanged(id: Int) {
        when (id) {
            R.id.radio_pay_to_other -> setOtherRecipientVisible(true)
            R.id.radio_pay_to_bank -> setOtherRecipientVisible(false)
        }
    }

    /**
     * The header, divider, type container and footer always switch visibility together.
     */
    private fun setOtherRecipientVisible(isShow: Boolean) {
        binding.apply {
            otherRecipientHeader.visibility = if (isShow) View.VISIBLE else View.GONE
            otherRecipientDivider.visibility = if (isShow) View.VISIBLE else View.GONE
            recipientSection.recipientTypeContainer.visibility = if (isShow) View.VISIBLE else View.GONE
            otherRecipientFooter.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows exactly one of the real-person or legal-person layouts for the checked radio.
     */
    private fun onRecipientTypeChanged(id: Int) {
        val recipientSection = binding.recipientSection
        when (id) {
            R.id.real_radio -> {
                recipientSection.realRecipientLayout.visibility = View.VISIBLE
                recipientSection.legalRecipientLayout.visibility = View.GONE
            }

            R.id.legal_radio -> {
                recipientSection.realRecipientLayout.visibility = View.GONE
                recipientSection.legalRecipientLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * True when the fragment is not visible or the legal radio is unchecked, so a real-person
     * recipient is the default.
     */
    private fun usesPhoneRecipient(): Boolean {
        return !isVisible || !binding.recipientSection.legalRadio.isChecked
    }

    /**
     * An empty postal code is accepted; "12345" fails and "1234567890" passes.
     */
    private fun validatePostalCode(): String? {
        val postalCode = binding.issuerSection.postalCodeInput.text
        return if (postalCode.isNotEmpty() && postalCode.length != 10) {
            getString(R.string.invalid_postal_code)
        } else {
            null
        }
    }

    override fun validateInput(): Boolean {
        // The first failing check wins, in this order: issuer address, postal code, then
        // recipient. A hidden recipient section skips every recipient check.
        val validationMessage = when {
            binding.issuerSection.addressInput.text.isNullOrEmpty() -> getString(R.string.address_empty)
            !validatePostalCode().isNullOrEmpty() -> validatePostalCode()
            binding.recipientSection.root.visibility != View.VISIBLE -> null
            usesPhoneRecipient() -> {
                val nationalCode = binding.recipientSection.nationalCodeInput.text
                // The phone is normalized before the check and must be 11 characters starting with
                // "09", for example "09121234567".
                val phone = TextNormalizer.normalize(binding.recipientSection.phoneInput.text.toString(), true)
                when {
                    nationalCode.isNullOrEmpty() -> getString(R.string.promissory_receiver_national_code_empty)
                    // A real person's national code must be 10 characters; a legal person's
                    // national ID is checked for 11 below.
                    nationalCode.length != 10 -> getString(R.string.invalid_national_code)
                    phone.isNullOrEmpty() -> getString(R.string.promissory_receiver_mobile_number_empty)
                    !phone.startsWith("09") || phone.length != 11 -> getString(R.string.promissory_receiver_mobile_number_error)
                    else -> checkRecipientName()
                }
            }
            else -> {
                val nationalCode = binding.recipientSection.nationalIdInput.text
                val phone = binding.recipientSection.homeNumberInput.text
                when {
                    nationalCode.isNullOrEmpty() -> getString(R.string.promissory_receiver_national_id_empty)
                    nationalCode.length != 11 -> getString(R.string.invalid_national_id)
                    phone.isNullOrEmpty() -> getString(R.string.empty_home_number)
                    // The home number's format is left to PhoneValidator.
                    !PhoneValidator.isValid(phone.toString()) -> getString(R.string.invalid_home_number)
                    else -> checkRecipientName()
                }
            }
        }

        // Any message is shown and stops submission; otherwise the base class makes the final
        // decision.
        return if (!validationMessage.isNullOrEmpty()) {
            showError(validationMessage)
            false
        } else {
            super.validateInput()
        }
    }

    /**
     * Returns the first missing item, name before address, or null when both are filled.
     */
    private fun checkRecipientName() = when {
        binding.recipientSection.nameInput.text.isNullOrEmpty() -> getString(R.string.promissory_receiver_name_empty)
        binding.recipientSection.addressInput.text.isNullOrEmpty() -> getString(R.string.promissory_address_receiver_empty)
        else -> null
    }

    private fun submit() {
        // Nothing is sent and the flag stays true when validation fails.
        if (!validateInput()) return
        with(binding.recipientSection) {
            if (root.visibility == View.VISIBLE) {
                // Chooses the source fields by realRadio, while validation uses
                // usesPhoneRecipient; the two agree whenever one of the two radios is checked.
                if (realRadio.isChecked) {
                    inputData["phone"] = phoneInput.text.toString()
                    inputData["nationalCode"] = nationalCodeInput.text.toString()
                } else {
                    inputData["phone"] = homeNumberInput.text.toString()
                    inputData["nationalCode"] = nationalIdInput.text.toString()
                }
            }
        }

        viewModel.submit(
            args.entity.apply {
                issuerAddress = binding.issuerSection.addressInput.text.toString()
                issuerPostalCode = binding.issuerSection.postalCodeInput.text.toString()
                // Recipient fields are set only when the note is not payable to the bank;
                // otherwise they keep whatever the entity already held.
                promissoryForBank = binding.payToBankRadio.isChecked

                if (promissoryForBank == false) {
                    recipientIsReal = usesPhoneRecipient()
                    recipientNN = inputData["nationalCode"]
                    // The number is sent without its leading zero
                    recipientCellPhone = inputData["phone"]?.substring(1)
                    // Name and address are read straight from the inputs rather than from
                    // inputData.
                    recipientFullName = binding.recipientSection.nameInput.text.toString()
                    recipientAddress = binding.recipientSection.addressInput.text.toString()
                }
            }
        )
        // Hides the keyboard using the view that currently has focus in this layout.
        KeyboardUtils.hide(requireContext(), binding.root.findFocus())
        // Cleared only after the submit call, which opens the gate in observeViewModel for the
        // results that follow.
        isAvailableToSend = false
    }
}

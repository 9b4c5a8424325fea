/*
 * Collects the issuer's address and the note's receiver, checks them, and sends the request built
 * by the earlier step to the view model. onCreateView inflates the layout, sets the level bar to
 * step 1 and makes natural person the default receiver before the base class runs. onViewCreated
 * then wires the checkboxes and the continue button. A tap on continue runs validateInput, which
 * checks the address, then the postal code, then, while the receiver section is visible,
 * receiverIdError before receiverNameError. Only if all of these pass does navigateStepForward
 * fill the request. isNationalCodeMode chooses between the natural-person and legal-person rules
 * in both validation and request building.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import hb.BaseFragment2
import hb.PromissoryDetailsArgs
import mob.banking.android.pasargad.R
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.InquiryObserver
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.util.ActivationMessageUtil
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.PromissoryViewModel
import support.DetailsSectionBinding
import support.FragmentRegisterPromissoryDetailsInformationBinding
import support.PostLoginConfigCache

/**
 * Receiver-details step of promissory registration; isEnabled defaults to true.
 */
class RegisterPromissoryDetailsInformationFragment(override val isEnabled: Boolean = true) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_details_information) {

    /**
     * Navigation arguments; their promissoryRequest, when present, is the request that
     * navigateStepForward completes and sends.
     */
    private val args by navArgs<PromissoryDetailsArgs>()
    lateinit var binding: FragmentRegisterPromissoryDetailsInformationBinding
    private val fieldValues = mutableMapOf<String, String>()
    private var showFields = true


    override fun observeViewModel() {
        getViewModel().requestInputLiveData.observe(this, InquiryObserver(this, 17))
    }
    override fun setupViews() {
        (activity as RegisterPromissoryActivity).binding.titleText.text = getString(R.string.promissory_information)
        getViewModel().requestLiveData.observe(viewLifecycleOwner, DetailRevokeObserver(this, 20))
        setupButton(binding.okButton,  getString(R.string.cmd_continue), false)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_register_promissory_details_information, container, false)
        AppUtil.applyFont(binding.root as ViewGroup)
        binding.levelNavigation.setLevelsText(resources.getStringArray(R.array.promissory_levels).toList())
        binding.levelNavigation.setStep(1)
        // Natural person starts checked, so isNationalCodeMode is true and the national-code and
        // mobile rules apply until the legal-person radio is chosen.
        binding.receiverLayout.naturalPersonRadio.isChecked = true
        // The binding and its defaults are set before the base class's onCreateView runs, and this
        // binding's root, not the base result, becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing cached config counts as not allowed, so the other-participant section stays
        // hidden.
        val localShowOtherParticipant = PostLoginConfigCache.getCachedConfig()
            ?.promissoryOtherParticipantAllowed
            ?: false

        binding.otherParticipantLayout.visibility = if(localShowOtherParticipant) View.VISIBLE else View.GONE


        binding.okButton.clickableLayout.setOnClickListener {
            navigateStepForward()
        }

        // This checkbox toggles only the receiver's extra fields; the other-participant checkbox
        // below also hides the icon, title and divider through setSectionVisible.
        binding.receiverLayout.showFieldsCheckBox.setOnCheckedChangeListener { _, b ->
            if(b) binding.receiverLayout.otherParticipantFields.visibility = View.VISIBLE
            else binding.receiverLayout.otherParticipantFields.visibility = View.GONE
        }

        binding.otherParticipantCheckBox.setOnCheckedChangeListener { _, b ->
            if(b) setSectionVisible(true)
            else setSectionVisible(false)
        }

    }

    /**
     * Stops at the first failing check, in this order: address, postal code, then the receiver
     * checks while the receiver section is visible. For example, a filled address with postal code
     * "12345" fails on length 5 against 10, shows invalid_postal_code and never looks at the
     * receiver. On an error it shows the error and returns false; otherwise the result is
     * isNetworkAvailable().
     */
    fun validateInput(): Boolean {
        var errorMessage : String? = null

        if (binding.addressLayout.addressInput.text.isNullOrEmpty()) {
            errorMessage = getString(R.string.address_empty)
        } else if(validatePostalCode().isNullOrEmpty().not()) {
            errorMessage = validatePostalCode()
        }else if (binding.receiverLayout.root.isVisible) {

            val detailBinding = binding.receiverLayout

            // The elvis chain runs receiverNameError only when receiverIdError found nothing, so
            // identity errors are reported before name or address errors.
            val otherReceiverError = receiverIdError(detailBinding)
                ?:receiverNameError(detailBinding)

            if (otherReceiverError != null) {
                errorMessage = getString(otherReceiverError)
            }
        }



        if (!errorMessage.isNullOrEmpty()) {
            showError(errorMessage)
            return false
        }

        return isNetworkAvailable()
    }

    /**
     * Returns the string resource of the first failing identity rule, or null when all pass. A
     * natural person needs a 10-character national code, then a normalized mobile of 11 digits
     * starting with "09", such as "09123456789". A legal person needs an 11-character national id
     * and a fixed number that is numeric, 11 long and starts with "0" but not "09": "02112345678"
     * passes, while "09123456789" fails.
     */
    @StringRes
    private fun receiverIdError(detailBinding: DetailsSectionBinding) : Int?{

        return if (isNationalCodeMode()) {

            when {
                detailBinding.nationalCodeInput.text.isNullOrEmpty() -> R.string.promissory_receiver_national_code_empty
                detailBinding.nationalCodeInput.text.length != 10 -> R.string.invalid_national_code

                else -> ActivationMessageUtil.normalizeNumber(
                    detailBinding.mobileNumberInput.text.toString(),
                    true
                ).let { phone ->
                    when {
                        phone.isNullOrEmpty() -> R.string.promissory_receiver_mobile_number_empty
                        !phone.startsWith("09") || phone.length != 11 -> R.string.promissory_receiver_mobile_number_error
                        else -> null
                    }
                }
            }
        } else {
            when {
                detailBinding.nationalIdInput.text.isNullOrEmpty() -> R.string.promissory_receiver_national_id_empty
                detailBinding.nationalIdInput.text.length != 11 -> R.string.invalid_national_id

                detailBinding.homeNumberInput.text.isNullOrEmpty() -> R.string.empty_home_number

                // This branch matches when the block yields true, that is, when the fixed number
                // is not valid; an exception from any of the checks also counts as invalid.
                detailBinding.homeNumberInput.text.toString().let { fixedNumber ->
                    val isFixedNumberValid = try {
                        AppUtil.isValidInput(fixedNumber) &&
                                AppUtil.isNumeric(fixedNumber) &&
                                !fixedNumber.startsWith("09") &&
                                fixedNumber.length == 11 &&
                                fixedNumber.startsWith("0")
                    } catch (e: Exception) {
                        false
                    }
                    !isFixedNumberValid
                } -> R.string.invalid_home_number

                else -> null
            }
        }

    }

    /**
     * Checks only for emptiness, the receiver's name before the receiver's address, and returns
     * the first matching string resource or null.
     */
    @StringRes
    private fun receiverNameError(detailBinding: DetailsSectionBinding) : Int?{
        when {
            detailBinding.receiverNameInput.text.isNullOrEmpty() -> return R.string.promissory_receiver_name_empty
            detailBinding.receiverAddressInput.text.isNullOrEmpty() -> return R.string.promissory_address_receiver_empty
        }

        return null
    }

    /**
     * Once the form passes, the note that the amount step drew up goes to the bank with the issuer's address and the
     * receiver (DetailRevokeObserver 20 takes the answer on to the preview).
     */
    fun navigateStepForward() {
        if (!validateInput()) return
        val receiver = binding.receiverLayout
        val natural = isNationalCodeMode()
        // A missing navigation request starts a fresh PromissoryRequestInputEntity; only the
        // fields set below are written, and the others keep what the earlier step put in.
        getViewModel().requestPromissory((args.promissoryRequest ?: PromissoryRequestInputEntity()).apply {
            issuerAddress = binding.addressLayout.addressInput.text.toString()
            issuerPostalCode = binding.addressLayout.postalCodeInput.text.toString()
            promissoryForBank = false
            recipientIsReal = natural
            // Takes the national code for a natural person and the national id for a legal one,
            // matching the field that receiverIdError validated.
            recipientNN = (if (natural) receiver.nationalCodeInput else receiver.nationalIdInput).text.toString()
            recipientCellPhone = if (natural) {
                // The mobile is sent normalized the same way it was validated; a null
                // normalization is sent as an empty string.
                ActivationMessageUtil.normalizeNumber(receiver.mobileNumberInput.text.toString(), true) ?: ""
            } else {
                receiver.homeNumberInput.text.toString()
            }
            recipientFullName = receiver.receiverNameInput.text.toString()
            recipientAddress = receiver.receiverAddressInput.text.toString()
        })
    }

    /**
     * Shows or hides the other-participant icon, title, divider and the receiver's extra fields
     * together: true gives VISIBLE, false gives GONE.
     */
    fun setSectionVisible(isVisible : Boolean){
        val visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.otherParticipantIcon.visibility = visibility
        binding.otherParticipantTitle.visibility = visibility
        binding.receiverLayout.otherParticipantFields.visibility = visibility
        binding.otherParticipantDivider.visibility = visibility
    }

    /**
     * True unless the fragment is visible and the legal-person radio is checked, so a fragment
     * that is not visible always counts as natural-person mode.
     */
    fun isNationalCodeMode() : Boolean {
        return isVisible.not() || binding.receiverLayout.legalPersonRadio.isChecked.not()
    }

    /**
     * An empty postal code is accepted; any other length than 10 characters returns the
     * invalid_postal_code text. For example, 9 digits fails and 10 passes.
     */
    private fun validatePostalCode() : String? {
        val postalCode = binding.addressLayout.postalCodeInput.text
        return if(postalCode.isNotEmpty() && postalCode.length != 10)
            getString(R.string.invalid_postal_code)
        else null
    }
}

/*
 * Shows the review step of a promissory request that the view model already holds, and signs the
 * bank's digest for it. onCreateView inflates the binding and binds viewModel.requestResponse,
 * then adjusts row titles, visibility and phone formats from the response's input model. After
 * that, onViewCreated wires the checkbox and buttons, and setupViews sets the signature button as
 * disabled and dimmed. decodePdfDigest feeds signDigest: the Base64 digest from the response
 * becomes text, and that text's UTF-8 bytes are signed with the device key. The binding is
 * lateinit, so every method that touches it needs onCreateView to have run first.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import hb.BaseFragment2
import hb.CreditLegendClickListener
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.activity.RetryClickListener
import mobile.banking.util.ActivationMessageUtil
import mobile.banking.util.AppUtil
import o.DateFormatter
import mobile.banking.viewmodel.PromissoryViewModel
import support.ActionButtonBinding
import support.FragmentRegisterPromissoryPreviewBinding

/**
 * Four methods are open (getFormattedTimestamp, setupOkButton, validateInput and setButtonState),
 * so a subclass can change the date text, the OK wiring, the step check and the button state.
 */
open class RegisterPromissoryPreviewFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_preview) {

    var cachedText: String? = null
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterPromissoryPreviewBinding

    override fun onViewCreated(view: View) {
        binding.confirmCheckBox.setOnCheckedChangeListener(CreditLegendClickListener(this))
        binding.secondaryButton.setOnClickListener(RetryClickListener(this, 27))
        setupOkButton()
        binding.extraButton.setOnClickListener(BillTypeClickListener(this, 19))
    }

    override fun setupViews() {
        // setupButton puts the signature label on the button with isActive false. The clickable
        // layout is then disabled and drawn at 30% opacity, so it both refuses taps and looks
        // inactive.
        setupButton(binding.okButton, getString(R.string.signature), false)
        with(binding.okButton.clickableLayout) {
            isEnabled = false
            alpha = 0.3f
        }
    }

    override fun observeViewModel() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_register_promissory_preview, container, false
        )
        AppUtil.applyFont(binding.root as ViewGroup)

        // The cast sits outside the try, so hosting this fragment in any other activity throws
        // ClassCastException here.
        val hostActivity = activity as RegisterPromissoryActivity
        binding.levelNavigation.setLevelsText(resources.getStringArray(R.array.promissory_levels).toList())
        // Marks the second of the labels read from promissory_levels as the current step.
        binding.levelNavigation.setStep(2)
        hostActivity.binding.toolbarTitle.text = getString(R.string.promissory_preview)

        try {
            binding.directionRow.binding.valueText.textDirection = View.TEXT_DIRECTION_ANY_RTL
            binding.descriptionRow.binding.valueText.setTextColor(resources.getColor(R.color.textColor1, null))
            binding.primaryRow.binding.valueText.setTextColor(resources.getColor(R.color.textColor1, null))
            binding.secondaryRow.binding.valueText.setTextColor(resources.getColor(R.color.textColor1, null))

            val response = viewModel.requestResponse
            // The response may be null; the let below is then skipped and the rows keep their
            // layout defaults.
            binding.setResponse(response)

            response?.inputModel?.let { input ->
                if (input.issuerType == "C") {
                    binding.issuerNationalIdRow.setTextTitle(getString(R.string.promissory_nationalId))
                    binding.issuerPhoneRow.setTextTitle(getString(R.string.cmd_const_phone))
                    binding.issuerNameRow.binding.textView.text = getString(R.string.cmd_company_name)
                }
                // Same switch for the recipient, except that the recipient's name row is not
                // relabelled.
                if (input.recipientType == "C") {
                    binding.recipientNationalIdRow.setTextTitle(getString(R.string.promissory_nationalId))
                    binding.recipientPhoneRow.setTextTitle(getString(R.string.cmd_const_phone))
                }

                if (input.description.isNullOrEmpty()) {
                    binding.descriptionRow.visibility = View.GONE
                }
                if (input.dueDate.isNullOrEmpty()) {
                    // This writes into the shared input model object, after setResponse. Anything
                    // that later reads viewModel.requestResponse sees the "immediately" text
                    // instead of an empty due date.
                    input.dueDate = getString(R.string.due_date_immediately)
                }
            }
            with(binding) {
                issuerPhoneRow.binding.valueText.text =
                    ActivationMessageUtil.formatMobile(response?.inputModel?.issuerCellphone, true)
                val recipientCellphone = response?.inputModel?.recipientCellphone
                // For a bank recipient (promissoryForBank true) the cellphone is shown as stored.
                // In every other case, including a null input value, it is formatted the same way
                // as the issuer's.
                recipientPhoneRow.binding.valueText.text =
                    if (viewModel.requestInputLiveData.value?.promissoryForBank == true) {
                        recipientCellphone
                    } else {
                        ActivationMessageUtil.formatMobile(recipientCellphone, true)
                    }

                // The promissory id row is made visible and filled only when hourlyChartData
                // carries an id; otherwise it keeps its layout visibility.
                viewModel.hourlyChartData?.promissoryId?.let { id ->
                    promissoryIdRow.visibility = View.VISIBLE
                    promissoryIdRow.binding.valueText.text = id
                }

                dateRow.binding.valueText.text = getFormattedTimestamp()
            }
        } catch (e: Exception) {
            RegisterPromissoryPreviewFragment::class.simpleName
            e.message
        }

        // The base call runs after the binding is ready, but the view returned is this binding's
        // root rather than whatever the base returns.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    open fun getFormattedTimestamp(): String {
        // Formats the response timestamp; a null response or a null timestamp gives the
        // promissory_unknown_state string instead.
        return viewModel.requestResponse?.timestamp?.let { DateFormatter.formatTimestamp(it) }
            ?: getString(R.string.promissory_unknown_state)
    }

    /**
     * The digest that the bank sent (Base64) as the text to sign. A null or malformed digest makes this return null.
     */
    fun decodePdfDigest(): String? {
        return try {
            // DEFAULT flags accept standard Base64 with line breaks, and the decoded bytes are
            // read as UTF-8 text.
            String(android.util.Base64.decode(viewModel.requestResponse?.pdfDigest, android.util.Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            null
        }
    }

    /**
     * The digest as text (decodePdfDigest) signed with the key of this device's digital certificate (SHA256withRSA),
     * in Base64; null when there is no digest or the key can't sign.
     */
    fun signDigest(): String? {
        return try {
            // When decoding yields null, the let is skipped, so null comes back without the key
            // store being touched.
            decodePdfDigest()?.let { text ->
                val signature = java.security.Signature.getInstance("SHA256withRSA")
                // Any failure to load the key or to sign lands in the catch below and gives null.
                signature.initSign(o.KeyStoreHelper.getPrivateKey())
                signature.update(text.toByteArray(Charsets.UTF_8))
                // NO_WRAP keeps the Base64 signature on one line with no newline characters.
                android.util.Base64.encodeToString(signature.sign(), android.util.Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            null
        }
    }

    /**
     * Sets the OK button's click listener; if that fails, resets the button and shows an error.
     */
    open fun setupOkButton() {
        try {
            binding.okButton.clickableLayout.setOnClickListener(RetryClickListener(this, 24))
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            setupButton(binding.okButton, getString(R.string.signature), false)
            showMessage(getString(R.string.localOperationFail))
        }
    }

    /** Whether the step may go on: the network is there (the guarantee's preview checks its confirm box first). */
    open fun validateInput(): Boolean = isNetworkAvailable()

    /** Sets the ok (signature) button's label and whether it takes taps ([isActive]: a request runs). */
    open fun setButtonState(actionButton: ActionButtonBinding, buttonText: String, isActive: Boolean) {
        setupButton(actionButton, buttonText, isActive)
    }

    fun isConfirmationChecked(): Boolean {
        // When the box is unchecked, the user sees promissory_confirmInformation_error before
        // false is returned.
        return if (binding.confirmCheckBox.isChecked) true else {
            showMessage(getString(R.string.promissory_confirmInformation_error))
            false
        }
    }
}

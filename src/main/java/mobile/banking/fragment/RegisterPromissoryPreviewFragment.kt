package mobile.banking.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import b5.n_2
import de.ByteEncoder
import h6.PromissoryPreviewBinding
import hb.BaseFragment2
import hb.CreditLegendClickListener
import java.util.Base64
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.activity.RetryClickListener
import mobile.banking.util.ActivationMessageUtil
import mobile.banking.util.AppUtil
import mobile.banking.util.DateFormatter
import mobile.banking.viewmodel.PromissoryViewModel
import v6.StringEncoder

/**
 * Preview step of promissory registration, shown as level 2 of the level navigation. The OK button
 * stays disabled until the confirm checkbox allows signing.
 */
open class RegisterPromissoryPreviewFragment(
    override val enabled: Boolean = true
) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_preview) {

    var cachedText: String? = null
    lateinit var binding: PromissoryPreviewBinding

    override fun onViewCreatedInternal(view: View) {
        binding.confirmCheckBox.setOnCheckedChangeListener(CreditLegendClickListener(this))
        binding.secondaryButton.setOnClickListener(RetryClickListener(this, 27))
        setupOkButton()
        binding.extraButton.setOnClickListener(BillTypeClickListener(this, 19))
    }

    override fun onFragmentSetup() {
        // The OK button starts disabled and dimmed to 0.3 alpha, so signing cannot begin before
        // the confirmation checkbox handler re-enables it.
        binding.okButton.setupButton(getString(R.string.signature), false)
        with(binding.okButton.buttonFrame) {
            isEnabled = false
            alpha = 0.3f
        }
    }

    override fun onLoadData() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before the other uses in this method, because it is
        // lateinit and reading it earlier throws.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_register_promissory_preview, container, false
        )
        AppUtil.applyDirection(binding.root as ViewGroup)

        // This cast sits outside the try, so hosting this fragment in any other activity throws
        // here.
        val hostActivity = activity as RegisterPromissoryActivity
        binding.levelNavigation.setLevelsText(n_2.O(resources.getStringArray(R.array.promissory_levels)))
        binding.levelNavigation.setLevel(2)
        hostActivity.toolbar.toolbarTitle.text = getString(R.string.promissory_preview)

        // Any failure while filling rows is caught, so the view is still returned with the rows
        // filled up to that point.
        try {
            with(binding.directionRow.rowBinding.rowValue) {
                AppUtil.applyTextDirection(this)
            }
            binding.descriptionRow.rowBinding.rowValue.setTextColor(resources.getColor(R.color.textColor1, null))
            binding.primaryRow.rowBinding.rowValue.setTextColor(resources.getColor(R.color.textColor1, null))
            binding.secondaryRow.rowBinding.rowValue.setTextColor(resources.getColor(R.color.textColor1, null))

            val response = viewModel.response
            binding.setResponse(response)

            response?.inputModel?.let { input ->
                if (v5.i_2.K(input.issuerType, "C", false, 2)) {
                    binding.issuerNationalIdRow.setTextTitle(getString(R.string.promissory_nationalId))
                    binding.issuerPhoneRow.setTextTitle(getString(R.string.cmd_const_phone))
                    binding.issuerNameRow.rowBinding.rowTitle.text = getString(R.string.cmd_company_name)
                }
                if (v5.i_2.K(input.recipientType, "C", false, 2)) {
                    binding.recipientNationalIdRow.setTextTitle(getString(R.string.promissory_nationalId))
                    binding.recipientPhoneRow.setTextTitle(getString(R.string.cmd_const_phone))
                }

                if (input.description.isNullOrEmpty()) {
                    binding.descriptionRow.visibility = View.GONE
                }
                // An empty due date is overwritten on the shared input model itself, not only on
                // screen.
                if (input.dueDate.isNullOrEmpty()) {
                    input.dueDate = getString(R.string.due_date_immediately)
                }
            }
            with(binding) {
                issuerPhoneRow.rowBinding.rowValue.text =
                    ActivationMessageUtil.format(response?.inputModel?.issuerCellphone)
                val recipientCellphone = response?.inputModel?.recipientCellphone
                recipientPhoneRow.rowBinding.rowValue.text =
                    if (viewModel.requestEntityLiveData.value?.promissoryForBank == true) {
                        recipientCellphone
                    } else {
                        ActivationMessageUtil.format(recipientCellphone)
                    }

                // The promissory id row stays hidden unless the inquiry model carries an id.
                viewModel.inquiryModel?.promissoryId?.let { id ->
                    promissoryIdRow.visibility = View.VISIBLE
                    promissoryIdRow.rowBinding.rowValue.text = id
                }

                dateRow.rowBinding.rowValue.text = getFormattedTimestamp()
            }
        } catch (e: Exception) {
            RegisterPromissoryPreviewFragment::class.simpleName
            e.message
        }

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Falls back to the unknown-state text when the formatter returns null.
     */
    open fun getFormattedTimestamp(): String {
        return DateFormatter.format(viewModel.response?.timestamp)
            ?: getString(R.string.promissory_unknown_state)
    }

    /**
     * java.util.Base64 exists only from API 26 (O), so older devices decode through ByteEncoder. A
     * null or malformed digest makes this return null.
     */
    fun decodePdfDigest(): String? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(viewModel.response?.pdfDigest)?.let {
                    StringEncoder.encode(it)
                }
            } else {
                StringEncoder.encode(ByteEncoder.decode(viewModel.response?.pdfDigest))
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
            binding.okButton.button.setOnClickListener(androidx.navigation.b_2(this, 24))
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            binding.okButton.setupButton(getString(R.string.signature), false)
            showMessage(getString(R.string.localOperationFail))
        }
    }

    /**
     * Shows the confirm-information error and returns false while the checkbox is unchecked.
     */
    fun isConfirmationChecked(): Boolean {
        return if (binding.confirmCheckBox.isChecked) true else {
            showMessage(getString(R.string.promissory_confirmInformation_error))
            false
        }
    }
}

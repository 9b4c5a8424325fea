/*
 * Adapts the shared promissory preview for the guarantee flow. It fetches the view model before
 * base creation, then swaps in the guarantor logo, info text, full-name label and the third step
 * of the guarantee levels. The OK button gets a click listener; if wiring it throws, the button is
 * disabled and a failure message is shown. Validation requires the confirmation to be checked
 * before the base checks run, and the finalize result arrives through the observed live data.
 */
package mobile.banking.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import support.ActionButtonBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.RetryClickListener
import mobile.banking.viewmodel.PromissoryViewModel

/**
 * Built with true for the base preview; everything not overridden here comes from the base class.
 */
class PromissoryGuaranteePreviewFragment() :
    RegisterPromissoryPreviewFragment(true) {

    override fun setupViews() {
        super.setupViews()
        // Set the guarantor logo
        binding.logoImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_promissory_guarantee_logo
            )
        )

        // Set guarantor-specific info text
        binding.guarantorInfoText.text = getString(R.string.promissory_guarantor_info)

        // Set guarantor-specific level navigation
        binding.levelNavigation.apply {
            setLevelsText(resources.getStringArray(R.array.promissory_guarantee_levels).toList())
            setStep(3)
        }
        binding.nameSection.nameField.fullNameLabel.text =
            getString(R.string.promissory_fullName)

        binding.okButton.apply {
            // Align the label with the start of the main layout
            val layout = mainLayout
            val labelId = secondRowLayout.id
            val mainLayoutId = mainLayout.id
            // Copies the layout's current constraints, ties the second row's start to the main
            // layout's start with no margin, and writes them back, so only this one constraint
            // changes.
            ConstraintSet().apply {
                clone(layout)
                connect(labelId, ConstraintSet.START, mainLayoutId, ConstraintSet.START, 0)
                applyTo(layout)
            }
            // Clearing the end margin and assigning the params back lets the row sit flush;
            // reassigning the params is what makes the view lay itself out again with the new
            // margin.
            val params = secondRowLayout.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = 0
            secondRowLayout.layoutParams = params
        }
    }

    override fun getFormattedTimestamp(): String {
        // Falls back to a fixed unknown-state label when there is no note data or no creation
        // date.
        return viewModel.hourlyChartData?.creationDate
            ?: getString(R.string.promissory_unknown_state)
    }

    override fun setButtonState(actionButton: ActionButtonBinding, buttonText: String, isActive: Boolean) {
        actionButton.apply {
            clickableLayout.isEnabled = isActive
            this.buttonText.text = if (isActive) "" else buttonText
        }
    }

    override fun observeViewModel() {
        viewModel.guaranteeFinalizeLiveData.observe(viewLifecycleOwner, DepositsObserver(this, 27))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialize the shared ViewModel here
        getViewModel()
        // The view model is fetched before super.onCreate, so it exists before the base creation
        // steps run.
        super.onCreate(savedInstanceState)
    }

    override fun validateInput(): Boolean {
        // Check the confirmation
        if (!isConfirmationChecked()) {
            return false
        }

        // Call the base class validation
        return super.validateInput()
    }

    override fun setupOkButton() {
        try {
            binding.okButton.apply {
                clickableLayout.setOnClickListener(RetryClickListener(this@PromissoryGuaranteePreviewFragment, 26))
            }
        } catch (e: Exception) {
            binding.okButton.apply {
                setButtonState(this, getString(R.string.signature), false)
                val tag = PromissoryGuaranteePreviewFragment::class.simpleName
                val message = e.message
                showMessage(getString(R.string.localOperationFail))
            }
        }
    }
}

package o

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.rest.entity.ChangePinRequestEntity
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.ChangePinCardViewModel

/**
 * First-PIN variant of the change-PIN screen, which adds a PIN length rule ahead of the base class
 * checks.
 */
class ChangePinFragment : ChangePinBaseFragment() {

    override fun bindViews(view: View) {
        super.bindViews(view)
        binding.pinLayout.setIsFirstPin(true)
        changePinActivity.binding.titleView.text = getString(R.string.change_first_pin_title)
        binding.submitButton.button.text = getString(R.string.change_first_pin_title)
        binding.submitButton.button.setOnClickListener { submitPin(this) }
    }

    companion object {
        /**
         * Applies the length rule first, then the base checks through baseValidationMessage, so
         * the length check is not run twice through this class's getValidationMessage. Null means
         * nothing failed.
         */
        private fun submit(changePinFragment: ChangePinFragment): String? {
            return if (!changePinFragment.isPinLengthValid()) {
                changePinFragment.getString(R.string.change_first_pin_policy_length_message)
            } else {
                changePinFragment.baseValidationMessage()
            }
        }

        @JvmStatic
        fun submitPin(changePinFragment: ChangePinFragment) {
            val validationMessage = submit(changePinFragment)
            if (validationMessage != null) {
                changePinFragment.showMessage(validationMessage, null)
                return
            }
            // Once the message checks pass, isInputValid must also hold before the request is
            // built from the card number, the new PIN and its confirmation.
            if (changePinFragment.isInputValid()) {
                val viewModel = changePinFragment.viewModel as ChangePinCardViewModel
                val newPin = InputRowComponent.getInputText(changePinFragment.binding.pinLayout.pinFields.newPinRow)
                val confirmPin = InputRowComponent.getInputText(changePinFragment.binding.pinLayout.pinFields.confirmPinRow)
                val entity = ChangePinRequestEntity(viewModel.getCardNumber(), newPin, confirmPin)
                viewModel.execute(viewModel.changePinResult) { viewModel.changePin(entity) }
            }
        }

        @JvmStatic
        fun loadState(changePinFragment: ChangePinFragment) {
            (changePinFragment.viewModel as ChangePinCardViewModel).load(true)
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.submitButton.apply {
            setupSubmitButton(this, getString(R.string.change_first_pin_title), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as ChangePinCardViewModel).load(true)
        // Retrying from the loading view repeats the same load(true) that runs on creation.
        binding.loadingView.setOnClick { loadState(this) }
    }

    override fun onViewReady() {
        super.onViewReady()
        (viewModel as ChangePinCardViewModel).message.observe(viewLifecycleOwner, Observer {
            // Only the exact cardOtpIsActivated text counts as success, and every other message is
            // shown as an error.
            if (it == getString(R.string.cardOtpIsActivated)) {
                showResult(it)
            } else {
                showError(it, null)
            }
        })
        (viewModel as ChangePinCardViewModel).isReady.observe(viewLifecycleOwner, Observer {
            // The form and the loading view are never visible at the same time.
            binding.scrollView.visibility = if (it) View.VISIBLE else View.GONE
            binding.loadingView.visibility = if (it) View.GONE else View.VISIBLE
            if (it) {
                lifecycleScope.launch {
                    // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
                    // destroyed during the 200 ms wait.
                    delay(200L)
                    ViewHelper.showKeyboard(binding.pinLayout.pinFields.newPinRow.rowBinding.inputView, requireActivity())
                }
            }
        })
    }

    /**
     * Any exception while updating the button is logged and not rethrown.
     */
    override fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                binding.submitButton.setIsLoading(true)
                binding.submitButton.setButtonText(
                    getString(R.string.alert_Busy)
                )
            } else {
                binding.submitButton.setIsLoading(false)
                binding.submitButton.setButtonText(
                    getString(R.string.change_first_pin_title)
                )
            }
        } catch (e: Exception) {
            ClassLogger.forClass(javaClass).logError()
            e.message
            NoOpLogger.log()
        }
    }

    /**
     * Same order as submit: the length rule first, then the base class checks.
     */
    override fun getValidationMessage(): String? {
        if (!isPinLengthValid()) {
            return getString(R.string.change_first_pin_policy_length_message)
        }
        return super.getValidationMessage()
    }

    override fun getSuccessMessage(): String =
        getString(R.string.change_first_pin_success_message)

    // Base class message without the PIN length check of this class.
    private fun baseValidationMessage(): String? = super.getValidationMessage()

}

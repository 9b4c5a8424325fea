package o

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import common.ErrorLogger
import enums.ChangePinType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.ChangePinActivity
import mobile.banking.rest.entity.ChangePinRequestEntity
import mobile.banking.viewmodel.ChangeFirstPinAction
import mobile.banking.viewmodel.ChangePinCardViewModel
import mobile.banking.viewmodel.ChangeSecondPinAction
import ui.BasePinFragment

/**
 * Change-PIN step that first checks the card against the card list, then takes the PINs. The first-PIN variant adds a PIN
 * length rule ahead of the base class checks; the second-PIN variant (this class's other half) uses its own title, texts and
 * length message. Which PIN it changes is the host's choice (ChangePinActivity.changePinType, as it picks its start step).
 */
class ChangePinFragment : BasePinFragment(true) {

    /** Whether this step changes the first PIN (the host's type is not SecondPin). */
    val isFirstPin: Boolean
        get() = (requireActivity() as ChangePinActivity).changePinType != ChangePinType.SecondPin

    private fun title(): String =
        getString(if (isFirstPin) R.string.change_first_pin_title else R.string.change_second_pin_title)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.pinInputView.setLabels(isFirstPin)
        headerBinding.titleBinding.titleText.text = title()
        binding.changePinBtn.submitButton.text = title()
        binding.changePinBtn.submitButton.setOnClickListener(ChangePinClickListener(this))
    }

    companion object {
        /**
         * Applies the length rule first, then the base checks through baseValidationMessage, so
         * the length check is not run twice through this class's getValidationError. Null means
         * nothing failed.
         */
        private fun submit(changePinFragment: ChangePinFragment): String? {
            return if (!changePinFragment.isPinLengthValid()) {
                changePinFragment.lengthMessage()
            } else {
                changePinFragment.baseValidationMessage()
            }
        }

        /**
         * Validates the input of *changePinFragment* and sends a change PIN request.
         */
        @JvmStatic
        fun submitPin(changePinFragment: ChangePinFragment) {
            val validationMessage = submit(changePinFragment)
            if (validationMessage != null) {
                changePinFragment.showMessage(validationMessage, false)
                return
            }
            // Once the message checks pass, canSubmit must also hold before the request is
            // built from the card number, then the current PIN, then the new one.
            if (changePinFragment.canSubmit()) {
                val viewModel = changePinFragment.viewModel
                val entity = ChangePinRequestEntity(viewModel.cardKey(), changePinFragment.oldPin(), changePinFragment.newPin())
                viewModel.launchApi(
                    viewModel.response,
                    if (changePinFragment.isFirstPin) ChangeFirstPinAction(viewModel, entity, null)
                    else ChangeSecondPinAction(viewModel, entity, null)
                )
            }
        }

        /**
         * Asks the view model of *changePinFragment* to check the card again.
         */
        @JvmStatic
        fun loadState(changePinFragment: ChangePinFragment) {
            changePinFragment.viewModel.loadCards(!changePinFragment.isFirstPin)
        }
    }

    override fun updateButtonLabel() {
        super.updateButtonLabel()
        binding.changePinBtn.apply {
            initActionButton(this, title(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isFirstPin = isFirstPin
        viewModel.loadCards(!isFirstPin)
        // Retrying from the loading view repeats the same check that runs on creation.
        binding.toolbar.setOnClick { loadState(this) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val message = if (isFirstPin) viewModel.detailMessage else viewModel.messageText
        message.observe(viewLifecycleOwner, Observer {
            // Only the exact cardOtpIsActivated text counts as a result, and every other message is
            // shown as an error.
            if (it == getString(R.string.cardOtpIsActivated)) {
                showMessage(it, false)
            } else {
                showError(it)
            }
        })
        val isReady = if (isFirstPin) viewModel.failed else viewModel.enabledResult
        isReady.observe(viewLifecycleOwner, Observer {
            // The form and the try again view are never visible at the same time.
            binding.pinInputView.visibility = if (it) View.VISIBLE else View.GONE
            binding.toolbar.visibility = if (it) View.GONE else View.VISIBLE
            if (it) {
                lifecycleScope.launch {
                    // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
                    // destroyed during the 200 ms wait. It does not open when the try again view is shown.
                    delay(200L)
                    val row = if (isFirstPin) binding.pinInputView.binding.newPinRow else binding.pinInputView.binding.currentPinRow
                    ViewHelper.showKeyboard(row.binding.inputEditText, requireActivity())
                }
            }
        })
        viewModel.response.observe(viewLifecycleOwner, Observer {
            AuthStateObserver.pinChangeAnswer(this, it, true)
            AuthStateObserver.pinChangeAnswer(this, it, false)
        })
    }

    /**
     * Any exception while updating the button is logged and not rethrown.
     */
    override fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                binding.changePinBtn.setLoading(true)
                binding.changePinBtn.setMessage(
                    getString(R.string.alert_Busy)
                )
            } else {
                binding.changePinBtn.setLoading(false)
                binding.changePinBtn.setMessage(title())
            }
        } catch (e: Exception) {
            javaClass.simpleName
            e.message
            ErrorLogger.logError()
        }
    }

    /**
     * Same order as submit: the length rule first, then the base class checks.
     */
    override fun getValidationError(): String? {
        if (!isPinLengthValid()) {
            return lengthMessage()
        }
        return super.getValidationError()
    }

    private fun lengthMessage(): String = getString(
        if (isFirstPin) R.string.change_first_pin_policy_length_message else R.string.change_second_pin_policy_length_message
    )

    override fun getSuccessMessage(): String = getString(
        if (isFirstPin) R.string.change_first_pin_success_message else R.string.change_second_pin_success_message
    )

    // Base class message without the PIN length check of this class.
    private fun baseValidationMessage(): String? = super.getValidationError()

}

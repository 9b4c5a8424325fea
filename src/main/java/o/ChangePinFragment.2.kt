package o

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.ChangePinRequestEntity
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.ChangePinCardViewModel

/**
 * Fragment that displays the change second PIN UI. The shared flow lives in
 * [BaseChangePinFragment]; this class sends its request through
 * [ChangePinCardViewModel].
 */
class ChangePinFragment : BaseChangePinFragment() {

    private val okEnable: Boolean = true

    override fun isOkEnable(): Boolean = okEnable

    override fun setupViews(view: View) {
        super.setupViews(view)
        // Edit mode is off for the PIN view on this screen.
        binding.pinView.setEditMode(false)
        changePinActivity.binding.toolbarTitle.text =
            getString(mob.banking.android.R.string.change_second_pin_title)
        // Submitting goes through the companion [submit], which validates before sending.
        binding.submitButton.button.setOnClickListener { submit(this) }
    }

    override fun toolbarText() {
        super.toolbarText()
        val button = binding.submitButton
        setupActionButton(button, getString(mob.banking.android.R.string.change_second_pin_title), false)
    }

    override fun startObserve() {
        super.startObserve()
        (viewModel as ChangePinCardViewModel).message.observe(viewLifecycleOwner) {
            // the card OTP activation message is handled apart from the other messages
            if (it == getString(mob.banking.android.R.string.cardOtpIsActivated))
                // Only a message equal to the cardOtpIsActivated string goes to
                // onCardOtpActivated. Every other message is shown as an error.
                onCardOtpActivated(it)
            else
                BaseChangePinFragment.showErrorMessage(this, it, null)
        }
        (viewModel as ChangePinCardViewModel).showForm.observe(viewLifecycleOwner) {
            // show either the form or the try again view
            binding.scrollView.visibility = if (it) View.VISIBLE else View.GONE
            binding.tryAgainView.visibility = if (it) View.GONE else View.VISIBLE
            if (it)
                lifecycleScope.launch {
                    // The keyboard opens on the first PIN input 200 ms after the form is made
                    // visible. It does not open when the try again view is shown.
                    delay(200)
                    KeyboardUtils.showKeyboard(
                        binding.pinView.inputs.firstPinInput.binding.editText,
                        requireActivity()
                    )
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as ChangePinCardViewModel).fetchData(false)
        binding.tryAgainView.setOnClick { reload(this) }
    }

    /**
     * Switches the submit button between its busy and its idle state.
     *
     * @param isBusy  whether a request is being performed
     */
    override fun showLoading(isBusy: Boolean) {
        // An exception while updating the button is logged and not rethrown.
        try {
            if (isBusy) {
                binding.submitButton.setIsLoading(true)
                binding.submitButton.setTitle(getString(mob.banking.android.R.string.alert_Busy))
            } else {
                binding.submitButton.setIsLoading(false)
                binding.submitButton.setTitle(getString(mob.banking.android.R.string.change_second_pin_title))
            }
        } catch (e: Exception) {
            AppLogger.forClass(javaClass).error()
            e.message
            ErrorLogger.log()
        }
    }

    /**
     * The length rule is checked first. The base validation runs only when the length is valid.
     */
    override fun validationError(): String? = if (isPinLengthValid())
        super.validationError() else getString(mob.banking.android.R.string.change_second_pin_policy_length_message)

    override fun successMessage(): String = getString(mob.banking.android.R.string.change_second_pin_success_message)

    companion object {
        /**
         * Asks the view model of *fragment* to load its data again.
         */
        @JvmStatic
        fun reload(fragment: ChangePinFragment) {
            (fragment.viewModel as ChangePinCardViewModel).fetchData(false)
        }

        /**
         * Validates the input of *fragment* and sends a change PIN request.
         */
        @JvmStatic
        fun submit(fragment: ChangePinFragment) {
            val errorMessage = fragment.validationError()
            // When there is a validation message, `shown` holds the result of showMessage. When
            // there is none, `shown` stays null.
            val shown = errorMessage?.let { BaseVmFragment.showMessage(fragment, it, null) }
            // The request is sent only when `shown` is null and the form is valid.
            if (shown == null && fragment.isFormValid()) {
                val model = fragment.viewModel as ChangePinCardViewModel
                val firstPin = InputRowComponent.getInputText(fragment.binding.pinView.inputs.firstPinInput)
                val secondPin = InputRowComponent.getInputText(fragment.binding.pinView.inputs.secondPinInput)
                // The request carries the card number, then the first PIN input, then the second.
                model.changePin(ChangePinRequestEntity(model.cardNumber(), firstPin, secondPin))
            }
        }
    }
}

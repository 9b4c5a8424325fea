/*
 * Collects a card serial, posts it to the shared authentication view model and routes the user by
 * the inquiry state that comes back. The continue button runs submit, which validates the input,
 * marks the screen busy and posts a request entity. The observers set up in onViewReady clear the
 * busy state when either a result or an error arrives. submit clears isIdle and each observer sets
 * it again, but only the error observer reads it.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.activity.AuthenticationActivity
import mobile.banking.rest.entity.DigitalSignCardSerialRequestEntity
import mobile.banking.viewmodel.AuthenticationViewModel

class CardSerialFragment : BaseVmFragment<AuthenticationViewModel>(R.layout.fragment_card_serial_authentication) {
    private lateinit var binding: CardSerialBinding
    private var enabledFlag = true
    private var isIdle = true

    override fun isRetainable(): Boolean = enabledFlag

    override fun bindViews(view: View) {
        binding.cardSerialInput.apply {
            requestFocus()
        }

        binding.continueButton.button.setOnClickListener { submit(this) }

    }

    override fun onViewReady() {
        // Each value of cardSerialTrigger starts a new sendCardSerial source through switchMap, so
        // only the latest source's results reach this observer.
        viewModel.cardSerialTrigger.switchMap(viewModel::sendCardSerial).observe(viewLifecycleOwner, Observer {
            setLoading(false)
            isIdle = true
            // An exact IMAGE_UPLOADED state goes to video authentication. Any other state
            // containing IMAGE (case-sensitive) opens the state screen with its state, status and
            // message. Every other state leaves the user on this screen, no longer busy.
            if (it.inquiryResult.state == "IMAGE_UPLOADED") {
                findNavController().navigate(ActionOnlyNavDirections(R.id.cardSerial_to_videoAuthenticationFragment))
            } else if (it.inquiryResult.state.contains("IMAGE", false)) {
                findNavController().navigate(

                        CardSerialFragmentDirections.cardSerialToAuthenticationState(
                                it.inquiryResult.state,
                                it.inquiryResult.status,
                                it.inquiryResult.resultMessage
                        )
                )
            }
        })
        viewModel.errorResponse.map { AuthenticationViewModel.toErrorMessage(it) }.observe(viewLifecycleOwner, Observer {
            // LiveData hands its last error to a new observer, so the isIdle check stops an old
            // error from showing again while no request is pending.
            if (isIdle.not()) {
                setLoading(false)
                showMessage(getString(R.string.error), getErrorMessage(it))
            }
            isIdle = true
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set before setLoading, which reads continueButton from it.
        binding = inflateBinding(getLayoutId(), container)!! as CardSerialBinding
        setLoading(false)
        (activity!! as AuthenticationActivity).binding.header.refresh()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.continueButton.setIsLoading(true)
            binding.continueButton.setButtonText(getString(R.string.alert_Busy))
            return
        }
        binding.continueButton.setIsLoading(false)
        binding.continueButton.setButtonText(getString(R.string.cmd_continue))
    }

    override fun isInputValid(): Boolean {

        // Checks the trimmed text, so "  1234567 " counts as 7 characters and is rejected; submit
        // sends the text untrimmed.
        binding.cardSerialInput.text.trim().let {
            if (it.length < 8) {
                showMessage(getString(R.string.digital_authentication_cardSerial_title_error), getString(R.string.digital_authentication_cardSerial_message_error))
                return false
            }
        }
        return true
    }

    override fun setupListeners() {}

    companion object {
        @JvmStatic
        fun submit(transition: CardSerialFragment) {
            if (transition.isInputValid()) {
                // isIdle is cleared before posting so the error observer will show a failure for
                // this request.
                transition.isIdle = false
                transition.setLoading(true)
                transition.viewModel.cardSerialRequest.postValue(
                        DigitalSignCardSerialRequestEntity(
                                UiUtils.getClientId(),
                                transition.binding.cardSerialInput.text.toString()
                        )
                )

                ViewHelper.hideKeyboard(transition.requireContext(), transition.binding.cardSerialInput)
            }
        }
    }
}

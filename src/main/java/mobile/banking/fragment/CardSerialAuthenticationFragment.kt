package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.switchMap
import support.LoadingButtonBinding as ActionButtonBinding
import support.FragmentCardSerialAuthenticationBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.AuthenticationActivity
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.ObserveResultListener
import mobile.banking.viewmodel.AuthenticationViewModel

/**
 * A fragment for card serial authentication.
 *
 * @property cancellable Indicates whether the fragment can be canceled.
 */
class CardSerialAuthenticationFragment(
    private var cancellable: Boolean = true
) : BaseFragment2<AuthenticationViewModel>(R.layout.fragment_card_serial_authentication) {

    // View binding instance
    lateinit var binding: FragmentCardSerialAuthenticationBinding

    // State tracking
    var initialized = true

    /**
     * Observes changes in the view model state and updates the UI accordingly.
     */
    override fun observeViewModel() {
        // Card serial state derived by the view model
        viewModel.cardSerialResult.switchMap(AuthenticationViewModel.CardSerialResponseLambda(viewModel))
            .observe(viewLifecycleOwner, ObserveResultListener(this, 16))

        // Observe result for handling success/failure
        viewModel.errorMessage.observe(viewLifecycleOwner, DepositsObserver(this, 15))
    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before setLoading, because setLoading reads
        // binding.actionButton.
        binding = inflateBinding(layoutId, container) as FragmentCardSerialAuthenticationBinding
        setLoading(false)
        (activity as AuthenticationActivity).binding.stepView.setStep(2)
        // The view returned by super is discarded. The fragment's view is always the root of the
        // binding inflated above.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Indicates whether the fragment can be canceled.
     */
    override val isEnabled: Boolean
        get() = cancellable // Return the cancellable status

    /**
     * Sets up the views for the fragment.
     */
    override fun onViewCreated(view: View) {
        // Request focus for the card serial input field
        binding.authenticationCardSerialEd.requestFocus()
        binding.actionButton.button.setOnClickListener(ButtonClickListener(this, 10))
    }

    override fun setupViews() {
    }

    /**
     * Validates the entered card serial.
     *
     * @return True if the input is valid, false otherwise.
     */
    override fun validate(): Boolean {
        val cardSerial = binding.authenticationCardSerialEd.text
        // Surrounding whitespace does not count toward the minimum. For example, " 1234567 " trims
        // to 7 characters and fails. Empty or whitespace-only input also fails.
        return if (cardSerial.trim().length < 8) {
            val title =
                getString(R.string.digital_authentication_cardSerial_title_error)
            val message =
                getString(R.string.digital_authentication_cardSerial_message_error)
            // On failure the error is shown here, so callers only need the boolean.
            showError(title, message)
            false
        } else {
            true
        }
    }

    // ===================================
    // UI Control
    // ===================================

    /**
     * Sets the loading state of the action button.
     *
     * @param loading True to show loading state, false otherwise.
     */
    fun setLoading(loading: Boolean) {
        val button: ActionButtonBinding = binding.actionButton
        val textResId: Int
        if (loading) {
            button.setIsLoading(true)
            textResId = R.string.alert_Busy
        } else {
            button.setIsLoading(false)
            textResId = R.string.cmd_continue
        }
        // Both branches end in this single text update, so the label always matches the loading
        // flag: alert_Busy while loading, cmd_continue otherwise.
        button.setButtonText(getString(textResId))
    }
}

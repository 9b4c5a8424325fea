/*
 * Collects a mobile number and a national code for an authentication check through
 * AuthenticationViewModel. A click on the continue button goes to a RetryClickListener, validate()
 * guards the inputs, and setLoading switches the button between its busy and continue labels.
 * Results arrive through shahkarResult, which switchMap maps to a derived LiveData, and messages
 * arrive through errorMessage.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.switchMap
import hb.BaseFragment2
import support.FragmentShahkarAuthenticationBinding as ShahkarAuthenticationBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.RetryClickListener
import mobile.banking.viewmodel.AuthenticationViewModel
import listeners.BirthdayResponseObserver

class ShahkarAuthenticationFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<AuthenticationViewModel>(R.layout.fragment_shahkar_authentication) {


    lateinit var binding: ShahkarAuthenticationBinding
    var isFirstLoad = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as ShahkarAuthenticationBinding
        // The button starts out of its loading state, showing the continue label.
        setLoading(false)
        return binding.root
    }


    override fun onViewCreated(view: View) {
        binding.continueButton.button.setOnClickListener(RetryClickListener(this, 29))
    }

    override fun setupViews() {

    }

    override fun observeViewModel() {
        try {
            viewModel.apply {
                val shahkarState =
                    shahkarResult.switchMap(AuthenticationViewModel.ShahkarResponseLambda(this))
                shahkarState.observe(viewLifecycleOwner, DetailRevokeObserver(this@ShahkarAuthenticationFragment, 21))
                errorMessage.observe(viewLifecycleOwner, BirthdayResponseObserver(this@ShahkarAuthenticationFragment, 11))
            }


        } catch (e: Exception) {
            ShahkarAuthenticationFragment::class.simpleName
            e.message
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one error is shown. The
     * mobile number needs at least 11 characters after trimming and must start with "09"; for
     * example, "0912345678" (10 characters) fails. The national code needs at least 10 characters
     * after trimming.
     */
    override fun validate(): Boolean {
        if (binding.mobileNumber.text.trim().length < 11 || !binding.mobileNumber.text.startsWith("09")) {
            showError(
                getString(R.string.digital_authentication_mobilenumber_title_error),
                getString(R.string.digital_authentication_mobilenumber_message_error)
            )
            return false
        }
        if (binding.nationalCode.text.trim().length < 10) {
            showError(
                getString(R.string.activation_Alert8),
                getString(R.string.digital_authentication_nationalcode_message_error)
            )
            return false
        }
        return true
    }

    /**
     * Sets the loading indicator and the label in one call so they change together. Any exception
     * from the button is caught and ignored.
     */
    fun setLoading(loading: Boolean) {

        try {
            binding.continueButton.apply {
                if (loading) {
                    setIsLoading(true)
                    setButtonText(getString(R.string.alert_Busy))
                } else {
                    setIsLoading(false)
                    setButtonText(getString(R.string.cmd_continue))
                }
            }

        } catch (e: Exception) {
            ShahkarAuthenticationFragment::class.simpleName
            e.message
        }
    }

}

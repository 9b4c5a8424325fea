/*
 * Collects a birthday for authentication. Taps on the birthday field and the continue button go to
 * listener objects given this fragment, and a picked date comes back through onActivityResult into
 * the field. validate shows an error and fails when the field is empty. setLoading switches the
 * continue button between its busy state and its normal state, with matching text, while the view
 * model's birthday result and error message are observed for the view's lifetime.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.switchMap
import support.FragmentBirthdayAuthenticationBinding as BirthdayAuthenticationBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.viewmodel.AuthenticationViewModel
import listeners.BirthdayResponseObserver

class BirthdayAuthenticationFragment(private var showBack: Boolean = true) :
    BaseFragment2<AuthenticationViewModel>(R.layout.fragment_birthday_authentication) {

    lateinit var binding: BirthdayAuthenticationBinding

    var isFirstLaunch = true

    override fun observeViewModel() {
        // switchMap maps each new birthdayResult value to a fresh source through
        // BirthdayResponseLambda. Only the latest source reaches the observer.
        viewModel.birthdayResult.switchMap(AuthenticationViewModel.BirthdayResponseLambda(viewModel))
            .observe(viewLifecycleOwner, BirthdayResponseObserver(this, 1))
        viewModel.errorMessage.observe(viewLifecycleOwner, AuthStateObserver(this, 6))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setLoading runs, because setLoading writes to it;
        // setLoading(false) starts the button in its normal state with the continue text.
        binding = inflateBinding(layoutId, container) as BirthdayAuthenticationBinding
        setLoading(false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        binding.continueButton.button.setOnClickListener(BillTypeClickListener(this, 8))
        binding.birthdayText.setOnClickListener(ActionClickListener(this, 10))
    }

    override fun setupViews() {}


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 303 carries the picked date
        if (resultCode == 303) {
            // A missing "date" extra shows the text "null", which is non-empty and passes
            // validate.
            binding.birthdayText.text = data?.getStringExtra("date").toString()

        }
    }

    /**
     * Returns the constructor's showBack, which is true after the system recreates the fragment
     * through the no-argument constructor.
     */
    override val isEnabled: Boolean
        get() = showBack

    /**
     * Shows the birthday error and returns false when the text is null or empty; any other text
     * passes without being parsed.
     */
    override fun validate(): Boolean {
        var isValid = true
        if (binding.birthdayText.text.isNullOrEmpty()) {
            isValid = false
            showError(
                getString(R.string.digital_authentication_birthday_title_error),
                getString(R.string.digital_authentication_birthday_message_error)
            )
        }
        return isValid
    }

    /**
     * The if-else is an expression whose value is the string from the branch taken, and that
     * string is passed to setButtonText. For example, true puts the button into loading and sets
     * the alert_Busy text.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.continueButton.setIsLoading(true)
            getString(R.string.alert_Busy)
        } else {
            binding.continueButton.setIsLoading(false)
            getString(R.string.cmd_continue)
        }.let {
            binding.continueButton.setButtonText(it)
        }
    }
}

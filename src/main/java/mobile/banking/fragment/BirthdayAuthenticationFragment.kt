package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Transformations
import databinding.BirthdayAuthenticationBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.viewmodel.AuthenticationViewModel
import mobile.banking.viewmodel.BirthdayStateMapper
import observer.BirthdayResponseObserver

/**
 * Asks for the birthday and observes the birthday request and the auth state.
 */
class BirthdayAuthenticationFragment(private var showBack: Boolean = true) :
    BaseFragment2<AuthenticationViewModel>(R.layout.fragment_birthday_authentication) {

    private lateinit var binding: BirthdayAuthenticationBinding

    private var isFirstLaunch = true

    override fun observeData() {
        // switchMap maps each new birthdayRepo value to a fresh source through
        // BirthdayStateMapper. Only the latest source reaches the observer.
        Transformations.switchMap(viewModel.birthdayRepo, BirthdayStateMapper(viewModel, 1))
            .observe(viewLifecycleOwner, BirthdayResponseObserver(this, 1))
        viewModel.authState().observe(viewLifecycleOwner, AuthStateObserver(this, 6))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutResId, container) as BirthdayAuthenticationBinding
        // setLoading touches the binding, so it must follow inflation.
        setLoading(false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        binding.continueButton.actionButton.setOnClickListener(BillTypeClickListener(this, 8))
        binding.birthdayText.setOnClickListener(ActionClickListener(this, 10))
    }

    override fun initViews() {}


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 303 carries the picked date
        if (resultCode == 303) {
            // A missing "date" extra shows the text "null", which is non-empty and passes
            // validateInput.
            binding.birthdayText.text = data?.getStringExtra("date").toString()

        }
    }

    override fun shouldShowBack(): Boolean {
        return showBack
    }

    /**
     * Only checks that a birthday was picked. When none was, it shows an error and returns false.
     */
    override fun validateInput(): Boolean {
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
     * The if/else yields the label, "busy" while loading and "continue" otherwise, and it becomes
     * the button text.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.continueButton.setLoading(true)
            getString(R.string.alert_Busy)
        } else {
            binding.continueButton.setLoading(false)
            getString(R.string.cmd_continue)
        }.let {
            binding.continueButton.setButtonText(it)
        }
    }
}

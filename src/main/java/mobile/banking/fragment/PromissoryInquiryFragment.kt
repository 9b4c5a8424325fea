/*
 * Handles the first step of the guarantee flow: the user types a note's inquiry id and a national
 * code and asks the bank for that note. onCreateView inflates the binding, marks step one of the
 * guarantee levels, hides the host activity's two step views and sets its title. The submit
 * listener leads to inquire(), which sends the request only after validateInput passes, and the
 * answer arrives through the observed inquiry live data.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import hb.BaseFragment2
import support.FragmentPromissoryInquiryBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.InquiryObserver
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.util.AppUtil
import mobile.banking.rest.entity.PromissoryRequestInquiryEntity
import mobile.banking.viewmodel.PromissoryViewModel

class PromissoryInquiryFragment @JvmOverloads constructor(
    var registerMode: Boolean = true,
) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_promissory_inquiry) {

    lateinit var host: RegisterPromissoryActivity
    lateinit var binding: FragmentPromissoryInquiryBinding
    override fun observeViewModel() {
        // Bound to the view lifecycle owner, so the observer stops when the view is destroyed.
        viewModel.inquiryLiveData.observe(viewLifecycleOwner, InquiryObserver(this, 16))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_promissory_inquiry,
            container,
            false
        )

        // Access the host activity
        host = activity as RegisterPromissoryActivity

        AppUtil.applyFont(binding.root as ViewGroup)

        // Setup level navigation
        binding.levelNavigation.apply {
            visibility = View.VISIBLE
            setLevelsText(resources.getStringArray(R.array.promissory_guarantee_levels).toList())
            setStep(1) // Start at first level
        }

        // Hide the step views in the parent activity
        val activityBinding = host.binding

        // Both of the host's step views are hidden, so only this fragment's own level navigation
        // shows.
        activityBinding.firstStep.visibility = View.GONE
        activityBinding.secondStep.visibility = View.GONE

        // Set the title
        activityBinding.titleText.text = getString(R.string.promissory_guarantee_title)

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    fun validateInput(): Boolean {
        // Checks run in this order: id empty, id short, code empty, code short. The first failure
        // shows its message and returns false.
        val inquiryId = binding.inquiryIdInput.text.toString()
        if(inquiryId.isEmpty()) {
            showMessage(getString(R.string.promissory_inquiry_id_empty))
            return false
        }

        // This is only a lower bound: a 15-character id is rejected, while 16 or more passes, with
        // no upper limit here.
        if(inquiryId.length < 16) {
            showMessage(getString(R.string.promissory_inquiry_id_error))
            return false
        }

        val nationalCode = binding.nationalCodeInput.text.toString()
        if(nationalCode.isEmpty()) {
            showMessage(getString(R.string.empty_national_code))
            return false
        }

        // Likewise, a 9-character code fails and 10 or more passes; the characters themselves are
        // not checked here.
        if(nationalCode.length < 10) {
            showMessage(getString(R.string.invalid_national_code))
            return false
        }
        return isNetworkAvailable()
    }

    override val isEnabled: Boolean
        get() = registerMode

    override fun onViewCreated(view: View) {
        binding.submitButton.submitButton.setOnClickListener(ActionClickListener(this, 19))
    }

    override fun setupViews() {
        val text = getString(R.string.promissory_inquiry)
        // Submit starts idle (no inquiry running) with the inquiry label.
        setSubmitButton(false, text)
    }


    /** The submit button's label, and whether an inquiry runs (its progress shows and the button waits). */
    fun setSubmitButton(isActive: Boolean, buttonText: String?) {
        with(binding.submitButton) {
            setMessage(buttonText)
            setLoading(isActive)
        }
    }

    /** Asks the bank for the note of the typed id, as a party with the typed national code (once both pass). */
    fun inquire() {
        if (validateInput()) {
            viewModel.inquirePromissory(
                PromissoryRequestInquiryEntity(binding.nationalCodeInput.text.toString(), binding.inquiryIdInput.text.toString())
            )
        }
    }
}

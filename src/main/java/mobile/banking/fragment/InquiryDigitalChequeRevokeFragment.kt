/*
 * Sets up the revoke-inquiry screen on top of BaseFragment2 and its DigitalChequeRevokeViewModel.
 * onCreateView inflates and stores the binding. onViewCreated shows the search layout and sets up
 * the inquiry button. setupViews attaches the checkbox and button listeners. observeViewModel
 * subscribes to the revoke status and adds text watchers to the sayad-ID and reference-number
 * inputs.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import support.FragmentSearchSayadIdBinding
import hb.BaseFragment2
import fragments.OperatorCheckListener
import fragments.ReferenceNumberTextWatcher
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.GraphTypeCheckListener
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import listeners.BirthdayResponseObserver

/**
 * Fragment for the revoke inquiry; showToolbar is handed back to the base class through
 * shouldShowToolbar().
 */
class InquiryDigitalChequeRevokeFragment(private var showToolbar: Boolean = true) :
    BaseFragment2<DigitalChequeRevokeViewModel>(R.layout.fragment_search_sayad_id) {

    lateinit var binding: FragmentSearchSayadIdBinding
    override fun shouldShowToolbar(): Boolean {
        return showToolbar
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so this must run before onViewCreated, setupViews or observeViewModel
        // read it.
        binding = inflateBinding(layoutId, container) as FragmentSearchSayadIdBinding
        return binding.root
    }

    override fun onViewCreated(view: View) {
        try {
            // The search layout is made visible before the button is set up. Both steps share one
            // try, so if the first throws, the button is left unset.
            binding.searchLayout.visibility = View.VISIBLE
            setupButton(binding.showButton, getString(R.string.inquiry), false)
        } catch (ignore: Exception) {
            InquiryDigitalChequeRevokeFragment::class.simpleName
            ignore.message
        }
    }

    override fun setupViews() {
        try {
            val binding = binding
            // The listener gets the whole binding rather than only the checkbox, along with the
            // code 1.
            binding.checkBox.setOnCheckedChangeListener(GraphTypeCheckListener(binding, 1))
            // Clicks are taken on showButton's inner clickableLayout, not on the showButton view
            // itself.
            binding.showButton.clickableLayout.setOnClickListener(BillTypeClickListener(this, 21))
        } catch (ignore: Exception) {
            InquiryDigitalChequeRevokeFragment::class.simpleName
            ignore.message
        }
    }

    override fun observeViewModel() {
        try{
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // it never touches a dead binding.
            viewModel.revokingStatusResult.observe(viewLifecycleOwner,BirthdayResponseObserver(this,5))
        }catch (ignore: Exception) {
            InquiryDigitalChequeRevokeFragment::class.simpleName
            ignore.message
        }
        // This is a separate try, so an exception while observing does not stop the text watchers
        // from being attached.
        try {
            binding.layoutSayadId.binding.inputEditText.addTextChangedListener(OperatorCheckListener(this))
            binding.layoutReferenceNumber.binding.inputEditText.addTextChangedListener(ReferenceNumberTextWatcher(this))
        } catch (ignore: Exception) {
            InquiryDigitalChequeRevokeFragment::class.simpleName
            ignore.message
        }
    }
}

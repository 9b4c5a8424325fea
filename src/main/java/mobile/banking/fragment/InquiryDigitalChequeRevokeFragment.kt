package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.b_2
import databinding.FragmentSearchSayadIdBinding
import hb.BaseFragment2
import fragments.OperatorCheckListener
import fragments.ReferenceNumberTextWatcher
import mob.banking.android.pasargad.R
import mobile.banking.activity.GraphTypeCheckListener
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import observers.BirthdayResponseObserver

/**
 * Fragment for the revoke inquiry; showToolbar is handed back to the base class through
 * isShowToolbar().
 */
class InquiryDigitalChequeRevokeFragment(private var showToolbar: Boolean = true) :
    BaseFragment2<DigitalChequeRevokeViewModel>(R.layout.fragment_search_sayad_id) {

    private lateinit var binding: FragmentSearchSayadIdBinding
    override fun isShowToolbar(): Boolean {
        return showToolbar
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so this must run before initViews, setupListeners or setupObservers
        // read it.
        binding = inflateBinding(layoutId, container) as FragmentSearchSayadIdBinding
        return binding.root
    }

    override fun initViews(view: View) {
        try {
            binding.searchLayout.visibility = View.VISIBLE
            setupActionButton(binding.showButton, getString(R.string.inquiry), false)
        } catch (ignore: Exception) {
            InquiryDigitalChequeRevokeFragment::class.simpleName
            ignore.message
        }
    }

    override fun setupListeners() {
        try {
            // The local copy shadows the property, so the check listener gets the same binding
            // instance used here.
            val binding = binding
            viewModel.canShowLog()
            binding.checkBox.setOnCheckedChangeListener(GraphTypeCheckListener(binding, 1))
            binding.showButton.buttonContinue.setOnClickListener(b_2(this, 20))
        } catch (ignore: Exception) {
            InquiryDigitalChequeRevokeFragment::class.simpleName
            ignore.message
        }
    }

    override fun setupObservers() {
        try{
            // Bound to viewLifecycleOwner, so results stop arriving once this fragment's view is
            // destroyed.
            viewModel.revokeInquiryResult.observe(viewLifecycleOwner,BirthdayResponseObserver(this,5))
        }catch (ignore: Exception) {
            InquiryDigitalChequeRevokeFragment::class.simpleName
            ignore.message
        }
        // Kept in its own try so a failure registering the observer above doesn't skip attaching
        // these text watchers.
        try {
            binding.layoutSayadId.dataBinding.editTextValue.addTextChangedListener(OperatorCheckListener(this))
            binding.layoutReferenceNumber.dataBinding.editTextValue.addTextChangedListener(ReferenceNumberTextWatcher(this))
        } catch (ignore: Exception) {
            InquiryDigitalChequeRevokeFragment::class.simpleName
            ignore.message
        }
    }
}

/*
 * Search screen for a Sayad id, backed by DigitalChequeRevokeViewModel. It observes searchResult,
 * watches the id input for edits, starts with the search layout hidden and sends the continue
 * button's clicks to a BillTypeClickListener.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hb.BaseFragment2
import common.SayadObserver
import common.SayadTextWatcher
import support.FragmentSearchSayadIdBinding as SearchSayadIdBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

open class SearchSayadIdFragment(
    val retained: Boolean = true
) : BaseFragment2<DigitalChequeRevokeViewModel>(R.layout.fragment_search_sayad_id) {

    override fun observeViewModel() {
        // Registered with viewLifecycleOwner, so the observer is removed when the view is
        // destroyed. Both this line and the watcher below use binding, which must already be
        // inflated. A failure in the watcher registration is caught, so the observer stays
        // attached.
        viewModel.searchResult.observe(viewLifecycleOwner, SayadObserver(this, 0))
        try {
            binding.layoutSayadId.binding.inputEditText.addTextChangedListener(
                SayadTextWatcher(this)
            )
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }


    lateinit var binding: SearchSayadIdBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflateBinding comes from the base class; the cast assumes it returns the binding for
        // this layout.
        binding = inflateBinding(layoutId, container) as SearchSayadIdBinding
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val sayadIdInput = binding.layoutSayadId.binding.inputEditText
        // The search options start hidden, and the continue button starts out of its loading state.
        binding.searchLayout.visibility = View.GONE
        setupButton(binding.showButton, getString(R.string.cmd_continue), isLoading = false)
    }

    override fun setupViews() {
        binding.showButton.clickableLayout.setOnClickListener(BillTypeClickListener(this, 20))
    }
}

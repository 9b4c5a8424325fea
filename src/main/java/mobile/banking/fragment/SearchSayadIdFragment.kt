package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hb.BaseFragment2
import common.SayadObserver
import common.SayadTextWatcher
import databinding.SearchSayadIdBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

open class SearchSayadIdFragment(
    override val retained: Boolean = true
) : BaseFragment2<DigitalChequeRevokeViewModel>(R.layout.fragment_search_sayad_id) {

    override fun observeViewModel() {
        // The watcher is attached after the observer, so an exception while attaching it is
        // swallowed without losing the observer.
        viewModel.sayadResult.observe(viewLifecycleOwner, SayadObserver(this, 0))
        try {
            binding.q.d.c.addTextChangedListener(
                SayadTextWatcher(this)
            )
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }


    private lateinit var binding: SearchSayadIdBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as SearchSayadIdBinding
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val sayadIdInput = binding.q.d.c
        // x starts hidden, and the continue button starts out of its loading state.
        binding.x.visibility = View.GONE
        setupButton(binding.y, getString(R.string.cmd_continue), loading = false)
    }

    override fun setupListeners() {
        binding.y.c.setOnClickListener(BillTypeClickListener(this, 20))
    }
}

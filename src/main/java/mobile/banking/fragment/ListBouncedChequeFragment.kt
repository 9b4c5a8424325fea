/*
 * Shows the bounced-cheque list for InquiryBouncedChequesViewModel. onViewCreated starts a load
 * only if the view model has no data yet, and observeViewModel hands the bouncedCheques result to
 * an observer. showState switches the state view, empty view and list between the loading,
 * success, empty and error layouts. The list's scroll position is saved in a Bundle on pause and
 * restored on resume. getBinding exposes the binding to other classes.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import support.FragmentListBouncedChequeBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.ButtonClickListener
import mobile.banking.viewmodel.InquiryBouncedChequesViewModel
import listeners.BirthdayResponseObserver
import support.ViewState

class ListBouncedChequeFragment(private var showToolbar: Boolean = true) :
    BaseFragment2<InquiryBouncedChequesViewModel>(R.layout.fragment_list_bounced_cheque) {

    /**
     * Null until the first onPause. After that it holds the layout manager's saved state under
     * LIST_STATE_KEY.
     */
    private var listState: Bundle? = null
    private lateinit var binding: FragmentListBouncedChequeBinding
    override fun shouldShowToolbar(): Boolean {
        return showToolbar
    }

    override fun onViewCreated(view: View) {
        // The view model outlives the fragment's view, so a recreated view reuses loaded data
        // instead of fetching again.
        if (!viewModel.isDataLoaded) viewModel.loadBouncedCheques()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(layoutId, container) as FragmentListBouncedChequeBinding
        return binding.root
    }

    override fun observeViewModel() {
        viewModel.bouncedCheques.observe(this,BirthdayResponseObserver(this,6))
    }
    override fun setupViews() {
        binding.stateView.setOnClickListener(ButtonClickListener(this, 18))
    }
    /**
     * Success shows only the list, Empty shows only emptyView, and Loading and Error hide both,
     * leaving just the state view. Any other state changes neither view.
     */
    fun showState(state: ViewState) {
        try {
            when (state) {
                ViewState.Loading -> {
                    binding.stateView.setState(ViewState.Loading)
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }

                ViewState.Success -> {
                    binding.stateView.setState(ViewState.Success)
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

                ViewState.Empty -> {
                    binding.stateView.setState(ViewState.Empty)
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }

                ViewState.Error -> {
                    binding.stateView.setState(ViewState.Error)
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.message
        }
        // Runs after the when for every state, including unmatched ones and when a branch throws,
        // so the state view is always shown.
        binding.stateView.visibility = View.VISIBLE
    }
    override fun onPause() {
        super.onPause()
        // Each pause replaces the previous Bundle. If the layout manager is null, a null state is
        // stored.
        listState = Bundle()
        val savedState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        listState?.putParcelable("LIST_STATE_KEY", savedState)
    }

    override fun onResume() {
        super.onResume()
        // Skipped until the first onPause has filled listState. The stored value is handed to the
        // layout manager unchanged.
        listState?.let {
            val savedState = it.getParcelable<Parcelable>("LIST_STATE_KEY")
            binding.recyclerView.layoutManager?.onRestoreInstanceState(savedState)
        }
    }

    fun getBinding(): FragmentListBouncedChequeBinding{
        return binding
    }

}

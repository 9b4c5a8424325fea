/*
 * Shows the deposit-close requests for the filter held in DepositCloseViewModel and switches the
 * screen between loading, success, empty and error layouts. onViewCreated starts a load only when
 * canLoad is set, first storing initialFilter when canClose is set. Both the add button and a
 * successful close request reload using whatever filter is currently stored. The activity's
 * refresh button opens the filter screen, which writes the filter and flags back before returning
 * here. Back press finishes the hosting activity, and the list's scroll position is kept in memory
 * across pause and resume.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import hb.BaseFragment2

import o.CloseDepositListBinding as FragmentCloseDepositListBinding
import mob.banking.android.pasargad.R

import mobile.banking.activity.RequestToCloseDepositActivity
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity
import mobile.banking.viewmodel.DepositCloseViewModel
import o.DateUtils2

import support.Resource
import support.ViewState

class CloseDepositListFragment(val retainable: Boolean = true) : BaseFragment2<DepositCloseViewModel>(R.layout.fragment_close_deposit_list) {
    private lateinit var binding: FragmentCloseDepositListBinding
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Kept only in this fragment instance and not in the saved instance state, so it is lost if
     * the fragment object is recreated.
     */
    private var savedListState: Bundle? = null
    /**
     * Built once when the fragment object is constructed, so its range ends at construction time,
     * not when the view is created or the list is reloaded.
     */
    private val initialFilter: GetDepositCloseListRequestEntity = buildInitialFilter()
    override fun onViewCreated(view: View) {
        try {
            // The filter screen clears canLoad and only its confirm button sets it again, so
            // coming back here without confirming starts no new load.
            if (getViewModel().canLoad) {
               showState(ViewState.Loading)
                // canClose true means no user filter exists yet, so initialFilter replaces any
                // stored request. After a filter has been confirmed, canClose is false and the
                // stored filter is used instead.
                if (getViewModel().canClose) {
                    getViewModel().depositCloseListRequest.setValue(
                        initialFilter
                    )
                }
                DepositCloseViewModel.loadDepositCloseList(getViewModel(), getViewModel().depositCloseListRequest.value)
            }
            binding.stateView.setOnClickListener {
                // inclusive = false keeps closeDepositRequestFragment on the stack and drops
                // everything above it.
                findNavController().popBackStack(R.id.closeDepositRequestFragment, false)
            }
        } catch (ex: Exception) {ex.message}
    }
    override fun observeViewModel() {
        try {
            activity?.let {
                // Loading is shown before any result arrives and again each time the stored filter
                // changes. This observer uses the activity as its lifecycle owner, so it stays
                // registered for the activity's lifetime rather than this fragment's.
                showState(ViewState.Loading)
                getViewModel().depositCloseListRequest.observe(it) {
                    showState(ViewState.Loading)
                }
            }
                try {
                    // A successful close request reloads the list with the current filter, so the
                    // new request appears.
                    getViewModel().requestCloseResult.observe(this) { success ->
                        if (success?.status == Resource.Status.SUCCESS) {
                            showState(ViewState.Loading)
                            DepositCloseViewModel.loadDepositCloseList(getViewModel(), getViewModel().depositCloseListRequest.value)
                        }
                    }

                } catch (ex: Exception) {
                    ex.message
                }

            try {
                // Only the ERROR status is handled here; any other status leaves the screen in its
                // current state.
                getViewModel().depositCloseList.observe(this@CloseDepositListFragment) { hasError ->
                    if (hasError?.status == Resource.Status.ERROR) {
                        showState(ViewState.Error)
                    }
                }
            } catch (ex: Exception) {
                ex.message
            }
        } catch (ex: Exception) {
            ex.message
        }

    }

    /**
     * addButton is hidden only while loading, and the state view is made visible after the when
     * even if a branch throws.
     */
    private fun showState(state: ViewState) {
        try {
            when (state) {
                ViewState.Loading -> {
                    binding.addButton.visibility = View.GONE
                    binding.stateView.setState(ViewState.Loading)
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }
                ViewState.Success -> {
                    binding.addButton.visibility = View.VISIBLE
                    binding.stateView.setState(ViewState.Success)
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                ViewState.Empty -> {
                    // The empty message depends on canClose: closeDeposit_list_empty is shown with
                    // the default filter, and closeDeposit_list_empty2 after a user filter has
                    // been confirmed.
                    if (getViewModel().canClose) {
                        binding.emptyLayout.messageView?.setText(getString(R.string.closeDeposit_list_empty))
                    } else {
                        binding.emptyLayout.messageView?.setText(getString(R.string.closeDeposit_list_empty2))
                    }
                    binding.addButton.visibility = View.VISIBLE
                    binding.stateView.setState(ViewState.Empty)
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                ViewState.Error -> {
                    binding.addButton.visibility = View.VISIBLE
                    binding.stateView.setState(ViewState.Error)
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }
                else -> {}
            }
        } catch (ex: Exception) { ex.message }
        binding.stateView.visibility = View.VISIBLE
    }

    fun isRetainable(): Boolean=retainable


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentCloseDepositListBinding
        return binding.root
    }

    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press ends the whole activity instead of returning to an earlier
                    // fragment.
                    requireActivity().finish()
                }
            }
        )
    }
    override fun setupViews() {
        try {
            // The refresh button belongs to the activity's layout, so it is wired only when the
            // host is RequestToCloseDepositActivity.
            if (activity is RequestToCloseDepositActivity) {
                (activity as RequestToCloseDepositActivity).binding.refreshButton.setOnClickListener {
                    findNavController().navigate(
                        R.id.action_closeDepositListFragment_to_closeDepositFilterFragment
                    )
                }
            }
            binding.addButton.setOnClickListener {
                showState(ViewState.Loading)
                // A new LinearLayoutManager is attached before each reload, which resets the
                // list's scroll position.
                layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.layoutManager = layoutManager
                DepositCloseViewModel.loadDepositCloseList(getViewModel(), getViewModel().depositCloseListRequest.value)
            }
        } catch (ex: Exception) {ex.message}
    }



    override fun onPause() {
        super.onPause()
        savedListState = Bundle().apply {
            // Saves the layout manager's scroll state under the key that onResume reads back.
            putParcelable("LIST_STATE_KEY", binding.recyclerView.layoutManager?.onSaveInstanceState())
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores only if onPause has already run; on the first resume nothing has been saved.
        savedListState?.let {
            val listState = it.getParcelable<Parcelable>("LIST_STATE_KEY")
            binding.recyclerView.layoutManager?.onRestoreInstanceState(listState)
        }
    }
    private fun buildInitialFilter(): GetDepositCloseListRequestEntity {
        // The last twelve months up to now, in the bank's date format (DateUtils2.key, in UTC).
        // Calendar clamps the day, so 29 February minus 12 months gives 28 February.
        val startDate = DateUtils2.resolve(-12, DateUtils2.key())
        val endDate = DateUtils2.resolve(0, DateUtils2.key())
        // A status and requestGateway of -1 select every status and every gateway, matching the
        // All items on the filter screen.
        return GetDepositCloseListRequestEntity(
                    status = -1,
                    requestGateway = -1,
                    startDate = startDate,
                    endDate = endDate
        )
    }
}

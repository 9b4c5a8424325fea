/*
 * Shows a paged list of digital cheque satchel items and switches between a list, an empty view
 * and a state view as loading progresses. onCreate builds a Pager whose source comes from the view
 * model's satchelRepository, caches its flow in lifecycleScope and passes each PagingData to the
 * adapter. observeViewModel hands the adapter's load states to LoadStateCollector, which calls
 * back into showState and reads the adapter. Tapping an item opens its details, reaching the list
 * bottom retries failed loads, and tapping the state view reloads only when the network is
 * available. binding is assigned in onCreateView, so every method reading it needs that to have
 * run first.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel
import androidx.paging.PagingSource
import common.ErrorLogger
import hb.BaseFragment2
import support.ViewState as UiState
import support.FragmentDigitalChequeSatchelListBinding

class DigitalChequeSatchelListFragment : BaseFragment2<DigitalChequeSatchelViewModel>(R.layout.fragment_digital_cheque_satchel_list), ChequeItemListener<DigitalChequeSatchelModel> {

    private lateinit var binding: FragmentDigitalChequeSatchelListBinding
    private var retryEnabled = true
    /**
     * Internal so LoadStateCollector can read itemCount and the companion can call refresh.
     */
    internal val adapter = DigitalChequeAdapter(this)

    override fun onItem(o: DigitalChequeSatchelModel) {
        // The tapped model itself is passed as the navigation argument to the details screen.
        val action = ChequeSatchelNavDirections.ToDigitalChequeSatchelDetails(o)
        findNavController().navigate(action)
    }

    fun isRetryEnabled(): Boolean {
        return retryEnabled
    }

    override fun onViewCreated(view: View) {
        binding.recyclerView.adapter = adapter
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // When the drawable lookup returns null, the decoration keeps its default divider.
        val drawable = ResourcesCompat.getDrawable(
            binding.recyclerView.resources, R.drawable.recycler_divider_10dp, null
        )
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        binding.recyclerView.addItemDecoration(decoration)
        isNetworkAvailable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            lifecycleScope
                .launch {
                    // Pages and the first load are both 50 items. With placeholders off, itemCount
                    // counts only loaded items, so the empty check in LoadStateCollector sees 0
                    // only when nothing came back. The factory lambda makes a new PagingSource on
                    // each call, which Paging needs after every refresh or invalidation.
                    Pager(
                        PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 50),
                        pagingSourceFactory = { `DigitalChequeSatchelHolder$PagingSourceFactory`(viewModel.satchelRepository).invoke() as PagingSource<Int, DigitalChequeSatchelModel> }
                    )
                        .flow
                        .flowOn(Dispatchers.IO)
                        .cachedIn(lifecycleScope)
                        .collectLatest { adapter.submitData(it) }
                }
        } catch (e: Exception) {
            Logger.forClass(javaClass).error()
            e.message
            ErrorLogger.logError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(
            R.layout.fragment_digital_cheque_satchel_list,
            container
        ) as FragmentDigitalChequeSatchelListBinding

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. retry()
                // reruns only loads that failed, so this does nothing after successful loads, but
                // it fires on every scroll state change at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    adapter.retry()
                }
            }
        })

        return binding.root
    }

    /**
     * The state view is made visible for every state. Loading and Error hide both the list and the
     * empty view, Empty shows only the empty view, Success shows only the list, and any other
     * state changes nothing else.
     */
    internal fun showState(uiState: UiState) {
        binding.stateView.visibility = View.VISIBLE
        when (uiState) {
            UiState.Loading -> {
                binding.stateView.setState(UiState.Loading)
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }

            UiState.Error -> {
                binding.stateView.setState(UiState.Error)
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }

            UiState.Empty -> {
                binding.stateView.setState(UiState.Empty)
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }

            UiState.Success -> {
                binding.stateView.setState(UiState.Success)
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    override fun observeViewModel() {
        try {
            // Load states are collected in lifecycleScope once the fragment is at least created.
            // Each CombinedLoadStates goes to a collector holding this fragment.
            lifecycleScope
                .launchWhenCreated {
                    adapter.loadStateFlow
                        .collect(LoadStateCollector(this@DigitalChequeSatchelListFragment))
                }
        } catch (e: Exception) {
            Logger.forClass(javaClass).error()
            e.message
            ErrorLogger.logError()
        }
    }



    companion object {
        /**
         * Takes the fragment explicitly so the state view's click listener can call it from
         * setupViews.
         */
        fun refreshIfConnected(fragment: DigitalChequeSatchelListFragment) {
            if (fragment.isNetworkAvailable()) {
                // The list is reloaded only when connected. Offline, it stays as it is.
                fragment.adapter.refresh()
            }
        }
    }

    override fun setupViews() {
        binding.stateView.setOnClickListener {
            refreshIfConnected(this)
        }
    }
}

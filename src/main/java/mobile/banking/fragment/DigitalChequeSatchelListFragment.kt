/*
 * Shows a list of digital cheque satchel items and opens a detail screen when one is tapped.
 * Loading starts once in onCreate. observeViewModel collects viewModel.chequeState and passes each
 * ChakadUiState to updateLoadingState, which decides whether the error view, the empty view or the
 * list is visible. On Success the cheques are first submitted to the adapter. The adapter reports
 * taps back through onChequeSelected, and tapping the error view asks the view model to load
 * again.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import common.BaseFragment
import common.ChequeDetailAction
import common.SatchelScrollListener
import databinding.FragmentDigitalChequeSatchelListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.ChequeSelectionListener
import mob.banking.android.pasargad.R
import mobile.banking.adapter.DigitalChequeSatchelAdapter
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.viewmodel.ChakadUiState
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel
import state.ViewState

class DigitalChequeSatchelListFragment(override val retainState: Boolean = true) :
    BaseFragment<DigitalChequeSatchelViewModel>(R.layout.fragment_digital_cheque_satchel_list),
    ChequeSelectionListener<DigitalChequeSatchelModel> {

    lateinit var binding: FragmentDigitalChequeSatchelListBinding

    /**
     * Created together with the fragment, not with its view, so the same adapter is reattached in
     * each onViewCreated and keeps the last submitted list.
     */
    private val adapter = DigitalChequeSatchelAdapter(this)
    /**
     * Called by the adapter, which received this fragment as its selection listener, and navigates
     * with an action that carries the chosen cheque.
     */
    override fun onChequeSelected(cheque: DigitalChequeSatchelModel) {
        findNavController().navigate(ChequeDetailAction(cheque))
    }

    override fun bindListeners() {
        // The new load result is not handled here; it arrives through chequeState, which
        // observeViewModel collects.
        binding.errorView.setOnClickListener {
            viewModel.loadSatchels()
        }
    }

    /**
     * Relies on onCreateView having assigned binding; without it the lateinit access would throw.
     */
    override fun onViewCreated(view: View) {
        val recyclerView = binding.rvChequeSatchels
        recyclerView.adapter = adapter
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ResourcesCompat.getDrawable(recyclerView.resources, R.drawable.recycler_divider_10dp, null)
        // If the divider resource cannot be loaded, the decoration keeps its default drawable.
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        binding.rvChequeSatchels.addItemDecoration(divider)
        onViewReady()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Started in onCreate, so loading runs once for each fragment instance rather than
            // each time the view is recreated.
            lifecycleScope.launch {
                viewModel.loadSatchels()
            }
        } catch (e: Exception) {
            DigitalChequeSatchelListFragment::class.simpleName
            e.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(R.layout.fragment_digital_cheque_satchel_list, container)
                as FragmentDigitalChequeSatchelListBinding
        binding.rvChequeSatchels.addOnScrollListener(SatchelScrollListener(this))
        return binding.root
    }

    override fun observeViewModel() {
        try {
            lifecycleScope.launchWhenCreated {
                // collectLatest cancels the handling of a state when a newer one arrives, but each
                // branch here finishes without suspending, so every state gets applied.
                viewModel.chequeState.collectLatest { state ->
                    when (state) {
                        is ChakadUiState.Empty -> updateLoadingState(viewState = ViewState.Empty)
                        is ChakadUiState.Loading -> updateLoadingState(viewState = ViewState.Loading)

                        is ChakadUiState.Error -> {
                            updateLoadingState(viewState = ViewState.Error)
                        }

                        is ChakadUiState.Success -> {
                            // The list is submitted before the state switches to Success, so the
                            // list is already filled when it becomes visible. Empty does not clear
                            // the adapter; it only hides the list.
                            adapter.submitList(state.cheques)
                            updateLoadingState(viewState = ViewState.Success)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            DigitalChequeSatchelListFragment::class.simpleName
            e.message
        }
    }


    /**
     * errorView is made visible for every state, Success included, and is told the state through
     * setState. The empty view is shown only for Empty, and the list only for Success. For
     * example, Loading hides both the empty view and the list, and errorView shows its Loading
     * state.
     */
    fun updateLoadingState(viewState: ViewState) {
        binding.errorView.visibility = View.VISIBLE
        when (viewState) {
            ViewState.Empty -> {
                binding.errorView.setState(ViewState.Empty)
                binding.emptyView.visibility = View.VISIBLE
                binding.rvChequeSatchels.visibility = View.GONE
            }

            ViewState.Loading -> {
                binding.errorView.setState(ViewState.Loading)
                binding.emptyView.visibility = View.GONE
                binding.rvChequeSatchels.visibility = View.GONE
            }

            ViewState.Success -> {
                binding.errorView.setState(ViewState.Success)
                binding.emptyView.visibility = View.GONE
                binding.rvChequeSatchels.visibility = View.VISIBLE
            }

            ViewState.Error -> {
                binding.errorView.setState(ViewState.Error)
                binding.emptyView.visibility = View.GONE
                binding.rvChequeSatchels.visibility = View.GONE
            }

            else -> Unit
        }
    }

}

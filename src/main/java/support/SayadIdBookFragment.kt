/*
 * Lists the digital cheques found for one deposit number and lets the user pick one. When the view
 * is created it checks the network and asks the view model to search. The view model's
 * searchResult drives showState, which switches the state view, the empty view and the recycler.
 * Tapping an item passes it to the view model's fillFromSayad and navigates up. The state view's
 * retry repeats the fetch, and the host's toolbar back icon navigates up, so the host must be a
 * DigitalChequeIssueActivity.
 */
package support

import o.UiUtils

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import mob.banking.android.R
import app.ChequeSayadIdAdapter
import common.SayadIdArgs
import hb.BaseFragment2
import mobile.banking.activity.DigitalChequeIssueActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.viewmodel.DigitalChequeIssueViewModel

class SayadIdBookFragment :
    BaseFragment2<DigitalChequeIssueViewModel>(R.layout.fragment_digital_cheque_sayad_id_book) {

    private val backEnabled = true
    private val args: SayadIdArgs by navArgs()
    lateinit var binding: FragmentDigitalChequeSayadIdBookBinding
    /**
     * backEnabled is a constant val set to true, so this always reports true.
     */
    override val isEnabled: Boolean
        get() = backEnabled

    override fun observeViewModel() {
        viewModel.searchResult.observe(viewLifecycleOwner) { st ->
            when (st.status) {
                Resource.Status.LOADING -> showState(ViewState.Loading)
                Resource.Status.SUCCESS -> {
                    // Null data and null chequesInfo both become an empty list, so they lead to
                    // the Empty state rather than to an error.
                    val items = st.data?.chequesInfo.orEmpty()
                    if (items.isEmpty()) showState(ViewState.Empty)
                    else {
                        // A new adapter is built for each successful result; its click callback
                        // fills the view model from the chosen item and then returns up the
                        // navigation stack.
                        val adapter = ChequeSayadIdAdapter { item ->
                            viewModel.fillFromSayad(item)
                            findNavController().navigateUp()
                        }
                        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
                        adapter.items.addAll(items)
                        // The items are added before the adapter is attached, so attaching it on
                        // the next line is what makes the recycler read the full list.
                        adapter.notifyItemRangeInserted(0, adapter.items.size)
                        binding.recycler.adapter = adapter
                        showState(ViewState.Success)
                    }
                }
                Resource.Status.ERROR -> {
                    showState(ViewState.Error)
                    // The Error state is shown even when there is no error object; a message
                    // appears only when st.error is non-null.
                    st.error?.let {
                        showError(it.errorMessage)
                    }
                }
                else -> {}
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is stored in the lateinit field, so every other use of binding assumes
        // onCreateView has already run.
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_digital_cheque_sayad_id_book,container,false)

        val root = binding.root
        // The cast needs the layout's root to be a ViewGroup. The font is loaded through the
        // assets of GeneralActivity.currentActivity and applied to the inflated view tree.
        UiUtils.applyFont(
            root as ViewGroup,
            Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(),"IRANSansMobile.ttf")
        )
        return root
    }

    override fun setupViews() {

    }
    override fun onViewCreated(root: View) {
        fetchCheques()
        binding.stateView.setOnClick { retry() }
        // The cast throws a ClassCastException if the fragment is hosted by any other activity.
        val nestedActivityBinding = (this.activity as DigitalChequeIssueActivity).binding
        nestedActivityBinding.toolbarViews.backIcon.setOnClickListener {
            navigateBack()
        }
    }

    private fun fetchCheques(){
        // With no network it shows Error without calling the view model, which leaves the state
        // view's retry as the way to try again.
        if (!isNetworkAvailable()){
            showState(ViewState.Error)
            return
        }
        val depositNumber =  args.depositNumber
        viewModel.searchReadyDigitalCheques(depositNumber)
    }


    /**
     * The state view always receives the state; only the four listed states change visibility, and
     * any other state leaves the views as they were.
     */
    private fun showState(state: ViewState) {
        binding.stateView.setState(state)

        when (state) {
            ViewState.Loading -> {
                binding.emptyView.isVisible = false
                binding.recycler.isVisible = false
            }
            ViewState.Success -> {
                binding.emptyView.isVisible = false
                binding.recycler.isVisible = true
            }
            ViewState.Empty -> {
                binding.emptyView.isVisible = true
                binding.recycler.isVisible = false
            }
            ViewState.Error -> {
                binding.emptyView.isVisible = false
                binding.recycler.isVisible = false
            }
            else -> {}
        }
    }

    private fun retry(){
        fetchCheques()
    }

    private fun navigateBack(){
        findNavController().navigateUp()
    }
}

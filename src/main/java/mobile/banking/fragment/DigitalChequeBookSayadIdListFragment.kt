/*
 * Lists ready digital cheques for the deposit number passed in the navigation arguments.
 * onViewCreated starts fetchSayadIds, which asks the view model to search when the network is
 * available and otherwise shows the Error state. Results come back through searchResult, which
 * observeViewModel hands to an InquiryObserver. setViewState changes stateView, emptyLayout and
 * contentLayout together so that at most one of the two layouts is visible. The binding is
 * inflated with DataBindingUtil in onCreateView, and the app font is applied there.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import hb.BaseFragment2
import common.SayadIdArgs
import support.FragmentDigitalChequeSayadIdBookBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.DigitalChequeIssueActivity
import mobile.banking.activity.InquiryObserver
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.DigitalChequeIssueViewModel
import support.ViewState

class DigitalChequeBookSayadIdListFragment(override val isEnabled: Boolean = true) :
    BaseFragment2<DigitalChequeIssueViewModel>(R.layout.fragment_digital_cheque_sayad_id_book) {

    lateinit var binding: FragmentDigitalChequeSayadIdBookBinding

    private val args: SayadIdArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_digital_cheque_sayad_id_book, container, false
        )
        // The cast assumes the root of this layout is a ViewGroup.
        AppUtil.applyFont(binding.root as ViewGroup)

        return binding.root
    }

    /**
     * stateView is always updated. Loading and Error hide both layouts, Success shows only
     * content, and Empty shows only the empty layout; any other state leaves both visibilities as
     * they were.
     */
    fun setViewState(viewState: ViewState) {
        binding.apply {

            stateView.setState(viewState)

            when (viewState) {
                ViewState.Loading, ViewState.Error -> {
                    emptyLayout.visibility = View.GONE
                    contentLayout.visibility = View.GONE
                }

                ViewState.Success -> {
                    emptyLayout.visibility = View.GONE
                    contentLayout.visibility = View.VISIBLE
                }

                ViewState.Empty -> {
                    contentLayout.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * When offline no request is made, so the Error state is the only feedback.
     */
    fun fetchSayadIds() {
        if (isNetworkAvailable()) {
            viewModel.searchReadyDigitalCheques(args.depositNumber)
        } else {
            setViewState(ViewState.Error)
        }
    }

    override fun setupViews() {}

    override fun onViewCreated(view: View) {
        fetchSayadIds()
        // stateView's click and the toolbar back icon both get listeners that carry this fragment
        // and a code.
        binding.stateView.setOnClick(
            BillTypeClickListener(
                this,
                13
            )
        )
        // The cast throws unless the host is DigitalChequeIssueActivity.
        val digitalChequeIssueActivity: DigitalChequeIssueActivity = activity as DigitalChequeIssueActivity
        digitalChequeIssueActivity.binding.toolbarViews.backIcon.setOnClickListener(ActionClickListener(this,
            13))
    }

    override fun observeViewModel() {
        viewModel.searchResult.observe(viewLifecycleOwner, InquiryObserver(this, 11))
    }
}

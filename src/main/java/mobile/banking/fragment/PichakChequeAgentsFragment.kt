package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bb.ViewState
import h6.FragmentPichakChequeAgentsBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

/**
 * Lists cheque agents, fetched through the view model shared with the other cheque confirm
 * screens.
 */
class PichakChequeAgentsFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<PichakChequeConfirmViewModel>(R.layout.fragment_pichak_cheque_agents) {

    lateinit var binding: FragmentPichakChequeAgentsBinding
    private lateinit var host: PichakChequeConfirmActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_pichak_cheque_agents,
            container,
            false
        )
        AppUtil.overrideFonts(binding.root as ViewGroup)
        host = getActivity() as PichakChequeConfirmActivity
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * The fetch starts as soon as views are set up, and the state layout's click retries it.
     */
    override fun initViews(root: View) {
        // Initialize views here
        submitInquiry()

        binding.stateLayout.setOnClick {
            submitInquiry()
        }
        // Sets the listener on the host's shared toolbar, replacing any listener an earlier screen
        // put there.
        host.getActivityBinding().toolbar.actionButton.setOnClickListener {
            showNextFragment(
                binding.root,
                PichakChequeAgentsFragmentDirections.actionPichakChequeAgentsFragmentPichakChequeInquiryStateFragment()
            )
        }


    }

    /**
     * If validation fails, no request is sent and only the error state is shown.
     */
    fun submitInquiry() {
        if (validateInput()) {
            getViewModel().getChequeAgents()
        } else {
            setViewState(ViewState.Error)
        }
    }

    /**
     * Loading and Error hide both the empty view and the list. States not matched keep the current
     * visibility.
     */
    fun setViewState(state: ViewState) {
        binding.stateLayout.setState(state)
        when (state) {
            ViewState.Loading, ViewState.Error -> {
                binding.emptyLayout.setVisibility(View.GONE)
                binding.agentsList.setVisibility(View.GONE)
            }

            ViewState.Success -> {
                binding.emptyLayout.setVisibility(View.GONE)
                binding.agentsList.setVisibility(View.VISIBLE)
            }

            ViewState.Empty -> {
                with(binding) {
                    emptyLayout.setVisibility(View.VISIBLE)
                    agentsList.setVisibility(View.GONE)
                }
            }

            else -> {}
        }
    }

    override fun observeViewModel() {
        // Every emission is treated as Success; Empty is never set from here.
        getViewModel().agentsLiveData.observe(viewLifecycleOwner) {
            setViewState(ViewState.Success)
        }
    }

    override fun updateTitle() {
        host.apply {
        getActivityBinding().toolbar.apply {
            titleText.text =
                getString(R.string.cheque_Status_Inquiry_agent_title)
            actionButton.setVisibility(View.VISIBLE)
        }
        }
    }
}

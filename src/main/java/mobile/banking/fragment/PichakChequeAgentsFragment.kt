/*
 * Lists the cheque agents and sends the user on to the inquiry status step. Creating the view
 * calls submitInquiry, which asks the shared view model to load beneficiaries when validation
 * passes, or shows the error state when it fails. Tapping the state view retries the same call.
 * Any emission of the beneficiaries live data switches the screen to success, and setViewState
 * turns each state into a visibility for the empty view and the recycler. The host toolbar's
 * action button, which updateButtonLabel makes visible, navigates to the inquiry status fragment.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import support.ViewState
import support.FragmentPichakChequeAgentsBinding
import hb.BaseFragment2
import mob.banking.android.R
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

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
        AppUtil.applyFont(binding.root as ViewGroup)
        host = getActivity() as PichakChequeConfirmActivity
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(root: View) {
        // Initialize views here
        submitInquiry()

        binding.stateView.setOnClick {
            submitInquiry()
        }
        // The listener is placed on the host's shared toolbar, so it stays attached while other
        // fragments reuse that toolbar; the accept fragment hides this button.
        host.binding.toolbar.actionButton.setOnClickListener {
            androidx.navigation.Navigation.findNavController(binding.root).navigate(R.id.pichakChequeInquiryStatusFragment)
        }


    }

    fun submitInquiry() {
        if (validate()) {
            getViewModel().loadBeneficiaries()
        } else {
            setViewState(ViewState.Error)
        }
    }

    /**
     * The state view always gets the state. For example, Loading and Error hide both the empty
     * view and the list, while any state not listed only reaches the state view.
     */
    fun setViewState(state: ViewState) {
        binding.stateView.setState(state)
        when (state) {
            ViewState.Loading, ViewState.Error -> {
                binding.emptyView.setVisibility(View.GONE)
                binding.recyclerView.setVisibility(View.GONE)
            }

            ViewState.Success -> {
                binding.emptyView.setVisibility(View.GONE)
                binding.recyclerView.setVisibility(View.VISIBLE)
            }

            ViewState.Empty -> {
                with(binding) {
                    emptyView.setVisibility(View.VISIBLE)
                    recyclerView.setVisibility(View.GONE)
                }
            }

            else -> {}
        }
    }

    override fun observeViewModel() {
        // Every emission, even an empty list, shows Success, so the Empty state is never reached
        // from here.
        getViewModel().beneficiariesLiveData.observe(viewLifecycleOwner) {
            setViewState(ViewState.Success)
        }
    }

    override fun updateButtonLabel() {
        host.apply {
        this.binding.toolbar.apply {
            titleText.text =
                getString(R.string.cheque_Status_Inquiry_agent_title)
            actionButton.setVisibility(View.VISIBLE)
        }
        }
    }
}

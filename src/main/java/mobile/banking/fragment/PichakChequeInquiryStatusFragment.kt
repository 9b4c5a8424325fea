/*
 * Lets the user start a cheque inquiry from this screen. The header works as the submit button and
 * stays disabled until the confirm checkbox is checked. Each tap runs validate, which checks the
 * input and, while the agent button is shown, that an agent has been picked, then defers to the
 * base validation. The agent button navigates to the agents list. On return, updateButtonLabel
 * writes the chosen beneficiary's name onto that button, and the inquiry request later takes that
 * beneficiary's national code.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import support.FragmentPichakChequeInquiryStatusBinding
import hb.BaseFragment2
import mob.banking.android.R
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryRequestEntity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

/**
 * Takes a 16-character Sayad id, an optional agent and a confirmation, then moves to the accept
 * step, which shows the inquiry's result.
 */
class PichakChequeInquiryStatusFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<PichakChequeConfirmViewModel>(R.layout.fragment_pichak_cheque_inquiry_status) {
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var host: PichakChequeConfirmActivity
    lateinit var binding: FragmentPichakChequeInquiryStatusBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_pichak_cheque_inquiry_status,
            container,
            false
        )
        AppUtil.applyFont(binding.root as ViewGroup)
        host = getActivity() as PichakChequeConfirmActivity
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * This returns the host assigned in onCreateView, so it is usable only after that call.
     */
    fun getHostActivity(): PichakChequeConfirmActivity = host

    override fun onViewCreated(root: View) {
        with(binding) {
            toolbarBinding.inputLayout.backButton.apply {
                setVisibility(View.VISIBLE)
                setOnClickListener {
                    getHostActivity().finish()
                }
            }
        }
        // The header starts disabled, and only the checkbox listener below changes that.
        setHeader(getString(R.string.inquiry), enabled = false)
        binding.header.header.setOnClickListener {
            // A valid input sends the inquiry; its result moves to the accept step.
            if (validate()) {
                // A hidden agent button, or no chosen beneficiary, sends a null agent. The request
                // wraps exactly one inquiry entity in a list.
                val agent = if (binding.agentButton.getVisibility() != View.GONE) getViewModel().beneficiary?.nationalCode else null
                getViewModel().inquiryCheque(PichakChequeInquiryRequestEntity(arrayListOf(
                    PichakChequeInquiryEntity(binding.toolbarBinding.inputLayout.input.text.toString(), agent))))
            }
        }

        binding.confirmCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setHeader(getString(R.string.inquiry), isChecked)
        }

        with(binding) {
            agentButton.setOnClickListener {
                androidx.navigation.Navigation.findNavController(binding.root).navigate(R.id.toPichakChequeAgentsFragment)
            }
        }
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    }


    override fun observeViewModel() {
        // Any inquiry result moves to the accept step.
        getViewModel().inquiryLiveData.observe(viewLifecycleOwner) {
            androidx.navigation.Navigation.findNavController(binding.root).navigate(R.id.toPichakChequeAcceptFragment)
        }
    }

    /**
     * Checks run in order, and the first failure wins. For example, input "1234" has length 4, not
     * 16, so cheque_Alert33 is shown, false is returned and the agent check is skipped. Empty
     * input gives cheque_Alert32 instead.
     */
    override fun validate(): Boolean {
        var errorMsg: String? = null
        binding.apply {
            val inputValue = toolbarBinding.inputLayout.input.text
            errorMsg = when {
                inputValue.isNullOrEmpty() -> getString(R.string.cheque_Alert32)
                inputValue.length != 16 -> getString(R.string.cheque_Alert33)
                else -> null
            }
            // Any visibility other than GONE, INVISIBLE included, makes an agent required.
            if (errorMsg.isNullOrEmpty() && agentButton.getVisibility() != View.GONE) {
                errorMsg = when {
                    agentButton.text.isNullOrEmpty() -> getString(R.string.cheque_Status_Inquiry_agent_error)
                    else -> null
                }
            }
            if (!errorMsg.isNullOrEmpty()) {
                showError(errorMsg)
                return false
            }
        }
        // Base validation runs only after every check here has passed.
        return super.validate()

    }

    /**
     * The title and the clickable state are both set on the same header binding, so the checkbox
     * can re-enable submission without changing the text.
     */
    private fun setHeader(title: String, enabled: Boolean) {
        val headerView = binding.header
        headerView.setTitle(title)
        headerView.header.isEnabled = enabled
    }

    override fun updateButtonLabel() {
        with(getHostActivity().binding.toolbar) {
            titleText.text =
                getString(R.string.cheque_Status_Inquiry)
            actionButton.visibility = View.GONE

            // A beneficiary with a null first name sets the button text to null, and validate then
            // reports that no agent has been chosen.
            getViewModel().beneficiary?.let { data ->
                binding.agentButton.text = data.firstName?.let {
                    StringBuilder(it).append(" ").append(data.lastName).toString()
                }
            }
        }

    }
}

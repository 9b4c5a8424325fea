/*
 * Shows the outcome screen for cashing a digital cheque and runs the cashing call through
 * DigitalChequeCashingViewModel. showResult reads the first entry of the view model's cheque
 * inquiry to decide whether confirming is allowed. onViewReady wires confirm to sendCashingRequest
 * and cancel to navigating up. observeViewModel turns cashingResult updates into a progress
 * dialog, a success sheet or an error. The companion helpers take the fragment as a parameter and
 * hold the request, navigation and dialog steps that the listeners call.
 */
package common

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.viewmodel.DigitalChequeCashingViewModel
import support.Resource

class DigitalChequeCashingResultFragment : BaseResultFragment(0) {

    /**
     * Resets the confirm button to its non-loading OK state, then checks the bank code of the
     * first inquiry result.
     */
    override fun showResult() {
        binding.resultLayout.setVisibility(View.VISIBLE)

        val confirmButton = binding.confirmButton
        ViewUtil.setupButton(confirmButton)

        setButtonLoading(
            binding.confirmButton,
            getString(R.string.cmd_Ok),
            false
        )

        val pichakChequeInquiryResponseEntity =
            (viewModel as DigitalChequeCashingViewModel).chequeInquiry.value
        // getOrNull(0) returns null for an empty or missing list, so bankCode becomes null and the
        // branch below treats it like any bank other than 57.
        val inquiryChequeResult =
            pichakChequeInquiryResponseEntity?.inquiryChequeResultList?.getOrNull(0)
        val bankCode = inquiryChequeResult?.bankCode
        // Anything but bank code 57 shows the warning and disables the confirm button
        if ("57" != bankCode) {
            binding.warningView.setVisibility(View.VISIBLE)
            val button = binding.confirmButton
            button.buttonLayout.alpha = 0.3f
            // Dims the button to 30% opacity and clears its listener, which blocks the click only
            // if this runs after onViewReady has attached one.
            button.button.setOnClickListener(null as View.OnClickListener?)
        }
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.confirmButton.button.setOnClickListener {
            sendCashingRequest(this)
        }
        binding.cancelButton.setOnClickListener {
            navigateBack(this)
        }
    }

    /**
     * LOADING shows the wait dialog, SUCCESS and ERROR both dismiss it first, and any other status
     * is ignored.
     */
    override fun observeViewModel() {
        (viewModel as DigitalChequeCashingViewModel).cashingResult.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        ProgressDialogHelper.show(
                            requireContext(),
                            getString(R.string.waitMessage)
                        )
                    }
                    Resource.Status.SUCCESS -> {
                        ProgressDialogHelper.dismiss()
                        showSuccessDialog(this)
                    }
                    Resource.Status.ERROR -> {
                        ProgressDialogHelper.dismiss()
                        showError(getErrorMessage(resource.message), null)
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * While loading, the title is blanked so only the progress shows; otherwise the given title is
     * restored.
     */
    override fun setButtonLoading(button: ProgressButtonBinding, title: String?, isLoading: Boolean) {
        button.setLoading(isLoading)
        if (isLoading) {
            button.setTitle("")
            return
        }
        button.setTitle(title)
    }

    companion object {
        @JvmStatic
        fun navigateToDetails(fragment: DigitalChequeCashingResultFragment) {
            val navController = fragment.findNavController()
            navController.navigate(ActionOnlyNavDirections(R.id.to_digitalChequeCashingDetailsFragment))
        }

        @JvmStatic
        fun sendCashingRequest(fragment: DigitalChequeCashingResultFragment) {
            // No request is sent unless canSendRequest returns true.
            if (fragment.canSendRequest()) {
                val viewModel = fragment.viewModel as DigitalChequeCashingViewModel
                viewModel.cashDigitalCheque()
            }
        }

        @JvmStatic
        fun finishActivity(fragment: DigitalChequeCashingResultFragment) {
            // activity is null once the fragment is detached, and then nothing is finished.
            fragment.activity?.finish()
        }

        @JvmStatic
        fun navigateBack(fragment: DigitalChequeCashingResultFragment) {
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun showSuccessDialog(fragment: DigitalChequeCashingResultFragment) {
            val dialog = MessageSheet.Builder(fragment.requireContext())
            val sheetBinding = dialog.params
            val cashingParam = (fragment.viewModel as DigitalChequeCashingViewModel).cashingRequest.value
            sheetBinding.title = fragment.getString(
                R.string.digital_cheque_cashing_success_title,
                cashingParam?.holderDepositNumber
            )
            sheetBinding.titleColor = R.color.successTextColor
            sheetBinding.icon = R.drawable.ic_success_light
            sheetBinding.message = fragment.getString(R.string.digital_cheque_cashing_success_description)
            sheetBinding.messageColor = R.color.lightGray10
            sheetBinding.showCloseIcon = false
            sheetBinding.positiveText = fragment.getString(R.string.cmd_detail)
            sheetBinding.positiveClickListener = View.OnClickListener { navigateToDetails(fragment) }
            sheetBinding.negativeText = fragment.getString(R.string.cmd_close)
            sheetBinding.negativeClickListener = View.OnClickListener { finishActivity(fragment) }
            sheetBinding.isCancelable = false
            dialog.show()
        }
    }
}

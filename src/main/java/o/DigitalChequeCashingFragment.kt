package o

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeCashingActivity

class DigitalChequeCashingFragment : BaseChequeCashingFragment() {
    override fun initViews() {
        // On this screen the inquiry layout replaces the default button.
        binding.defaultButtonLayout.visibility = View.GONE
        binding.inquiryLayout.root.visibility = View.VISIBLE
        val inquiryLayout = binding.inquiryLayout
        updateInquiryButton(inquiryLayout, getString(R.string.digital_cheque_cashing_inquiry_title), false)
        // This works only inside DigitalChequeCashingActivity. Any other host, or a detached
        // fragment, throws here.
        val mFeedbackFragment = (activity!! as DigitalChequeCashingActivity).binding
        mFeedbackFragment.toolbar.actionButton.setOnClickListener(
            ToolbarActionClickListener(this))

        val linearLayoutManager = binding.contentLayout

        setupContentLayout(linearLayoutManager)

        binding.mainRecyclerView.adapter = mainAdapter()
        binding.extraRecyclerView.adapter = extraAdapter()

        binding.inquiryLayout.inquiryButton.setOnClickListener(InquiryClickListener(this))
        val inquiryButtonLayout = binding.inquiryLayout
        inquiryButtonLayout.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        inquiryButtonLayout.inquiryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccept))
        inquiryButtonLayout.buttonFrame.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_inner_transparent_curved)
    }

    override fun observeData() {
        // Observing through viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.inquiryResult.observe(
            viewLifecycleOwner,
            DigitalChequeCashingObserver(ChequeStateHandler(this)))
    }

    override fun setupBackPressed() {
        // Back finishes the whole activity instead of popping the navigation stack. The callback
        // is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object :OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })

    }

    /**
     * Handles each inquiry Resource. A value of any other type throws ClassCastException.
     */
    private class ChequeStateHandler(private val fragment: DigitalChequeCashingFragment) : Function1<Any?, Unit> {
        override fun invoke(value: Any?) {
            val resource = value as Resource<*>
            when (resource.status) {
                Resource.Status.LOADING -> {
                    val layoutDigitalChequeCashingInquiryBinding = fragment.binding.inquiryLayout
                    // A null title with true puts the button into its loading state. SUCCESS and
                    // ERROR both restore the title with false.
                    fragment.updateInquiryButton(layoutDigitalChequeCashingInquiryBinding, null, true)
                }

                Resource.Status.SUCCESS -> {
                    navigateToResult(fragment)
                    val layoutDigitalChequeCashingInquiryBinding = fragment.binding.inquiryLayout
                    val title = fragment.getString(R.string.digital_cheque_cashing_inquiry_title)
                    fragment.updateInquiryButton(layoutDigitalChequeCashingInquiryBinding, title, false)
                }

                Resource.Status.ERROR -> {
                    val layoutDigitalChequeCashingInquiryBinding = fragment.binding.inquiryLayout
                    val title = fragment.getString(R.string.digital_cheque_cashing_inquiry_title)
                    fragment.updateInquiryButton(layoutDigitalChequeCashingInquiryBinding, title, false)
                    fragment.showError(fragment.getErrorMessage(resource.error), null)
                }

                else -> {}
            }
        }
    }

    companion object {

        fun shareReceipt(fragment: DigitalChequeCashingFragment) {
            // Runs in the fragment's lifecycleScope, so the share is cancelled when the fragment
            // is destroyed, not when only its view is.
            ReceiptShareHelper.shareView(fragment.binding.receiptScrollView, "digital cheque cashing receipt", fragment.lifecycleScope)
        }

        fun onInquiryClicked(fragment: DigitalChequeCashingFragment) {
            // Invalid input sends no request.
            if (fragment.isInputValid()) {
                fragment.viewModel.inquire()
            }
        }

        fun navigateToResult(fragment: DigitalChequeCashingFragment) {
            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.to_digitalChequeCashingInquiryResultFragment))
        }
    }

}

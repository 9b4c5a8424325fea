/*
 * Drives the digital cheque cashing inquiry screen. At first only the inquiry button is shown; a
 * click sends the inquiry through the view model, and the toolbar action shares a screenshot.
 * Values of viewModel.inquiryResult reach ChequeStateHandler through DigitalChequeCashingObserver.
 * Loading puts the button in its busy state, success navigates to the result destination once per
 * result object, and error restores the button and shows the message. Back closes the whole
 * activity.
 */
package o

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeCashingActivity
import common.BaseFragment
import support.Resource

class DigitalChequeCashingFragment : BaseFragment() {
    /**
     * Holds the last SUCCESS resource already navigated for. It is compared by identity, so a
     * value LiveData delivers again to a newly observing view does not navigate twice.
     */
    private var navigatedResult: Any? = null

    override fun setupViews() {
        binding.contentLayout.visibility = View.GONE
        binding.inquiryButton.root.visibility = View.VISIBLE
        val inquiryLayout = binding.inquiryButton
        // A null title with true is the loading form. This idle form matches what SUCCESS and
        // ERROR restore.
        setupButton(inquiryLayout, getString(R.string.digital_cheque_cashing_inquiry_title), false)
        // The !! and the cast throw unless the fragment is attached to a
        // DigitalChequeCashingActivity.
        val mFeedbackFragment = (activity!! as DigitalChequeCashingActivity).activityBinding
        mFeedbackFragment.toolbar.actionIcon.setOnClickListener { shareReceipt(this) }

        val linearLayoutManager = binding.contentLayoutShare

        populateLayout(linearLayoutManager)

        binding.listRecyclerView.adapter = listAdapter
        binding.shareListRecyclerView.adapter = shareListAdapter

        binding.inquiryButton.buttonText.setOnClickListener { onInquiryClicked(this) }
        val inquiryButtonLayout = binding.inquiryButton
        inquiryButtonLayout.outerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        inquiryButtonLayout.buttonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccept))
        inquiryButtonLayout.innerLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_inner_transparent_curved)
    }

    override fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // for the next view.
        viewModel.inquiryResult.observe(
            viewLifecycleOwner,
            DigitalChequeCashingObserver(ChequeStateHandler(this)))
    }

    override fun registerBackCallback() {
        // Enabled from the start and removed with the view; while it is active, back finishes the
        // activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object :OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })

    }

    /**
     * Maps each Resource status to a button state; a value that is not a Resource makes the cast
     * throw.
     */
    private class ChequeStateHandler(private val fragment: DigitalChequeCashingFragment) : Function1<Any?, Unit> {
        override fun invoke(value: Any?) {
            val resource = value as Resource<*>
            when (resource.status) {
                Resource.Status.LOADING -> {
                    val layoutDigitalChequeCashingInquiryBinding = fragment.binding.inquiryButton
                    fragment.setupButton(layoutDigitalChequeCashingInquiryBinding, null, true)
                }

                Resource.Status.SUCCESS -> {
                    // Example: the same SUCCESS object delivered twice navigates only on the first
                    // delivery, while a new SUCCESS object navigates again.
                    if (fragment.navigatedResult !== resource) {
                        fragment.navigatedResult = resource
                        navigateToResult(fragment)
                    }
                    val layoutDigitalChequeCashingInquiryBinding = fragment.binding.inquiryButton
                    val title = fragment.getString(R.string.digital_cheque_cashing_inquiry_title)
                    fragment.setupButton(layoutDigitalChequeCashingInquiryBinding, title, false)
                }

                Resource.Status.ERROR -> {
                    val layoutDigitalChequeCashingInquiryBinding = fragment.binding.inquiryButton
                    val title = fragment.getString(R.string.digital_cheque_cashing_inquiry_title)
                    fragment.setupButton(layoutDigitalChequeCashingInquiryBinding, title, false)
                    // Uses the error's own message and falls back to the resource message when the
                    // error or its message is null.
                    fragment.showError(resource.error?.errorMessage ?: resource.message)
                }

                else -> {}
            }
        }
    }

    companion object {

        fun shareReceipt(fragment: DigitalChequeCashingFragment) {
            // The screen is shared as a picture (as the built details step's toolbar action).
            mobile.banking.util.ScreenshotUtils.shareScreenshot(fragment.requireActivity().findViewById(android.R.id.content), null)
        }

        fun onInquiryClicked(fragment: DigitalChequeCashingFragment) {
            // Without a network no request is sent.
            if (fragment.isNetworkAvailable()) {
                fragment.viewModel.inquireChequeInfo()
            }
        }

        fun navigateToResult(fragment: DigitalChequeCashingFragment) {
            // ActionOnlyNavDirections carries no arguments, so the result screen receives nothing
            // through navigation.
            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.digitalChequeCashingInquiryResultFragment))
        }
    }

}

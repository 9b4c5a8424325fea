/*
 * Shows the result of a digital cheque cashing inquiry. It extends BaseFragment, which supplies
 * binding, viewModel, the two list adapters and populateLayout. setupViews hides the content,
 * shows only the inquiry button and gives it a transparent style. It also connects the share
 * layout and both recycler views, and attaches click listeners to the toolbar action icon and the
 * inquiry button. inquiryResult is observed with DetailRevokeObserver, and a back press finishes
 * the host activity.
 */
package mobile.banking.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import common.BaseFragment
import mob.banking.android.pasargad.R
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.DigitalChequeCashingActivity
import mobile.banking.activity.RetryClickListener
import mobile.banking.activity.ButtonClickListener

class DigitalChequeCashingDetailsFragment : BaseFragment() {

    override fun observeViewModel() {
        viewModel.inquiryResult.observe(viewLifecycleOwner, DetailRevokeObserver(this, 15))
    }

    override fun setupViews() {
        // The details start hidden, and only the inquiry button is shown at first.
        binding.contentLayout.visibility = View.GONE
        binding.inquiryButton.root.visibility = View.VISIBLE
        binding.inquiryButton.apply {
            setupButton(this, getString(R.string.digital_cheque_cashing_inquiry_title), false)
        }
        // The cast throws unless the host is DigitalChequeCashingActivity.
        val digitalChequeCashingActivity = (activity as DigitalChequeCashingActivity)
        digitalChequeCashingActivity.activityBinding.toolbar.actionIcon.setOnClickListener(RetryClickListener(this, 16))
        binding.contentLayoutShare.apply {
            populateLayout(this)
        }
        // The main list and the share list use separate adapters from the base class.
        binding.listRecyclerView.adapter = listAdapter
        binding.shareListRecyclerView.adapter = shareListAdapter
        binding.inquiryButton.buttonText.setOnClickListener(ButtonClickListener(this, 5))

        // These run after setupButton, so they override any background or text colour it gave
        // these views, leaving a transparent button with accent-coloured text.
        binding.inquiryButton.apply {
            outerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.transparent
                )
            )
            buttonText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorAccept
                )
            )
            innerLayout.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.button_inner_transparent_curved
            )

        }
    }

    /**
     * Tied to viewLifecycleOwner; back closes the activity instead of returning to an earlier
     * screen.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        )
    }
}

/*
 * Final details screen after a cheque is issued. setupViews hides the base layout's buttons and
 * makes both the host activity's Done button and the back gesture finish the activity. It also
 * attaches the base class's detailsAdapter and shareAdapter and sets the not-certain watermark.
 */
package mobile.banking.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import hb.BaseDetailsFragment
import mob.banking.android.pasargad.R
import mobile.banking.activity.DigitalChequeIssueActivity

class DigitalChequeIssueDetailsFragment : BaseDetailsFragment() {

    override fun setupViews() {
        binding.buttonsLayout.visibility = View.GONE
        (activity as DigitalChequeIssueActivity).binding.footerLayout.btnDone.setOnClickListener {
            requireActivity().finish()
        }
        val container = binding.contentLayoutShare
        // The share container is prepared before the adapters are attached to their lists.
        prepareShareLayout(container)
        binding.detailsRecyclerView.adapter = detailsAdapter
        binding.shareRecyclerView.adapter = shareAdapter
        binding.watermarkLayout.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.report_not_certain_watermark)
    }

    override fun observeViewModel() {
    }


    @Suppress("DEPRECATION")
    override fun registerBackCallback() {
        // Bound to viewLifecycleOwner, so the callback goes away with this fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })

    }
}

/*
 * Preview of a cheque issue before it is sent. setupViews shows the buttons, centres the OK
 * button's second row and clears the watermark. A tap on OK while contentLayout is hidden calls
 * submitIssue. The issueResult observer opens the details fragment on SUCCESS and shows the
 * message on ERROR, and close finishes the activity.
 */
package mobile.banking.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import support.ActionButtonBinding
import support.Resource
import hb.BaseDetailsFragment
import mob.banking.android.pasargad.R

class DigitalChequeIssuePreviewFragment : BaseDetailsFragment() {
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.let {  layout ->
            layout.okLayout.clickableLayout.setOnClickListener {
                // Sends the issue only while contentLayout is hidden. A tap while it is visible does
                // nothing.
                if (!layout.okLayout.contentLayout.isVisible)
                   viewModel.submitIssue()
            }
            layout.closeButton.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    override fun observeViewModel() {
        // setupViews clears this background. Each issueResult emission puts the not-certain
        // watermark back; an issued cheque opens the details, a refused one shows why.
        viewModel.issueResult.observe(viewLifecycleOwner) {
            binding.apply {
                watermarkLayout.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.report_not_certain_watermark)

            }
            // A null result or any other status, such as LOADING, only resets the watermark and
            // stays on this screen.
            if (it?.status == Resource.Status.SUCCESS)
                findNavController().navigate(R.id.digitalChequeIssueDetailsFragment)
            else if (it?.status == Resource.Status.ERROR)
                // Shows the message carried by the ERROR result; no navigation follows.
                showError(it.message)
        }
    }


    override fun setupViews() {
        binding.let {  layout ->
            layout.buttonsLayout.setVisibility(View.VISIBLE)

            // set second row of ok button to center
            val id: Int = layout.okLayout.secondRowLayout.id
            val mainLayoutId: Int = layout.okLayout.mainLayout.id
            val constraintSet = ConstraintSet()
            // Clones mainLayout's current constraints, changes only the second row's start and
            // applies them back.
            constraintSet.clone(layout.okLayout.mainLayout)
            constraintSet.connect(id, ConstraintSet.START, mainLayoutId, ConstraintSet.START, 0)
            constraintSet.applyTo(layout.okLayout.mainLayout)
            val params = layout.okLayout.secondRowLayout.layoutParams as ConstraintLayout.LayoutParams
            // marginEnd is zeroed so only the constraints decide the row's horizontal position.
            params.marginEnd = 0
            layout.okLayout.secondRowLayout.layoutParams = params
            setOkButton(layout.okLayout, getString(R.string.cmd_Ok), false)
            layout.watermarkLayout.background = null
        }
    }

    /**
     * With isOneRow true the label becomes an empty string; setupViews passes false, so the OK
     * text shows.
     */
    override fun setOkButton(binding: ActionButtonBinding, text: String, isOneRow: Boolean) {
        binding.setIsOneRow(isOneRow)
        binding.setButtonText((if (isOneRow) "" else text))
    }
}

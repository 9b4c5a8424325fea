/*
 * Preview step of cheque cashing, driven by the chequeInquiry result in the base fragment's view
 * model. setupViews centres the OK button's second row. If the first inquiry result's bankCode is
 * not "57", it shows the warning, dims the button and removes its click listener. The observer
 * shows the same warning and blanks the watermark fields on every emission. OK opens the receipt
 * screen only while contentLayout is hidden, and close finishes the activity.
 */
package mobile.banking.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import support.ActionButtonBinding
import hb.BaseFragment
import mob.banking.android.pasargad.R

class DigitalChequeCashingPreviewFragment : BaseFragment() {
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.let {
            // The tap checks contentLayout visibility at click time, not when the listener is set.
            it.okLayout.clickableLayout.setOnClickListener { _ ->
                if (!it.okLayout.contentLayout.isVisible) {
                    findNavController().navigate(R.id.digitalChequeCashingReceiptFragment)
                }
            }
            it.closeButton.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    override fun observeViewModel() {
        // Every inquiry result shows the warning for cheques of other banks and masks the issuer
        // name, national ID and amount in words on the watermark with dashes.
        viewModel.chequeInquiry.observe(viewLifecycleOwner) {
            binding.apply {
                // A null inquiry, an empty result list or a null bankCode also differs from "57",
                // so the warning shows in those cases too.
                if ("57" != it?.inquiryChequeResultList?.getOrNull(0)?.bankCode) {
                    warningLayout.isVisible = true
                }
                inquiryCashingWatermark.pciInquiryIssuename.text = "--------------"
                inquiryCashingWatermark.pciInquiryNationalId.text = "-----------"
                inquiryCashingWatermark.sptvAmountInWords.text = "--------------------"

            }
        }
    }


    override fun setupViews() {
        binding.let {
            it.buttonsLayout.visibility = View.VISIBLE

            // set second row of ok button to center
            val id = it.okLayout.secondRowLayout.id
            val mainLayoutId = it.okLayout.mainLayout.id
            // Clones mainLayout's current constraints, changes only the second row's start and
            // applies them back, so every other constraint stays as it was.
            ConstraintSet().apply {
                clone(it.okLayout.mainLayout)
                connect(id, ConstraintSet.START, mainLayoutId, ConstraintSet.START, 0)
                applyTo(it.okLayout.mainLayout)
            }
            // marginEnd is zeroed so only the constraints decide the row's horizontal position.
            val params = it.okLayout.secondRowLayout.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = 0
            it.okLayout.secondRowLayout.layoutParams = params
            setOkButton(it.okLayout, getString(R.string.cmd_Ok), false)
            // Read once rather than observed. If chequeInquiry has no value yet, bankCode is null
            // and the button is disabled here.
            val bankCode = viewModel.chequeInquiry.value?.inquiryChequeResultList?.getOrNull(0)?.bankCode

            // cheques of any other bank get the warning and a disabled ok button
            if ("57" != bankCode) {
                binding.warningLayout.isVisible = true
                binding.okLayout.let { okLayout ->
                    okLayout.contentLayout.alpha = .3f
                    // Dropping the listener is what makes the button inert; the alpha only changes
                    // its look.
                    okLayout.clickableLayout.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * With isOneRow true the label is replaced by an empty string. The call in setupViews passes
     * false, so the text shows.
     */
    override fun setOkButton(btn: ActionButtonBinding, text: String, isOneRow: Boolean) {
        btn.setIsOneRow(isOneRow)
        btn.setButtonText((if (isOneRow) "" else text))
    }
}

package hb

import android.view.View
import android.widget.TextView
import mob.banking.android.pasargad.R
import support.ActionButtonBinding

/**
 * For the callers of hb.BaseFragment.binding (the cashing's preview step,
 * mobile.banking.fragment.DigitalChequeCashingPreviewFragment): the views of fragment_digital_cheque_cashing_preview
 * that it reads.
 */
class DigitalChequeCashingPreviewBinding(val root: View) {
    val okLayout = ActionButtonBinding(root.findViewById(R.id.ok_layout))
    val closeButton: View = root.findViewById(R.id.close_button)
    val buttonsLayout: View = root.findViewById(R.id.buttons_layout)
    val warningLayout: View = root.findViewById(R.id.warning_layout)
    val inquiryCashingWatermark = WatermarkBinding(root.findViewById(R.id.inquiry_cashing_watermark))

    /** The watermark's rows: the issuer's name, national id and the amount in words. */
    class WatermarkBinding(val root: View) {
        val pciInquiryIssuename: TextView = root.findViewById(R.id.pci_inquiry_issuename)
        val pciInquiryNationalId: TextView = root.findViewById(R.id.pci_inquiry_national_id)
        val sptvAmountInWords: TextView = root.findViewById(R.id.sptv_amount_in_words)
    }
}

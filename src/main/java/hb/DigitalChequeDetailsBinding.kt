package hb

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.pasargad.R
import support.ActionButtonBinding

/**
 * For the callers of hb.BaseDetailsFragment.binding (the digital cheque issue's preview and
 * details steps): the views of fragment_digital_cheque_issue_details that they read.
 */
class DigitalChequeDetailsBinding(val root: View) {
    val okLayout = ActionButtonBinding(root.findViewById(R.id.ok_layout))
    val closeButton: View = root.findViewById(R.id.close_button)
    val buttonsLayout: View = root.findViewById(R.id.buttons_layout)
    val watermarkLayout: View = root.findViewById(R.id.watermark_layout)
    val detailsRecyclerView: RecyclerView = root.findViewById(R.id.details_recycler_view)
    val contentLayoutShare: ViewGroup = root.findViewById(R.id.content_layout_share)
    val shareRecyclerView: RecyclerView = root.findViewById(R.id.share_recycler_view)
}

package common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R

/**
 * For its caller, mobile.banking.fragment.DigitalChequeCashingDetailsFragment (through
 * [BaseFragment]): the views of fragment_digital_cheque_cashing_details under [root].
 */
class DigitalChequeCashingDetailsBinding(val root: View) {
    val contentLayout: ViewGroup = root.findViewById(R.id.details_content_layout)
    val contentLayoutShare: ViewGroup = root.findViewById(R.id.content_layout_share)
    val listRecyclerView: RecyclerView = root.findViewById(R.id.list_recycler_view)
    val shareListRecyclerView: RecyclerView = root.findViewById(R.id.share_list_recycler_view)
    val inquiryButton = InquiryButtonBinding(root.findViewById(R.id.inquiry_button))

    /** The inquiry button: the views of support.ActionButtonBinding and the layouts that hold them. */
    class InquiryButtonBinding(root: View) : support.ActionButtonBinding(root) {
        val outerLayout: View = root.findViewById(R.id.outer_layout)
        val innerLayout: View = root.findViewById(R.id.inner_layout)
    }
}

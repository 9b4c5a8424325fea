package hb

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import mobile.banking.fragment.ReportDigitalChequeBookListFragment
import o.CollapseAnimation
import o.ExpandAnimation

/**
 * For its caller (ReportDigitalChequeBookListFragment's list of cheque books), as the list's
 * other version (o.ListScrollAnimator) does it: scrolling down folds the deposit number line away (75 ms), scrolling
 * back unfolds it (300 ms); [dragging] holds whether the user is dragging the list, when neither runs.
 */
class InitialGraphTask(
    private val dragging: Ref.BooleanRef,
    private val fragment: ReportDigitalChequeBookListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val header = fragment.binding.depositNumberTextView
        if (dy > 0) {
            if (!dragging.element && header.visibility == View.VISIBLE) {
                header.startAnimation(CollapseAnimation(header, header.measuredHeight).apply { duration = 75L })
            }
        } else if (!dragging.element && header.visibility == View.GONE) {
            header.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            header.visibility = View.VISIBLE
            header.startAnimation(ExpandAnimation(header, header.measuredHeight).apply { duration = 300L })
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        dragging.element = newState == RecyclerView.SCROLL_STATE_DRAGGING
    }
}

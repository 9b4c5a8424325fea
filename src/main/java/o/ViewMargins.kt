package o

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * For its caller (VerifyNewMobileNumberFragment.showTrustDialog): sets the given margins, in
 * dp, of a view whose layout params have margins; a margin not given stays.
 */
fun View.setDpMargins(leftDp: Int? = null, topDp: Int? = null, rightDp: Int? = null, bottomDp: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    fun px(dp: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    leftDp?.let { params.leftMargin = px(it) }
    topDp?.let { params.topMargin = px(it) }
    rightDp?.let { params.rightMargin = px(it) }
    bottomDp?.let { params.bottomMargin = px(it) }
    requestLayout()
}

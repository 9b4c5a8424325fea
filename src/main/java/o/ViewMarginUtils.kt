package o

import android.view.View
import android.view.ViewGroup

/** For its caller (SourceInfoComponent): sets a view's margins; a null one keeps its current value. */
object ViewMarginUtils {
    @JvmStatic
    fun setMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
        view.layoutParams = params
    }
}

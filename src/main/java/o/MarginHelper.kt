package o

import android.view.View

/** For its caller (DepositSourceComponent): sets a view's padding; a null side keeps its current value. */
object MarginHelper {
    @JvmStatic
    fun applyPadding(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        view.setPadding(left ?: view.paddingLeft, top ?: view.paddingTop, right ?: view.paddingRight, bottom ?: view.paddingBottom)
    }
}

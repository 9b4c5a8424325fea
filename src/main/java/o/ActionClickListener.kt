/*
 * Forwards each click on a view to ClickTarget.performClick with the stored target.
 */
package o

import android.view.View

class ActionClickListener(private val target: ClickTarget) :
    View.OnClickListener {
    override fun onClick(view: View) {
        ClickTarget.performClick(target)
    }
}

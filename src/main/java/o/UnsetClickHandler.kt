/*
 * Click listener that hands its stored action to UnsetAction.perform on every click, ignoring the
 * view.
 */
package o

import android.view.View

class UnsetClickHandler(private val action: UnsetAction) : View.OnClickListener {

    override fun onClick(view: View?) {
        UnsetAction.perform(action)
    }
}

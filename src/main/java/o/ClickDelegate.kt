/*
 * Forwards every click on a view to InterruptHandler.handle with the handler given at
 * construction.
 */
package o

import android.view.View

class ClickDelegate(private val handler: InterruptHandler) : View.OnClickListener {
    override fun onClick(view: View) {
        InterruptHandler.handle(handler)
    }
}

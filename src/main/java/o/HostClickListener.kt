/*
 * Forwards any click on its view to ClickHost.handleClick for the given host.
 */
package o

import android.view.View

class HostClickListener(private val host: ClickHost) : View.OnClickListener {
    override fun onClick(view: View?) {
        ClickHost.handleClick(host)
    }
}

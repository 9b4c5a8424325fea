/*
 * Passes its fragment to VideoAuthenticationFragment.onViewClicked on every click of the view.
 */
package o

import android.view.View

class ViewClickListener(private var fragment: VideoAuthenticationFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        VideoAuthenticationFragment.onViewClicked(fragment)
    }
}

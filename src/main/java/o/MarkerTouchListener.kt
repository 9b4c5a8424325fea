/*
 * Turns touches on a view into marker reports: each press reports the marker and shows its info
 * window, and 150 ms after lifting it reports once more unless a cancel or new press intervenes.
 */
package o

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.Marker

abstract class MarkerTouchListener(val anchorView: View) : View.OnTouchListener {

    var marker: Marker? = null

    private val handler = Handler()
    private var pressed = false

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                handler.removeCallbacks(longPressRunnable)
                onMarkerPress(marker)
                marker?.showInfoWindow()
            }
            MotionEvent.ACTION_UP -> handler.postDelayed(longPressRunnable, 150)
            MotionEvent.ACTION_CANCEL -> consumePress()
        }
        // Returning false leaves every event unconsumed, so the view keeps its own handling.
        return false
    }

    protected abstract fun onMarkerPress(marker: Marker?)

    // Runs shortly after the finger is lifted and reports the marker once more if the press was still pending.
    private val longPressRunnable = Runnable {
        if (consumePress()) {
            onMarkerPress(marker)
        }
    }

    /**
     * Closes an open press once: it cancels the queued runnable and returns true only while
     * pressed, so the delayed report cannot fire twice.
     */
    internal fun consumePress(): Boolean {
        return if (pressed) {
            pressed = false
            handler.removeCallbacks(longPressRunnable)
            marker?.showInfoWindow()
            true
        } else {
            false
        }
    }
}

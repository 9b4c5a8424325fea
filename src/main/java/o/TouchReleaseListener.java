/*
 * Touch listener that, on each finger release, passes the tap to the cursor follower and then
 * records the release time. The quick-tap flag is kept set only for a release within 300 ms of the
 * previous one. The listener never consumes the event.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchReleaseListener implements View.OnTouchListener {
    private CursorFollower restoreCursorFollower;

    public TouchReleaseListener(CursorFollower cursorFollower) {
        super();
        this.restoreCursorFollower = cursorFollower;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CursorFollower cursorFollower = this.restoreCursorFollower;
        // Action 1 is MotionEvent.ACTION_UP.
        if (event.getAction() == 1) {
            long currentTime = System.currentTimeMillis();
            // The flag is cleared unless the previous release was at most 300 ms ago
            if (!(currentTime - cursorFollower.lastTouchTime >= 0 && currentTime - cursorFollower.lastTouchTime <= 300)) {
                cursorFollower.quickTap = false;
            }
            cursorFollower.handleTap();
            // Set after handleTap so that the next release sees it, unless that release comes more
            // than 300 ms later.
            cursorFollower.quickTap = true;
            cursorFollower.lastTouchTime = System.currentTimeMillis();
        }
        return false;
    }
}

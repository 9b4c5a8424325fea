/*
 * Click listener that forwards every click to the handleTap method of the cursor follower given at
 * construction.
 */
package o;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    private CursorFollower restoreCursorFollower;

    public ClickListener(CursorFollower cursorFollower) {
        super();
        this.restoreCursorFollower = cursorFollower;
    }

    @Override
    public final void onClick(View v) {
        this.restoreCursorFollower.handleTap();
    }
}

package mobile.banking.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * For its caller (ServicesActivity: the first tab, which carries the notification
 * and update badge): a tap on that tab hides the badge, its marks now seen; the touch still selects the
 * tab (not consumed).
 */
public final class TabTouchListener implements View.OnTouchListener {
    private final ServicesActivity activity;

    public TabTouchListener(ServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && activity.notificationBadge != null) {
            activity.notificationBadge.setVisibility(View.GONE);
        }
        return false;
    }
}

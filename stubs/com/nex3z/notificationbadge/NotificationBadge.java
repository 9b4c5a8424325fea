// STAND-IN for the badge view of com.nex3z:notificationbadge (not served by the registry): the view that the
// app's tab indicator holds; the app only shows, hides and tints it (View's own members), so it is a plain
// FrameLayout that layouts can inflate.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NotificationBadge extends FrameLayout {
    public NotificationBadge(Context context) {
        super(context);
    }

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package listener;

import android.view.View;

import mobile.banking.activity.ServicesActivity;
import mobile.banking.application.MobileApplication;

/**
 * For its caller (ServicesActivity: application.notificationListener = new
 * ServicesEventListener(this, 11)): the application runs it when the count of unread notifications
 * changes; event 11 shows or hides the main tabs' notification badge as the count says.
 */
public final class ServicesEventListener implements Runnable {
    public static final int EVENT_NOTIFICATION_COUNT = 11;

    private final ServicesActivity activity;
    private final int event;

    public ServicesEventListener(ServicesActivity activity, int event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        switch (event) {
            case EVENT_NOTIFICATION_COUNT:
                activity.runOnUiThread(() -> {
                    if (activity.notificationBadge != null) {
                        activity.notificationBadge.setVisibility(MobileApplication.notificationCount > 0 ? View.VISIBLE : View.GONE);
                    }
                });
                break;
            default:
                throw new IllegalArgumentException("Unknown services event " + event);
        }
    }
}

package com.fennolin.podchat.notification;

import android.app.NotificationManager;
import android.content.Context;

/**
 * STAND-IN for the chat SDK's notification manager (the SDK is not available): the one call that the app makes,
 * clearNotifications(context), from PodNotificationActivity once it has shown the stored pushes; it takes the
 * app's posted notifications off the status bar.
 */
public final class PodNotificationManager {
    private PodNotificationManager() {
    }

    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
            manager.cancelAll();
    }
}

package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import mobile.banking.activity.ForceUpdateActivity;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;
import mobile.banking.rest.entity.UpdateInfo;

/**
 * Handles the answer of the update check (for its callers, StartActivity and
 * StartActivity$1): keeps the last answer; a forced update opens the force-update screen, another
 * needed update is told through a notification that opens the update link (the start screen asks
 * for the notification permission for it).
 */
public final class UpdateHandler {
    private static UpdateHandler instance;

    private final Context context;

    private UpdateHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateHandler getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateHandler(context);
        }
        return instance;
    }

    /** Returns true when the force-update screen was opened or a notification about an update was posted. */
    public boolean handleUpdate(CheckForUpdateResponseEntity response) {
        config.AppConfigHolder.getInstance(context).updateResponse = response; // the settings' update row and the update screens read it
        if (response == null) {
            return false;
        }
        UpdateInfo info = response.getUpdateInfo();
        if (info == null || !info.getUpdateNeeded()) {
            return false;
        }
        if (info.getForceUpdate()) {
            // the start goes no further (StartActivity$1): the app's force-update screen takes the answer, as
            // CardActivationCodeRequestActivity opens it after its own update check
            Intent force = new Intent(context, ForceUpdateActivity.class);
            force.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            force.putExtra("ANDROID_UPDATE", response);
            context.startActivity(force);
            return true;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        String channelId = "app_update";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager system = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            system.createNotificationChannel(new NotificationChannel(channelId, "Update", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(info.getForceUpdate() ? "Update required" : "Update available")
                .setAutoCancel(true);
        if (info.getUpdateMessage() != null) {
            builder.setContentText(info.getUpdateMessage());
        }
        if (info.getUpdateLink() != null) {
            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUpdateLink()));
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        }
        try {
            manager.notify(1, builder.build());
        } catch (SecurityException e) {
            return false;
        }
        return true;
    }
}

/*
 * Starts a background MessageTask for each incoming message and clears the login screen's
 * processed flag before the thread starts. For one specific message kind, it also posts a system
 * notification whose tap opens the start screen. Dispatch holds this instance's lock, so
 * concurrent calls on one dispatcher run one after another. Any exception during setup is
 * swallowed.
 */
package o;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import java.util.Vector;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.LoginActivity;
import mobile.banking.activity.StartActivity;

public abstract class IncomingMessageDispatcher {
    public static Vector<?> pendingTasks = new Vector<>();

    public final void dispatch(String str, String str2, MessageTask.Listener listener) {
        synchronized (this) {
            try {
                Thread thread = new Thread(new MessageTask(str, str2, listener));
                String str3 = null;
                // Only this kind sets the notification text, so the null check below always passes
                // in this branch.
                if (str.equals("HamrahAvalBill")) {
                    str3 = "پیامک قبض همراه اول شناسایی شد، جهت پرداخت وارد برنامه شوید";
                    // Both branches clear the flag before starting the thread, so it is false when
                    // the task begins.
                    LoginActivity.messageProcessed = false;
                    thread.start();
                    // A bill message was detected: notify the user with a shortcut into the app
                    if (str3 != null) {
                        Activity generalActivity2 = GeneralActivity.currentActivity;
                        try {
                            // A null current activity makes this construction throw. The catch
                            // below logs it, and the already started task is unaffected.
                            Intent intent = new Intent(generalActivity2, StartActivity.class);
                            intent.putExtra("ignore_root", true);
                            intent.setAction("android.intent.action.MAIN");
                            intent.putExtra("ignore_root", true);
                            intent.addCategory("android.intent.category.LAUNCHER");
                            PendingIntent activity = PendingIntent.getActivity(GeneralActivity.currentActivity, 0, intent, 0);
                            // The notify call below uses the fixed id 0, so each new notice
                            // replaces the previous one.
                            Object systemService = GeneralActivity.currentActivity.getSystemService("notification");
                            ((NotificationManager) systemService).notify(0, new Notification.Builder(GeneralActivity.currentActivity).setContentIntent(activity).setSmallIcon(R.drawable.app_icon).setContentTitle("اپلیکیشن نمونه").setContentText(str3).setChannelId("notification_push_channel").build());
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.error();
                        }
                    }
                } else {
                    LoginActivity.messageProcessed = false;
                    thread.start();
                }
            } catch (Exception unused2) {
            }
        }
    }
}

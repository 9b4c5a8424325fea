/*
 * Full-screen alarm for one ChequeReminder: it shows over the lock screen, turns the screen on and
 * plays a bundled sound. If not dismissed within a minute, it posts a "Missed alarm" notification
 * and closes. initHook reads the reminder and calls startAlarm, which starts the sound and a
 * one-shot Timer. onNewIntent posts the missed notification for the reminder already shown and
 * restarts that minute. onDestroy cancels the timer and stops the sound, so dismissing early posts
 * nothing.
 */
package mobile.banking.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import java.util.Timer;
import java.util.TimerTask;

import mob.banking.android.pasargad.R;

import mobile.banking.entity.ChequeReminder;

public class ChequeReminderNotificationActivity extends GeneralActivity {
    /**
     * Each startAlarm creates a fresh Timer and AlarmTask, since a cancelled Timer cannot schedule
     * again.
     */
    public Timer alarmTimer = null;
    public AlarmTask alarmTask;
    public ChequeReminder reminder;
    public Ringtone ringtone;
    public Uri ringtoneUri;
    public long alarmDelay;

    @Override
    public String getScreenTitle() {
        return getString(com.fennolin.podchat.R.string.app_name);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void onDismissClick(View v) {
        finish();
    }

    @Override
    public void initHook() {
        Window window = getWindow();
        // These flags let the alarm show above the lock screen, turn the screen on and keep it lit
        // while it rings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_cheque_reminder_notification);
        // The launching intent must carry a ChequeReminder under "cheque_reminder" (a Parcelable, as the
        // scheduler and the lists put it); without extras this throws.
        reminder = (ChequeReminder) getIntent().getExtras().getParcelable("cheque_reminder");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        ringtoneUri = Uri.parse(sharedPreferences.getString("alarm_sound_pref", "DEFAULT_RINGTONE_URI"));
        // The sound that plays is the app's raw resource named iphone, addressed by an
        // android.resource URI for this package.
        ringtoneUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/raw/iphone");
        // 60 * 1000 ms, which is one minute of ringing before the alarm counts as missed.
        alarmDelay = 60 * 1000;
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);
        Intent intent = getIntent();
        startAlarm();
    }

    public final void showMissedNotification(ChequeReminder reminder) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The record id serves as both notification id and request code, so a later missed alarm
        // for the same reminder replaces the earlier notification.
        int missedNotificationId = reminder.getRecId();
        int contentRequestCode = reminder.getRecId();

        // Tapping the notification opens the app through its start intent, marked as a launcher
        // main action.
        Intent intent = mobile.banking.util.AppUtil.getStartIntent(getApplicationContext());
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        PendingIntent contentIntent = PendingIntent.getActivity(this, contentRequestCode, intent, mobile.banking.util.ProgressUtil.getPendingIntentFlags());

        Notification notification = new NotificationCompat.Builder(this)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.app_icon)
                .setAutoCancel(true)
                .setContentTitle("Missed alarm: " + reminder.title)
                .setContentText(reminder.note)
                .build();

        int notificationId = reminder.getRecId();
        notificationManager.notify(notificationId, notification);
    }

    public final void startAlarm() {
        String alert = reminder.title;
        alarmTask = new AlarmTask();
        alarmTimer = new Timer();
        // One-shot: after alarmDelay (a minute) AlarmTask runs on the Timer thread, not the UI thread.
        alarmTimer.schedule(alarmTask, alarmDelay);
        // The sound starts at once; only the timer ends the alarm if the user does nothing.
        ringtone.play();
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps AlarmTask from posting a missed notification after the user has
        // closed the screen.
        alarmTimer.cancel();
        ringtone.stop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The notification uses the reminder field, not the new intent, and the alarm then
        // restarts with a fresh minute.
        showMissedNotification(reminder);
        alarmTimer.cancel();
        ringtone.stop();
        startAlarm();
    }

    public class AlarmTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread; finish then leads to onDestroy, which cancels the timer
            // and stops the sound.
            showMissedNotification(reminder);
            finish();
        }
    }

}

/*
 * Turns an alarm broadcast into status-bar notifications. The intent must carry a Bundle under
 * "alert_bundle", and inside it the keys "cheque_reminder", "cheque_pre_reminder" and
 * "loan_reminder" are each checked on their own, so one bundle can post up to three notifications.
 * Each branch builds a launcher intent from AppUtil.getStartIntent and wraps it in a
 * PendingIntent. It fills the title and text from string resources and the parcelable reminder,
 * then posts through NotificationManager on the "notification_push_channel" channel. Any exception
 * anywhere in the method is caught and dropped, so a failing step stops the remaining work without
 * crashing the receiver.
 */
package mobile.banking.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import m5.DateUtil;

import mob.banking.android.pasargad.R;

import mobile.banking.entity.ChequeReminder;
import mobile.banking.entity.LoanReminder;
import mobile.banking.util.AppUtil;
import mobile.banking.util.BankUtil;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // The bundle is read only when the extras contain the "alert_bundle" key; any other
            // intent is ignored.
            if (intent != null && intent.getExtras().size() > 0 && intent.getExtras().containsKey("alert_bundle")) {
                Bundle data = intent.getBundleExtra("alert_bundle");
                if (data != null) {
                    // Due-date cheque reminder: besides the plain title and text, this branch is
                    // the only one that fills a custom RemoteViews layout.
                    if (data.containsKey("cheque_reminder")) {
                        // Received cheque reminder

                        ChequeReminder chequeReminder = data.getParcelable("cheque_reminder");

                        Intent launchIntent = AppUtil.getStartIntent(context);
                        launchIntent.setAction(Intent.ACTION_MAIN);
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // The "ignore_root" extra is set only in this branch; the pre-reminder and
                        // loan branches open the app without it.
                        launchIntent.putExtra("ignore_root", true);
                        PendingIntent contentIntent =
                                PendingIntent.getActivity(context, 0, launchIntent, 0);

                        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                                R.layout.view_cheque_notification);
                        // The bank icon is looked up by chequeReminder.count through
                        // BankUtil.getBankByCode, and the same lookup also supplies the small icon
                        // below.
                        contentView.setImageViewResource(R.id.chequeBankImageView
                                , BankUtil.getBankByCode(context, chequeReminder.count).icon);

                        String title = context.getString(R.string.cheque_reminder_due_date);
                        String min = null;
                        // isCleared picks the wording. When it is true, the title gets " " plus
                        // the receive-type string and min starts with the receive name. When it is
                        // false, the pay-type strings are used instead. In both cases min ends
                        // with " " plus the cheque title.
                        if (chequeReminder.isCleared) {
                            title += " " + context.getString(R.string.cheque_Type_Receive);
                            min = context.getString(R.string.cheque_Type_Receive_Name);
                        } else {
                            title += " " + context.getString(R.string.cheque_Type_Pay);
                            min = context.getString(R.string.cheque_Type_Pay_Name);
                        }
                        if (min != null) {
                            min += " " + chequeReminder.title;
                        }

                        // Only the layout's two texts go through DateUtil.formatDigits; the
                        // builder's title and text below get the raw strings.
                        contentView.setTextViewText(R.id.chequeNotificationTextView1, DateUtil.formatDigits(title));
                        contentView.setTextViewText(R.id.chequeNotificationTextView2, DateUtil.formatDigits(min));

                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        Notification.Builder notificationBuilder = new Notification.Builder(context)
                                .setContentIntent(contentIntent)
                                .setSmallIcon(BankUtil.getBankByCode(
                                        context,
                                        chequeReminder.count).icon)
                                .setContentTitle(title)
                                .setContentText(min)
                                .setAutoCancel(true);
                        // From Android 8 (API 26) a notification must name a channel to be shown,
                        // and older versions have no channels, hence the version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationBuilder.setChannelId("notification_push_channel");
                        }
                        // The cheque's record id is the notification id, so a new notification for
                        // the same cheque replaces the earlier one instead of adding another.
                        notificationManager.notify(chequeReminder.getRecId(),
                                notificationBuilder.build());
                    }
                    // Pre-reminder: same receive/pay wording rule, but there is no custom layout.
                    // It also posts under getRecId, so for the same cheque it replaces a due-date
                    // notification already posted from this bundle.
                    if (data.containsKey("cheque_pre_reminder")) {
                        //Received pre cheque reminder
                        ChequeReminder chequeReminder = data.getParcelable("cheque_pre_reminder");

                        Intent notificationIntent = AppUtil.getStartIntent(context);
                        notificationIntent.setAction(Intent.ACTION_MAIN);
                        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        PendingIntent contentIntent =
                                PendingIntent.getActivity(context, 0, notificationIntent, 0);

                        // The title starts with the cheque title, then the pre-reminder text and
                        // the due-date text; the type word is appended just below.
                        String title = chequeReminder.title + " " + context.getString(R.string.cheque_reminder_pre_reminder1) + " "
                                + context.getString(R.string.cheque_reminder_due_date);
                        String min = null;
                        if (chequeReminder.isCleared) {
                            title += " " + context.getString(R.string.cheque_Type_Receive);
                            min = context.getString(R.string.cheque_Type_Receive_Name);
                        } else {
                            title += " " + context.getString(R.string.cheque_Type_Pay);
                            min = context.getString(R.string.cheque_Type_Pay_Name);
                        }
                        if (min != null)
                            min += " " + chequeReminder.title;

                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        Notification.Builder notificationBuilder = new Notification.Builder(context)
                                .setContentIntent(contentIntent)
                                .setSmallIcon(BankUtil.getBankByCode(
                                        context,
                                        chequeReminder.count).icon)
                                .setContentTitle(title)
                                .setContentText(min)
                                .setAutoCancel(true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationBuilder.setChannelId("notification_push_channel");
                        }
                        notificationManager.notify(chequeReminder.getRecId(),
                                notificationBuilder.build());
                    }
                    if (data.containsKey("loan_reminder")) {
                        //Received loan reminder

                        LoanReminder loanReminder = data.getParcelable("loan_reminder");
                        // Bundle.getInt returns 0 for a missing key, so an absent value shows as 0
                        // in the title and an absent notification id posts under id 0.
                        int depositId = data.getInt("loan_reminder_installment_recId");
                        int notificationId = data.getInt("loan_reminder_installment_not_id");

                        // The title is the loan-reminder text, a space and the int read from
                        // "loan_reminder_installment_recId"; the text is the "of" string followed
                        // by the loan's name.
                        String title = context.getString(R.string.loan_reminder_notif) + " " + depositId;
                        String min = context.getString(R.string.loan_reminder_notif_of) + " " + loanReminder.name;

                        Intent notificationIntent = AppUtil.getStartIntent(context);
                        notificationIntent.setAction(Intent.ACTION_MAIN);
                        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        PendingIntent contentIntent =
                                PendingIntent.getActivity(context, 0, notificationIntent, 0);

                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Unlike the cheque branches, the small icon here is the fixed app icon,
                        // not a bank icon.
                        Notification.Builder notificationBuilder = new Notification.Builder(context)
                                .setContentIntent(contentIntent)
                                .setSmallIcon(R.drawable.app_icon)
                                .setContentTitle(title)
                                .setContentText(min)
                                .setAutoCancel(true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationBuilder.setChannelId("notification_push_channel");
                        }
                        // The id comes from the bundle rather than the reminder, so two alarms
                        // carrying the same stored id replace each other's notification.
                        notificationManager.notify(notificationId,
                                notificationBuilder.build());
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

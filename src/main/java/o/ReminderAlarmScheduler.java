package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.ChequeReminder;
import mobile.banking.receiver.AlarmReceiver;

/**
 * Sets and cancels AlarmManager alarms for cheque reminders. A reminder with a negative record id
 * is ignored.
 */
public final class ReminderAlarmScheduler {
    public static void scheduleReminder(Context context, ChequeReminder reminder) {
        if (reminder != null) {
            if (reminder.getRecId() >= 0) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                if (reminder.isActive) {
                    // Only reminders in Default status with a future time are scheduled. Past
                    // times are skipped rather than fired at once.
                    boolean alreadyPassed = reminder.getReminderTime() <= Calendar.getInstance().getTimeInMillis();
                    if (!alreadyPassed && ChequeReminderStatus.fromInteger(reminder.status) == ChequeReminderStatus.Default) {
                        Bundle args = new Bundle();
                        args.putParcelable("cheque_reminder", reminder);
                        Intent intent = new Intent(context, AlarmReceiver.class);
                        intent.putExtra("alert_bundle", args);
                        // Type 0 is AlarmManager.RTC_WAKEUP. The request code keeps each
                        // reminder's PendingIntent distinct, and cancelReminder must use the same
                        // code to match it.
                        alarmManager.set(0, reminder.getReminderTime(), PendingIntent.getBroadcast(context, reminder.requestCode, intent, PendingIntentFlags.getFlags()));
                        if (reminder.hasPreReminder) {
                            Bundle preReminderArgs = new Bundle();
                            // The pre-reminder uses its own request code and bundle key so the
                            // receiver can tell the two alerts apart.
                            preReminderArgs.putParcelable("cheque_pre_reminder", reminder);
                            Intent preReminderIntent = new Intent(context, AlarmReceiver.class);
                            preReminderIntent.putExtra("alert_bundle", preReminderArgs);
                            alarmManager.set(0, reminder.getPreReminderTime(), PendingIntent.getBroadcast(context, reminder.preRequestCode, preReminderIntent, PendingIntentFlags.getFlags()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Always cancels both the main and the pre-reminder alarm. PendingIntent matching ignores
     * extras, so these extras-free intents still match the scheduled ones.
     */
    public static void cancelReminder(Context context, ChequeReminder reminder) {
        if (reminder != null) {
            if (reminder.getRecId() >= 0) {
                AlarmManager alarmManager = (AlarmManager) GeneralActivity.currentActivity.getSystemService("alarm");
                Intent intent = new Intent(context, AlarmReceiver.class);
                alarmManager.cancel(PendingIntent.getBroadcast(context, reminder.requestCode, intent, PendingIntentFlags.getFlags()));
                Intent preReminderIntent = new Intent(context, AlarmReceiver.class);
                alarmManager.cancel(PendingIntent.getBroadcast(context, reminder.preRequestCode, preReminderIntent, PendingIntentFlags.getFlags()));
            }
        }
    }

    /**
     * Shows a confirmation dialog. On OK, both alarms are cancelled before the record is deleted,
     * and then onConfirmed receives the reminder. On Cancel, only onCancelled runs.
     */
    public static void confirmDelete(final ChequeReminder reminder, final DeleteCallback<ChequeReminder> onDeleted) {
        try {
            MessageDialogs.Builder dialog = GeneralActivity.createMessageBox();
            dialog.params.message = "آیا یادآور چک حذف شود؟";
            DialogInterface.OnClickListener onCancelClick = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    onDeleted.onCancelled();
                }
            };
            dialog.params.negativeText = dialog.params.context.getText(mob.banking.android.R.string.cmd_Cancel);
            dialog.params.negativeListener = onCancelClick;
            DialogInterface.OnClickListener onOkClick = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    cancelReminder(GeneralActivity.currentActivity, reminder);
                    if (DataManager.instance == null) {
                        DataManager.instance = new DataManager();
                    }
                    DataManager.instance.chequeReminderStore.delete(reminder);
                    onDeleted.onConfirmed(reminder);
                }
            };
            dialog.params.positiveText = dialog.params.context.getText(mob.banking.android.R.string.cmd_Ok);
            dialog.params.positiveListener = onOkClick;
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }
}

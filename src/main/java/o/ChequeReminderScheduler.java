/*
 * Schedules, cancels and deletes AlarmManager alarms for cheque reminders, and also shows the
 * delete confirmation and opens the edit screen. Each reminder owns two broadcast PendingIntents
 * to AlarmReceiver: recId*2 for the due time and recId*2+1 for the day-before notice, so the codes
 * of different reminders never collide. cancelReminder rebuilds both intents with the same codes
 * to cancel them. Deletion cancels the alarms first, then removes the database record, then
 * reports through the callback.
 */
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
import common.DatabaseManager;
import core.PendingIntentFlags;

public final class ChequeReminderScheduler {
    public static void scheduleReminder(Context context, ChequeReminder reminder) {
        if (reminder != null) {
            // Reminders with a negative record id are skipped, which keeps every request code
            // non-negative.
            if (reminder.getRecId() >= 0) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                if (reminder.isReminderEnabled) {
                    // A due time equal to the current time already counts as passed. Then nothing
                    // is scheduled, including the day-before notice.
                    boolean alreadyPassed = reminder.getDueMillis() <= Calendar.getInstance().getTimeInMillis();
                    // Only reminders in the Default status get alarms.
                    if (!alreadyPassed && ChequeReminderStatus.fromInteger(reminder.status) == ChequeReminderStatus.Default) {
                        Bundle args = new Bundle();
                        args.putParcelable("cheque_reminder", reminder);
                        Intent intent = new Intent(context, AlarmReceiver.class);
                        intent.putExtra("alert_bundle", args);
                        // The request code keeps each
                        // reminder's PendingIntent distinct, and cancelReminder must use the same
                        // code to match it.
                        alarmManager.set(AlarmManager.RTC_WAKEUP, reminder.getDueMillis(), PendingIntent.getBroadcast(context, reminder.getRecId() * 2, intent, PendingIntentFlags.flags()));
                        // The notice is scheduled only when it is enabled and its own time is
                        // still in the future, even when the due alarm was set.
                        if (reminder.notifyDayBefore && reminder.getNotifyMillis() > Calendar.getInstance().getTimeInMillis()) {
                            Bundle preReminderArgs = new Bundle();
                            preReminderArgs.putParcelable("cheque_pre_reminder", reminder);
                            Intent preReminderIntent = new Intent(context, AlarmReceiver.class);
                            preReminderIntent.putExtra("alert_bundle", preReminderArgs);
                            // For recId 7, the due alarm uses code 14 and the notice uses 15.
                            alarmManager.set(AlarmManager.RTC_WAKEUP, reminder.getNotifyMillis(), PendingIntent.getBroadcast(context, reminder.getRecId() * 2 + 1, preReminderIntent, PendingIntentFlags.flags()));
                        }
                    }
                }
            }
        }
    }

    public static void cancelReminder(Context context, ChequeReminder reminder) {
        if (reminder != null) {
            if (reminder.getRecId() >= 0) {
                // The alarm service comes from the current activity, but the intents are built
                // with the context that was passed in.
                AlarmManager alarmManager = (AlarmManager) GeneralActivity.currentActivity.getSystemService("alarm");
                // Extras do not take part in PendingIntent matching, so these intents without the
                // reminder bundle still match the ones that were scheduled.
                Intent intent = new Intent(context, AlarmReceiver.class);
                alarmManager.cancel(PendingIntent.getBroadcast(context, reminder.getRecId() * 2, intent, PendingIntentFlags.flags()));
                Intent preReminderIntent = new Intent(context, AlarmReceiver.class);
                alarmManager.cancel(PendingIntent.getBroadcast(context, reminder.getRecId() * 2 + 1, preReminderIntent, PendingIntentFlags.flags()));
            }
        }
    }

    /**
     * Shows an OK/Cancel dialog and does nothing until the user taps. Cancel calls onCancelled. OK
     * cancels both alarms, deletes the reminder entity and then calls onConfirmed with it. Dialog
     * errors are only logged.
     */
    public static void confirmDelete(final ChequeReminder reminder, final DeleteCallback<ChequeReminder> onDeleted) {
        try {
            MessageBox.Builder dialog = GeneralActivity.createMessageBox();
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
                    // Alarms are cancelled before the record is deleted, while the reminder still
                    // holds its record id for the request codes.
                    cancelReminder(GeneralActivity.currentActivity, reminder);
                    if (DatabaseManager.instance == null) {
                        DatabaseManager.instance = new DatabaseManager();
                    }
                    DatabaseManager.instance.entityManager.delete(reminder);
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

    /** Asks whether the reminder is to be deleted (confirmDelete); the callback gets the deleted reminder, or a failure when the user cancelled. */
    public static void remove(final ChequeReminder reminder, final ResultCallback onRemoved) {
        confirmDelete(reminder, new DeleteCallback<ChequeReminder>() {
            @Override
            public void onConfirmed(ChequeReminder deleted) {
                onRemoved.onSuccess(deleted);
            }

            @Override
            public void onCancelled() {
                onRemoved.onFailure(null);
            }
        });
    }

    /** The list screen's name of remove. */
    public static void removeReminder(ChequeReminder reminder, ResultCallback onRemoved) {
        remove(reminder, onRemoved);
    }

    /** Opens the reminder's edit screen over the activity. */
    public static void openReminder(android.app.Activity activity, ChequeReminder reminder) {
        Intent intent = new Intent(activity.getApplicationContext(), mobile.banking.activity.ChequeReminderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("cheque_reminder", reminder);
        intent.putExtra("alert_bundle", bundle);
        activity.startActivity(intent);
    }
}

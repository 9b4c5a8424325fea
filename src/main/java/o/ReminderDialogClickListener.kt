package o

import android.content.DialogInterface

import mobile.banking.activity.GeneralActivity
import mobile.banking.entity.LoanReminder

class ReminderDialogClickListener(private val reminder: LoanReminder, private val callback: ReminderDialogCallback) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Alarms are cancelled before the reminder is removed from the notifier, and the callback
        // is told last.
        ReminderAlarmScheduler.cancelAlerts(GeneralActivity.currentActivity, reminder)
        // The shared notifier is created lazily on first use.
        if (ReminderNotifier.instance == null) {
            ReminderNotifier.instance = ReminderNotifier()
        }
        ReminderNotifier.instance!!.descriptionHandler.remove(reminder)
        callback.onConfirm(reminder)
    }
}

/*
 * Deletes a loan reminder when the dialog button is clicked. Its alarms are cancelled first, then
 * the entity is deleted through the lazily created DatabaseManager, and finally the callback
 * receives the deleted reminder.
 */
package o

import android.content.DialogInterface

import mobile.banking.activity.GeneralActivity
import mobile.banking.entity.LoanReminder
import common.DatabaseManager

class ReminderDialogClickListener(private val reminder: LoanReminder, private val callback: ResultCallback) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ReminderAlarmScheduler.cancelAlerts(GeneralActivity.currentActivity, reminder)
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = DatabaseManager()
        }
        DatabaseManager.instance!!.entityManager.delete(reminder)
        callback.onSuccess(reminder)
    }
}

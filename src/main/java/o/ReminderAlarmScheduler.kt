/*
 * Schedules and cancels exact wake-up alarms for a loan reminder's installments, using one
 * broadcast PendingIntent to AlarmReceiver per installment with the installment id as request
 * code. cancelAlerts rebuilds an intent with the same component and request code but no extras,
 * and it still matches the scheduled PendingIntent because extras play no part in PendingIntent
 * matching.
 */
package o

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.util.Calendar

import mobile.banking.activity.GeneralActivity
import mobile.banking.entity.LoanReminder
import mobile.banking.receiver.AlarmReceiver
import common.ErrorLogger
import core.PendingIntentFlags

object ReminderAlarmScheduler {
    // Sets an exact alarm for every installment whose time is still in the future
    @JvmStatic
    fun scheduleAlarms(context: Context?, reminder: LoanReminder?) {
        if (reminder == null || reminder.getRecId() < 0) {
            return
        }

        if (reminder.installments() == null || reminder.installments() == null) {
            return
        }

        // A null context throws NullPointerException here, once the reminder checks have passed.
        val am = context!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        var i = 0
        val s = reminder.installments().size
        while (i < s) {
            val alarm = reminder.installments().get(i) as InstallmentReminderDetail
            // The current time is read again for each installment. An installment due at 900 ms
            // when now is 1000 ms is skipped, so past installments never get alarms.
            val c = Calendar.getInstance().timeInMillis
            if (alarm.toTimeMillis() > c) {
                val alarm_id = alarm.id
                val intent = Intent(
                        context, AlarmReceiver::class.java
                )
                val bundle = Bundle()
                // The receiver gets the whole reminder, its record id, the installment row number
                // and the installment id.
                bundle.putParcelable("loan_reminder", reminder)
                bundle.putInt("loan_reminder_recId", reminder.getRecId())
                bundle.putInt("loan_reminder_installment_recId", alarm.rowNum.toInt())
                bundle.putInt("loan_reminder_installment_not_id", alarm.id)
                intent.putExtra("alert_bundle", bundle)
                val pendingIntent = PendingIntent.getBroadcast(
                        context, alarm_id.toInt(), intent, PendingIntentFlags.flags()
                )
                // RTC_WAKEUP works in wall-clock time and wakes the device when the alarm is due.
                am.setExact(AlarmManager.RTC_WAKEUP, alarm.toTimeMillis(), pendingIntent)
                ("setAlarm(" + alarm_id + ", '" + reminder.name + ", '" + reminder.getRecId()
                        + ", '" + alarm.rowNum + "', '" + alarm.dateOfInstallment + ")")
                ErrorLogger.logDebug()
            }
            i++
        }
    }

    @JvmStatic
    fun cancelAlerts(context: Context?, reminder: LoanReminder?) {
        if (reminder == null || reminder.getRecId() < 0) {
            return
        }

        // The AlarmManager comes from the current activity, while the PendingIntent is built from
        // the context that was passed in.
        val am =
                GeneralActivity.currentActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        if (reminder.installments() != null) {
            // Every installment is cancelled, past ones included. Cancelling an intent with no
            // matching alarm has no effect.
            for (i in 0 until reminder.installments().size) {
                val alarm: InstallmentReminderDetail = reminder.installments().get(i) as InstallmentReminderDetail
                val alarm_id = alarm.id
                val it = Intent(context, AlarmReceiver::class.java)
                val pi = PendingIntent.getBroadcast(context, alarm_id.toInt(), it, PendingIntentFlags.flags())
                am.cancel(pi)
                "cancelAlert(" + alarm_id + ", '" + reminder.name + ", '" + reminder.getRecId() + ", '" + alarm.rowNum + "', '" + alarm.dateOfInstallment + ")"
                ErrorLogger.logDebug()
            }
        }
    }
}

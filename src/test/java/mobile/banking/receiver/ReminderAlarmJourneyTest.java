package mobile.banking.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.ChequeReminder;
import o.ChequeReminderScheduler;
import o.ChequeReminderStatus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A cheque reminder's alarm: the reminder scheduler sets an alarm for a reminder that is due later; when the host fires it,
 * the alarm's broadcast reaches the manifest's AlarmReceiver, which posts the reminder's notification (the due-date and
 * pay texts as its title, the payee in its text) under the reminder's record id. (The reminder form's save calls the
 * scheduler, as ChequeReminderJourneyTest shows; here the test calls it with a kept reminder as the save does.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theFiredAlarmPostsTheChequeReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChequeReminder reminder = new ChequeReminder();
        reminder.setRecId(7);
        reminder.title = "Reza Karimi";
        reminder.isCleared = false;
        reminder.count = 1;
        reminder.dueDate = "1440/01/15";
        reminder.dueTime = "10:30:00";
        reminder.isReminderEnabled = true;
        reminder.status = ChequeReminderStatus.Default.ordinal();

        ChequeReminderScheduler.scheduleReminder(app, reminder);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("the scheduler sets the reminder's alarm", alarm);
        assertEquals(reminder.getDueMillis(), alarm.getTriggerAtMs());

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getNotification(7);
        assertNotNull("the alarm's receiver posts the reminder under its record id", posted);
        String title = String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE));
        String text = String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(title, title.startsWith(app.getString(R.string.cheque_reminder_due_date)));
        assertTrue(title, title.endsWith(app.getString(R.string.cheque_Type_Pay)));
        assertEquals(app.getString(R.string.cheque_Type_Pay_Name) + " Reza Karimi", text);
    }
}

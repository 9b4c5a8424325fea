package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import mobile.banking.entity.ChequeReminder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The alarm screen of a due cheque reminder rings long enough for the user to answer it: a second and a half on it still
 * rings and has posted no missed-alarm notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReminderNotificationActivityTest {

    @Test
    public void theAlarmWaitsForTheUserBeforeItCountsAsMissed() throws Exception {
        ChequeReminder reminder = new ChequeReminder();
        reminder.title = "Rent";
        reminder.note = "cheque 882211";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChequeReminderNotificationActivity.class);
        open.putExtra("cheque_reminder", (android.os.Parcelable) reminder);
        ChequeReminderNotificationActivity screen = Robolectric.buildActivity(ChequeReminderNotificationActivity.class, open).setup().get();
        Thread.sleep(1500); // the user looks at the ringing alarm
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("nothing missed yet", 0, shadowOf(notifications).size());
        assertFalse("still ringing", screen.isFinishing());
        screen.alarmTimer.cancel(); // answered
    }
}
